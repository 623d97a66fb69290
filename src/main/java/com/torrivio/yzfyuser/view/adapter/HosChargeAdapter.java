package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.HosChageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge items with price and unit. The list may start null; addData appends a page and redraws.
 */
public class HosChargeAdapter extends BaseAdapter {
    private Context context;
    private List<HosChageBean> list;

    public HosChargeAdapter(Context context, List<HosChageBean> list) {
        this.context = context;
        this.list = list;
    }

    public void addData(List<HosChageBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public HosChageBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hos_charge, parent, false);
            holder = new ViewHolder();
            holder.itemName = (TextView) convertView.findViewById(R.id.item_name);
            holder.itemPrice = (TextView) convertView.findViewById(R.id.item_price);
            holder.itemUnit = (TextView) convertView.findViewById(R.id.item_unit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HosChageBean bean = list.get(position);
        holder.itemName.setText(bean.item_name);
        holder.itemPrice.setText("¥" + bean.item_price);
        holder.itemUnit.setText(bean.item_unit);
        return convertView;
    }

    private class ViewHolder {
        TextView itemName, itemPrice, itemUnit;
    }
}
