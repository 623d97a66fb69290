/*
 * Shows a doctor's profile taken from the "doctorInfo" extra: photo, name, job title badge,
 * summary, specialty and department. setDoctorInfo fills every view once in onCreate; the store is
 * created, but this screen only reacts to loading and failure events. The register button opens
 * AppointmentSelectDoctorActivity with the doctor's department id and name, while the header's
 * favorite icon only shows a "developing" toast.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DoctorInfoBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CircleImage;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class DoctorIntroduceActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {
    @BindView(R.id.iv_doctor_logo)
    CircleImage mDoctorLogo;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView mDoctorType;
    @BindView(R.id.tv_follow)
    TextView mDoctorFollow;
    @BindView(R.id.tv_doctor_cost)
    TextView mDoctorCost;
    @BindView(R.id.tv_appoint)
    TextView mDoctorAppoint;
    @BindView(R.id.tv_department)
    TextView mDoctorDepartment;
    /**
     * The summary goes into the view with the feature-content id and the specialty into the
     * brief-content id, so layout ids and field roles differ.
     */
    @BindView(R.id.tv_department_feature_content)
    TextView mDoctorSummary;
    @BindView(R.id.tv_department_brief_content)
    TextView mDoctorSpecialty;
    @BindView(R.id.btn_go_appointment_register)
    Button mGoAppointmentRegister;

    private String doctorId;
    DoctorInfoBean mDoctorInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_introduce);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.doctor_introduce);
        headerBar.setRightImage(R.drawable.nav_collect_n, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(R.string.developing);
            }
        });
        Intent intent = getIntent();
        // The launching intent must hold a DoctorInfoBean under "doctorInfo", because
        // setDoctorInfo and onClick read its fields without a null check.
        if(intent!=null){
            mDoctorInfo = (DoctorInfoBean) intent.getSerializableExtra("doctorInfo");
        }
        setDoctorInfo(mDoctorInfo);
    }

    @Override
    protected HospitalStore createStore(Dispatcher dispatcher){
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
    }
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        switch (type){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;

        }
    }

    @OnClick(R.id.btn_go_appointment_register)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_go_appointment_register:
                Intent intent = new Intent();
                intent.setClass(this, AppointmentSelectDoctorActivity.class);
                // Only the department id and name are forwarded; unlike the schedule screen, no
                // doctor id is put in the intent.
                intent.putExtra("department_id", mDoctorInfo.department_id);
                intent.putExtra("department_name", mDoctorInfo.department_name);
                startActivity(intent);
                break;
        }
    }

    private void setDoctorInfo(DoctorInfoBean result) {
        // Glide shows the default doctor picture until the photo loads, and does so without a fade
        // animation.
        Glide.with(this).load(result.photo).dontAnimate().placeholder(R.drawable.pic_default_doctor).into(mDoctorLogo);
        mDoctorName.setText(result.doctor_name);
        // An empty or null title hides the badge; otherwise the badge shows the title.
        if (TextUtils.isEmpty(result.cli_job_title)) {
            mDoctorType.setVisibility(View.GONE);
        } else {
            mDoctorType.setVisibility(View.VISIBLE);
            mDoctorType.setText(result.cli_job_title);
            // A title containing 副 gets the green background and text color; any other title gets
            // the orange ones.
            if (result.cli_job_title.contains("副")) {
                mDoctorType.setBackgroundResource(R.drawable.shape_rec_green_r2);
                mDoctorType.setTextColor(ContextCompat.getColor(this, R.color.tx_color_32b06b));
            } else {
                mDoctorType.setBackgroundResource(R.drawable.shape_rec_orange_r2);
                mDoctorType.setTextColor(ContextCompat.getColor(this, R.color.orange_ff8a0c));
            }
        }
        mDoctorSummary.setText(result.doctor_summary);
        mDoctorSpecialty.setText(result.doctor_specialty);
        // The cost view always shows the fixed text 专家门诊 rather than a value from the bean.
        mDoctorCost.setText("专家门诊");
        mDoctorDepartment.setText(result.department_name);
    }
}
