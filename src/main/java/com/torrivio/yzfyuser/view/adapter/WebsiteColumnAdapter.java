/*
 * Fills the discover grid from WebsiteColumnBean items, reusing the item_home_gv cell layout. Each
 * cell shows the category name and an icon taken either from a bundled resource or from a URL
 * through Glide.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;

import java.util.List;

/**
 * Discover grid: one cell per website column, its icon (a local imageIds resource if set, else the
 * image URL) above its category name.
 */
public class WebsiteColumnAdapter extends MyBaseAdapter<WebsiteColumnBean> {
    private Context context;

    public WebsiteColumnAdapter(Context context, List<WebsiteColumnBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its views cached only when there is no cell to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_gv, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.name = (TextView) convertView.findViewById(R.id.txt_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WebsiteColumnBean bean = getItem(position);
        holder.name.setText(bean.category_name);
        // 0 is never a valid Android resource id, so it marks a bean with no local icon. imageIds
        // 0 loads the image URL; any other value shows that resource and skips Glide.
        if (bean.imageIds != 0) {
            holder.icon.setImageResource(bean.imageIds);
        } else {
            Glide.with(context).load(bean.image).into(holder.icon);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
