/*
 * Shows the conclusions of a physical exam report, one numbered row per PhysicalResBean together
 * with its description.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.PhysicalResBean;

import java.util.List;

/**
 * Physical exam report conclusions: each item with its description (advice is shown elsewhere).
 */
public class PhysicalResListdapter extends MyBaseAdapter<PhysicalResBean> {
    private Context context;

    public PhysicalResListdapter(Context context, List<PhysicalResBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its two TextViews cached only when there is no row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_physical_res, parent, false);
            holder = new ViewHolder();
            holder.conclusion = (TextView) convertView.findViewById(R.id.conclusion_item);
            holder.describe = (TextView) convertView.findViewById(R.id.describe);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhysicalResBean bean = getItem(position);
        // Numbering starts at 1 from the list position. For example, position 0 with item "血压偏高"
        // shows "1、血压偏高".
        holder.conclusion.setText((position + 1) + "、" + bean.conclusion_item);
        holder.describe.setText(bean.describe);
        return convertView;
    }

    private class ViewHolder {
        TextView conclusion, describe;
    }
}
