/*
 * Outpatient payment entry screen. It loads the default patient on create and shows either the "no
 * patient" panel or the selected-patient panel depending on store events. The next button opens
 * OutPatientListActivity only for a patient with a his_no; otherwise it shows a real-name
 * verification dialog. Switching patients goes through CommonPatientActivity, and its result feeds
 * setPatientInfo, while any other result reloads the default patient. setPatientInfo also writes
 * the patient's his_no into MyApplication.his_no, which OutPatientInfosActivity later reads to
 * draw its barcode.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class OutPatientActivity extends BaseActivity<PayActionsCreator, PayStore> {

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_patient_id_card_content)
    TextView mPatientIDCard;
    @BindView(R.id.txt_authorized)
    TextView txtAuthorized;
    @BindView(R.id.tv_patient_card_content)
    TextView tv_patient_card_content;
    @BindView(R.id.no_patient)    View noPatient;
    @BindView(R.id.select_patient)    View hasPatient;

    String patient_id="";
    PatientInfoBean mPatient;
    /**
     * Copied onto the patient just before OutPatientListActivity is started.
     */
    String hospital_area_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_hospital);
        ButterKnife.bind(this);
        initViews();
        // The answer arrives as either "get_default_patient" or "common_no_patient" in
        // onStoreChange.
        mActions.getDefaultPatient("");
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);
    }

    private void initViews() {
        final HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("门诊缴费");
        headerBar.setDefaultBackIcon();
    }

    @OnClick({R.id.btn_next,R.id.tv_add_patient,R.id.txt_exchange})
    public void onClick(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.btn_next:
                // Before any patient has loaded, the button does nothing.
                if(null == mPatient)return;
                // TextUtils.isEmpty treats both null and "" as missing, so either one blocks
                // payment and shows the dialog.
                if(TextUtils.isEmpty(mPatient.his_no)){
                    AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.report_warn).setMessage("未实名认证用户暂不支持使用门诊缴费，请前往窗口进行实名认证")
                            .setNegativeButton("知道了",null).create();
                    dialog.show();
                    // AlertDialog creates its buttons only when shown, so getButton must come
                    // after show().
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.tx_color_333333));
                }else{
                    Intent intent1 = new Intent(this, OutPatientListActivity.class);
                    // Overwrites the patient's hospital_area_id with this activity's field before
                    // the bean is passed on.
                    mPatient.hospital_area_id = hospital_area_id;
                    intent1.putExtra("selectedPatient",mPatient);
                    startActivity(intent1);
                }
                break;
            //切换
            case R.id.txt_exchange:
                intent.setClass(this, CommonPatientActivity.class);
                // The patientId extra is added only when the current patient has an id.
                if(mPatient.patient_id!=null){
                    intent.putExtra("patientId", mPatient.patient_id);
                }
                intent.putExtra("where_from",Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent,1);
                break;
            //添加
            case R.id.tv_add_patient:
                // Started without a result request, so adding a patient does not trigger
                // onActivityResult here.
                startActivity(new Intent(this, CommonPatientActivity.class).putExtra("where_from",Constants.FROM_PATIENT_LIST_TO_ADD_PATIENT));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that is not OK with data reloads the default patient. For example, backing
        // out of the chooser returns RESULT_CANCELED and refreshes from the store.
        if(resultCode == RESULT_OK && data != null){
            PatientInfoBean patientInfoBean = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            setPatientInfo(patientInfoBean);
        } else {
            mActions.getDefaultPatient("");
        }
    }


    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event){
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "common_no_patient":
                // The "no patient" panel and the patient panel are toggled as a pair, so exactly
                // one is visible.
                noPatient.setVisibility(View.VISIBLE);
                hasPatient.setVisibility(View.GONE);
                break;
            case "get_default_patient":
                // 获取到默认用户信息并显示
                setPatientInfo(mStore.getSelectedPatient());
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setPatientInfo(PatientInfoBean patientInfoBean) {
        // A null patient produces a toast and leaves both panels and mPatient unchanged.
        if(null == patientInfoBean){
            showToast("请选择就诊人");
            return;
        }
        noPatient.setVisibility(View.GONE);
        hasPatient.setVisibility(View.VISIBLE);
        mPatientName.setText(patientInfoBean.real_name);
        tv_patient_card_content.setText(patientInfoBean.patient_card);
        // The ID card is shown in the masked form returned by CommonUtils.getHiddenIdCardString.
        mPatientIDCard.setText(CommonUtils.getHiddenIdCardString(patientInfoBean.id_card));
        mPatient = patientInfoBean;
        // Global state read by OutPatientInfosActivity to decide whether to draw the barcode.
        MyApplication.his_no=patientInfoBean.his_no;
    }

}
