/*
 * Fills the rows of one day's inpatient bill list. Recycled rows are reused through a holder kept
 * in the view tag, so the four text views are looked up only when a row is first inflated.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.HospitalizationDayExpenseItem;

import java.util.List;

/**
 * One day's inpatient bill: fee type, price, count and amount per row.
 */
public class DayChargeAdapter extends MyBaseAdapter<HospitalizationDayExpenseItem> {
    /**
     * Used only to get the inflater for new rows.
     */
    private Context context;

    public DayChargeAdapter(Context context, List<HospitalizationDayExpenseItem> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. Otherwise its tag is the holder set
        // here on inflation, so the cast holds for rows created by this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_day_charge, parent, false);
            holder = new ViewHolder();
            holder.feeType = (TextView) convertView.findViewById(R.id.fee_type);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HospitalizationDayExpenseItem item = getItem(position);
        // Every field is set on each call, so a recycled row never keeps another item's text.
        holder.feeType.setText(item.fee_type);
        holder.price.setText(item.price);
        holder.count.setText(item.count);
        holder.amount.setText(item.amount);
        return convertView;
    }

    private class ViewHolder {
        TextView feeType, price, count, amount;
    }
}
