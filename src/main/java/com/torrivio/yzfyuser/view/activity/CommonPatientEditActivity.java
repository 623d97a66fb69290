/*
 * Adds, edits or deletes a patient through CommonPatientActionsCreator and reacts to
 * CommonPatientStore events. onCreate calls the overridable initViews first, then picks the mode:
 * edit mode fills the form from the passed patient, and add mode may force the default switch on.
 * The buttons lead to addPatient, savePatient or delPatient, and each success event closes the
 * screen through finishWith. CommonChildEditActivity reuses this flow and overrides initViews,
 * showPatient, createRelationshipPop, addPatient and savePatient.
 */
package com.torrivio.yzfyuser.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.CommonPatientActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.CommonPatientStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

/**
 * 添加/编辑/删除就诊人。where_from 10010202 为编辑（patientDetailsInfo），否则为添加；
 * 结果以 SelectedPatientId 返回。
 */
public class CommonPatientEditActivity extends BaseActivity<CommonPatientActionsCreator, CommonPatientStore> implements View.OnClickListener {

    /**
     * Sent as the card type on every add, here and in the child subclass; saving resends the
     * patient's stored card_type instead.
     */
    static final String CARD_TYPE = "二代身份证";

    EditText mPatientName;
    EditText mPatientIdCard;
    EditText mPatientPhone;
    TextView mRelationshipSelector;
    Switch mDefaultSwitch;
    CheckBox cb_userinfo;
    LinearLayout maddChildPatientContent;
    LinearLayout mEditPatientLl;
    /**
     * Set on each tap of the selector, so that the item listener created with it can dismiss it.
     */
    PopupWindow mRelationshipPop;
    /**
     * 编辑时为传入的就诊人，添加时为 null
     */
    PatientInfoBean mPatient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the mode handling below, because it sets the view fields that
        // showPatient and the switch calls use; a subclass override runs here too.
        initViews();
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        // A missing where_from reads as 0, and any value other than the edit constant means add
        // mode.
        if (getIntent().getIntExtra("where_from", 0) == Constants.FROM_PATIENT_LIST_TO_EDIT_PATIENT) {
            headerBar.setTitle("编辑就诊人");
            // Edit mode needs this extra: showPatient and is_default dereference it, and
            // savePatient and delete later read patient_id from it.
            mPatient = (PatientInfoBean) getIntent().getSerializableExtra("patientDetailsInfo");
            showPatient(mPatient);
            mDefaultSwitch.setChecked(mPatient.is_default);
            showVisibale(maddChildPatientContent, mEditPatientLl);
        } else {
            headerBar.setTitle("添加就诊人");
            // 还没有就诊人时，添加的就诊人就是默认就诊人
            if (getIntent().getBooleanExtra("hasNoPatient", false)) {
                mDefaultSwitch.setChecked(true);
                // Disabling the switch stops the user from turning it off.
                mDefaultSwitch.setEnabled(false);
            }
        }
    }

    protected void initViews() {
        setContentView(R.layout.activity_common_patient_edit);
        mPatientName = (EditText) findViewById(R.id.et_patient_name);
        mPatientIdCard = (EditText) findViewById(R.id.et_patient_card);
        mPatientPhone = (EditText) findViewById(R.id.et_patient_phone);
        mRelationshipSelector = (TextView) findViewById(R.id.ct_relationship);
        mDefaultSwitch = (Switch) findViewById(R.id.default_switch);
        cb_userinfo = (CheckBox) findViewById(R.id.cb_userinfo);
        maddChildPatientContent = (LinearLayout) findViewById(R.id.ll_add_patient);
        mEditPatientLl = (LinearLayout) findViewById(R.id.ll_edit_patient);
        // One listener, this activity, serves all five ids, and onClick dispatches by id. Each id
        // must exist in the layout, or findViewById returns null and setOnClickListener throws.
        int[] ids = {R.id.ct_relationship, R.id.agreement, R.id.btn_add_patient, R.id.btn_del_patient, R.id.btn_save_patient};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    protected void showPatient(PatientInfoBean patient) {
        mPatientName.setText(patient.real_name);
        mRelationshipSelector.setText(patient.relationship);
        mPatientIdCard.setText(patient.id_card);
        mPatientPhone.setText(patient.phone);
    }

    protected PopupWindow createRelationshipPop(View.OnClickListener listener) {
        return PopWindowGenerator.createSelectRelationshipPop(this, text(mRelationshipSelector), listener);
    }

    protected void addPatient() {
        // The relationship comes from the selector; the seven trailing empty strings leave the
        // remaining parameters blank for this form.
        mActions.addPatient("", text(mRelationshipSelector), text(mPatientName), text(mPatientIdCard), text(mPatientPhone),
                CARD_TYPE, mDefaultSwitch.isChecked(), "", "", "", "", "", "", "");
    }

    protected void savePatient() {
        // patient_id and card_type come from mPatient, so this must only run in edit mode, where
        // mPatient is set.
        mActions.savePatient(mPatient.patient_id, text(mRelationshipSelector), text(mPatientName), text(mPatientIdCard),
                text(mPatientPhone), mPatient.card_type, "", mDefaultSwitch.isChecked());
    }

    static String text(TextView view) {
        // Trimmed, so input made only of whitespace is sent as an empty string.
        return view.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ct_relationship:
                mRelationshipPop = createRelationshipPop(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Relationship items are TextViews whose text becomes the selection; the
                        // cancel view only closes the popup.
                        if (view.getId() != R.id.cancel) {
                            mRelationshipSelector.setText(((TextView) view).getText());
                        }
                        mRelationshipPop.dismiss();
                    }
                });
                mRelationshipPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.agreement:
                startActivity(new Intent(this, TorrivioUserAgreement.class));
                break;
            case R.id.btn_add_patient:
                // Only adding requires the agreement checkbox; saving and deleting skip this
                // check.
                if (!cb_userinfo.isChecked()) {
                    showToast("请先阅读并同意用户协议");
                    return;
                }
                addPatient();
                break;
            case R.id.btn_save_patient:
                savePatient();
                break;
            case R.id.btn_del_patient:
                // delPatient runs only when the positive button is pressed.
                new CommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定删除该就诊人吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mActions.delPatient(mPatient.patient_id);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                break;
        }
    }

    @Override
    protected CommonPatientStore createStore(Dispatcher dispatcher) {
        return new CommonPatientStore(dispatcher);
    }

    @Override
    protected CommonPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new CommonPatientActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types not listed here are ignored.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "add_patient":
                showToast("添加成功");
                // Add returns the new patient held by the store. Save and delete return mPatient
                // as it was passed in, not the edited form values.
                finishWith(mStore.getPatientInfoBean());
                break;
            case "modify_patient_info":
                showToast("保存成功");
                finishWith(mPatient);
                break;
            case "delete_patient":
                showToast("删除成功");
                finishWith(mPatient);
                break;
        }
    }

    /**
     * The extra key says id, but its value is the whole PatientInfoBean, put as a Serializable.
     */
    void finishWith(PatientInfoBean patient) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("SelectedPatientId", patient));
        finish();
    }
}
