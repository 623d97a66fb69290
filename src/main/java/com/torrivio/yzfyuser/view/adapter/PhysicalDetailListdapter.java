/*
 * Lists the check items of an exam package, each recycled row showing the item's name and its
 * note.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.MedicalExamBean;

import java.util.List;

/**
 * Check items of an exam package: item name and, when present, its note.
 */
public class PhysicalDetailListdapter extends MyBaseAdapter<MedicalExamBean> {
    private Context context;

    public PhysicalDetailListdapter(Context context, List<MedicalExamBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views cached only when convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_physical_detail, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.note = (TextView) convertView.findViewById(R.id.note);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MedicalExamBean bean = getItem(position);
        holder.name.setText(bean.name);
        holder.note.setText(bean.note);
        // Visibility is reset on every bind because rows are recycled. A null or empty note sets
        // the view to GONE, so a reused row keeps no space from an earlier note.
        holder.note.setVisibility(TextUtils.isEmpty(bean.note) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    private class ViewHolder {
        TextView name, note;
    }
}
