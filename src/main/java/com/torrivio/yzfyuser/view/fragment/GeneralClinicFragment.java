/*
 * Shows one department's schedule for booking. The host calls setDepartmentsAppointment with the
 * schedule info, hospital and patient ids, which are stored and drawn by initView: name, logo,
 * feature text and a grid of bookable dates, or an empty notice. Tapping a date opens the
 * time-selection activity with every stored value as an extra. The feature text folds and unfolds
 * on tap by toggling a flag kept on the schedule bean. initView runs from both onCreateView and
 * setDepartmentsAppointment, and does nothing until schedule info exists.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.DisplayHelperUtils;
import appframe.utils.CommonUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectTimeActivity;
import com.torrivio.yzfyuser.view.adapter.DataListAdapter;

import java.util.ArrayList;

public class GeneralClinicFragment extends BaseFragment<AppointmentActionsCreator, AppointmentRegisterStore> {
    ImageView mDepartmentLogo;
    TextView mDepartmentName;
    TextView mDepartmentAddress;
    TextView mDepartmentFeature;

    TextView mAppointmentDataEmpty;
    GridView gvSelectData;
    ImageView mShowMoreArrow;
    DepartmentCategory category_address;
    /**
     * Pixel width available to the feature text: screen width minus the two margin dimensions. It
     * is used when cutting the folded text.
     */
    float mTextViewWidth;
    DepartmentScheduleInfoBean mScheduleInfo;//当前科室排班信息

    String mHospitalId;
    String mHospitalName;
    String hos_area;
    String mCurentPatientID;

    /**
     * Copy of the schedule shown in the grid, refilled in initView. The adapter itself is built
     * from getDepartmentSchedule(), not from this list.
     */
    private ArrayList<DepartmentScheduleSourceBean> mScheduleList = new ArrayList<DepartmentScheduleSourceBean>();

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
        View v = inflater.inflate(R.layout.fragment_general_clinic, container, false);
        ButterKnife.bind(this, v);

        // Computed before initView so that refreshDepartmentFeature has the width if schedule info
        // was supplied before the view was created.
        mTextViewWidth = DisplayHelperUtils.getScreenWidth()
                - getResources().getDimensionPixelSize(R.dimen.px29_margin) - getResources().getDimensionPixelSize(R.dimen.px24_margin);
        initView();

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initView() {
        // Without schedule info, the views stay as the layout inflated them until
        // setDepartmentsAppointment supplies it.
        if (mScheduleInfo == null)
            return;
        mDepartmentName.setText(mScheduleInfo.department_name);
        Glide.with(this)
                .load(mScheduleInfo.department_logo == null ? "" : mScheduleInfo.department_logo)
                .dontAnimate().placeholder(R.drawable.pic_generaldepartment).into(mDepartmentLogo);
        refreshDepartmentFeature(mScheduleInfo);

        // With bookable sources, each grid cell is a date and the empty notice is hidden.
        // Otherwise only the notice is shown, and the grid keeps whatever adapter it already had.
        if (mScheduleInfo.departmentHasNum()) {
            DataListAdapter dataListAdapter = new DataListAdapter(getActivity(), mScheduleInfo.getDepartmentSchedule());
            gvSelectData.setAdapter(dataListAdapter);
            mAppointmentDataEmpty.setVisibility(View.GONE);
            dataListAdapter.setOnclicked(new DataListAdapter.setOnclick() {
                @Override
                public void onClicked(DepartmentScheduleSourceBean scheduleBean) {
                    Intent intent = new Intent(getActivity(), AppointmentSelectTimeActivity.class);
                    intent.putExtra("scheduleSourceBean", scheduleBean);
                    intent.putExtra("departdoctorScheduleInfo", mScheduleInfo);
                    intent.putExtra("hospitalId", mHospitalId);
                    intent.putExtra("hospitalName", mHospitalName);
                    intent.putExtra("hos_area", hos_area);
                    intent.putExtra("CurentPatientID", mCurentPatientID);
                    // A clinic date that equals DateUtils.getCurrentDate() is sent as "register",
                    // and any other date as "appointment". This is a plain string equality, so
                    // both sides must use the same date format.
                    intent.putExtra("registerOrAppointment", scheduleBean.clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                    intent.putExtra("where_from", Constants.FROM_DEPARTMENT_TO_APPOINTMENT_REGISTER);
                    intent.putExtra("DepartmentCategory", category_address);
                    startActivity(intent);
                }
            });

            mScheduleList.clear();
            mScheduleList.addAll(mScheduleInfo.getDepartmentSchedule());
            dataListAdapter.notifyDataSetChanged();
        } else {
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void refreshDepartmentFeature(final DepartmentScheduleInfoBean scheduleInfoBean) {
        // The label "科室特色：" is five characters, four plus a full-width colon, which is why the
        // highlight below spans 0 to 5. An empty or null feature shows "暂无" after it.
        String text = "科室特色：" +
                (TextUtils.isEmpty(scheduleInfoBean.department_feature) ?
                        "暂无" : scheduleInfoBean.department_feature);
        // While the flag is set, the text is shortened by getShowMoreSubString with a two-line
        // limit and a third of the screen width as its last argument, and the down arrow shows.
        // Otherwise the full text and the up arrow show.
        if (scheduleInfoBean.shouldEllipsisSpecialty) {
            text = CommonUtils.getShowMoreSubString(mDepartmentFeature, text,
                    mTextViewWidth, 2, DisplayHelperUtils.getScreenWidth() / 3);
            mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);
        } else {
            mShowMoreArrow.setImageResource(R.drawable.icon_arrow_up);
        }

        // Both the arrow and the text flip the flag stored on the bean and redraw by calling this
        // method again. Each redraw also re-registers these listeners.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scheduleInfoBean.shouldEllipsisSpecialty = !scheduleInfoBean.shouldEllipsisSpecialty;
                refreshDepartmentFeature(scheduleInfoBean);
            }
        };
        mShowMoreArrow.setOnClickListener(listener);
        mDepartmentFeature.setOnClickListener(listener);

        // Colours only characters 0 to 4, the label, in the button blue; the feature text after it
        // keeps the default colour.
        mDepartmentFeature.setText(CommonUtils.getHighLightText(text,
                ContextCompat.getColor(getActivity(), R.color.btn_blue), 0, 5));
    }

    /**
     * A null schedule only reveals the empty notice and keeps earlier values. Otherwise all values
     * are replaced and the views are redrawn. This method touches views directly, so it must be
     * called after onCreateView has bound them.
     */
    public void setDepartmentsAppointment(DepartmentScheduleInfoBean departdoctorScheduleInfo,
                                          String mHospitalId,
                                          String mHospitalName,
                                          String hosArea,
                                          final String mCurentPatientID) {
        if (departdoctorScheduleInfo == null) {
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
            return;
        }

        mScheduleInfo = departdoctorScheduleInfo;
        this.mHospitalId = mHospitalId;
        this.mHospitalName = mHospitalName;
        this.hos_area = hosArea;
        this.mCurentPatientID = mCurentPatientID;
        initView();
    }


}
