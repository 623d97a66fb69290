/*
 * Lists specialist doctors with their schedule slots and opens the time-selection screen for a
 * tapped slot. initView wires an adapter to mDoctorList, and the fragment keeps that same list
 * object for its whole life. The host passes schedule and hospital/patient data through
 * setHospitalRegisterAndAppointment, which refills the list in place and switches between the list
 * and the empty view. That method uses the bound views and the adapter, so it must run after
 * onCreateView. A tap forwards the stored hospital and patient values with the tapped slot.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectTimeActivity;
import com.torrivio.yzfyuser.view.adapter.SpecialistClinicAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialistClinicFragment extends BaseFragment<AppointmentActionsCreator, AppointmentRegisterStore> {
    /**
     * The adapter holds this exact list, so it is only cleared and refilled, never reassigned; a
     * new list would go unseen by the adapter.
     */
    private List<DepartmentDoctorScheduleInfoBean> mDoctorList = new ArrayList<DepartmentDoctorScheduleInfoBean>();
    SpecialistClinicAdapter mDoctorAdapter;

    @BindView(R.id.lv_doctors)
    ListView mDoctors;
    @BindView(R.id.tv_empty_bg)
    TextView mEmpty;
    DepartmentScheduleInfoBean mScheduleInfo;
    /**
     * Set only by setHospitalRegisterAndAppointment; until then a tap sends null for each of these
     * extras.
     */
    String mHospitalId, mHospitalName, mCurentPatientID, hos_area;
    DepartmentCategory mDepartmentCategory;

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_clinic, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        mDoctorAdapter = new SpecialistClinicAdapter(getActivity(), mDoctorList);

        mDoctors.setAdapter(mDoctorAdapter);

        mDoctorAdapter.setOnItemRecyclerClickListener(new SpecialistClinicAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int position, DepartmentScheduleSourceBean clickSourceBean) {
                // The adapter reports positions in mDoctorList, so the index selects the doctor
                // whose slot was tapped.
                DepartmentDoctorScheduleInfoBean bean = mDoctorList.get(position);
                //点击跳转至时间选择页面
                Intent intent = new Intent(getActivity(), AppointmentSelectTimeActivity.class);
                //时间参数
                intent.putExtra("doctorScheduleInfo", bean);
                intent.putExtra("scheduleSourceBean", clickSourceBean);
                intent.putExtra("hospitalId", mHospitalId);
                intent.putExtra("hospitalName", mHospitalName);
                intent.putExtra("hos_area", hos_area);
                intent.putExtra("CurentPatientID", mCurentPatientID);
                // The mode is chosen by exact string equality with today's date from DateUtils. A
                // slot dated today sends "register", any other date "appointment". A null
                // clinic_date throws here.
                intent.putExtra("registerOrAppointment", clickSourceBean.clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                //专家门诊标志
                intent.putExtra("where_from", Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
                intent.putExtra("DepartmentCategory", mDepartmentCategory);
                startActivity(intent);
            }
        });
    }

    /**
     * Only calls super; nothing is read from the host context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setHospitalRegisterAndAppointment(DepartmentScheduleInfoBean scheduleInfo, String hospitalId, String hospitalName, String hospitalArea, String currentPatientId) {
        // A null schedule shows the empty view and returns early, keeping the previous hospital
        // values and list contents.
        if (scheduleInfo == null) {
            mEmpty.setVisibility(View.VISIBLE);
            mDoctors.setVisibility(View.GONE);
            return;
        }
        mScheduleInfo = scheduleInfo;
        mHospitalId = hospitalId;
        mHospitalName = hospitalName;
        mCurentPatientID = currentPatientId;
        hos_area = hospitalArea;
        // Replaces the contents in place; a null specialDoctorList makes addAll throw after the
        // clear.
        mDoctorList.clear();
        mDoctorList.addAll(scheduleInfo.specialDoctorList);
        mDoctorAdapter.notifyDataSetChanged();
        // The list is shown first and then hidden again below when the new data holds no doctors.
        mEmpty.setVisibility(View.GONE);
        mDoctors.setVisibility(View.VISIBLE);

        // For example, an empty specialDoctorList leaves size 0, so the empty view ends up
        // visible.
        if (mDoctorList.size() <= 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mDoctors.setVisibility(View.GONE);
        }
    }
}
