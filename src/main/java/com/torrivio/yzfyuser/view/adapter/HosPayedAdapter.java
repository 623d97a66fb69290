/*
 * Renders paid inpatient expense records, one recycled row per PatientExpenseBean, with the amount
 * and both times given text prefixes.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.PatientExpenseBean;

import java.util.List;

/**
 * Paid inpatient stays: fee type, total amount, admission and discharge times.
 */
public class HosPayedAdapter extends MyBaseAdapter<PatientExpenseBean> {
    private Context context;

    public HosPayedAdapter(Context context, List<PatientExpenseBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its four TextViews cached only when there is no row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hos_payed, parent, false);
            holder = new ViewHolder();
            holder.feeType = (TextView) convertView.findViewById(R.id.fee_type);
            holder.totalAmount = (TextView) convertView.findViewById(R.id.total_amount);
            holder.hospitalTime = (TextView) convertView.findViewById(R.id.hospital_time);
            holder.outHospitalTime = (TextView) convertView.findViewById(R.id.out_hospital_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PatientExpenseBean bean = getItem(position);
        holder.feeType.setText(bean.feeType);
        // For example, totalAmount 1200.5 shows as "¥1200.5"; the value is joined as is, with no
        // rounding here.
        holder.totalAmount.setText("¥" + bean.totalAmount);
        // Both time rows put a fixed Chinese label before the raw value: admission time here and
        // discharge time on the next line.
        holder.hospitalTime.setText("入院时间：" + bean.hospitalTime);
        holder.outHospitalTime.setText("出院时间：" + bean.outHospitalTime);
        return convertView;
    }

    private class ViewHolder {
        TextView feeType, totalAmount, hospitalTime, outHospitalTime;
    }
}
