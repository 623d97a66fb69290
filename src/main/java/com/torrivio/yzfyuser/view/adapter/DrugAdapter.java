/*
 * Adapts a list of DrugBean items for a list view through MyBaseAdapter. MyBaseAdapter supplies
 * the count, item and id, while createView fills one recycled row per position.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DrugBean;

import java.util.List;

/**
 * Drug or medical-technique rows: name and price per unit; the screen shows the rest in a dialog.
 */
public class DrugAdapter extends MyBaseAdapter<DrugBean> {
    private Context context;

    public DrugAdapter(Context context, List<DrugBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so item_drug is inflated and its two
        // TextViews are cached in a ViewHolder tag. Reused rows then skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drug, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DrugBean bean = getItem(position);
        holder.name.setText(bean.name);
        // For example, price 12.5 with unit "盒" shows "¥12.5/盒".
        holder.price.setText("¥" + bean.price + "/" + bean.unit);
        return convertView;
    }

    private class ViewHolder {
        TextView name, price;
    }
}
