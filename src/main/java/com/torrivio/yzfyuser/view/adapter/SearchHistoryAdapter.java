/*
 * Shows a list of search-history strings, one per item_search_history row. The string list is
 * handed to MyBaseAdapter, and each row's text is read back through getItem. Rows are reused by
 * keeping a holder in the view's tag.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;

import java.util.List;

public class SearchHistoryAdapter extends MyBaseAdapter<String> {
    private Context mContext;

    public SearchHistoryAdapter(Context context,List<String> items) {
        super(items);
        this.mContext = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and given a holder tag. A recycled row reads its holder
        // back, so the setTag here and the getTag below must stay paired.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_search_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String title = getItem(position);
        holder.mSearchItem.setText(title);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_search_item)
        TextView mSearchItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
