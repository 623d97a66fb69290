/*
 * Shows one department's outpatient schedule for today and lets the user go on to pick a time when
 * numbers are available. onCreate reads the department from the intent extras and asks the action
 * creator for today's schedule. The store answers through onStoreChange, whose get_schedule case
 * hands the store's schedule bean to setDepartmentsAppointment. That method saves the bean and the
 * hospital fields and calls initView, which fills the header, the feature text and today's date,
 * status and register button.
 */
package com.torrivio.yzfyuser.view.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.DisplayHelperUtils;
import appframe.utils.CommonUtils;
import appframe.utils.TimeUtils;

import butterknife.BindView;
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
import com.torrivio.yzfyuser.view.activity.AppointmentSelectTimeActivity;
import com.torrivio.yzfyuser.view.adapter.SpecialistClinicAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;

/**
 * Description：  预约挂号二级门诊预约详情页面(预约详情里面类似与预约挂号 二级门诊挂号详情)
 */
public class ReAppointmentGeneralActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {

    @BindView(R.id.iv_department_logo)
    ImageView mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.depart_feature)
    TextView mDepartmentFeature;
    @BindView(R.id.appointment_data_empty)
    TextView mAppointmentDataEmpty;
    @BindView(R.id.iv_arrow_des)
    ImageView mShowMoreArrow;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_have)
    TextView tv_have;
    @BindView(R.id.tv_register)
    TextView tv_register;

    /**
     * Width available to the feature text: the screen width minus two margin dimensions.
     * refreshDepartmentFeature reads it when it shortens the text.
     */
    float mTextViewWidth;
    String mHospitalId;
    String mHospitalName;
    String mCurentPatientID;
    private String                                  department_id;
    private String                                  department_name;
    private String                                  titleBar;
    DepartmentInfoBean bean;
    DepartmentCategory category_address;
    DepartmentCategory mDepartmentCategory;
    private ArrayList<DepartmentScheduleSourceBean> mScheduleList      = new ArrayList<>();
    DepartmentScheduleInfoBean  mScheduleInfo;
    SpecialistClinicAdapter     mDoctorAdapter;
    /* * 医院是哪一个院区*/
    String hos_area;

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    /**
     * Events are routed by their type string; the common_fail event carries a String message,
     * which is cast for the toast.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {

        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            //请求排班列表成功
            case "get_schedule":
                // A fixed string literal is passed as the hospital id, with empty strings for the
                // hospital name, area and patient id, so the next screen receives exactly these
                // values.
                setDepartmentsAppointment(mStore.getScheduleBean(), "yzsfybjyadmin" + "", "", "","");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_re_general_clinic);
        ButterKnife.bind(this);
        // Set before any schedule arrives, so the width is ready when initView first reaches
        // refreshDepartmentFeature.
        mTextViewWidth = (float) (DisplayHelperUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.px29_margin) - getResources().getDimensionPixelSize(R.dimen.px24_margin));
        // At this point mScheduleInfo is still null, so initView returns at once; the views are
        // filled only after the get_schedule event.
        initView();
        String tittle=getIntent().getStringExtra("titleBar");
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("门诊挂号");
        headerBar.setDefaultBackIcon();
        department_id = getIntent().getStringExtra("department_id");
        department_name= getIntent().getStringExtra("department_name");
        titleBar = getIntent().getStringExtra("titleBar");
        mDepartmentCategory= (DepartmentCategory) getIntent().getSerializableExtra("DepartmentCategory");
        bean= (DepartmentInfoBean) getIntent().getSerializableExtra("DepartmentInfoBean");
        // Read from the same DepartmentCategory extra as mDepartmentCategory; this field is the
        // one forwarded to the time-selection screen.
        category_address= (DepartmentCategory) getIntent().getSerializableExtra("DepartmentCategory");

        // Today's date is used as both the start and the end, so the query covers a single day.
        // The titleBar extra read into tittle is passed along as the last argument.
        String currenTime = DateUtils.getCurrentDate();
        mActions.queryDepartmentScheduleByPeriod(currenTime, currenTime, "", department_id, tittle);
    }

    private void initView() {
        if (null == mScheduleInfo) {
            return;
        }
        mDepartmentName.setText(mScheduleInfo.department_name);
        // A null logo is passed to Glide as an empty string, and the placeholder drawable is set
        // for the logo view.
        Glide.with(this)
            .load(mScheduleInfo.department_logo == null ? "" : mScheduleInfo.department_logo)
            .dontAnimate()
            .placeholder(R.drawable.pic_generaldepartment)
            .into(mDepartmentLogo);
        refreshDepartmentFeature(mScheduleInfo);
        // The button stays visible in every branch below; the non-bookable states grey it out and
        // make it unclickable instead of hiding it.
        tv_register.setVisibility(View.VISIBLE);
        if (mScheduleInfo.scheduleSourceList.size()>0) {
            // Keeps the last entry whose clinic_date equals today's date. If two entries match,
            // the later one wins. Because scheduleBean is a field, a match from an earlier call
            // survives when no entry matches now.
            for (int i = 0; i < mScheduleInfo.scheduleSourceList.size(); i++) {
                if (mScheduleInfo.scheduleSourceList.get(i).clinic_date.equals(TimeUtils.getCurrentDate())) {
                    scheduleBean = mScheduleInfo.scheduleSourceList.get(i);
                }
            }
            // If the list is non-empty but no entry is for today and nothing was found before,
            // scheduleBean is null here and today is shown without numbers.
            if (scheduleBean == null) {
                showTodayWithoutNumbers();
            } else if (scheduleBean.has_num.equals("1")) {
                tv_date.setText(scheduleBean.clinic_date);

                tv_have.setText("有号");
                // Setting a click listener also makes the view clickable again, undoing a
                // setClickable(false) from an earlier call. The listener reads scheduleBean and
                // the hospital fields when it is clicked, not when it is set.
                tv_register.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(ReAppointmentGeneralActivity.this,AppointmentSelectTimeActivity.class);
                        intent.putExtra("scheduleSourceBean", scheduleBean);
                        intent.putExtra("departdoctorScheduleInfo", mScheduleInfo);
                        intent.putExtra("hospitalId", mHospitalId);
                        intent.putExtra("hospitalName",mHospitalName);
                        intent.putExtra("hos_area",hos_area);
                        intent.putExtra("CurentPatientID",mCurentPatientID);
                        intent.putExtra("titleBar",getIntent().getStringExtra("titleBar"));
                        // For example, a clinic_date equal to DateUtils.getCurrentDate() sends
                        // register; any other date sends appointment.
                        intent.putExtra("registerOrAppointment",scheduleBean.clinic_date.equals(DateUtils.getCurrentDate())?"register":"appointment");
                        intent.putExtra("where_from",Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER);
                        intent.putExtra("DepartmentCategory",category_address);
                        startActivity(intent);
                    }
                });


            }else if (scheduleBean.has_num.equals("3")) {
                tv_date.setText(scheduleBean.clinic_date);
                tv_have.setText("约满");
                tv_register.setClickable(false);
                tv_register.setBackground(getResources().getDrawable(R.drawable.shape_botton_gray_r5));
            }else if (scheduleBean.has_num.equals("2")) {
                tv_date.setText(scheduleBean.clinic_date);
                tv_have.setText("停诊");
                tv_register.setClickable(false);
                tv_register.setBackground(getResources().getDrawable(R.drawable.shape_botton_gray_r5));
            }else {
                tv_date.setText(scheduleBean.clinic_date);
                tv_have.setText("无号");
                tv_register.setClickable(false);
                tv_register.setBackground(getResources().getDrawable(R.drawable.shape_botton_gray_r5));
            }
        }else{
            showTodayWithoutNumbers();
        }
    }

    /**
     * Shows today's date as 无号, with the register button greyed out and unclickable.
     */
    private void showTodayWithoutNumbers() {
        tv_date.setText(TimeUtils.getCurrentDate());
        tv_have.setText("无号");
        tv_register.setClickable(false);
        tv_register.setBackground(getResources().getDrawable(R.drawable.shape_botton_gray_r5));
    }

    /**
     * Holds today's schedule entry between initView calls and is read by the register click
     * listener.
     */
    DepartmentScheduleSourceBean scheduleBean=null;

    /**
     * Builds the 科室特色： prefix plus the feature text, or 暂无 when the feature is empty. When
     * shouldEllipsisSpecialty is set, the text is cut to 2 lines within mTextViewWidth and the
     * arrow points down; otherwise the full text is shown and the arrow points up. Clicking the
     * arrow or the text flips the flag on the bean and redraws, so the expanded state belongs to
     * that bean.
     */
    private void refreshDepartmentFeature(final DepartmentScheduleInfoBean scheduleInfo) {
        String featureText = "科室特色：";
        featureText += TextUtils.isEmpty(scheduleInfo.department_feature) ? "暂无" : scheduleInfo.department_feature;
        if (scheduleInfo.shouldEllipsisSpecialty) {
            int screenWidth = DisplayHelperUtils.getScreenWidth() / 3;
            featureText = CommonUtils.getShowMoreSubString(mDepartmentFeature, featureText, mTextViewWidth, 2,screenWidth);
            mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);
        } else {
            mShowMoreArrow.setImageResource(R.drawable.icon_arrow_up);
        }
        View.OnClickListener onclickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scheduleInfo.shouldEllipsisSpecialty = !scheduleInfo.shouldEllipsisSpecialty;
                refreshDepartmentFeature(scheduleInfo);
            }
        };
        mShowMoreArrow.setOnClickListener(onclickListener);
        mDepartmentFeature.setOnClickListener(onclickListener);
        // Highlight range 0 to 5 covers exactly the five characters of the 科室特色： prefix.
        mDepartmentFeature.setText(CommonUtils.getHighLightText(featureText, ContextCompat.getColor(this, R.color.btn_blue), 0, 5));
    }

    /**
     * A null info shows the empty-data view and leaves the fields and the content already shown
     * unchanged. Otherwise all five fields are replaced before initView redraws.
     */
    public void setDepartmentsAppointment(DepartmentScheduleInfoBean info,String mHospitalId,String mHospitalName,String hos_area,String mCurentPatientID) {
        if (info == null) {
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mScheduleInfo=info;
            this.mHospitalId=mHospitalId;
            this.mHospitalName=mHospitalName;
            this.hos_area=hos_area;
            this.mCurentPatientID=mCurentPatientID;
            initView();
        }
    }
}
