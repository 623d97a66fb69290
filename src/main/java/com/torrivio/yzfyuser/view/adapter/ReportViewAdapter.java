/*
 * Defines a list adapter whose getCount returns zero, so a list using it shows no rows. getView
 * inflates item_report_view and keeps a ButterKnife-bound holder in the row tag. The static
 * getName maps a code to a display name using two parallel arrays.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;

public class ReportViewAdapter extends BaseAdapter {

    Context ctx;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_report_view, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    /**
     * Looks code up in codes and returns the name at the same index; for example, codes {"1","2"}
     * with names {"A","B"} and code "2" gives "B". The first match wins. A null code, an empty
     * codes array or no match all return "". names must be at least as long as codes, or a match
     * past its end throws.
     */
    public static String getName(String[] codes, String[] names, String code) {
        for (int i = 0; i < codes.length; i++) {
            if (code == null) {
                return "";
            } else if (code.equals(codes[i])) {
                return names[i];
            }
        }
        return "";
    }

    class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
