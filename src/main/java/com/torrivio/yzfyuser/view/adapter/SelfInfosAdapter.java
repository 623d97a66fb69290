package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.projectutils.Common;

import java.util.List;

/**
 * Fee lines of one prescription: item name, price × amount with units, and the line charge.
 */
public class SelfInfosAdapter extends BaseAdapter {
    private Context context;
    private List<OutpatientPayRecordDetailBean> list;

    public SelfInfosAdapter(Context context, List<OutpatientPayRecordDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public OutpatientPayRecordDetailBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_infos, parent, false);
            holder = new ViewHolder();
            holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
            holder.priceAmount = (TextView) convertView.findViewById(R.id.price_amount);
            holder.charges = (TextView) convertView.findViewById(R.id.charges);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OutpatientPayRecordDetailBean bean = list.get(position);
        holder.itemName.setText(bean.item_name);
        holder.priceAmount.setText("¥" + Common.menoyTool(bean.price) + " × " + bean.amount + (bean.units == null ? "" : bean.units));
        holder.charges.setText("¥" + Common.menoyTool(bean.charges));
        return convertView;
    }

    private class ViewHolder {
        TextView itemName, priceAmount, charges;
    }
}
