/*
 * Tops up a patient's card account: the user picks a patient, sees the card balance, picks a
 * preset amount or types one, and submits an order. onCreate asks mActions for the default
 * patient, and PayStore answers through onStoreChange. That handler swaps in the card view,
 * fetches the balance through setPatient and, once an order exists, opens PayConfirmActivity. The
 * amount lives in totle_amt, written by setBg or by the txt_money watcher, and both of them enable
 * btn_go_pay. Switching patients goes through CommonPatientActivity and comes back in
 * onActivityResult.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 一卡通充值
 */

public class OneCardActivity extends BaseActivity<PayActionsCreator, PayStore> {

    /**
     * These fields down to txt_money, plus txt_total, are filled by OneCardActivity_ViewBinding
     * when ButterKnife.bind runs; rl_patient is the container whose single child intiViews swaps.
     */
    RelativeLayout rl_patient;
    Button btn_one;
    Button btn_two;
    Button btn_three;
    Button btn_four;
    Button btn_five;
    Button btn_six;
    Button btn_seven;
    Button btn_go_pay;

    EditText txt_money;

    /**
     * txt_card, txtSale and txt_name are not bound by ButterKnife; intiViews(true) looks them up
     * in the freshly inflated card view, so they are null until a patient card has been shown.
     */
    TextView txt_card, txtSale, txt_name, txt_total;

    /**
     * Amount in yuan as a string, e.g. "200" from a preset or whatever was typed; it stays null
     * until an amount is chosen and is passed unchanged to createECardOrder.
     */
    String totle_amt;//总金额 元
    /**
     * Set by the "get_default_patient" event or by onActivityResult; while it is null the pay
     * button does nothing.
     */
    PatientInfoBean selectedPatient;//默认就诊人信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_card);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("一卡通充值");
        headerBar.setDefaultBackIcon();
        // Binding must follow setContentView so the views exist, and must come before intiViews,
        // which uses rl_patient, btn_go_pay and txt_money.
        ButterKnife.bind(this);
        // The reply arrives later as the "get_default_patient" store event; until then the
        // add-patient placeholder is shown.
        mActions.getDefaultPatient("");
        intiViews(false);
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "get_default_patient":
                // The select view must be inflated before setPatient runs, because setPatient
                // writes to txt_name and txt_card, which exist only in that view.
                intiViews(true);
                selectedPatient = mStore.getSelectedPatient();
                setPatient(selectedPatient);
                break;
            case "query_ecardbalance"://获得余额
                String balance = mStore.getECardBalanceInfo().balance;
                txtSale.setText(balance);
                break;
            case "prepay_order":
                // Arrives after createECardOrder; the order and the current patient go to
                // PayConfirmActivity under the keys "payOrder" and "PatientInfoBean".
                Intent intent = new Intent(this, PayConfirmActivity.class);
                intent.putExtra("payOrder", mStore.getOrderInfo());
                intent.putExtra("PatientInfoBean", selectedPatient);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //默认选中的就诊人
    private void setPatient(PatientInfoBean bean) {
        // Requests the balance first; it comes back as the "query_ecardbalance" event and lands in
        // txtSale. bean must not be null here.
        mActions.qryECardBalance(bean.phone, bean.real_name, bean.patient_card, bean.id_card, bean.patient_id);
        txt_name.setText(bean.real_name);
        txt_card.setText(bean.patient_card);
    }

    /**
     * Every call replaces the card view in rl_patient and adds one more TextWatcher to txt_money;
     * earlier watchers are never removed.
     */
    private void intiViews(boolean select) {
        View view;
        if (select) {
            // Patient branch: the three text fields are rebound to the new card view, and its
            // exchange button reopens the patient picker.
            view = View.inflate(this, R.layout.inflate_select_card, null);
            Button btn_add = (Button) view.findViewById(R.id.btn_exchange);
            txtSale = view.findViewById(R.id.txt_money);
            txt_name = view.findViewById(R.id.txt_name);
            txt_card = view.findViewById(R.id.txt_card);

            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OneCardActivity.this, CommonPatientActivity.class);
                    // Both branches launch CommonPatientActivity with the same extras and request
                    // code 1; onActivityResult does not check the request code.
                    intent.putExtra("bindChannel", "6");
                    intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                    startActivityForResult(intent, 1);
                }
            });
        } else {
            // No-patient branch: tapping the whole ll_add row opens the picker.
            view = View.inflate(this, R.layout.inflate_add_card, null);
            Button btn_add = (Button) view.findViewById(R.id.btn_exchange);
            LinearLayout ll_add = view.findViewById(R.id.ll_add);

            ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OneCardActivity.this, CommonPatientActivity.class);
                    intent.putExtra("bindChannel", "6");
                    intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                    startActivityForResult(intent, 1);
                }
            });
        }
        // Clearing first keeps exactly one card view in rl_patient across repeated calls.
        rl_patient.removeAllViews();
        rl_patient.addView(view);

        // Pay is disabled until an amount is set, though its background is left as it was.
        btn_go_pay.setClickable(false);

        txt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text, e.g. "80", shows "¥80", stores "80" in totle_amt and enables pay
                // in green; emptying the field greys pay and disables it but keeps the last
                // totle_amt.
                if (!TextUtils.isEmpty(s.toString())) {
                    txt_total.setText("¥" + s.toString());
                    totle_amt = s.toString();
                    btn_go_pay.setBackgroundResource(R.color.tx_color_32b06b);
                    btn_go_pay.setClickable(true);
                } else {
                    btn_go_pay.setBackgroundResource(R.color.divider_bg_e5e5e5);
                    btn_go_pay.setClickable(false);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data is handled, whatever the request code; a cancel leaves the
        // current card and patient as they are.
        if (resultCode == RESULT_OK && data != null) {
            selectedPatient = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            //没就诊人的时候传入的bean为null
            if (selectedPatient == null) {
                intiViews(false);
            } else {
                intiViews(true);
                setPatient(selectedPatient);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                // Preset amounts in yuan; each one highlights its button and sets totle_amt, e.g.
                // btn_three sets "200".
                setBg(btn_one, "50");
                break;
            case R.id.btn_two:
                setBg(btn_two, "100");
                break;
            case R.id.btn_three:
                setBg(btn_three, "200");
                break;
            case R.id.btn_four:
                setBg(btn_four, "500");
                break;
            case R.id.btn_five:
                setBg(btn_five, "1000");
                break;
            case R.id.btn_six:
                setBg(btn_six, "2000");
                break;
            case R.id.btn_seven:
                setBg(btn_seven, "5000");
                break;

            // With no patient this returns; with a patient it creates the top-up order.
            case R.id.btn_topay:
                if (selectedPatient == null) {
                    return;
                }
                // The created order comes back as the "prepay_order" event, which opens the
                // confirm screen.
                mActions.createECardOrder(selectedPatient.patient_id, totle_amt, selectedPatient.real_name, selectedPatient.id_card);
                break;
        }
    }

    /**
     * Resets all seven presets to grey, highlights txt, then shows and stores total, e.g. "500"
     * shows "¥500"; the typed txt_money text is left untouched.
     */
    private void setBg(TextView txt, String total) {
        btn_one.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_two.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_three.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_four.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_five.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_six.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_seven.setBackgroundResource(R.drawable.shape_rec_gray_r51);

        btn_one.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_two.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_three.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_four.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_five.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_six.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_seven.setTextColor(getResources().getColor(R.color.tx_color_999999));

        //当前选中的金额按钮
        txt.setBackgroundResource(R.drawable.shape_rec_green_r50);
        txt.setTextColor(getResources().getColor(R.color.tx_color_32b06b));

        txt_total.setText("¥" + total);
        totle_amt = total;

        btn_go_pay.setBackgroundResource(R.color.tx_color_32b06b);
        btn_go_pay.setClickable(true);
    }
}
