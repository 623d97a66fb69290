/*
 * Lists reports in an adapter-backed list, showing each report's name, a two-state status label,
 * the patient name and the report date. A static helper maps a code to a display name through
 * parallel arrays.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.ReportBean;

import java.util.List;

public class DeclareSelectAdapter extends BaseAdapter {

    List<ReportBean> list;
    Context ctx;

    public DeclareSelectAdapter(Context ctx, List<ReportBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the ReportBean, so callers of getItem get an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(
                    R.layout.item_declare_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportBean reportBean = list.get(position);

        holder.KKZ001.setText(reportBean.report_name);
        // Only status 0 gets the not-yet-issued label; every other value, empty included, gets the
        // issued label. status must not be null.
        if(reportBean.status.equals("0")){
            holder.STATUS.setText("未出报告");
        }else {
            holder.STATUS.setText("已出报告");
        }
        holder.tvName.setText(reportBean.real_name);
        holder.tvDate.setText(reportBean.report_date);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.KKZ001)
        TextView KKZ001;
        @BindView(R.id.STATUS)
        TextView STATUS;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Finds the first index whose id equals value and returns name at that index. For example, id
     * {a,b}, name {x,y} and value b give y. A null or unmatched value gives an empty string, and
     * name must have an entry at every index id can match.
     */
    public static String getName(String[] id, String[] name, String value) {

        for (int i = 0; i < id.length; i++) {
            if (value != null && value.equals(id[i])) {
                return name[i];// 如果是这个数据，输出这个数据所对应的名字
            }
        }

        return "";
    }

}
