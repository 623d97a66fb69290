package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter over the caller's own list (kept, not copied): callers change the list and then
 * call notifyDataSetChanged(). Subclasses build their rows in createView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected List<T> mList;

    public MyBaseAdapter(List<T> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so an adapter can be created before its data arrives.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // There is no null or range check here; only positions below getCount are valid.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    public abstract View createView(int position, View convertView, ViewGroup parent);
}
