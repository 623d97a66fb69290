/*
 * Shows a department's clinic dates in a RecyclerView, one cell per date with the day, weekday and
 * booking state. The constructor rebuilds the input into one bean per date, sorted in ascending
 * order. onBindViewHolder resets each recycled cell's colours, then picks its label and
 * clickability from has_num. Only bookable cells call the listener set through
 * setOnItemClickListener, which must be set before such a tap.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HospitalDepartmentDataPagerAdapter extends RecyclerView.Adapter<HospitalDepartmentDataPagerAdapter.ViewHolder> {
    private Context mContext;
    List<DepartmentScheduleSourceBean> mScheduleSourceList;
    private setOnRecyclerViewItemClickListener mRecyclerView;
    public HospitalDepartmentDataPagerAdapter(Context context,List<DepartmentScheduleSourceBean> list) {
        mContext = context;
        // Dates are sorted as strings, which matches date order only for fixed-width year-first
        // strings. The substring(5) in binding relies on that same shape.
        List<String> dateStrList = new ArrayList<>();
        for(int i = 0;i<list.size();i++){
            String dateStr=list.get(i).clinic_date;
            dateStrList.add(dateStr);
        }

        // 升序排序
        Collections.sort(dateStrList);


        List<DepartmentScheduleSourceBean> mergeScheduleList = new ArrayList<>();
        // Each sorted date gets a fresh bean carrying only the date and has_num. When inputs share
        // a date, the last input's has_num wins and the date repeats once per duplicate. For
        // example, inputs (B,"1"), (A,"0"), (B,"3") with A before B give three cells: A "0", B
        // "3", B "3".
        for (String dateStr:dateStrList){
            DepartmentScheduleSourceBean departmentScheduleSourceBean = new DepartmentScheduleSourceBean();
            departmentScheduleSourceBean.clinic_date  = dateStr;
            for (int i=0;i<list.size();i++){
                String clinic_date = list.get(i).clinic_date;
                if(dateStr.equals(clinic_date)){
                    departmentScheduleSourceBean.has_num = list.get(i).has_num;
                }
            }
            mergeScheduleList.add(departmentScheduleSourceBean);
        }
        mScheduleSourceList = mergeScheduleList;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_data, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DepartmentScheduleSourceBean scheduleBean = mScheduleSourceList.get(position);
        // Drops the first five characters, so a yyyy-MM-dd date shows as MM-dd.
        holder.subTime.setText(scheduleBean.clinic_date.substring(5));
        holder.tvWeek.setText(scheduleBean.getClinicWeekDay());
        // Every bind first restores the enabled state and the default colours captured in the
        // holder. A recycled cell may still carry another date's colours or disabled state.
        holder.hasNo.setEnabled(true);
        holder.llMain.setEnabled(true);
        holder.hasNo.setTextColor(holder.defaultHasNoColors);
        holder.subTime.setTextColor(holder.defaultSubTimeColors);
        holder.tvWeek.setTextColor(holder.defaultTvWeekColors);
        // "1" marks a bookable cell: "挂号" in blue when the date equals TimeUtils.getCurrentDate(),
        // otherwise "预约" in teal. "0" shows "无号", "3" shows "约满", and any other value shows "停诊";
        // all three disable the cell.
        if (scheduleBean.has_num.equals("1")) {
            holder.hasNo.setEnabled(true);
            if (scheduleBean.clinic_date.equals(TimeUtils.getCurrentDate())) {
                holder.hasNo.setText("挂号");
                holder.hasNo.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
                holder.subTime.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
                holder.tvWeek.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
            } else {
                holder.hasNo.setText("预约");
                holder.hasNo.setTextColor(mContext.getResources().getColor(R.color.tx_color_02c9bf));
                holder.subTime.setTextColor(mContext.getResources().getColor(R.color.tx_color_02c9bf));
                holder.tvWeek.setTextColor(mContext.getResources().getColor(R.color.tx_color_02c9bf));

            }

            // Only this branch sets a listener. A disabled cell may keep a listener from an
            // earlier bind, but a disabled view does not fire clicks.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mRecyclerView is the item-click callback, not a RecyclerView.
                    mRecyclerView.onRecyclerViewItemClick(  scheduleBean);
                }
            });
        } else if (scheduleBean.has_num.equals("0")) {
            holder.hasNo.setText("无号");
            holder.llMain.setEnabled(false);
        } else if (scheduleBean.has_num.equals("3")) {
            holder.hasNo.setText("约满");
            holder.llMain.setEnabled(false);
        } else {
            holder.hasNo.setText("停诊");
            holder.llMain.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return mScheduleSourceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subTime;
        TextView tvWeek;
        TextView hasNo;
        LinearLayout llMain;
        ColorStateList defaultSubTimeColors;
        ColorStateList defaultTvWeekColors;
        ColorStateList defaultHasNoColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured before any bind changes the colours, so these hold the layout's original
            // colours.
            defaultSubTimeColors = subTime.getTextColors();
            defaultTvWeekColors = tvWeek.getTextColors();
            defaultHasNoColors = hasNo.getTextColors();
        }
    }

    public void setOnItemClickListener (setOnRecyclerViewItemClickListener recyclerView){
        this.mRecyclerView = recyclerView;
    }

    /**
     * Callback for a tap on a bookable date cell.
     */
    public  abstract static class setOnRecyclerViewItemClickListener{
        public abstract void onRecyclerViewItemClick(DepartmentScheduleSourceBean scheduleBean);
    }
}
