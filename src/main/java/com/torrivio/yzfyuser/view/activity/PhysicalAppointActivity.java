/*
 * Collects the patient and marriage status for a physical-exam booking and passes them to the
 * package list screen. On start it asks the actions creator for the default patient, and the store
 * answers with a "get_default_patient" event that fills the form through setPatientInfo. The
 * marriage choice lives in output and is copied onto selectedPatient whenever either one changes,
 * so it does not matter whether the patient loads or the radio button is picked first. A different
 * patient can be picked through CommonPatientActivity, and its result goes through the same
 * setPatientInfo path.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PhysicalAppointActivity extends BaseActivity<AppointmentActionsCreator,AppointmentStore> {

    RadioGroup rbMarriage;
    TextView mPatientName;
    TextView sName;
    TextView idCard;
    TextView mobile;
    TextView sex;
    /**
     * Patient shown on the form; null until the default or a picked patient arrives, and sent
     * as-is to the next screen on submit.
     */
    PatientInfoBean selectedPatient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_appoint);
        ButterKnife.bind(this);
        HeaderBar headerBar=new HeaderBar(this);
        headerBar.setTitle("登记预约信息");
        headerBar.setDefaultBackIcon();
        mActions.getDefaultPatient("");
        rbMarriage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group rather than from the callback argument, then
                // stores the button's label text as the marriage value.
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(radioButtonId);
                output = radioButton.getText().toString();
                // If no patient has loaded yet, only output is set; setPatientInfo copies it over
                // later.
                if(selectedPatient!=null){
                    selectedPatient.marriage=output;
                }
            }
        });
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent storeChangeEvent) {
        switch (storeChangeEvent.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "common_fail":
                showToast((String)storeChangeEvent.getEventData());
                break;
            case "request_end":
                hideLoading();
                break;
            case "get_default_patient":
                setPatientInfo(mStore.getDefaultPatient());
                break;
            // Ends this screen once the store reports that the patient was set.
            case "set_patient":
                finish();
                break;
        }
    }

    private void setPatientInfo(PatientInfoBean patientDetailsInfo) {
           // A null patient, such as a result with no extra, leaves the form and selectedPatient
           // unchanged.
           if(patientDetailsInfo==null){
               return;
           }
        sex.setText(patientDetailsInfo.gender);
        mActions.savePatientInfo(patientDetailsInfo);
        mPatientName.setText(patientDetailsInfo.real_name);
        sName.setText(patientDetailsInfo.real_name);
        idCard.setText(patientDetailsInfo.id_card);
        mobile.setText(patientDetailsInfo.phone);
        selectedPatient=patientDetailsInfo;
        // Keeps a marriage choice made before this patient arrived; if none was made, this writes
        // the empty string.
        selectedPatient.marriage=output;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancel or missing data passes null to savePatientInfo
        // instead of filling the form.
        if (resultCode==-1&&data!=null){
            PatientInfoBean bean= (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            setPatientInfo(bean);
        }else {
            mActions.savePatientInfo(null);
        }
    }

    @Override
    protected AppointmentStore createStore(Dispatcher dispatcher) {
        return new AppointmentStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }
    /**
     * Label of the checked marriage button; the empty string means nothing was picked, which
     * blocks submit.
     */
    String output="";

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_patient_info:
                Intent intent = new Intent(this, CommonPatientActivity.class);
                // Passes the current store patient's id to the picker; request code 1 is not
                // checked in onActivityResult, so every result is handled the same way.
                if (mStore.getSelectedPatient() != null) {
                    intent.putExtra("patientId", mStore.getSelectedPatient().patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent,1);
                addPhyList(this);
                break;
            case R.id.btn_submit:
                // Only the marriage choice is checked here; selectedPatient is passed even if it
                // is still null.
                if(TextUtils.isEmpty(output)){
                    showToast("请选择婚姻状态");
                    return;
                }
                startActivity(new Intent(this,PhysicalAppointListActivity.class)
                .putExtra("PatientInfoBean",selectedPatient));

                break;
        }
    }
}
