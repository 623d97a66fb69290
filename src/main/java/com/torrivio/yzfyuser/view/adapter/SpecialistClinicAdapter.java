/*
 * Builds each row of a specialist clinic's doctor list: photo, name, department, title, a
 * specialty text that can be collapsed or expanded, and either a horizontal strip of schedule
 * entries or an empty notice. Rows are recycled through a ViewHolder stored in the row's tag. The
 * collapse state lives on each DepartmentDoctorScheduleInfoBean, so toggling it and calling
 * notifyDataSetChanged redraws every row from data. Clicks on a schedule entry are passed outward,
 * together with the doctor's row position, to the listener set by setOnItemRecyclerClickListener,
 * which must be set before any entry is clicked.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DisplayHelperUtils;
import appframe.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.view.widget.RecyclerViewsDecoration;

import java.util.ArrayList;
import java.util.List;

public class SpecialistClinicAdapter extends MyBaseAdapter<DepartmentDoctorScheduleInfoBean>{

    ArrayList<DepartmentDoctorScheduleInfoBean> mDoctorList  = new ArrayList<>();
    Context mContext;
    List<DepartmentScheduleInfoBean> list;
    /**
     * Width in pixels available to the specialty text: the screen width minus the px30 and px24
     * margin dimensions, computed once in the constructor. For example, on a 1080-pixel screen
     * with margins of 30 and 24 pixels it is 1026.
     */
    float mTextViewWidth;
    public SpecialistClinicAdapter(Context Context, List<DepartmentDoctorScheduleInfoBean> objList) {

        super(objList);
        this.mContext = Context;

        mTextViewWidth = DisplayHelperUtils.getScreenWidth()-
                                 mContext.getResources().getDimensionPixelSize(R.dimen.px30_margin)-
                                 mContext.getResources().getDimensionPixelSize(R.dimen.px24_margin);
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holer = null;
        // A new row inflates the layout and builds its holder once. A recycled row reuses the
        // holder kept in its tag, so every value below must be set again on each call.
        if(convertView==null){
            convertView = View.inflate(mContext, R.layout.frag_special_clinic, null);
            holer = new ViewHolder(convertView);
            convertView.setTag(holer);
        }else{
            holer = (ViewHolder) convertView.getTag();
        }
        final DepartmentDoctorScheduleInfoBean doctorsBean = getItem(position);

        // Adds the specialty label prefix, and uses the "none yet" text when the field is null or
        // empty.
        String specialty = "擅长：" + (TextUtils.isEmpty(doctorsBean.doctor_specialty)?"暂无":doctorsBean.doctor_specialty);
        // When the flag is set, the text is cut by CommonUtils.getShowMoreSubString using the
        // description view, the available width, two lines and a third of the screen width, and
        // the down-arrow icon is shown. Otherwise the full text is shown with the plain arrow.
        if(doctorsBean.shouldEllipsisSpecialty){
            specialty = CommonUtils.getShowMoreSubString(holer.mDoctorDes,specialty ,
                            mTextViewWidth,2, DisplayHelperUtils.getScreenWidth()/3);
            holer.mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);
        }else{
            holer.mShowMoreArrow.setImageResource(R.drawable.icon_arrow);
        }
        // One listener serves both the arrow and the description. It flips the flag on the bean
        // rather than on the view, so the state follows the data when rows are recycled.
        // notifyDataSetChanged then makes createView run again with the new flag.
        View.OnClickListener listener  = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doctorsBean.shouldEllipsisSpecialty = !doctorsBean.shouldEllipsisSpecialty ;
                notifyDataSetChanged();
            }
        };
        holer.mShowMoreArrow.setOnClickListener(listener);
        holer.mDoctorDes.setOnClickListener(listener);
        // The span from 0 to 3 matches the three characters of the label prefix, which is the part
        // colored btn_blue.
        holer.mDoctorDes.setText(CommonUtils.getHighLightText(specialty, ContextCompat.getColor(mContext,R.color.btn_blue),0,3));

        holer.mDoctorName.setText(doctorsBean.doctor_name);
        holer.mDepartment.setText(doctorsBean.department_name);
        // INVISIBLE rather than GONE keeps the title's space in the layout when a doctor has no
        // title.
        if(TextUtils.isEmpty(doctorsBean.cli_job_title))
            holer.mDoctorTitle.setVisibility(View.INVISIBLE);
        else {
            holer.mDoctorTitle.setVisibility(View.VISIBLE);
            holer.mDoctorTitle.setText(doctorsBean.cli_job_title);
        }

        // A null photo is replaced by an empty string before loading, and pic_doctor_rec is shown
        // as the placeholder.
        Glide.with(mContext)
                .load(doctorsBean.photo == null ? "" : doctorsBean.photo)
                .dontAnimate()
                .placeholder(R.drawable.pic_doctor_rec)
                .into(holer.mDoctorLogo);

        // A new schedule adapter is built on every bind, so the strip always shows this doctor's
        // scheduleSourceList, even in a recycled row. For the same reason, both branches set the
        // visibility of both views.
        if(doctorsBean.hasNum()){
            final HospitalDepartmentDataPagerAdapter adapter = new HospitalDepartmentDataPagerAdapter(mContext,doctorsBean.scheduleSourceList);
            holer.mAppointmentData.setAdapter(adapter);

            holer.mAppointmentData.setVisibility(View.VISIBLE);
            holer.mEmpty.setVisibility(View.GONE);

            adapter.setOnItemClickListener(new HospitalDepartmentDataPagerAdapter.setOnRecyclerViewItemClickListener() {
                @Override
                public void onRecyclerViewItemClick( DepartmentScheduleSourceBean departmentScheduleSourceBean) {

                    // position is the doctor's row, captured when this row was bound, so a click
                    // reports that row together with the tapped schedule entry.
                    mRecyclerViewItemClickListener.onRecyclerViewItemClick(position,departmentScheduleSourceBean);
                }
            });
        }else {
            holer.mAppointmentData.setVisibility(View.GONE);
            holer.mEmpty.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Receives schedule-entry clicks from every row. It is set from outside after construction.
     */
    private RecyclerViewItemClickListener mRecyclerViewItemClickListener;
    public void setOnItemRecyclerClickListener(RecyclerViewItemClickListener listener) {
        mRecyclerViewItemClickListener = listener;
    }
    public abstract static class RecyclerViewItemClickListener {
        public abstract void onRecyclerViewItemClick(int pos,DepartmentScheduleSourceBean departmentScheduleInfoBean);

    }

    class ViewHolder{
        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.doc_title)
        TextView mDoctorTitle;
        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;
        @BindView(R.id.rv_appointment_data)
        RecyclerView mAppointmentData;
        @BindView(R.id.appointment_data_empty)
        TextView  mEmpty;
        @BindView(R.id.iv_arrow_des)
        ImageView mShowMoreArrow;
        @BindView(R.id.tv_department)
        TextView  mDepartment;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
            // The layout manager and decoration are added only when the holder is created, once
            // per inflated row, so recycling does not stack decorations. This inner class reads
            // mContext from the enclosing adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAppointmentData.setLayoutManager(layoutManager);
            RecyclerViewsDecoration decoration = new RecyclerViewsDecoration(mContext);
            mAppointmentData.addItemDecoration(decoration);
        }
    }

}
