/*
 * Shows one department's outpatient schedule and lets the user pick a date to book. onCreate reads
 * the department extras from the launching intent and asks the action creator for the department's
 * schedule. When the store later posts a "get_schedule" change, onStoreChange passes the store's
 * schedule to setDepartmentsAppointment, which saves it with the hospital details and calls
 * initView to fill the header, the feature text and the date grid. Tapping a date either blocks
 * it, for emergency tickets not dated today, or opens AppointmentSelectTimeActivity with the
 * schedule and hospital fields. The fields that initView reads are set only by
 * setDepartmentsAppointment, so the screen stays unfilled until the store responds.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.DisplayHelperUtils;
import appframe.utils.CommonUtils;
import appframe.utils.TimeUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.DataListAdapter;
import com.torrivio.yzfyuser.view.adapter.SpecialistClinicAdapter;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;

/**
 * 门诊预约
 */
public class AppointmentGeneralActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {
    
    ImageView mDepartmentLogo;

    TextView mDepartmentName;

    TextView mDepartmentAddress;

    TextView mDepartmentFeature;

    ImageView mShowMoreArrow;

    TextView mAppointmentDataEmpty;

    GridView gvSelectData;
    /**
     * Receives a copy of the schedule's date list each time initView shows a non-empty schedule.
     */
    private ArrayList<DepartmentScheduleSourceBean> mScheduleList = new ArrayList<DepartmentScheduleSourceBean>();
    private String department_id;
    private String department_name;
    private String titleBar;
    DepartmentCategory mDepartmentCategory;
    DepartmentInfoBean bean;
    SpecialistClinicAdapter mDoctorAdapter;
    String mHospitalId;
    String mCurentPatientID; // 当前就诊人
    String hos_area;
    /**
     * Schedule last delivered through setDepartmentsAppointment. initView does nothing while it is
     * null.
     */
    DepartmentScheduleInfoBean mScheduleInfo;
    String mHospitalName;

    DepartmentCategory category_address;

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event){
        String eventType = event.getEventType();
        switch (eventType) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "get_schedule":
                // The hospital id is passed as a fixed value, while hospital name, area and
                // patient id are passed empty. These same values are forwarded to the next screen
                // when a date is tapped.
                setDepartmentsAppointment(mStore.getScheduleBean(),"yzsfybjyadmin","","","");
                break;
            case "fast_appoint":
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_general_clinic);
        ButterKnife.bind(this);
        // The width available to the feature text is the screen width minus two margins. It must
        // be set before initView, because refreshDepartmentFeature passes it to the truncation
        // helper.
        mTextViewWidth = DisplayHelperUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.px29_margin) - getResources().getDimensionPixelSize(R.dimen.px24_margin);
        // Runs before any schedule has arrived, so on first creation it returns at its null check.
        initView();
        //获取预约信息
        String where_from = getIntent().getStringExtra("titleBar");

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("门诊预约");
        headerBar.setDefaultBackIcon();
        //传递过来的当前科室名称和科室id
        department_id = getIntent().getStringExtra("department_id");
        department_name = getIntent().getStringExtra("department_name");
        titleBar = getIntent().getStringExtra("titleBar");
        // The same "DepartmentCategory" extra is read into two fields. category_address is the one
        // forwarded when a date is picked.
        mDepartmentCategory = (DepartmentCategory) getIntent().getSerializableExtra("DepartmentCategory");
        bean = (DepartmentInfoBean) getIntent().getSerializableExtra("DepartmentInfoBean");
        category_address = (DepartmentCategory) getIntent().getSerializableExtra("DepartmentCategory");
        // Requests the schedule for the period from addDay(1) to addDay(7), each formatted by
        // dateToStr, with an empty third argument and the incoming title as the origin.
        mActions.queryDepartmentScheduleByPeriod(DateUtils.dateToStr(DateUtils.addDay(1)),
                DateUtils.dateToStr(DateUtils.addDay(7)),
                "",
                department_id,where_from);
    }

    private void initView() {
        if (mScheduleInfo == null)
            return;
        mDepartmentName.setText(mScheduleInfo.department_name);

        Glide.with(this).load(mScheduleInfo.department_logo == null ? "" : mScheduleInfo.department_logo)
                .dontAnimate()
                .placeholder(R.drawable.pic_generaldepartment)
                .into(mDepartmentLogo);
        //科室特色
        refreshDepartmentFeature(mScheduleInfo);

        // A non-empty list shows the grid and the arrow and hides the empty message. An empty list
        // does the reverse.
        if (mScheduleInfo.scheduleSourceList.size() > 0) {
            DataListAdapter mDoctorAdapter = new DataListAdapter(this, mScheduleInfo.scheduleSourceList);
            gvSelectData.setVisibility(View.VISIBLE);
            gvSelectData.setAdapter(mDoctorAdapter);
            mShowMoreArrow.setVisibility(View.VISIBLE);
            mAppointmentDataEmpty.setVisibility(View.GONE);
            mDoctorAdapter.setOnclicked(new DataListAdapter.setOnclick() {
                @Override
                public void onClicked(DepartmentScheduleSourceBean bean) {
                    String currentTime = TimeUtils.getCurrentDate();
                    // An emergency-ticket title blocks any date that differs from today's date and
                    // shows a dialog whose button only closes it. A null title or any other title
                    // always proceeds to the next screen.
                    if (titleBar != null && titleBar.equals("急诊号") && !bean.clinic_date.equals(currentTime)) {
                        new CommonDialog.Builder(AppointmentGeneralActivity.this)
                                .setTitle("温馨提示")
                                .setMessage("急诊号只允许当日挂号")
                                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .create()
                                .show();
                    }else{
                        Intent mIntent = new Intent(AppointmentGeneralActivity.this, AppointmentSelectTimeActivity.class);
                        mIntent.putExtra("scheduleSourceBean", bean);
                        mIntent.putExtra("departdoctorScheduleInfo", mScheduleInfo);
                        mIntent.putExtra("hospitalId", mHospitalId);
                        mIntent.putExtra("hospitalName", mHospitalName);
                        mIntent.putExtra("hos_area", hos_area);
                        mIntent.putExtra("CurentPatientID", mCurentPatientID);
                        mIntent.putExtra("titleBar", getIntent().getStringExtra("titleBar"));
                        // A date equal to today is sent as a same-day "register" and any other
                        // date as an "appointment", so a date picked for tomorrow yields
                        // "appointment".
                        mIntent.putExtra("registerOrAppointment", bean.clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                        mIntent.putExtra("where_from", Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER);
                        mIntent.putExtra("DepartmentCategory", category_address);
                        startActivity(mIntent);
                    }
                }
            });
            mScheduleList.clear();
            mScheduleList.addAll(mScheduleInfo.scheduleSourceList);
            mDoctorAdapter.notifyDataSetChanged();
        } else {
            gvSelectData.setVisibility(View.GONE);
            mShowMoreArrow.setVisibility(View.GONE);
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);

        }
    }

    // 科室特色文本的可用宽度
    float mTextViewWidth;

    /**
     * Rebuilds the feature text according to the bean's shouldEllipsisSpecialty flag and installs
     * a toggle on both the text and the arrow.
     */
    private void refreshDepartmentFeature(final DepartmentScheduleInfoBean departmentScheduleInfoBean) {

        // A null or empty feature shows a placeholder text, so the label never stands alone.
        String originDepartFeature = "科室特色：" + (TextUtils.isEmpty(departmentScheduleInfoBean.department_feature) ? "暂无" : departmentScheduleInfoBean.department_feature);
        if (departmentScheduleInfoBean.shouldEllipsisSpecialty) {
            // When the text is collapsed, it is cut to fit two lines of mTextViewWidth, with a
            // third of the screen width passed to the helper, and the arrow points down to offer
            // expansion.
            originDepartFeature = CommonUtils.getShowMoreSubString(mDepartmentFeature, originDepartFeature, mTextViewWidth, 2, DisplayHelperUtils.getScreenWidth() / 3);
            mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);
        } else {
            mShowMoreArrow.setImageResource(R.drawable.icon_arrow_up);
        }
        View.OnClickListener clickToShowAll = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag on the bean and re-running this method redraws the text. Each
                // run replaces the previous listener, so only one toggle is attached at a time.
                departmentScheduleInfoBean.shouldEllipsisSpecialty = !departmentScheduleInfoBean.shouldEllipsisSpecialty;
                refreshDepartmentFeature(departmentScheduleInfoBean);
            }
        };
        mShowMoreArrow.setOnClickListener(clickToShowAll);
        mDepartmentFeature.setOnClickListener(clickToShowAll);
        // Highlights characters 0 to 5, which is exactly the five-character label prefix "科室特色：",
        // in the button blue color and leaves the feature text itself uncolored.
        mDepartmentFeature.setText(CommonUtils.getHighLightText(originDepartFeature, ContextCompat.getColor(AppointmentGeneralActivity.this, R.color.btn_blue), 0, 5));
    }

    public void setDepartmentsAppointment(DepartmentScheduleInfoBean mScheduleInfo, String mHospitalId, String mHospitalName,
                                           String hos_area, String mCurentPatientID) {
        // A null schedule only shows the empty message and keeps whatever schedule and hospital
        // values were stored before.
        if (mScheduleInfo == null) {
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.mScheduleInfo=mScheduleInfo;
        this.mHospitalId = mHospitalId;
        this.mHospitalName = mHospitalName;
        this.hos_area = hos_area;
        this.mCurentPatientID = mCurentPatientID;
        initView();
    }
}
