/*
 * Shows a department filter list in a RecyclerView in which row 0 is a fixed 不限 entry and each
 * later row is one department, so adapter positions run one ahead of the data list. Rows are plain
 * TextViews built in code. Binding and clicks both map position p to mData.get(p - 1), and
 * position 0 maps to null.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.List;

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.DepartmentViewHolder>{

    /**
     * Departments behind rows 1..n; when null, only the fixed first row is shown.
     */
    List<DepartmentInfoBean> mData;
    OnItemClickListener<DepartmentInfoBean> mListener;

    public DepartmentListAdapter(List<DepartmentInfoBean> leftDepartmentTypeDatas, OnItemClickListener<DepartmentInfoBean> listener) {
        this.mListener = listener;
        this.mData = leftDepartmentTypeDatas;
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a full-width TextView with a fixed height from px88_margin and left padding
        // from px30_margin; the text size is given in raw pixels so the dimension is not scaled
        // twice.
        TextView tv = new TextView(parent.getContext());
        tv.setBackgroundResource(R.color.white);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(ContextCompat.getColor(parent.getContext(),R.color.tx_color_333333));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getContext().getResources().getDimensionPixelSize(R.dimen.px29_tx_size));
        int heightPx = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px88_margin);
        int lefPaddingPx = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px30_margin);
        tv.setPadding(lefPaddingPx,0,0,0);
        System.out.println("heightPx:"+heightPx);
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, heightPx);
        tv.setLayoutParams(param);
        return new DepartmentViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int position) {
        // Example: position 3 binds mData.get(2), and position 0 binds null, which setData never
        // reads.
        holder.setData(position,position==0?null:mData.get(position-1));
    }

    @Override
    public int getItemCount() {
        // One extra row for the fixed entry, e.g. 5 departments give 6 rows.
        return mData!=null?1+mData.size():1;
    }

    class DepartmentViewHolder extends RecyclerView.ViewHolder{
        TextView itemView;

        public DepartmentViewHolder(TextView itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        int position = getAdapterPosition();
                        // NO_POSITION means the row is not currently bound to a slot, so the click
                        // is dropped rather than used as an index into mData.
                        if (position == RecyclerView.NO_POSITION) return;
                        mListener.onItemClick(position,position==0?null:mData.get(position-1));
                    }
                }
            });
        }

        public void setData(int position, DepartmentInfoBean bean) {
            if(position == 0){
                this.itemView.setText("不限");
            }else {
                this.itemView.setText(bean.department_name);
            }
        }
    }
}
