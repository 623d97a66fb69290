/*
 * Lists top-level department categories and highlights the one selected row. createView reuses
 * each row's ViewHolder through the view tag, then styles the row by comparing its position with
 * the shared index field. setSelectedItemIndex changes that index and redraws the list, so the
 * highlight moves without touching the data.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.view.widget.CircleImage;

import java.util.List;

public class HospitalFirstDepartmentAdapter  extends MyBaseAdapter<DepartmentCategory>{
    private Context mContext;
    /**
     * Starts at -1, which no position equals, so no row is highlighted until setSelectedItemIndex
     * is called.
     */
    private int index = -1;
    public HospitalFirstDepartmentAdapter(Context context, List<DepartmentCategory> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored in the tag, and a recycled row gets its
        // holder back from the tag, so setTag and getTag must stay paired.
        if (convertView == null){
            convertView  = View.inflate(mContext, R.layout.item_hospital_first_department,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        DepartmentCategory item = getItem(position);
        // Both branches set all three properties because recycled rows keep the style of the row
        // they last showed; with index 2, a view reused from position 2 for position 5 must be
        // reset to no line, transparent background and grey text.
        if (index == position ){
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mDepartmentItem.setBackgroundColor(Color.WHITE);
            holder.mDepartmentName.setTextColor(ContextCompat.getColor(mContext,R.color.tx_color_32b06b));
        }else{
            holder.mViewLine.setVisibility(View.GONE);
            holder.mDepartmentItem.setBackgroundColor(Color.TRANSPARENT);
            holder.mDepartmentName.setTextColor(ContextCompat.getColor(mContext,R.color.tx_color_666666));
        }
        // The icon is hidden on every bind, whatever the category.
        holder.mDepartmentIcon.setVisibility(View.GONE);
        holder.mDepartmentName.setText(item.category_name);
        return convertView;
    }
    /**
     * Any int is accepted, and a value matching no position leaves every row unhighlighted.
     */
    public void setSelectedItemIndex(int index){
        this.index = index;
        notifyDataSetChanged();
    }
    static class ViewHolder{
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.doctor_department_icon)
        CircleImage mDepartmentIcon;
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;
        @BindView(R.id.ll_department_item)
        LinearLayout mDepartmentItem;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
