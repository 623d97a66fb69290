/*
 * Shows the doctors scheduled for one department on today's date and opens the time-selection
 * screen for a tapped schedule source. onCreate reads department and category extras, sets up the
 * list and queries today's schedule. The store answers with "get_schedule", which fills
 * mDoctorList through setHospitalRegisterAndAppointment. The tap handler then forwards the fields
 * that method stored.
 */
package com.torrivio.yzfyuser.view.activity.register;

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
import com.torrivio.yzfyuser.view.activity.AppointmentSelectTimeActivity;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.List;

public class ReAppointmentSelectDoctorActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore>{

	/**
	 * mEmpty and mDoctors are switched together so that only one of them is visible.
	 */
	TextView mEmpty;
	ListView mDoctors;
	ReSpecialistClinicAdapter mDoctorAdapter;
	DepartmentScheduleInfoBean mScheduleInfo;
	String mHospitalId;
	String mHospitalName;
	String mCurentPatientID;
	String hos_area;
	/**
	 * Shared with the adapter, and cleared and refilled in place so the adapter keeps the same
	 * list.
	 */
	private List<DepartmentDoctorScheduleInfoBean> mDoctorList = new ArrayList<>();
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
	protected void onStoreChange(Store.StoreChangeEvent changeEvent){
		switch(changeEvent.getEventType()){
			case "request_start":
				showLoading();
				break;
			case "request_end":
				hideLoading();
				break;
			case "common_fail":
				String msg= (String) changeEvent.getEventData();
				showToast(msg);
				break;
			case "get_schedule":
				// Passes the store's schedule with a fixed hospital id and empty name, area and
				// patient id; these values later travel to the time screen through the tap
				// handler.
				setHospitalRegisterAndAppointment(mStore.getScheduleBean(),"yzsfybjyadmin","","","");
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_special_clinic);
		ButterKnife.bind(this);
		// initView must follow bind because it sets the adapter on the bound ListView.
		initView();
		HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("门诊挂号");
        headerBar.setDefaultBackIcon();
		// The caller's titleBar goes to the schedule query and is read again from the intent when
		// a source is tapped.
		String titleBar=getIntent().getStringExtra("titleBar");
		// department_id is declared below but assigned here, before the query that uses it.
		department_id=getIntent().getStringExtra("department_id");
		department_name=getIntent().getStringExtra("department_name");
		mDepartmentCategory=(DepartmentCategory)getIntent().getSerializableExtra("DepartmentCategory");
		bean= (DepartmentInfoBean) getIntent().getSerializableExtra("DepartmentInfoBean");
		//请求时段数据
		mActions.queryDepartmentScheduleByPeriod(DateUtils.getCurrentDate(),DateUtils.getCurrentDate(),"",department_id,titleBar);
	}
	private String department_id;
	private String department_name;
	/**
	 * 初始化医生列表
	 */
	private void initView() {
		mDoctorAdapter = new ReSpecialistClinicAdapter(this, mDoctorList);
		mDoctors.setAdapter(mDoctorAdapter);
		mDoctorAdapter.setOnItemRecyclerClickListener(new ReSpecialistClinicAdapter.RecyclerViewItemClickListener() {
			@Override
			public void onRecyclerViewItemClick(int position, DepartmentScheduleSourceBean sourceBean) {
				// position indexes mDoctorList, the same list the adapter shows.
				DepartmentDoctorScheduleInfoBean doctorScheduleInfo = mDoctorList.get(position);
				Intent intent = new Intent(ReAppointmentSelectDoctorActivity.this, AppointmentSelectTimeActivity.class);
				intent.putExtra("doctorScheduleInfo", doctorScheduleInfo);
				intent.putExtra("scheduleSourceBean", sourceBean);
				intent.putExtra("hospitalId", mHospitalId);
				intent.putExtra("hospitalName", mHospitalName);
				intent.putExtra("titleBar", getIntent().getStringExtra("titleBar"));
				intent.putExtra("hos_area", hos_area);
				intent.putExtra("CurentPatientID", mCurentPatientID);

				// A source dated today goes as "register" and any other date as "appointment".
				// Both sides come from DateUtils.getCurrentDate, so the string formats must match
				// for the comparison to hold.
				intent.putExtra("registerOrAppointment",sourceBean.clinic_date.equals(DateUtils.getCurrentDate())?"register":"appointment");
				intent.putExtra("where_from", Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
				intent.putExtra("DepartmentCategory", mDepartmentCategory);
				intent.putExtra("DepartmentInfoBean", bean);
				startActivity(intent);
			}
		});

	}
	public void setHospitalRegisterAndAppointment(DepartmentScheduleInfoBean scheduleInfo,String hospitalId,String hospitalName,String hos_area,String CurentPatientID) {

		// A null schedule shows the empty text and returns, leaving the previous fields and list
		// unchanged.
		if(scheduleInfo==null){
			mEmpty.setVisibility(View.VISIBLE);
			mDoctors.setVisibility(View.GONE);
			return;
		}

		mScheduleInfo = scheduleInfo;
		mHospitalId = hospitalId;
		mHospitalName = hospitalName;
		mCurentPatientID = CurentPatientID;
		this.hos_area=hos_area;

		// Refills the shared list in place, then notifies the adapter.
		mDoctorList.clear();
		mDoctorList.addAll(scheduleInfo.doctorList);
		mDoctorAdapter.notifyDataSetChanged();
		mEmpty.setVisibility(View.GONE);
		mDoctors.setVisibility(View.VISIBLE);
		// A schedule with no doctors undoes the switch just made and shows the empty text again.
		if (mDoctorList.size() <= 0){
			mEmpty.setVisibility(View.VISIBLE);
			mDoctors.setVisibility(View.GONE);
		}

	}


}
