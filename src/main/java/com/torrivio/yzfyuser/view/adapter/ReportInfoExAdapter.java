/*
 * Shows reports grouped by month in an expandable list. Groups come from parentList and each
 * group's children are the day strings at the same index in dataset, so the two lists must line
 * up. Each child row scans every ReportModel in listName and adds one clickable line for each
 * entry whose year equals the group text and whose day equals the child text. A tap opens one of
 * two report screens, chosen by report_type. The child row also shows the weekday, which testDate
 * works out from the group and day text.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.ReportModel;
import com.torrivio.yzfyuser.view.activity.ReportDetailActivity;
import com.torrivio.yzfyuser.view.activity.SurveyReportActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ReportInfoExAdapter extends BaseExpandableListAdapter {

    private Context ctx;
    /**
     * Group labels; each is compared with ReportModel.year and, after removing 年 and 月, forms the
     * first part of the date passed to testDate.
     */
    List<String> parentList;
    /**
     * dataset.get(g) holds the child day strings for group g, so it needs at least as many entries
     * as parentList.
     */
    List<List<String>> dataset;
    /**
     * The full set of reports; getChildView scans all of it for every child row it binds.
     */
    List<ReportModel> listName;


    public ReportInfoExAdapter(Context ctx, List<String> parentList, List<List<String>> dataset, List<ReportModel> listName) {
        this.ctx = ctx;
        this.parentList = parentList;
        this.dataset = dataset;
        this.listName = listName;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count is taken from dataset at the group's index, so a shorter dataset throws
        // here.
        return dataset.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        // getGroup and getChild return null; the views read parentList, dataset and listName by
        // position instead.
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A recycled group row already carries its GroupHolder in the tag, so the month TextView
        // is not looked up again.
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(ctx, R.layout.item_report_parent, null);
            holder = new GroupHolder();
            holder.txt_month = (TextView) convertView.findViewById(R.id.txt_month);
            convertView.setTag(holder);
        }
        holder.txt_month.setText(parentList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View
            convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = View.inflate(ctx, R.layout.item_report_child, null);
            holder = new ChildHolder();
            holder.txt_time = (TextView) convertView.findViewById(R.id.txt_time);
            holder.txt_week = (TextView) convertView.findViewById(R.id.txt_week);
            holder.llChild = (LinearLayout) convertView.findViewById(R.id.ll_child);
            convertView.setTag(holder);
        }
        // A recycled child row still holds the report lines of the child it showed before; without
        // clearing them, lines from earlier binds would pile up.
        holder.llChild.removeAllViews();
        for (int i = 0; i < listName.size(); i++) {
            Log.i("getChildrenCount", dataset.get(groupPosition).size() + "----" + listName.get(i).day + dataset.get(groupPosition).get(childPosition));
            // A report is listed under this child only when both its year text matches the group
            // label and its day text matches the child label.
            if (listName.get(i).year.equals(parentList.get(groupPosition))) {

                if (listName.get(i).day.equals(dataset.get(groupPosition).get(childPosition))) {

                    TextView textView = new TextView(ctx);
                    // A literal "null" name is replaced in the shared model itself, so the empty
                    // name is also what the click passes on as the "name" extra.
                    if (listName.get(i).name.equals("null"))
                        listName.get(i).name = "";

                    textView.setText("\u2022\b" + listName.get(i).name);
                    textView.setTextColor(ctx.getResources().getColor(R.color.btn_blue));
                    // The loop index is copied to a final local so the click listener can read
                    // this report from listName when it is tapped.
                    final int position = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            // report_type "1" opens SurveyReportActivity; any other value opens
                            // ReportDetailActivity, and both receive the same five extras.
                            if (listName.get(position).report_type.equals("1")) {
                                intent.setClass(ctx, SurveyReportActivity.class);
                            } else {
                                intent.setClass(ctx, ReportDetailActivity.class);
                            }
                            intent.putExtra("name", listName.get(position).name);
                            intent.putExtra("real_name", listName.get(position).real_name);
                            intent.putExtra("patient_id", listName.get(position).patient_id);
                            intent.putExtra("report_type", listName.get(position).report_type);
                            intent.putExtra("report_id", listName.get(position).report_id);

                            ctx.startActivity(intent);
                        }
                    });
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Top and bottom margins of 10 pixels separate the stacked report lines inside
                    // llChild.
                    params.setMargins(0, 10, 0, 10);
                    holder.llChild.addView(textView, params);
                }
            }
        }
        Log.i("parentList", parentList.get(groupPosition));
        holder.txt_time.setText(dataset.get(groupPosition).get(childPosition));
        // Removing 年 and 月 from the group label and appending the child day must give the eight
        // digits yyyyMMdd that testDate parses.
        String time = parentList.get(groupPosition).replace("年", "").replace("月", "") + dataset.get(groupPosition).get(childPosition);
        holder.txt_week.setText(testDate(time));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child rows are not selectable as a whole; taps are handled only by the report TextViews
        // added inside them.
        return false;
    }

    static class GroupHolder {
        TextView txt_month;
    }

    static class ChildHolder {
        TextView txt_time;
        TextView txt_week;
        LinearLayout llChild;
    }

    /**
     * Returns the weekday label for a yyyyMMdd string. Calendar.DAY_OF_WEEK runs from 1 (SUNDAY)
     * to 7, so subtracting 1 indexes the array, where index 0 matches Sunday. If parsing fails,
     * the stack trace is printed and the calendar keeps the current time, so today's weekday is
     * returned.
     */
    public String testDate(String time) {
        //定义字符串数组，存储每一天的汉字表示
        String day[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        //实例化一个日历类
        Calendar calendar = Calendar.getInstance();
        //设置一种时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            //根据指定时间设置日历的时间
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
