/*
 * Binds a list of OutpatientPayClinicnolistBean entries to item_self_outlist rows. Each row shows
 * the entry's department and doctor, plus the patient name and update time taken from the first
 * element of the entry's inner list. The four text views are looked up once per new row and cached
 * in a holder stored as the view's tag.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;

import java.util.List;

/**
 * Description :自助机门诊列表
 */

public class SelfOutListAdapter extends BaseAdapter {
    Context ctx;
    /**
     * Held by reference as passed in. getCount reads its size, so the list must be non-null before
     * the ListView asks for the count.
     */
    List<OutpatientPayClinicnolistBean> list;
    public SelfOutListAdapter(Context ctx,List<OutpatientPayClinicnolistBean> list) {
        this.ctx = ctx;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up only when nothing is recycled. Otherwise
        // the cached holder is taken from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_self_outlist, null);
            holder = new ViewHolder();
            holder.real_name = (TextView) convertView.findViewById(R.id.real_name);
            holder.doctor_name = (TextView) convertView.findViewById(R.id.doctor_name);
            holder.registration_time = (TextView) convertView.findViewById(R.id.registration_time);
            holder.department_name = (TextView) convertView.findViewById(R.id.department_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only element 0 of each entry's inner list is read here and below, so every entry needs
        // at least one element there. An empty inner list throws IndexOutOfBoundsException.
        holder.real_name.setText(list.get(position).list.get(0).real_name);
        holder.department_name.setText(list.get(position).department_name);
        holder.doctor_name.setText(list.get(position).doctor_name);
        // The registration-time column is filled from update_time of that first element.
        holder.registration_time.setText(list.get(position).list.get(0).update_time);

        return convertView;
    }
    private class ViewHolder {
        TextView real_name,department_name,doctor_name,registration_time;
    }
}
