/*
 * Lists the NewsBean articles of one column in the category_item layout. Whether pictures may show
 * at all is decided once, from the column name, in the constructor. Each row then shows its title
 * and a date, plus a picture loaded by Glide where pictures are allowed and one is present.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.NewsBean;

import java.util.List;

/**
 * Articles of one guide column (same row as category_item: picture, title, update date). The
 * "楼层导航" and "使用帮助" columns, and articles without a picture, show text-only rows.
 */
public class HospitalNavigationListAdapter extends MyBaseAdapter<NewsBean> {
    private Context context;
    private boolean textOnly;

    public HospitalNavigationListAdapter(Context context, List<NewsBean> list, String categoryName) {
        super(list);
        this.context = context;
        // The name is compared with equals as given. Any other name, or null, leaves pictures
        // allowed.
        this.textOnly = "楼层导航".equals(categoryName) || "使用帮助".equals(categoryName);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
            holder = new ViewHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.category_img);
            holder.title = (TextView) convertView.findViewById(R.id.category_title);
            holder.update = (TextView) convertView.findViewById(R.id.category_update);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsBean bean = getItem(position);
        holder.title.setText(bean.title);
        // Falls back to create_date only when update_date is null; an empty update_date is shown
        // as is.
        holder.update.setText(bean.update_date != null ? bean.update_date : bean.create_date);
        // Visibility is set in both branches because rows are recycled. Otherwise a row hidden for
        // a text-only article would stay hidden when reused for one with a picture.
        if (textOnly || TextUtils.isEmpty(bean.picture)) {
            holder.picture.setVisibility(View.GONE);
        } else {
            holder.picture.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.picture).into(holder.picture);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView picture;
        TextView title, update;
    }
}
