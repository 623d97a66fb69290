/*
 * Lists medical exam packages, one row per MedicalExamBean, showing the name, note, discounted
 * price and a struck-through original price. getView inflates a row only when no recycled one is
 * given, caches its four TextViews in a ViewHolder tag, and refills them from the bean at that
 * position.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.MedicalExamBean;

import java.util.List;

public class AppointAdapter extends BaseAdapter {
    List<MedicalExamBean> examList;

    private Context context;
    public AppointAdapter(Context context,List<MedicalExamBean> examList) {
        this.context =context;
        this.examList =examList;
    }

    @Override
    public int getCount() {
        return examList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so callers that need the bean must
        // index examList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows skip both inflation and findViewById; their holder comes back from the
        // tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_txt,null);
            holder = new ViewHolder();
            holder.txtName = (TextView)convertView.findViewById(R.id.package_name);
            holder.note = (TextView)convertView.findViewById(R.id.note);
            holder.discount_price = (TextView)convertView.findViewById(R.id.discount_price);
            holder.original_price = (TextView)convertView.findViewById(R.id.original_price);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        MedicalExamBean bean = examList.get(position);
        holder.txtName.setText(bean.package_name);
        holder.note.setText("备注："+bean.note);
        holder.discount_price.setText(bean.discount_price+"元");
        holder.original_price.setText(bean.original_price+"元");
        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing. Every
        // row sets them, so a recycled row always ends with the same paint flags.
        holder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        return convertView;
    }

    private class ViewHolder {
        TextView txtName;
        TextView note;
        TextView discount_price;
        TextView original_price;
    }
}
