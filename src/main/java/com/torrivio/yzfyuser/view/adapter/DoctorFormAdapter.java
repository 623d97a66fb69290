/*
 * Fills a list with one row per department; each row holds a horizontal strip of seven day columns
 * starting tomorrow, and each column is split into a morning and an afternoon list of doctor
 * names. getView inflates a row or recycles one, then the ViewHolder rebuilds every day column
 * from the department's doctor list. It matches each doctor's clinic_date to the column's date and
 * sorts the doctor by clinic_time. The header scroll view and every row's scroll view get the same
 * GlobalScrollViewObserver, created in the constructor. Tapping a named doctor reports the whole
 * department item to the listener, not the doctor.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import java.util.Date;
import java.util.List;

@Deprecated
public class DoctorFormAdapter extends BaseAdapter {
    private Context context;
    private List<TablesByDeptBean> mDepartmentScheduleList;
    /**
     * Set to TimeUtils.addDay(1) at construction; the day columns work out their own dates with
     * TimeUtils.addDay(dayIndex + 1) instead of reading this field.
     */
    Date mScheduleStartDate;
    OnItemClickListener<TablesByDeptBean> mListener;
    MyHScrollView mHeadScrollView;
    //统一的滚动监听
    GlobalScrollViewObserver mScrollObserver;
    /**
     * Number of day columns per row; the ViewHolder pre-inflates this many day views and
     * setUpDayDoctorView fills this many, so both follow any change here.
     */
    public final static int mShowDays = 7;

    /**
     * headerScrollView must be non-null, because the shared observer is attached to it here before
     * any row exists.
     */
    public DoctorFormAdapter(Context context, List<TablesByDeptBean> data, MyHScrollView headerScrollView) {
        super();
        this.context = context;
        this.mDepartmentScheduleList = data;
        this.mHeadScrollView = headerScrollView;
        mScheduleStartDate = TimeUtils.addDay(1);
        mScrollObserver=new GlobalScrollViewObserver();
        mHeadScrollView.setGlobalScrollObserver(mScrollObserver);
    }

    public void setOnDoctorClickListener(OnItemClickListener<TablesByDeptBean> listener) {
        this.mListener = listener;
    }

    public void setData(List<TablesByDeptBean> data) {
        this.mDepartmentScheduleList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so setData(null) empties the list.
        return mDepartmentScheduleList == null ? 0 : mDepartmentScheduleList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDepartmentScheduleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView,
                        ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated with no parent, and its scroll view is registered with the shared
        // observer only here, so a recycled row keeps its registration without another call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_roa_horizontal_scroll, null);
            holder = new ViewHolder(convertView);
            holder.doctorNameHorizontalScroll.setGlobalScrollObserver(mScrollObserver);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

//        接诊情况
        List<TablesDoctorBean> dayDoctorList = mDepartmentScheduleList.get(position).list;
        holder.departmentNameTv.setText(mDepartmentScheduleList.get(position).department_name);
        // Every bind rebuilds all day columns, so nothing from the row's previous department stays
        // on screen.
        holder.setUpDayDoctorView(position, dayDoctorList);

        return convertView;
    }

    /**
     * Inflates a fresh day view on each call, unlike the ViewHolder method of the same name, which
     * reuses its pre-inflated views.
     */
    private View createDayDoctorNameView(final int itemPosition, int dayIndex, List<TablesDoctorBean> dayDoctorList) {
        // Column dayIndex shows today plus dayIndex + 1 days, so 0 is tomorrow and 6 is seven days
        // ahead; the match is exact string equality, so clinic_date must use the same format as
        // TimeUtils.dateToStr.
        String dateStr = TimeUtils.dateToStr(TimeUtils.addDay(dayIndex + 1));
        View dayDoctorNameView = LayoutInflater.from(context).inflate(R.layout.item_roa_day_content, null);
        LinearLayout amDoctorName = (LinearLayout) dayDoctorNameView.findViewById(R.id.name_am);
        LinearLayout pmDoctorName = (LinearLayout) dayDoctorNameView.findViewById(R.id.name_pm);
        List<TablesDoctorBean> amList = new ArrayList<>();
        List<TablesDoctorBean> pmList = new ArrayList<>();
        for (int j = 0; j < dayDoctorList.size(); j++) {
            final TablesDoctorBean doctorBean = dayDoctorList.get(j);

            if (TextUtils.isEmpty(doctorBean.clinic_date) || !doctorBean.clinic_date.equals(dateStr)) {
                continue;
            }
            // "全天" entries go into both half-day lists, and the other two values go into one list
            // each; any other clinic_time value is dropped.
            switch (doctorBean.clinic_time) {
                case "全天":
                    amList.add(doctorBean);
                    pmList.add(doctorBean);
                    break;
                case "上午":
                    amList.add(doctorBean);
                    break;
                case "下午":
                    pmList.add(doctorBean);
                    break;
            }
        }

        addHalfDayDoctorView(itemPosition, amDoctorName, amList);
        addHalfDayDoctorView(itemPosition, pmDoctorName, pmList);

        return dayDoctorNameView;
    }

    /**
     * An empty list gets one blank TablesDoctorBean, so the half-day still shows a single empty
     * cell; that blank cell's name is empty, so the click check below ignores it.
     */
    private void addHalfDayDoctorView(final int itemPosition, LinearLayout parentLinearLayout, List<TablesDoctorBean> list) {
        if (list == null || list.size() == 0) {
            list.add(new TablesDoctorBean());
        }
        for (int i = 0; i < list.size(); i++) {
            final TablesDoctorBean doctor = list.get(i);
            View itemView = View.inflate(context, R.layout.item_roa_doctor_name, null);
            TextView docName = (TextView) itemView.findViewById(R.id.doctor_name);
            View bottomLine = itemView.findViewById(R.id.bottom_line);

            docName.setText(doctor.doctor_name);
            // A job title containing "副" turns the name blue, any other non-empty title turns it
            // red, and a missing title leaves it the plain text color.
            if (!TextUtils.isEmpty(doctor.cli_job_title)) {
                if (doctor.cli_job_title.contains("副")) {
                    docName.setTextColor(ContextCompat.getColor(context, R.color.blue_36ACFE));
                } else {
                    docName.setTextColor(ContextCompat.getColor(context, R.color.tx_color_red_fe7f7f));
                }
            } else {
                docName.setTextColor(ContextCompat.getColor(context, R.color.tx_color_333333));
            }

            docName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reports the department at itemPosition, which is captured when the
                    // column is built; since every bind rebuilds the columns, the position matches
                    // the row on screen.
                    if (mListener != null && !TextUtils.isEmpty(doctor.doctor_name)) {
                        mListener.onItemClick(itemPosition, mDepartmentScheduleList.get(itemPosition));
                    }
                }
            });

            // Only the last entry hides its divider: with three doctors, lines show under the
            // first two.
            if (i == list.size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            parentLinearLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Keeps the bound row views plus mShowDays day views inflated once, which are cleared and
     * refilled on each bind rather than inflated again.
     */
    class ViewHolder {
        TextView departmentNameTv;
        LinearLayout doctorNameLinearContainer;
        MyHScrollView doctorNameHorizontalScroll;
        List<View> mDayViews;

        public ViewHolder(View itemView) {
            // Fills the three view fields through the matching ViewBinding class, which throws if
            // the row layout lacks any of their ids.
            butterknife.ButterKnife.bind(this, itemView);
            mDayViews = new ArrayList<>();
            for (int i = 0; i < mShowDays; i++) {
                View dayDoctorNameView = LayoutInflater.from(context).inflate(R.layout.item_roa_day_content, null);
                mDayViews.add(dayDoctorNameView);
            }
        }

        public void setUpDayDoctorView(int itemPosition, List<TablesDoctorBean> dayDoctorList) {
            // The same day views are added again below, and a view that still has a parent cannot
            // be added elsewhere, so the container must be emptied first.
            doctorNameLinearContainer.removeAllViews();
            for (int i = 0; i < mShowDays; i++) {
                View dayDoctorNameView = createDayDoctorNameView(itemPosition, i, dayDoctorList);
                doctorNameLinearContainer.addView(dayDoctorNameView);
            }
        }

        private View createDayDoctorNameView(final int itemPosition, int dayIndex, List<TablesDoctorBean> dayDoctorList) {
            String dateStr = TimeUtils.dateToStr(TimeUtils.addDay(dayIndex + 1));
            View dayDoctorNameView = mDayViews.get(dayIndex);
            LinearLayout amDoctorName = (LinearLayout) dayDoctorNameView.findViewById(R.id.name_am);
            LinearLayout pmDoctorName = (LinearLayout) dayDoctorNameView.findViewById(R.id.name_pm);
            List<TablesDoctorBean> amList = new ArrayList<>();
            List<TablesDoctorBean> pmList = new ArrayList<>();
            for (int j = 0; j < dayDoctorList.size(); j++) {
                final TablesDoctorBean doctorBean = dayDoctorList.get(j);

                // Entries with no clinic_time are skipped here, so the String switch never
                // receives null, which would throw a NullPointerException.
                if (TextUtils.isEmpty(doctorBean.clinic_date) || !doctorBean.clinic_date.equals(dateStr)
                        || doctorBean.clinic_time == null) {
                    continue;
                }
                switch (doctorBean.clinic_time) {
                    case "全天":
                        amList.add(doctorBean);
                        pmList.add(doctorBean);
                        break;
                    case "上午":
                        amList.add(doctorBean);
                        break;
                    case "下午":
                        pmList.add(doctorBean);
                        break;
                }
            }

            addHalfDayDoctorView(itemPosition, amDoctorName, amList);
            addHalfDayDoctorView(itemPosition, pmDoctorName, pmList);

            return dayDoctorNameView;
        }


        private void addHalfDayDoctorView(final int itemPosition, LinearLayout parentLinearLayout, List<TablesDoctorBean> list) {
            // The day view is reused across binds, so its old names must be removed before the new
            // ones are added.
            parentLinearLayout.removeAllViews();
            if (list == null || list.size() == 0) {
                list.add(new TablesDoctorBean());
            }
            for (int i = 0; i < list.size(); i++) {
                final TablesDoctorBean doctor = list.get(i);
                View itemView = View.inflate(context, R.layout.item_roa_doctor_name, null);
                TextView docName = (TextView) itemView.findViewById(R.id.doctor_name);
                View bottomLine = itemView.findViewById(R.id.bottom_line);

                docName.setText(doctor.doctor_name);
                if (!TextUtils.isEmpty(doctor.cli_job_title)) {
                    if (doctor.cli_job_title.contains("副")) {
                        docName.setTextColor(ContextCompat.getColor(context, R.color.blue_36ACFE));
                    } else {
                        docName.setTextColor(ContextCompat.getColor(context, R.color.tx_color_red_fe7f7f));
                    }
                } else {
                    docName.setTextColor(ContextCompat.getColor(context, R.color.tx_color_333333));
                }

                // Logs each touch action and returns false, so the touch is not consumed and the
                // click listener below still fires.
                docName.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        System.out.println("docName onTouch++++++++" + event.getAction());
                        return false;
                    }
                });

                docName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null && !TextUtils.isEmpty(doctor.doctor_name)) {
                            mListener.onItemClick(itemPosition, mDepartmentScheduleList.get(itemPosition));
                        }
                    }
                });

                // With a single entry, including the blank placeholder, that entry is also the
                // last one, so no divider shows.
                if (i == list.size() - 1) {
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }

                // Equal weight of 1 shares the half-day container's space evenly among the names.
                parentLinearLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }
}
