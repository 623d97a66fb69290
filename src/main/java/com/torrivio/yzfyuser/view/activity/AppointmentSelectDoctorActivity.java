/*
 * Lists the doctors scheduled in one department and opens AppointmentSelectTimeActivity for a
 * tapped schedule source. onCreate binds views, wires the adapter in initView, reads the
 * department extras and requests that department's schedule between DateUtils.addDay(1) and
 * addDay(7). The store's "get_schedule" event passes the schedule to
 * setHospitalRegisterAndAppointment, which stores the hospital fields and fills the list. The
 * click handler then forwards those fields together with the department extras received here.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.SpecialistClinicAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.List;

public class AppointmentSelectDoctorActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> {

    /**
     * mDoctors and mEmpty are bound by ButterKnife.bind, so initView must follow it.
     */
    ListView mDoctors;
    TextView mEmpty;
    /**
     * The adapter is built over this list once; the list is only cleared and refilled, never
     * replaced.
     */
    private List<DepartmentDoctorScheduleInfoBean> mDoctorList = new ArrayList<>();
    SpecialistClinicAdapter mDoctorAdapter;
    /**
     * These fields hold the last schedule and the values given to
     * setHospitalRegisterAndAppointment. They stay null until the first "get_schedule" event, and
     * the click handler forwards whatever they hold.
     */
    DepartmentScheduleInfoBean mScheduleInfo;
    String mHospitalId;
    String mHospitalName;
    String mCurentPatientID;
    String hos_area;
    private String department_id;
    private String department_name;

    DepartmentCategory mDepartmentCategory;
    DepartmentInfoBean bean;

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
            switch (event.getEventType()){
                case "request_start":
                    showLoading();
                    break;
                case "request_end":
                    hideLoading();
                    break;
                case "common_fail":
                    showToast((String)event.getEventData());
                    break;
                // Fast-appointment results are accepted and ignored on this screen.
                case "fast_appoint":
                    break;
                case "get_schedule":
                    // The hospital id is a fixed string, and the hospital name, area and patient
                    // id are empty, so those extras reach the time screen empty.
                    setHospitalRegisterAndAppointment(mStore.getScheduleBean(), "yzsfybjyadmin", "", "","");
                    break;
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_special_clinic);
        ButterKnife.bind(this);
        initView();
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("门诊预约");
        headerBar.setDefaultBackIcon();
        // titleBar is sent with the schedule query and read again from the intent when a doctor is
        // tapped.
        String titleBar = getIntent().getStringExtra("titleBar");
        department_id = getIntent().getStringExtra("department_id");
        department_name = getIntent().getStringExtra("department_name");
        mDepartmentCategory = (DepartmentCategory) getIntent().getSerializableExtra("DepartmentCategory");
        bean = (DepartmentInfoBean) getIntent().getSerializableExtra("DepartmentInfoBean");
        // Both dates are formatted by DateUtils.dateToStr; the third argument is empty, and the
        // reply arrives as "get_schedule".
        mActions.queryDepartmentScheduleByPeriod(DateUtils.dateToStr(DateUtils.addDay(1)), DateUtils.dateToStr(DateUtils.addDay(7)), "", department_id,titleBar);

    }

    private void initView() {
        mDoctorAdapter = new SpecialistClinicAdapter(this, mDoctorList);
        mDoctors.setAdapter(mDoctorAdapter);
        mDoctorAdapter.setOnItemRecyclerClickListener(new SpecialistClinicAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int position, DepartmentScheduleSourceBean sourceBean) {
                // position indexes mDoctorList, the same list the adapter was built on.
                DepartmentDoctorScheduleInfoBean doctorBean = mDoctorList.get(position);
                Intent intent = new Intent(AppointmentSelectDoctorActivity.this, AppointmentSelectTimeActivity.class);
                intent.putExtra("doctorScheduleInfo", doctorBean);
                intent.putExtra("scheduleSourceBean", sourceBean);
                intent.putExtra("hospitalId", mHospitalId);
                intent.putExtra("hospitalName", mHospitalName);
                intent.putExtra("titleBar",getIntent().getStringExtra("titleBar"));
                intent.putExtra("hos_area",hos_area);
                intent.putExtra("CurentPatientID", mCurentPatientID);
                // A source dated today by DateUtils.getCurrentDate is sent as "register" and any
                // other date as "appointment"; for example, a clinic_date equal to today's string
                // yields "register".
                String registerOrAppointment = sourceBean.clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment";
                intent.putExtra("registerOrAppointment", registerOrAppointment);
                // The where_from extra marks this screen as the origin of the request.
                intent.putExtra("where_from", Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
                intent.putExtra("DepartmentCategory",mDepartmentCategory);
                intent.putExtra("DepartmentInfoBean",bean);
                startActivity(intent);
            }
        });

    }
    /**
     * 显示科室排班的医生列表
     */

    public void setHospitalRegisterAndAppointment(DepartmentScheduleInfoBean mScheduleInfo,
                                                  String hospitalId, String hospitalName,String hos_area,
                                                   String CurentPatientID) {
        // A null schedule shows the empty view and returns before any field is overwritten, so
        // earlier hospital values stay.
        if(mScheduleInfo == null){
            mEmpty.setVisibility(View.VISIBLE);
            mDoctors.setVisibility(View.GONE);
            return;
        }
        // The parameter mScheduleInfo shadows the field, hence the explicit this.
        this.mScheduleInfo = mScheduleInfo;
        this.mHospitalId = hospitalId;
        this.mHospitalName = hospitalName;
        this.mCurentPatientID = CurentPatientID;
        this.hos_area=hos_area;

        mDoctorList.clear();
            // The contents are replaced in place, so the list object given to the adapter in
            // initView stays the same.
            mDoctorList.addAll(this.mScheduleInfo.doctorList);
            mDoctorAdapter.notifyDataSetChanged();

            // Visibility is first set for a filled list, then switched back when the doctor list
            // came back empty.
            mEmpty.setVisibility(View.GONE);
            mDoctors.setVisibility(View.VISIBLE);
            if(mDoctorList.size() <= 0){
                mEmpty.setVisibility(View.VISIBLE);
                mDoctors.setVisibility(View.GONE);
            }
    }



}
