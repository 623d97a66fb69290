/*
 * Feeds a grid from two parallel arrays passed in by the caller. The count comes from names, and
 * each cell takes the icon resource and the text at its own position.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;

/**
 * Home grid: cell i shows icons[i] above names[i]; the two arrays are parallel.
 */
public class HomeGvAdapter extends BaseAdapter {
    private Context context;
    private int[] icons;
    private String[] names;

    public HomeGvAdapter(Context context, int[] icons, String[] names) {
        this.context = context;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
        // icons must hold at least names.length entries, or getView throws
        // ArrayIndexOutOfBoundsException at the first position with no icon.
        return names.length;
    }

    @Override
    public String getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new cell is inflated, and its views cached in the tag, only when
        // convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_gv, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(icons[position]);
        holder.name.setText(names[position]);
        return convertView;
    }

    private class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
