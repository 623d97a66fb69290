/*
 * Shows hospital charge items and can grow page by page. addData appends to the list held in mList
 * and redraws, and createView renders each row's name, its price with a ¥ sign, and its unit.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.HosChageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge items with price and unit. The list may start null; addData appends a page and redraws.
 */
public class HosChargeAdapter extends MyBaseAdapter<HosChageBean> {
    private Context context;

    public HosChargeAdapter(Context context, List<HosChageBean> list) {
        super(list);
        this.context = context;
    }

    public void addData(List<HosChageBean> data) {
        // If the list passed in was null, a new ArrayList is made that only the adapter holds, so
        // later pages live there rather than in any list the caller has.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (data != null) {
            mList.addAll(data);
        }
        // This redraws even when data is null or empty. For example, 20 rows plus a page of 10
        // leaves 30 rows.
        notifyDataSetChanged();
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its three TextViews cached only when there is no row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hos_charge, parent, false);
            holder = new ViewHolder();
            holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
            holder.itemPrice = (TextView) convertView.findViewById(R.id.item_price);
            holder.itemUnit = (TextView) convertView.findViewById(R.id.item_unit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HosChageBean bean = getItem(position);
        holder.itemName.setText(bean.item_name);
        holder.itemPrice.setText("¥" + bean.item_price);
        holder.itemUnit.setText(bean.item_unit);
        return convertView;
    }

    private class ViewHolder {
        TextView itemName, itemPrice, itemUnit;
    }
}
