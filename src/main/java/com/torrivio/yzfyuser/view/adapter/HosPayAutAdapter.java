/*
 * Fills a ListView with payment order rows showing fee type, hospital name, amount and update
 * time. While building rows, it passes each row's patient name and card number to the getInfo
 * callback given at construction, but only when both are present. The callback may therefore fire
 * many times, once per row view produced.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OrderInfoBeanChild;

import java.util.List;

public class HosPayAutAdapter extends BaseAdapter {
    private Context context;
    List<OrderInfoBeanChild> list;

    public HosPayAutAdapter(Context context, List<OrderInfoBeanChild> list,getInfo getInfo) {
        this.context = context;
        this.list = list;
        info=getInfo;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public OrderInfoBeanChild getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView areaName, txtName, txt_hosname, txtTime;
    }
    getInfo info;

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The four TextViews are looked up only for newly inflated views. Recycled views carry
        // their holder in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_hos, null);
            viewHolder = new ViewHolder();
            viewHolder.txtName = view.findViewById(R.id.txt_name);
            viewHolder.areaName = view.findViewById(R.id.area_name);
            viewHolder.txtTime = view.findViewById(R.id.txt_time);
            viewHolder.txt_hosname = view.findViewById(R.id.txt_hosname);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OrderInfoBeanChild orderInfoBeanChild = list.get(position);
        viewHolder.txtName.setText(orderInfoBeanChild.fee_type);
        viewHolder.txt_hosname.setText(orderInfoBeanChild.hospital_name);
        // order_amount is joined after the yuan sign as it is, so any number formatting comes from
        // the bean.
        viewHolder.txtTime.setText("¥" + orderInfoBeanChild.order_amount);
        viewHolder.areaName.setText(orderInfoBeanChild.update_time);

        // This runs on every getView for such a row, including when it scrolls back into view, so
        // the receiver sees repeated calls.
        if (!TextUtils.isEmpty(orderInfoBeanChild.real_name)&&!TextUtils.isEmpty(orderInfoBeanChild.patient_card)){
            info.setInfo(orderInfoBeanChild.real_name,orderInfoBeanChild.patient_card);
        }



        return view;
    }

    /**
     * Callback that receives the patient name and card number found in a row.
     */
    public  interface getInfo{
        void setInfo(String name,String id);
    }

}
