/*
 * Fills a list with one row per doctor and reuses rows through a ViewHolder stored in the view
 * tag. Each row shows the photo, the name, a styled job title, a specialty text that can be
 * collapsed or expanded, and up to two schedule buttons with a price and an online registration
 * count. The collapsed state lives on each bean; a tap flips it and calls notifyDataSetChanged so
 * rows are rebuilt from that state. Taps on schedule buttons go to the listener from
 * setOnItemClickListener, along with the row position and the chosen schedule.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.CommonUtils;
import appframe.utils.DisplayHelperUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentCommonScheduleDetailBean;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.List;

public class DoctorAdapter extends MyBaseAdapter<DepartmentDoctorScheduleInfoBean> {

    private int index = -1;

    private Context mContext;

    float mSpecialtyTextViewWidth;

    public DoctorAdapter(Context ct, List<DepartmentDoctorScheduleInfoBean> doctorScheduleBeanList) {
        super(doctorScheduleBeanList);
        mContext = ct;
        // Width given to the specialty text: screen width less two margins, computed once here.
        mSpecialtyTextViewWidth = DisplayHelperUtils.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.px190_margin)
                - mContext.getResources().getDimensionPixelSize(R.dimen.px8_margin);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;

        // A recycled view brings back its holder from the tag, so every value below is set on each
        // call to overwrite the previous doctor's data.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_doctors_schedule_new, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final DepartmentDoctorScheduleInfoBean doctorsBean = getItem(position);

        // A missing specialty reads 暂无; the highlight range 0 to 3 spans the three-character
        // prefix 擅长：.
        String specialtyDesc = "擅长：" + (TextUtils.isEmpty(doctorsBean.doctor_specialty) ? "暂无" : doctorsBean.doctor_specialty);

        String showText;
        if (doctorsBean.shouldEllipsisSpecialty) {           // 收起状态,擅长文字截断为2行
            // Gets the view, the text, the width, a limit of 2 lines and one fifth of the width.
            showText = CommonUtils.getShowMoreSubString(holder.mDoctorDes, specialtyDesc, mSpecialtyTextViewWidth, 2, mSpecialtyTextViewWidth / 5);
            holder.mShowMoreArrow.setImageResource(R.drawable.icon_arrow_down);

        } else {                                               // 展开状态,显示全部文字
            showText = specialtyDesc;
            holder.mShowMoreArrow.setImageResource(R.drawable.icon_arrow_up);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeping the flag on the bean lets it survive row recycling; the refresh runs
                // createView again, which picks the text and the arrow from the flag.
                doctorsBean.shouldEllipsisSpecialty = !doctorsBean.shouldEllipsisSpecialty;

                notifyDataSetChanged();
            }
        };

        // 点击"更多"按钮,切换介绍的展开状态,即时更换'更多'按钮的样式
        holder.mShowMoreArrow.setOnClickListener(listener);
        holder.mDoctorDes.setOnClickListener(listener);

        holder.mDoctorDes.setText(CommonUtils.getHighLightText(showText, ContextCompat.getColor(mContext, R.color.tx_color_32b06b), 0, 3));

        holder.mDoctorName.setText(doctorsBean.doctor_name);
        if (TextUtils.isEmpty(doctorsBean.cli_job_title)) {
            holder.mDoctorTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.mDoctorTitle.setVisibility(View.VISIBLE);
            holder.mDoctorTitle.setText(doctorsBean.cli_job_title);
            // Titles containing 副 get the green style and other non-empty titles get orange; an
            // empty title is made INVISIBLE and so keeps its space.
            if (doctorsBean.cli_job_title.contains("副")) {

                holder.mDoctorTitle.setBackgroundResource(R.drawable.shape_rec_green_r2);
                holder.mDoctorTitle.setTextColor(ContextCompat.getColor(mContext,R.color.tx_color_32b06b));
            } else {
                holder.mDoctorTitle.setBackgroundResource(R.drawable.shape_rec_orange_r2);
                holder.mDoctorTitle.setTextColor(ContextCompat.getColor(mContext,R.color.orange_ff8a0c));
            }
        }
        // A null photo becomes an empty string, so Glide is never given null.
        String doctorPhotoImage = TextUtils.isEmpty(doctorsBean.photo) ? "" : doctorsBean.photo;

        Glide.with(mContext).load(doctorPhotoImage).dontAnimate()
                .placeholder(R.drawable.pic_default_doctor).into(holder.mDoctorLogo);

        if (doctorsBean.specialScheduleList != null && doctorsBean.specialScheduleList.size() > 0) {
            final List<DepartmentCommonScheduleDetailBean> specialScheduleList = doctorsBean.specialScheduleList;

            DepartmentCommonScheduleDetailBean scheduleDetailBean1 = specialScheduleList.get(0);
            // The clinic time is followed by (余n) only when clinic_distribution_no is set, e.g.
            // "5" appends "(余5)".
            holder.mSchedule1.setText(scheduleDetailBean1.clinic_time + (TextUtils.isEmpty(scheduleDetailBean1.clinic_distribution_no)? "" : "(余"+scheduleDetailBean1.clinic_distribution_no+")"));

            String scheduleMoney = scheduleDetailBean1.money + "";

            // Only the first two schedules are used; the price shown comes from the second one
            // when it exists.
            if (specialScheduleList.size() > 1) {
                DepartmentCommonScheduleDetailBean scheduleDetailBean2 = specialScheduleList.get(1);
                holder.mSchedule2.setText(scheduleDetailBean2.clinic_time + (TextUtils.isEmpty(scheduleDetailBean2.clinic_distribution_no)? "" : "(余"+scheduleDetailBean2.clinic_distribution_no+")"));
                holder.mSchedule2.setVisibility(View.VISIBLE);
                // Empty counts are written back into the beans as "0"; other non-numeric text
                // makes parseInt throw. Example: "3" and empty give 在线挂号量：3.
                if (TextUtils.isEmpty(scheduleDetailBean1.online_register_no)) {
                    scheduleDetailBean1.online_register_no = "0";
                }
                if (TextUtils.isEmpty(scheduleDetailBean2.online_register_no)) {
                    scheduleDetailBean2.online_register_no = "0";
                }
                holder.doc_title_num.setText("在线挂号量：" + (Integer.parseInt(scheduleDetailBean1.online_register_no) + Integer.parseInt(scheduleDetailBean2.online_register_no)));

                scheduleMoney = scheduleDetailBean2.money + "";

            } else {
                holder.mSchedule2.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(scheduleDetailBean1.online_register_no)) {
                    scheduleDetailBean1.online_register_no = "0";
                }
                holder.doc_title_num.setText("在线挂号量：" + Integer.parseInt(scheduleDetailBean1.online_register_no));

            }

            holder.mRemainNum.setText("¥" + scheduleMoney);

            // The listeners capture this call's position and list, and are attached again on every
            // bind, so a recycled button reports the current doctor.
            holder.mSchedule1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position, specialScheduleList.get(0));
                    }
                }
            });

            // With a single schedule this button is INVISIBLE, and get(1) here needs a second
            // entry.
            holder.mSchedule2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position, specialScheduleList.get(1));
                    }
                }
            });

            holder.mScheduleContainer.setVisibility(View.VISIBLE);
            holder.mEmpty.setVisibility(View.GONE);

        } else {        // 没有可显示的号源

            // The price is cleared so a recycled row shows no stale value.
            holder.mScheduleContainer.setVisibility(View.GONE);
            holder.mEmpty.setVisibility(View.VISIBLE);
            holder.mRemainNum.setText("");
        }

        return view;

    }

    // 监听item点击事件,用于处理用户点击的号源
    OnItemClickListener<DepartmentCommonScheduleDetailBean> mListener;

    public void setOnItemClickListener(OnItemClickListener<DepartmentCommonScheduleDetailBean> listener) {
        mListener = listener;
    }

    /**
     * Filled by ButterKnife through its generated binding, once per inflated row.
     */
    class ViewHolder {

        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;

        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;

        @BindView(R.id.doc_title)
        TextView mDoctorTitle;

        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;

        @BindView(R.id.appointment_data_empty)
        View mEmpty;

        @BindView(R.id.iv_arrow_des)
        ImageView mShowMoreArrow;

        @BindView(R.id.tv_remain_num)
        TextView mRemainNum;

        @BindView(R.id.ll_schedule)
        View mScheduleContainer;

        @BindView(R.id.schedule_1)
        Button mSchedule1;

        @BindView(R.id.schedule_2)
        Button mSchedule2;

        @BindView(R.id.doc_title_num)
        TextView doc_title_num;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
