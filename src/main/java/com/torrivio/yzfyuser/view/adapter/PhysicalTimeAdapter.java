/*
 * Builds a calendar of bookable days for an AdapterView. The constructor makes 30 dated beans and
 * puts empty padding beans in front so that the first date lines up with its weekday. getView
 * marks a date as bookable when realDateList holds the same schedule_date with a source_num other
 * than "0". The caller picks a cell through setBg, which stores pos and redraws. The next getView
 * for that cell, if it is bookable, copies the source data into its bean, draws the circle and
 * passes the bean to showSelectDate.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.TimeUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.MedicalScheduleBean;

import java.util.ArrayList;
import java.util.List;

public class PhysicalTimeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's schedule entries and is read on every getView, so changes to this same
     * list object show on the next redraw.
     */
    List<MedicalScheduleBean> realDateList;
    /**
     * Holds the grid cells: leading padding beans with a null schedule_date, then the 30 dated
     * beans, so the count ranges from 30 to 36.
     */
    List<MedicalScheduleBean> list;
    showSelectDate date;
    /**
     * Holds the selected grid position; -1 means none, because no real position is negative.
     */
    int pos = -1;
    int i = 0;

    public PhysicalTimeAdapter(Context context, List<MedicalScheduleBean> realDateList, showSelectDate date) {
        mContext = context;

        this.realDateList = realDateList;
        this.date = date;
        List<MedicalScheduleBean> list = new ArrayList<>();
        //只加载30天
        for (int i = 1; i < 31; i++) {
            MedicalScheduleBean info = new MedicalScheduleBean();
            // The values passed to getDateday run from 1 to 30, so the grid starts at
            // getDateday(1), the same value whose weekday decides the padding below.
            info.schedule_date = DateUtils.getDateday(i);
            list.add(info);
        }

        //获取当前是星期几
        String week_1 = TimeUtils.getWeekDay(DateUtils.getDateday(1));
        // The padding count equals the weekday index counted from Monday (0) to Sunday (6). For
        // example, a Thursday first date gives 3 blank beans and 33 cells in all. A weekday string
        // that matches no case adds no padding.
        switch (week_1) {
            case "一":
                break;
            case "二":
                //当天属于周二,前面补位1天
                list.add(0, new MedicalScheduleBean());
                break;
            case "三":
                //当天属于周三,前面补位2天
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                break;
            case "四":
                //当天属于周四,前面补位3天
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                break;
            case "五":
                //当天属于周五,前面补位4天
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                break;
            case "六":
                //当天属于周六,前面补位5天
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                break;
            case "日":
                //当天属于周日,前面补位6天
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                list.add(0, new MedicalScheduleBean());
                break;
            default:
                break;
        }
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_data, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MedicalScheduleBean info = list.get(position);

        // isSelect is recomputed on every bind, so a date stays selectable only while realDateList
        // still offers it.
        info.isSelect = false;
        // Every cell starts grey and disabled; padding beans have no date, so their recycled view
        // is cleared to a blank cell.
        holder.subTime.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
        holder.subTime.setEnabled(false);
        if (info.schedule_date != null) {
            //显示日期的哪一天
            holder.subTime.setText(info.schedule_date.substring(8));
            // Every entry is scanned, so with duplicate dates the last bookable match supplies
            // source_id and source_num. A match whose source_num is "0" leaves the cell grey and
            // disabled.
            for (int i = 0; i < realDateList.size(); i++) {
                if (info.schedule_date.equals(realDateList.get(i).schedule_date)) {
                    if (!realDateList.get(i).source_num.equals("0")) {
                        info.source_id = realDateList.get(i).source_id;
                        info.source_num = realDateList.get(i).source_num;
                        holder.subTime.setTextColor(mContext.getResources().getColor(R.color.tx_color_333333));
                        holder.subTime.setEnabled(true);
                        info.isSelect = true;
                    }
                }
            }

            // showDate runs inside getView, so it fires again each time the selected cell is
            // redrawn. It never fires for a padding or unbookable cell, even when pos points at
            // one.
            if (pos == position && info.isSelect) {
                date.showDate(info);
                holder.subTime.setBackgroundResource(R.drawable.shape_circle_image5);
            } else {
                holder.subTime.setBackgroundResource(R.color.white);
            }
        } else {
            holder.subTime.setText("");
            holder.subTime.setBackgroundResource(R.color.white);
        }
        return view;
    }

    /**
     * Selects a grid position (or clears it with -1) and redraws; the callback comes from the
     * following getView, not from this method.
     */
    public void setBg(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * Receives the selected grid bean after its source_id and source_num have been copied from
     * realDateList.
     */
    public interface showSelectDate {
        void showDate(MedicalScheduleBean date);
    }

    static class ViewHolder {
        TextView subTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
