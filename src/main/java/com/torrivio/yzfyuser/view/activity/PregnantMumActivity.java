/*
 * Collects a mother's details and last-menses date to set up a check-up reminder plan and submits
 * them through the action creator. onCreate reads the PregmentActivity flag, plan_id and is_rem
 * from the launching intent and wires the listeners. The date picker fills txtCalendar.
 * txtExchange opens the patient list for a result, and the returned patient fills name, id_card
 * and phone. The save button sends one of two update shapes chosen by is_rem. onStoreChange shows
 * loading, toasts failures, and closes the screen once the update event arrives.
 */
package com.torrivio.yzfyuser.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MotherCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.ChangeDatePopwindow;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PregnantMumActivity extends BaseActivity<MotherCreator, MotherStore> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.iv_select)
    ImageView imgSelect;
    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_code)
    EditText txtCode;
    @BindView(R.id.txt_phone)
    EditText txtPhone;
    @BindView(R.id.txt_calendar)
    TextView txtCalendar;
    @BindView(R.id.txt_warn)
    TextView txtWarn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.txt_exchange)
    TextView txtExchange;
    @BindView(R.id.btn_next)
    Button btnNext;
    HeaderBar headerBar;
    boolean isPregment = false;//是否是 孕妈定制提醒
    @BindView(R.id.txt_comm_name)
    TextView txtCommName;

    /**
     * Read from the intent and sent unchanged with either form of the update request.
     */
    private String plan_id;
    /**
     * Chooses the update shape on save: "1" sends only the date, while anything else sends the
     * full form; it must be non-null when save is clicked because equals is called on it.
     */
    private String is_rem;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_headimg)
    ImageView toolbarHeadimg;
    @BindView(R.id.head_name)
    TextView headName;
    @BindView(R.id.toolbar_right_tx)
    TextView toolbarRightTx;
    @BindView(R.id.toolbar_right_image)
    ImageView toolbarRightImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_mum);
        ButterKnife.bind(this);


        headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();


        isPregment = getIntent().getBooleanExtra("PregmentActivity", false);
        plan_id=getIntent().getStringExtra("plan_id");
        is_rem=getIntent().getStringExtra("is_rem");
        initViews();
    }

    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        headerBar.setTitle("定制产检设置");
    }

    private void initViews() {
        // Stores true under key_is_remind in shared preferences every time this screen is created.
        SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("key_is_remind", true);

        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeDatePopwindow changeBirthdayPopwindow = new ChangeDatePopwindow(PregnantMumActivity.this, false);
                changeBirthdayPopwindow.showAtLocation(imgSelect, Gravity.BOTTOM, 0, 0);
                changeBirthdayPopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String text1, String text2, String text3) {
                        // Parts Y, M and D become the text Y-M-D, which save sends as the date
                        // exactly as shown.
                        txtCalendar.setText(text1 + "-" + text2 + "-" + text3);
                    }
                });
            }
        });
        txtExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PregnantMumActivity.this, CommonPatientActivity.class);
                // The patient id is added only when the store has a selected patient; otherwise
                // the intent carries just where_from.
                if (mStore.getSelectedPatient()!=null){
                    intent.putExtra("patientId", mStore.getSelectedPatient().patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent,1);
                addPhyList(PregnantMumActivity.this);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With is_rem "1", the name, code and phone are left out, and plan_id and the
                // login id go last. Otherwise the login id goes first, followed by the form's
                // name, id_card, phone and date, then plan_id, with null last.
                if (is_rem.equals("1")){
                    mActions.updateCheckremind(null,null,null,null,txtCalendar.getText().toString(),
                            plan_id,MyApplication.getInstance().getLoginInfoBean().id);

                }else
                {
                    mActions.updateCheckremind(MyApplication.getInstance().getLoginInfoBean().id,
                            txtName.getText().toString(),txtCode.getText().toString(),txtPhone.getText().toString()
                            ,txtCalendar.getText().toString(),
                            plan_id,null);
                }
            }
        });
    }

    /**
     * Translates the event type to an index and dispatches on it; unknown types keep -1 and are
     * ignored, and the query event reaches case 3, which does nothing.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        int index = -1;
        switch (event.getEventType()) {

            case "action_update_checkremind":
                index = 4;
                break;
            case "action_query_checkremind":
                index = 3;
                break;
            case "common_fail":
                index = 2;
                break;
            case "request_end":
                index = 1;
                break;
            case "request_start":
                index = 0;
                break;

        }
        switch (index) {
            case 3:
                break;
            case 4:
                // Only the update event closes the screen, after a success toast.
                showToast("保存成功");
                finish();
                break;
            case 2:
                // Failure data is cast to String, so failure events must carry their message as a
                // String.
                showToast((String) event.getEventData());
                break;
            case 1:
                hideLoading();
                break;
            case 0:
                showLoading();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, overwrites name, id_card and phone with the
        // PatientInfoBean under patientDetailsInfo, which the result intent must carry.
        if (resultCode==Activity.RESULT_OK){
            PatientInfoBean patientInfoBean = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            txtName.setText(patientInfoBean.real_name);
            txtCode.setText(patientInfoBean.id_card);
            txtPhone.setText(patientInfoBean.phone);
        }

    }
}
