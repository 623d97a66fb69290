/*
 * Shows a list of report entries, one row per ReportBean. getView inflates item_report once per
 * recycled row and keeps a ViewHolder, bound through ButterKnife, in the row's tag. Each bind then
 * fills in the name, date, area and report name, gives the report-name label one of four
 * backgrounds in rotation, and shows a status text, colour and arrow chosen by the bean's status.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.ReportBean;

import java.util.List;

public class ReportAdapter extends BaseAdapter {

    private Context context;
    /**
     * getCount and getView read this list directly, so it must not be null and its size must match
     * what the list view was last told.
     */
    List<ReportBean> list;

    public ReportAdapter(Context context, List<ReportBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the position as a boxed Integer, not the ReportBean, so callers needing
        // the bean must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null convertView means the list has no row to recycle, so a new one is inflated
            // and its holder is stored in the tag for later reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportBean bean = list.get(position);
        holder.txtRename.setText(bean.real_name);
        holder.txtDate.setText(bean.report_date);
        holder.txtHosArea.setText(bean.hospital_area_name);
        holder.txtDep.setText(bean.report_name);

        // The label background cycles through four drawables by position, so position 5 gives 5 %
        // 4 = 1 and label_2, the same as position 1.
        switch (position % 4) {
            case 0:
                holder.txtDep.setBackgroundResource(R.drawable.label_1);
                break;
            case 1:
                holder.txtDep.setBackgroundResource(R.drawable.label_2);
                break;
            case 2:
                holder.txtDep.setBackgroundResource(R.drawable.label_3);
                break;
            case 3:
                holder.txtDep.setBackgroundResource(R.drawable.label_4);
                break;
        }

        // Only the exact string "1" selects the completed style with the arrow shown; any other
        // value selects the in-progress style with the arrow gone, and a null status throws here.
        if (bean.status.equals("1")) {
            holder.txtStatus.setText("检查完成");
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_999999));
            holder.imgArrow.setVisibility(View.VISIBLE);
        } else {
            holder.txtStatus.setText("检查中");
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.btn_blue));
            holder.imgArrow.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.img_arrow)
        ImageView imgArrow;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.txt_rename)
        TextView txtRename;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_hos_area)
        TextView txtHosArea;
        @BindView(R.id.txt_dep)
        TextView txtDep;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
