/*
 * Shows a week-long outpatient timetable in a RecyclerView. Each row is one department, followed
 * by mShowDays day columns, and each column is split into morning and afternoon lists of doctor
 * names. setData stores the department list and refreshes. onBindViewHolder hands each department
 * bean to its holder, which filters that department's doctors by date and half-day and rebuilds
 * the name views. The header scroller passed to the constructor and every row scroller are
 * registered with one shared GlobalScrollViewObserver. A doctor-click listener can be set at any
 * time before taps.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.TablesByDeptBean;
import com.torrivio.yzfyuser.model.TablesDoctorBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.globalscroll.GlobalScrollViewObserver;
import com.torrivio.yzfyuser.view.widget.globalscroll.MyHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:医生门诊时间表
 */

public class DoctorScheduleAdapter extends RecyclerView.Adapter<DoctorScheduleAdapter.ScheduleViewHolder>{

    private Context mContext;
    /**
     * Number of day columns per row. Each holder inflates and fills exactly this many, passing day
     * offsets 0 through 6 to TimeUtils.addDay.
     */
    public static final int mShowDays = 7;
    MyHScrollView mHeadScrollView;
    private List<TablesByDeptBean> mDepartmentScheduleList;
    /**
     * One observer instance, given to the header scroller here and to every row's MyHScrollView in
     * ScheduleViewHolder.setData, so all of them are linked through the same object.
     */
    GlobalScrollViewObserver mScrollObserver;
    OnItemClickListener<TablesDoctorBean> mListener;

    public DoctorScheduleAdapter(Context context,MyHScrollView headScrollView){
        mContext = context;
        mHeadScrollView = headScrollView;
        mScrollObserver = new GlobalScrollViewObserver();
        // The header registers when the adapter is built, so rows bound later join the same
        // observer.
        mHeadScrollView.setGlobalScrollObserver(mScrollObserver);
    }

    public void setOnDoctorClickListener(OnItemClickListener<TablesDoctorBean> listener){
        mListener = listener;
    }

    public void setData(List<TablesByDeptBean> list){
        mDepartmentScheduleList = list;
        notifyDataSetChanged();
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_roa_horizontal_scroll,parent,false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is null until setData runs, and that case yields zero rows rather than a crash.
        return mDepartmentScheduleList ==null ? 0 : mDepartmentScheduleList.size();
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        // Only positions below getItemCount reach here, so the list is non-null at this point.
        holder.setData(position,mDepartmentScheduleList.get(position));
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder{

        TextView departmentNameTv;
        LinearLayout doctorNameLinearContainer;
        MyHScrollView doctorNameHorizontalScroll;

        /**
         * One day-column view per index from 0 to mShowDays-1. They are inflated once per holder
         * and reused on every bind, so setData refills them rather than inflating new ones.
         */
        List<View> mDayViews;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            System.out.println("create ------------------->ScheduleViewHolder");
            // 加载天数的布局
            mDayViews = new ArrayList<>();
            // mShowDays columns, one per day, as the loop in setData adds them.
            for (int i = 0; i < mShowDays; i++) {
                // Inflated without a parent because setData attaches it to
                // doctorNameLinearContainer later.
                View dayView = LayoutInflater.from(mContext).inflate(R.layout.item_roa_day_content, null);
                mDayViews.add(dayView);
            }

        }

        public void setData(int mainPosition,TablesByDeptBean bean){
            departmentNameTv.setText(bean.department_name);
            // Removing all children first detaches the reused day views from the previous bind.
            // Adding a view that still has a parent throws IllegalStateException.
            doctorNameLinearContainer.removeAllViews();

            for(int day = 0;day<mShowDays;day++){
                doctorNameLinearContainer.addView(createDayDoctorNameView(mainPosition,day,bean.list));
            }

            // Set on every bind because holders are recycled across positions; each row scroller
            // gets the same shared observer.
            doctorNameHorizontalScroll.setGlobalScrollObserver(mScrollObserver);
        }

        /**
         * 生成某一天的上下午的医生名字布局
         */
        private View createDayDoctorNameView(int dep,int day, List<TablesDoctorBean> doctorList) {

            // A doctor lands in this column only when clinic_date equals this string exactly, so
            // both sides must use the format produced by TimeUtils.dateToStr.
            String currentPageDate = TimeUtils.dateToStr(TimeUtils.addDay(day));

            View view1 = mDayViews.get(day);
            LinearLayout amLayout = (LinearLayout) view1.findViewById(R.id.name_am);
            LinearLayout pmLayout = (LinearLayout) view1.findViewById(R.id.name_pm);

            List<TablesDoctorBean> amDoctorList = new ArrayList<>();
            List<TablesDoctorBean> pmDoctorList = new ArrayList<>();
            for (int i = 0; i < doctorList.size(); i++) {
                TablesDoctorBean doctor = doctorList.get(i);
                // Doctors with an empty clinic date, or one for another day, are left out of this
                // column.
                if (TextUtils.isEmpty(doctor.clinic_date) || !doctor.clinic_date.equals(currentPageDate)) {
                    continue;
                }
                // clinic_time picks the half: morning ("上午") goes to am, afternoon ("下午") to pm,
                // full day ("全天") to both, and any other value is dropped. For example, a full-day
                // doctor on this date appears once in each half.
                switch (doctor.clinic_time) {
                    case "上午":
                        amDoctorList.add(doctor);
                        break;
                    case "下午":
                        pmDoctorList.add(doctor);
                        break;
                    case "全天":
                        amDoctorList.add(doctor);
                        pmDoctorList.add(doctor);
                        break;
                    default:
                        break;
                }
            }

            // 加载上午的布局
            addHalfDayDoctorView(dep,amLayout, amDoctorList);
            // 加载下午的布局
            addHalfDayDoctorView(dep,pmLayout, pmDoctorList);

            return view1;
        }

        /**
         * 为每半天添加名字
         */
        private void addHalfDayDoctorView(int itemPosition,LinearLayout amLayout, List<TablesDoctorBean> datas) {
            // Clears the names from the previous bind, since the day view is reused.
            amLayout.removeAllViews();
            if (null == datas || datas.size() == 0) {
                // An empty half gets one blank bean, so the slot still shows a single empty name
                // cell. Its click does nothing because its doctor_name is empty.
                datas.add(new TablesDoctorBean());
            }
            for (int i = 0; i < datas.size(); i++) {
                final TablesDoctorBean bean = datas.get(i);
                View doctoreView = View.inflate(mContext, R.layout.item_roa_doctor_name, null);
                TextView doctorName = (TextView) doctoreView.findViewById(R.id.doctor_name);
                View bottomLine = doctoreView.findViewById(R.id.bottom_line);
                doctorName.setText(bean.doctor_name);
                // 判断颜色
                if (!TextUtils.isEmpty(bean.cli_job_title)) {
                    if (bean.cli_job_title.contains("副")) {
                        doctorName.setTextColor(ContextCompat.getColor(mContext, R.color.blue_36ACFE));
                    } else {
                        doctorName.setTextColor(ContextCompat.getColor(mContext, R.color.tx_color_red_fe7f7f));
                    }
                } else {
                    doctorName.setTextColor(ContextCompat.getColor(mContext, R.color.tx_color_333333));
                }

                doctorName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank placeholder beans never reach the listener. itemPosition is the
                        // department row index, not the doctor's index within the half.
                        if (mListener != null && !TextUtils.isEmpty(bean.doctor_name)) {
                            mListener.onItemClick(itemPosition,bean);
                        }
                    }
                });
                // The last name in a half hides its divider. INVISIBLE keeps its space so the
                // cells still line up.
                if (i == datas.size() - 1) {
                    bottomLine.setVisibility(View.INVISIBLE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
                // Giving every name weight 1 shares the half's spare space equally among its
                // names.
                amLayout.addView(doctoreView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }

    }
}
