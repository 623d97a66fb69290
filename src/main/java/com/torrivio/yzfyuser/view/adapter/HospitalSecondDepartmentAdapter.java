/*
 * Shows second-level departments as plain rows, with each name in dark grey text. It reuses the
 * first-level row layout and keeps no selection state, so rows differ only in their names.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;

import java.util.List;

public class HospitalSecondDepartmentAdapter  extends MyBaseAdapter<DepartmentInfoBean>{
    private Context mContext;
    public HospitalSecondDepartmentAdapter(Context context, List<DepartmentInfoBean> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // Inflates the same layout as the first-level list, so that layout must hold
            // view_line, doctor_department_icon and doctor_department, and its icon view must cast
            // to ImageView.
            convertView  = View.inflate(mContext, R.layout.item_hospital_first_department,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, so no row ever shows the selection line; unlike in the first-level
        // adapter, the icon keeps whatever visibility the layout gives it.
        holder.mViewLine.setVisibility(View.GONE);
        DepartmentInfoBean item = getItem(position);
        holder.mDepartmentName.setText(item.department_name);
        holder.mDepartmentName.setTextColor(ContextCompat.getColor(mContext,R.color.tx_color_333333));
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.doctor_department_icon)
        ImageView mDepartmentIcon;
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
