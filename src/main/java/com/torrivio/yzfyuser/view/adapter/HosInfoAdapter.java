/*
 * Lists hospital areas, each row pairing the area name with one field picked by the key given at
 * construction. The same row layout can therefore show the address, the telephone or the traffic
 * text.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.HospitalAreas;

import java.util.List;

/**
 * One row per hospital area: the area name and the HospitalAreas field named by key
 * ("hospital_addr", "telephone" or "hospital_traffic").
 */
public class HosInfoAdapter extends MyBaseAdapter<HospitalAreas> {
    private Context context;
    private String key;

    public HosInfoAdapter(Context context, List<HospitalAreas> list, String key) {
        super(list);
        this.context = context;
        this.key = key;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views cached in the tag only when convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hos_info, parent, false);
            holder = new ViewHolder();
            holder.areaName = (TextView) convertView.findViewById(R.id.area_name);
            holder.content = (TextView) convertView.findViewById(R.id.txt_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HospitalAreas areas = getItem(position);
        holder.areaName.setText(areas.area_name);
        String value;
        // key must not be null, since a switch on a null String throws NullPointerException. Any
        // key other than the two cases, including "hospital_addr", falls to the address.
        switch (key) {
            case "telephone":
                value = areas.telephone;
                break;
            case "hospital_traffic":
                value = areas.hospital_traffic;
                break;
            default:
                value = areas.hospital_addr;
                break;
        }
        holder.content.setText(value);
        return convertView;
    }

    private class ViewHolder {
        TextView areaName, content;
    }
}
