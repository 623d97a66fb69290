/*
 * Shows one row per clinic day of a department schedule in an adapter-backed list. The constructor
 * rebuilds the caller's beans into a date-sorted list holding only clinic_date and has_num.
 * getView maps has_num to a label, colour and enabled state, and highlights today's date
 * differently. Tapping an enabled day hands its bean to the setOnclick callback.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataListAdapter extends BaseAdapter {

    private Context mContext;
    List<DepartmentScheduleSourceBean> scheduleSourceList;
    int i = 0;

    /**
     * Dates are sorted as strings, so the order is chronological only when all dates share one
     * zero-padded format. Each source entry yields one row, so duplicate dates give duplicate
     * rows, each taking has_num from the last source entry with that date. For example, sources
     * (B,1),(A,0),(B,0) give rows A/0, B/0, B/0. Other bean fields are not copied.
     */
    public DataListAdapter(Context context, List<DepartmentScheduleSourceBean> scheduleSourceList) {
        this.mContext = context;
        List<String> f_Time = new ArrayList<String>();
        for (int j = 0; j < scheduleSourceList.size(); j++) {
            f_Time.add(scheduleSourceList.get(j).clinic_date);
        }
        Collections.sort(f_Time);
        List<DepartmentScheduleSourceBean> scheduleSourceFormatList = new ArrayList<DepartmentScheduleSourceBean>();
        for (String string : f_Time) {
            DepartmentScheduleSourceBean scheduleSourceFormat = new DepartmentScheduleSourceBean();
            scheduleSourceFormat.clinic_date = string;
            for (int j = 0; j < scheduleSourceList.size(); j++) {
                if (string.equals(scheduleSourceList.get(j).clinic_date)) {
                    scheduleSourceFormat.has_num = scheduleSourceList.get(j).has_num;
                }
            }
            scheduleSourceFormatList.add(scheduleSourceFormat);
        }
        this.scheduleSourceList = scheduleSourceFormatList;
    }

    @Override
    public int getCount() {
        return scheduleSourceList.size();
    }

    @Override
    public Object getItem(int position) {
        return scheduleSourceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Standard view recycling: a new row is inflated only when there is no view to reuse, and
        // its holder travels in the view's tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DepartmentScheduleSourceBean scheduleSourceFormat = scheduleSourceList.get(position);
        // An empty clinic_date only disables the date text, and such rows get no label and no tap
        // handler. A non-empty date must have at least five characters, since substring(5) drops
        // the first five.
        if (!scheduleSourceList.get(position).clinic_date.equals("")) {
            holder.subTime.setText(scheduleSourceList.get(position).clinic_date.substring(5));
            holder.tv_week.setText(TimeUtils.getWeekDay(scheduleSourceList.get(position).clinic_date));
            // has_num 1 enables the row, with one colour for today (string equality with
            // TimeUtils.getCurrentDate) and another for other days. Values 0, 3 and anything else
            // disable it with different labels. has_num must not be null.
            if (scheduleSourceFormat.has_num.equals("1")) {
                holder.llMain.setEnabled(true);
                if (scheduleSourceFormat.clinic_date.equals(TimeUtils.getCurrentDate())) {
                    holder.has_no.setText("挂号");
                    holder.has_no.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
                    holder.tv_week.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
                    holder.subTime.setTextColor(mContext.getResources().getColor(R.color.btn_blue));
                } else {
                    holder.has_no.setText("预约");
                    holder.has_no.setTextColor(mContext.getResources().getColor(R.color.tx_color_02c9bf));
                    holder.tv_week.setTextColor(mContext.getResources().getColor(R.color.tx_color_02c9bf));
                    holder.subTime.setTextColor(mContext.getResources().getColor(R.color.tx_color_02c9bf));
                }
            } else if (scheduleSourceFormat.has_num.equals("0")) {
                holder.has_no.setText("无号");
                holder.llMain.setEnabled(false);
            } else if (scheduleSourceFormat.has_num.equals("3")) {
                holder.has_no.setText("约满");
                holder.llMain.setEnabled(false);
            } else {
                holder.has_no.setText("停诊");
                holder.llMain.setEnabled(false);
            }
            // Disabled views do not deliver clicks, so only has_num 1 rows reach the callback.
            // mClick must be set through setOnclicked before such a tap.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClick.onClicked(scheduleSourceList.get(position));
                }
            });
        } else {
            holder.subTime.setEnabled(false);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sub_time)
        TextView subTime;
        @BindView(R.id.tv_week)
        TextView tv_week;
        @BindView(R.id.has_no)
        TextView has_no;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Registers the single day-tap callback; a later call replaces it.
     */
    public void setOnclicked(setOnclick click) {
        this.mClick = click;
    }

    setOnclick mClick;

    public interface setOnclick {
        void onClicked(DepartmentScheduleSourceBean clickDay);
    }
}
