/*
 * Renders the fee lines of one outpatient prescription. Each row formats the price and the charges
 * through Common.menoyTool, and joins price, amount and units into one text.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.projectutils.Common;

import java.util.List;

/**
 * Fee lines of one prescription: item name, price × amount with units, and the line charge.
 */
public class SelfInfosAdapter extends MyBaseAdapter<OutpatientPayRecordDetailBean> {
    private Context context;

    public SelfInfosAdapter(Context context, List<OutpatientPayRecordDetailBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its three TextViews cached only when convertView is null.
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
        OutpatientPayRecordDetailBean bean = getItem(position);
        holder.itemName.setText(bean.item_name);
        // For example, amount 2 with units "片" ends the text with " × 2片". Amount and units are
        // joined with no space and no formatting.
        holder.priceAmount.setText("¥" + Common.menoyTool(bean.price) + " × " + bean.amount + bean.units);
        // The line charge is shown from bean.charges as given; it is not recomputed from price and
        // amount here.
        holder.charges.setText("¥" + Common.menoyTool(bean.charges));
        return convertView;
    }

    private class ViewHolder {
        TextView itemName, priceAmount, charges;
    }
}
