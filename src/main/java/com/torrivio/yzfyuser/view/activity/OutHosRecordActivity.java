/*
 * Shows a discharge-record entry screen: it loads the default patient on create, lets the user
 * switch patients through CommonPatientActivity and pick a date, then queries that patient's
 * discharge info and opens OutHosRecordWebActivity with it. Patient data arrives two ways, as the
 * store event "get_default_patient" or as an activity result, and both paths go through
 * setPatientInfo. setPatientInfo updates the labels, detaches the next button and requests
 * qryOutPatientInfo. The next button only becomes live again when the
 * "action_get_qryoutpatientinfo" event arrives, which binds a listener carrying the fetched bean.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.PatientOutInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.SelectDatePopwindow;

import java.util.Calendar;
import java.util.TimeZone;

public class OutHosRecordActivity extends BaseActivity<PayActionsCreator, PayStore> {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_patient)
    TextView txtPatient;
    @BindView(R.id.txt_select_date)
    TextView txtSelectDate;
    /**
     * Starts as an empty bean and is replaced each time setPatientInfo accepts a non-null patient.
     */
    PatientInfoBean selectedPatient = new PatientInfoBean();
    /**
     * Captured once, in the GMT+08:00 zone, when the activity is constructed. The date getters
     * below read this fixed instant, so the picker's range reflects the creation time rather than
     * the time of the click.
     */
    Calendar calendar = Calendar.getInstance(TimeZone
            .getTimeZone("GMT+08:00"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_hos_record);
        // Views must be bound before onCreate or any listener touches txtName, txtPatient or
        // txtSelectDate.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("出院记录");
        headerBar.setDefaultBackIcon();
        // The result is not returned here. It comes back asynchronously as a "get_default_patient"
        // store event handled in onStoreChange.
        mActions.getDefaultPatient("");
        findViewById(R.id.txt_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OutHosRecordActivity.this, CommonPatientActivity.class);
                intent.putExtra("bindChannel", "6");
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                // Request code 1 is not checked in onActivityResult, which reacts to any RESULT_OK
                // result that carries data.
                startActivityForResult(intent, 1);
            }
        });
        findViewById(R.id.rl_select_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The year range runs from ten years before the captured year up to that year,
                // with the current month and day as the upper bound. For example, a captured year
                // Y gives years Y-10 through Y.
                SelectDatePopwindow selectDatePopwindow = new SelectDatePopwindow(OutHosRecordActivity.this, getStartYear(), getAfterYear(),
                        getAfterMonth(), getAfterDay());
                selectDatePopwindow.showAtLocation(txtSelectDate, Gravity.BOTTOM,
                        0, 0);
                selectDatePopwindow.setBirthdayListener(new SelectDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day){// 选中日期监听
                        // The parts are joined with hyphens exactly as the picker supplies them;
                        // this code adds no zero padding.
                        String checkBrithString = year + "-"+month+"-"+day;
                        txtSelectDate.setText(checkBrithString);
                    }
                });


            }
        });
    }

    public String getAfterDay() {
        return calendar.get(Calendar.DAY_OF_MONTH) + "";

    }
    public String getAfterMonth() {
        // Calendar.MONTH is zero-based, so January (0) becomes "1".
        return  (1 + calendar.get(Calendar.MONTH)) + "";
    }

    public String getAfterYear() {
        return calendar.get(Calendar.YEAR) + "";
    }
    public String getStartYear() {
        // Lower bound of the picker: ten years before the captured year.
        return (calendar.get(Calendar.YEAR) - 10) + "";
    }


    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            if (data != null) {
                // The patient chosen in CommonPatientActivity comes back under
                // "patientDetailsInfo". A missing extra yields null, which setPatientInfo ignores.
                PatientInfoBean patientInfoBean = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
                setPatientInfo(patientInfoBean);
            }
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types are plain strings, and only the five listed are handled. Any other type
        // falls through and is ignored.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "get_default_patient":
                // 获取到默认用户信息并显示
                setPatientInfo(mStore.getSelectedPatient());
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "action_get_qryoutpatientinfo":
                // Held in a final local so the listener below keeps the bean present at this
                // event. A later query event replaces the listener with one holding the newer
                // bean.
                final PatientOutInfoBean bean = mStore.getPatientOutInfoBean();
                findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OutHosRecordActivity.this, OutHosRecordWebActivity.class);
                        intent.putExtra("OutBean", bean);
                        startActivity(intent);
                    }
                });
                break;
        }
    }
    private void setPatientInfo(PatientInfoBean patientInfoBean) {
        // A null patient is ignored silently, so the labels keep showing the previous patient.
        if(null == patientInfoBean)return;
        txtName.setText(patientInfoBean.real_name);
        txtPatient.setText(patientInfoBean.patient_card);
        selectedPatient=patientInfoBean;
        // Detaching the button while the new query is pending means the discharge page cannot open
        // with the previous patient's bean.
        findViewById(R.id.btn_next).setOnClickListener(null);

        // The query is keyed by name and patient card. Its answer arrives as
        // "action_get_qryoutpatientinfo" and re-enables the next button.
        mActions.qryOutPatientInfo(patientInfoBean.real_name,patientInfoBean.patient_card );
    }
}
