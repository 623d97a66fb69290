/*
 * Shows one list row per doctor: photo, name, title, department, a specialty blurb that switches
 * between a shortened and a full form, and the doctor's schedule slot for today. createView reuses
 * recycled rows through ViewHolder, fills them from the DepartmentDoctorScheduleInfoBean at that
 * position, and picks the schedule entry whose clinic_date equals the current date. Only a slot
 * whose has_num is "1" wires the register button to the listener given to
 * setOnItemRecyclerClickListener, so that listener must be set before such a tap. Toggling the
 * blurb flips a flag stored on the bean and redraws the whole list.
 */
package com.torrivio.yzfyuser.view.activity.register;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DisplayHelperUtils;
import appframe.utils.CommonUtils;
import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.view.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReSpecialistClinicAdapter extends MyBaseAdapter<DepartmentDoctorScheduleInfoBean> {

    List<DepartmentScheduleInfoBean> list;
    float mTextViewWidth;
    Context mContext;
    private RecyclerViewItemClickListener mRecyclerViewItemClickListener;
    ArrayList<DepartmentDoctorScheduleInfoBean> mDoctorList = new ArrayList<>();

    /**
     * Receives the row position and the matched schedule entry when a bookable register button is
     * tapped.
     */
    public static abstract class RecyclerViewItemClickListener {
        public abstract void onRecyclerViewItemClick(int pos, DepartmentScheduleSourceBean beans);
    }

    public ReSpecialistClinicAdapter(Context context ,List<DepartmentDoctorScheduleInfoBean> doctors) {
        super(doctors);
        this.mContext= context;
        // Width left for the specialty text: the screen width minus two margin dimensions, passed
        // to the shortening helper in createView. For example, a 1080 px screen with margins
        // resolving to 30 and 24 px gives 1026 px.
        mTextViewWidth = DisplayHelperUtils.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.px30_margin) - mContext.getResources().getDimensionPixelSize(R.dimen.px24_margin);
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder  =null;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder is stored as the tag; otherwise the tag already holds the holder from that
        // earlier inflation.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.frag_re_special_clinic, null);
             viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        final DepartmentDoctorScheduleInfoBean doctorsBean = getItem(position);

        // An empty or null specialty gets a placeholder after the fixed prefix. The prefix is
        // three characters long, which is why the highlight below covers indexes 0 to 3.
        String text = "擅长：" + (TextUtils.isEmpty(doctorsBean.doctor_specialty) ? "暂无" : doctorsBean.doctor_specialty);
        // When the bean's flag is set, the helper is given the text view, the width, a line count
        // of 2 and a third of the screen width to cut the text, and the arrow shows the down icon.
        if(doctorsBean.shouldEllipsisSpecialty) {
            text = CommonUtils.getShowMoreSubString(viewHolder.mDoctorDes,text,mTextViewWidth,2,DisplayHelperUtils.getScreenWidth()/3);
            viewHolder.mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);
        } else {
            viewHolder.mShowMoreArrow.setImageResource(R.drawable.icon_arrow);
        }
        //是否展示全部的展示箭头
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag lives on the bean, not on the holder, so the choice survives row
                // recycling; notifyDataSetChanged runs createView again to apply it.
                doctorsBean.shouldEllipsisSpecialty = !doctorsBean.shouldEllipsisSpecialty;
                notifyDataSetChanged();
            }
        };
        viewHolder.mShowMoreArrow.setOnClickListener(listener);
        viewHolder.mDoctorDes.setOnClickListener(listener);
        // Colours characters 0 to 3, the prefix added above, with R.color.btn_blue.
        viewHolder.mDoctorDes.setText(CommonUtils.getHighLightText(text, ContextCompat.getColor(mContext, R.color.btn_blue),0,3));

        viewHolder.mDoctorName.setText(doctorsBean.doctor_name);
        viewHolder.mDepartment.setText(doctorsBean.department_name);

        // INVISIBLE rather than GONE keeps the title's space in the layout when there is no title.
        if(TextUtils.isEmpty(doctorsBean.cli_job_title)) {
            viewHolder.mDoctorTitle.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.mDoctorTitle.setVisibility(View.VISIBLE);
            viewHolder.mDoctorTitle.setText(doctorsBean.cli_job_title);
        }
        // A null photo is replaced by an empty string before loading, and the placeholder drawable
        // fills the view meanwhile; dontAnimate skips the crossfade.
        Glide.with(mContext)
                .load(doctorsBean.photo == null ? "" : doctorsBean.photo)
                .dontAnimate()
                .placeholder(R.drawable.pic_doctor_rec)
                .into(viewHolder.mDoctorLogo);

        DepartmentScheduleSourceBean departmentScheduleSourceBean = null;
        // Scans every schedule entry; if several carry today's date, the last one wins.
        for(int i=0;i<doctorsBean.scheduleSourceList.size();i++){
            if (doctorsBean.scheduleSourceList.get(i).clinic_date.equals(TimeUtils.getCurrentDate())){
              departmentScheduleSourceBean = doctorsBean.scheduleSourceList.get(i);
            }
        }
        // A final copy, so the click listener below can capture the matched entry.
        final DepartmentScheduleSourceBean rowSource = departmentScheduleSourceBean;
        if (departmentScheduleSourceBean!=null) {
            viewHolder.tv_register.setVisibility(View.VISIBLE);
        } else {
            // Rows without a match hide the register button and return early, leaving date and
            // status views as the recycled row left them.
            viewHolder.tv_register.setVisibility(View.GONE);
            return convertView;
        }
        // has_num "1" marks a bookable slot: the button gets the active background and a listener
        // that reports this position and entry. The codes "0", "2" and "3" only change the status
        // text, and any other value leaves whatever status text the recycled row already had.
        if (departmentScheduleSourceBean.has_num.equals("1")) {
            viewHolder.tv_date.setText(departmentScheduleSourceBean.clinic_date);
            viewHolder.tv_have.setText("有号");
            viewHolder.tv_register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecyclerViewItemClickListener.onRecyclerViewItemClick(position,rowSource );
                }
            });
            viewHolder.tv_register.setBackground(mContext.getResources().getDrawable(R.drawable.shape_botton_r5));
        } else {
            viewHolder.tv_date.setText(departmentScheduleSourceBean.clinic_date);
            if (departmentScheduleSourceBean.has_num.equals("0")) {
                viewHolder.tv_have.setText("无号");
            } else if (departmentScheduleSourceBean.has_num.equals("2")) {
                viewHolder.tv_have.setText("停诊");
            } else if (departmentScheduleSourceBean.has_num.equals("3")) {
                viewHolder.tv_have.setText("约满");
            }
            // The grey background and the cleared clickable flag mark the slot as not bookable.
            viewHolder.tv_register.setClickable(false);
            viewHolder.tv_register.setBackground(mContext.getResources().getDrawable(R.drawable.shape_botton_gray_r5));
        }

        return convertView;
    }

    public void setOnItemRecyclerClickListener(RecyclerViewItemClickListener listener){
        this.mRecyclerViewItemClickListener = listener;
    }


    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields once per inflation, in
     * the constructor.
     */
    class ViewHolder{
        @BindView(R.id.appointment_data_empty)
        TextView  mEmpty;
        @BindView(R.id.iv_arrow_des)
        ImageView mShowMoreArrow;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.doc_title)
        TextView mDoctorTitle;
        @BindView(R.id.tv_department)
        TextView mDepartment;
        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_have)
        TextView tv_have;
        @BindView(R.id.tv_register)
        TextView tv_register;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
