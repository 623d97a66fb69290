/*
 * Collects a patient name and a hospital number, looks up unpaid hospitalization records, and then
 * opens the next screen. The TitleName extra chooses the mode: "住院预交金" leads to
 * HospitalizationPaymentInfoActivity, and any other title leads to HospitalizationCostActivity.
 * The fields start from the name and number saved in SharedPreferences by an earlier query; if no
 * name was saved, the default patient is requested instead. A patient picked in
 * CommonPatientActivity comes back through onActivityResult into setPatientInfo. Store events
 * handled in onStoreChange drive the loading indicator, error toasts and navigation.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 住院缴费
 */

public class HospitalizationPaymentActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {

    @BindView(R.id.txt_comm_name)
    TextView txtCommName;
    @BindView(R.id.txt_warn)
    TextView txtWarn;
    @BindView(R.id.tv_patient_name_in)
    EditText edtName;
    @BindView(R.id.tv_hos_id)
    EditText edtHosId;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * setPatientInfo makes this visible once a patient has been set.
     */
    @BindView(R.id.select_patient)
    View hasPatient;

    /**
     * Name read from preferences in onCreate. setPatientInfo compares a chosen patient's name with
     * it to decide whether the hospital number shown still applies.
     */
    String real_name;


    String titleName;
    PatientInfoBean mPatient;
    boolean hasBondPatient;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospitalization_payment);

        ButterKnife.bind(this);


        titleName = getIntent().getStringExtra("TitleName");

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(titleName);
        headerBar.setDefaultBackIcon();
        // The TitleName extra must be present. The same comparison is repeated when the result
        // arrives, to pick the next screen.
        if(titleName.equals("住院预交金")){
            txtCommName.setText(titleName);
            txtWarn.setText(R.string.txt_pay_warn2);
            btnNext.setText("查询住院费用");
        }else{
            txtCommName.setText(titleName+"清单");
            txtWarn.setText(R.string.txt_pay_warn1);
            btnNext.setText("查询");
        }
        // Both values are saved each time a query is sent. The number is restored only when a
        // saved name exists.
        real_name=SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("real_name", "");
        String serialNumber = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("serial_number", "");
        if(!TextUtils.isEmpty(real_name)){
            edtName.setText(real_name);
            edtHosId.setText(serialNumber);
        }else{
            // The answer comes back as a store event, handled in onStoreChange.
            mActions.getDefaultPatient("");
        }
    }

    @OnClick({R.id.txt_exchange_in, R.id.btn_next})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.txt_exchange_in:
                intent.setClass(this,CommonPatientActivity.class);
                // patientId is passed only when a patient has already been set.
                if (mPatient!= null){
                    intent.putExtra("patientId", mPatient.patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);

                // Request code 1 is not checked later; onActivityResult looks only at resultCode
                // and data.
                startActivityForResult(intent,1);

                break;
            case R.id.btn_next:
                // Both fields must be non-empty. TextUtils.isEmpty does not trim, so a field
                // holding only spaces passes.
                if (TextUtils.isEmpty(edtName.getText().toString())){
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(edtHosId.getText().toString())){
                    showToast("请输入住院号");
                    return;
                }


                // The inputs are saved before the query so the next visit refills them. The number
                // is upper-cased both when saved and when sent, so "ab123" becomes "AB123".
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("real_name",edtName.getText().toString());
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("serial_number",edtHosId.getText().toString().toUpperCase());
                mActions.doSelectUnPayHos("","",edtName.getText().toString(),"",edtHosId.getText().toString().toUpperCase());

                break;
        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }


    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();

        switch (type) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "get_unpayed_hos":
                HospitalizationPayBean hospitalizationPayBean = mStore.getHospitalizationPayBean();
                // A null bean ends handling quietly, with no screen change and no toast.
                if (hospitalizationPayBean == null)
                    return;
                    if(titleName.equals("住院预交金")){
                        Intent intent = new Intent(this, HospitalizationPaymentInfoActivity.class);
                        intent.putExtra("HospitalizationPayBean", hospitalizationPayBean);
                        intent.putExtra("name", edtName.getText().toString());
                        intent.putExtra("his_code", edtName.getText().toString());
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(this,HospitalizationCostActivity.class);
                        // The cost screen gets the upper-cased number, which matches what was
                        // queried and saved.
                        intent.putExtra("edtHosId", edtHosId.getText().toString().toUpperCase());
                        intent.putExtra("edtName", edtName.getText().toString());
                        startActivity(intent);

                    }

                break;
            case "get_default_patient":
                PatientInfoBean patientDetailsInfo = mStore.getSelectedPatient();
                setPatientInfo(patientDetailsInfo);
                break;
            case "common_no_patient":
                hasBondPatient = false;
                break;

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel or missing data falls back to asking for the default patient again, and that
        // answer also reaches setPatientInfo.
        if (resultCode == RESULT_OK && data != null ) {
            PatientInfoBean patientDetailsInfo = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            setPatientInfo(patientDetailsInfo);
        }else{
                mActions.getDefaultPatient("");
        }
    }

    /**
     * A null patient only shows a toast and leaves the fields as they are. Otherwise the name
     * field takes the patient's name, and the hospital number is cleared when that name differs
     * from the saved real_name: with saved name A and number N, choosing B empties the number,
     * while choosing A keeps N.
     */
    private void setPatientInfo(PatientInfoBean patientInfo){
        if (patientInfo == null){
            showToast("请选择就诊人");
            return;
        }
        hasBondPatient = true;
        hasPatient.setVisibility(View.VISIBLE);
        edtName.setText(patientInfo.real_name);
        if (!patientInfo.real_name.equals(real_name)){
            edtHosId.setText("");
        }
        mPatient = patientInfo;
    }
}
