/*
 * Shows one patient's appointment and registration history, and lets the user switch patient, open
 * a record's detail or book again from a record. onCreate sets up the list and asks the actions
 * creator for the default patient, using the patientId extra. The store answers through
 * onStoreChange events. A get_default_patient event feeds setPatientInfo, which saves the patient,
 * shows the name and requests the history; the history then arrives as an appointment_history_list
 * event and fills the adapter. Choosing another patient goes through CommonPatientActivity and
 * onActivityResult, which start the same default-patient lookup again.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.AppointmentHistoryAdapter;
import com.torrivio.yzfyuser.view.listener.OnAppointmentHistoryItemClickListener;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AppointmentHistoryActivity extends BaseActivity<AppointmentActionsCreator, AppointmentStore> {

    RecyclerView mAppointmentHistoryList;
    AppointmentHistoryAdapter mAdapter;

    TextView mPatientName;

    RelativeLayout mEmptyView;
    TextView tvEmpty;

    /**
     * Passed to the adapter with each list. Every record is put into myPlatfom, and this class
     * only ever clears othPlatfom.
     */
    boolean isMyPlan = true;
    List<SubscriptionRegisterInfoBean> myPlatfom = new ArrayList<>();
    List<SubscriptionRegisterInfoBean> othPlatfom = new ArrayList<>();
    /**
     * Set from the patientId extra in onCreate. getStringExtra returns null when the extra is
     * absent, and that null replaces this empty default.
     */
    String selectedPatientId = "";
    /**
     * Last patient shown by setPatientInfo. Its his_no goes with records that are not cancelled in
     * onDetailClick.
     */
    PatientInfoBean selectedPatient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_history);
        ButterKnife.bind(this);


        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(R.string.my_appointment_title);
        headerBar.setDefaultBackIcon();

        mAppointmentHistoryList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AppointmentHistoryAdapter();
        // Both callbacks start a new screen from the tapped record; the list itself is not changed
        // here.
        mAdapter.setOnItemClickListener(new OnAppointmentHistoryItemClickListener() {
            @Override
            public void onDetailClick(int position, SubscriptionRegisterInfoBean data, boolean isMyPlatfom) {
                //handle 点击跳转到预约挂号详情or订单取消
                Intent intent = new Intent();
                // Status "3" (cancelled) opens the detail screen without the HIS number. A null
                // status throws here.
                if (data.status.equals("3")) {
                    intent.setClass(AppointmentHistoryActivity.this, AppointmentDetailActivity.class);
                } else {
                    intent.setClass(AppointmentHistoryActivity.this, AppointmentDetailActivity.class);
                    // The record type is stored under the key record_type in shared preferences
                    // rather than passed as an extra.
                    SharedPreferencesUtils.getInstance(AppointmentHistoryActivity.this).putString("record_type", data.type);
                    intent.putExtra("HIS_NO", selectedPatient.his_no);
                }
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY);
                intent.putExtra("sub_reg_info", data);
                intent.putExtra("ISMYPALN", isMyPlatfom);
                startActivity(intent);

            }

            @Override
            public void onFastAppointmentClick(int position, SubscriptionRegisterInfoBean data) {
                // Copies the record's department fields into a DepartmentCategory, so booking
                // again starts at the same department and hospital area.
                DepartmentCategory department = new DepartmentCategory();
                department.category_name = data.department_name;
                department.category_address = data.clinic_address;
                department.hospital_area_id = data.hospital_area_id;
                department.id = data.department_id;


                Intent intent = new Intent();
                // A record whose clinic_type is exactly "普通门诊" books without choosing a doctor.
                // Any other type goes to doctor selection. A null clinic_type throws here.
                if (data.clinic_type.equals("普通门诊")) {
                    intent.setClass(AppointmentHistoryActivity.this, AppointmentGeneralActivity.class);
                } else {
                    intent.setClass(AppointmentHistoryActivity.this, AppointmentSelectDoctorActivity.class);
                }
                intent.putExtra("HospitalName", data.hospital_name);
                intent.putExtra("hos_area", data.hospital_area_name);
                intent.putExtra("DepartmentCategory", department);
                intent.putExtra("CurentPatientID", data.patient_id);
                intent.putExtra("department_id", data.department_id);
                startActivity(intent);

            }
        });
        mAppointmentHistoryList.addItemDecoration(new SpaceItemDecoration(18));
        mAppointmentHistoryList.setAdapter(mAdapter);

        // When the patientId extra is missing, getDefaultPatient receives null.
        Intent intent = getIntent();
        if (intent != null) {
            selectedPatientId = intent.getStringExtra("patientId");
        }
        mActions.getDefaultPatient(selectedPatientId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the history each time the screen comes back to the front, for example after
        // returning from the detail screen. This only happens once the store holds a selected
        // patient, so the first resume before the default patient loads does nothing.
        if (mStore.getSelectedPatient() != null) {
            mActions.getAppointmentAndRegisterList(mStore.getSelectedPatient().patient_id);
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

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        // Event types are matched as plain strings; unknown ones are ignored.
        switch (changeEvent.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // For common_fail, the event data is expected to be the message String; any other
                // type would fail the cast.
                showToast((String) changeEvent.getEventData());
                break;
            case "get_default_patient":
                // Starts the chain: setPatientInfo requests the history, which comes back as
                // appointment_history_list.
                setPatientInfo(mStore.getDefaultPatient());
                break;
            case "common_no_patient":
                mPatientName.setText("");
                // The list is hidden here; the history branch below makes it visible again when a
                // list arrives.
                mEmptyView.setVisibility(View.VISIBLE);
                mAppointmentHistoryList.setVisibility(View.GONE);
                tvEmpty.setText("暂无就诊人~~");
                break;
            case "appointment_history_list":
                List<SubscriptionRegisterInfoBean> mAppointmentHistory = mStore.getAppointmentHistoryList();
                myPlatfom.clear();
                othPlatfom.clear();
                // Copies every record into myPlatfom without filtering.
                for (int i = 0; i < mAppointmentHistory.size(); i++) {
                    SubscriptionRegisterInfoBean bean = mAppointmentHistory.get(i);

                    myPlatfom.add(bean);
                }

                mAdapter.setData(myPlatfom, isMyPlan);
                mAppointmentHistoryList.setVisibility(View.VISIBLE);

                // An empty history keeps the list visible but empty and shows the empty view over
                // it with its own message. For example, zero records shows "暂无预约挂号记录~~".
                if (myPlatfom == null || myPlatfom.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂无预约挂号记录~~");
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }


    /**
     * Receives taps on the patient-info row through the view binding.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_patient_info) {
            Intent intent = new Intent(this, CommonPatientActivity.class);
            if (mStore.getSelectedPatient() != null)
                intent.putExtra("patientId", mStore.getSelectedPatient().patient_id);
            intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
            // Request code 1; onActivityResult does not check it, so any result returning here is
            // treated as a patient choice.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A confirmed choice saves the returned patient and looks it up as the default. A cancel,
        // or a result without data, clears the saved patient and asks for the default with an
        // empty id.
        if (resultCode == RESULT_OK && data != null) {
            PatientInfoBean newPatient = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            mActions.savePatientInfo(newPatient);
            mActions.getDefaultPatient(newPatient.patient_id);
        } else {
            mActions.savePatientInfo(null);
            mActions.getDefaultPatient("");
        }
    }

    private void setPatientInfo(PatientInfoBean patient) {
        // A null patient leaves the name, list and selectedPatient as they were.
        if (patient == null) {
            return;
        }

        // Saves the patient before requesting its history, so the store holds it when onResume
        // next checks getSelectedPatient.
        mActions.savePatientInfo(patient);
        mPatientName.setText(patient.real_name);

        mActions.getAppointmentAndRegisterList(patient.patient_id);
        selectedPatient = patient;
    }
}
