package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DrugBean;

import java.util.List;

/**
 * Drug or medical-technique rows: name and price per unit; the screen shows the rest in a dialog.
 */
public class DrugAdapter extends BaseAdapter {
    private Context context;
    private List<DrugBean> list;

    public DrugAdapter(Context context, List<DrugBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public DrugBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drug, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DrugBean bean = list.get(position);
        holder.name.setText(bean.name);
        holder.price.setText("¥" + bean.price + (bean.unit == null ? "" : "/" + bean.unit));
        return convertView;
    }

    private class ViewHolder {
        TextView name, price;
    }
}
