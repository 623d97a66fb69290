/*
 * Inpatient prepayment screen. It shows the patient passed in the "selectedPatient" extra and lets
 * the user pick a preset amount or type one. The pay button sends createPrepayOrder through
 * AppointmentDetailActionsCreator. When the "prepay_order" store event arrives, the screen opens
 * PayConfirmActivity with the order info from the store. A TextWatcher rewrites a lone "." or "0"
 * into "0." as the user types, and the pay check rejects empty and all-zero decimal input.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentDetailActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.stores.AppointmentDetailStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.DecimalDigitsInputFilter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class HosToPayActivity extends BaseActivity<AppointmentDetailActionsCreator, AppointmentDetailStore> {

    Button btn_one;
    Button btn_two;
    Button btn_three;
    EditText txt_money;
    TextView real_name;
    TextView tv_hos_id;

    /**
     * Read from the intent in onCreate and used again by the pay request for the serial number,
     * name, ID card and hospital area.
     */
    HospitalizationPayBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_to_pay);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("住院预交金");
        headerBar.setDefaultBackIcon();
        ButterKnife.bind(this);
        // The cast requires the extra to be a HospitalizationPayBean, and the fields read next
        // require it to be present.
        bean = (HospitalizationPayBean)getIntent().getSerializableExtra("selectedPatient");
        real_name.setText(bean.real_name);
        tv_hos_id.setText("住院号：" + CommonUtils.hideMiddleString(bean.serial_number, 2, 2));

        // setFilters replaces any filters set on the field in the layout with this single one.
        txt_money.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(2)});
        txt_money.addTextChangedListener(mListener);
    }

    @Override
    protected AppointmentDetailStore createStore(Dispatcher dispatcher) {
        return new AppointmentDetailStore(dispatcher);
    }

    @Override
    protected AppointmentDetailActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentDetailActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent eventData) {
        switch (eventData.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) eventData.getEventData());
                break;
            case "prepay_order":
                Intent intent = new Intent(HosToPayActivity.this, PayConfirmActivity.class);
                // The store's order info is handed on under the "payOrder" key, for
                // PayConfirmActivity to read.
                intent.putExtra("payOrder", mStore.getOrderInfo());
                startActivity(intent);
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                // The preset buttons write their amount into txt_money, which also runs mListener.
                setBg(btn_one, "500");
                break;
            case R.id.btn_two:
                setBg(btn_two, "1000");
                break;
            case R.id.btn_three:
                setBg(btn_three, "3000");
                break;
            case R.id.btn_go_pay:
                // Only these exact strings count as invalid. For example, "0.00" is rejected while
                // "0.01" is sent.
                if (TextUtils.isEmpty(txt_money.getText().toString())|| "0.".equals(txt_money.getText().toString()) ||
                        "0.0".equals(txt_money.getText().toString()) || "0.00".equals(txt_money.getText().toString()) ||
                        "0.000".equals(txt_money.getText().toString()) || "0.0000".equals(txt_money.getText().toString()) ||
                        "0.00000".equals(txt_money.getText().toString()) || "0.000000".equals(txt_money.getText().toString())) {
                    showToast("请输入正确的充值金额");
                } else {
                    // The amount is sent as the raw field text, not as a parsed number.
                    mActions.createPrepayOrder(bean.serial_number, txt_money.getText().toString(),
                            bean.real_name, bean.id_card, bean.hospital_area_id);
                }
                break;
        }
    }

    /**
     * Resets all three presets to the gray style, then highlights the passed view and copies the
     * amount into the input. This keeps exactly one preset highlighted when the passed view is one
     * of the three.
     */
    private void setBg(TextView selected, String money) {
        btn_one.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_two.setBackgroundResource(R.drawable.shape_rec_gray_r51);
        btn_three.setBackgroundResource(R.drawable.shape_rec_gray_r51);

        btn_one.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_two.setTextColor(getResources().getColor(R.color.tx_color_999999));
        btn_three.setTextColor(getResources().getColor(R.color.tx_color_999999));

        selected.setBackgroundResource(R.drawable.shape_rec_green_r50);
        selected.setTextColor(getResources().getColor(R.color.tx_color_32b06b));
        txt_money.setText(money);
    }

    /**
     * isClear is true when the last edit made the text shorter. defaultStr holds the text seen
     * after the previous change and is used for that length comparison.
     */
    boolean isClear = false;
    String defaultStr = "";
    TextWatcher mListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Comparing lengths finds deletions. For example, going from "0." to "0" sets isClear,
            // so afterTextChanged leaves the text alone and the user can erase it back to empty.
            if (defaultStr.length() > txt_money.getText().toString().length()) {
                isClear = true;
            }
            if (defaultStr.length() < txt_money.getText().toString().length()) {
                isClear = false;
            }
            defaultStr = txt_money.getText().toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // After a deletion the text is left exactly as the user left it.
            if(isClear)
                return;
            // Typing "." or "0" into an empty field becomes "0.". The setText call runs this
            // watcher again: length grows to 2, so isClear stays false and neither rewrite
            // matches. The second check below then sees length 2 and skips.
            if(txt_money.getText().toString().length() == 1){
                if(txt_money.getText().toString().equals(".")){
                    txt_money.setText("0.");
                }
            }
            if(txt_money.getText().toString().length() == 1){
                if(txt_money.getText().toString().equals("0")){
                    txt_money.setText("0.");
                }
            }
            // The cursor is moved to the end after every non-deleting edit. For example, it lands
            // at 2 after the "0." rewrite.
            txt_money.setSelection(txt_money.getText().toString().length());
        }
    };
}
