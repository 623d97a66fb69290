/*
 * Shows recommended departments in a RecyclerView, one card per OutpatientSourceBean. Each card
 * shows its rank, total and remaining source counts, address, and name with a type tag. setData
 * swaps in the whole list and redraws. A tap on a card's to_sub view goes through the generated
 * binding to DepartViewHolder.onClick, which passes the current position and bean to the
 * OnItemClickListener.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OutpatientSourceBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.List;

public class RecommendDepartListAdapter extends RecyclerView.Adapter<RecommendDepartListAdapter.DepartViewHolder> {
    /**
     * Null until setData is called; getItemCount reports 0 while it is null, so no bind reads it.
     */
    List<OutpatientSourceBean> mData;
    OnItemClickListener<OutpatientSourceBean> mListener;
    public RecommendDepartListAdapter(OnItemClickListener<OutpatientSourceBean> listener) {
        this.mListener = listener;
    }

    /**
     * Keeps the given list object itself, so later changes to it need another setData or notify
     * call before they show.
     */
    public void setData(List<OutpatientSourceBean> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public DepartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent to get its layout params, but leaves attaching to the
        // RecyclerView.
        return
                new DepartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_depart,parent,false));
    }

    @Override
    public void onBindViewHolder(DepartViewHolder holder, int position) {
        holder.setData(position,mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class DepartViewHolder extends RecyclerView.ViewHolder{
        TextView mRecommendPosition;
        TextView mTotalSource;
        TextView mLeftSource;
        TextView mDepartmentAddress;
        TextView mDepartmentName;
        ImageView mDepartmentLogo;

        public DepartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(int position,OutpatientSourceBean viewData){
            // The rank label is the position plus one with a leading space; for example, position
            // 0 formats recommend_depart with " 1".
            mRecommendPosition.setText(mRecommendPosition.getContext().getString(R.string.recommend_depart," " + (position+1)));
            // A null or empty total shows as "0" instead of an empty label.
            if (TextUtils.isEmpty(viewData.source)){
                mTotalSource.setText(mTotalSource.getContext().getString(R.string.total_source, "0"));
            }else {
                mTotalSource.setText(mTotalSource.getContext().getString(R.string.total_source,viewData.source));
            }
            // An empty remaining count shows "0" in grey; any other value, including "0" sent as
            // text, shows in red.
            if (TextUtils.isEmpty(viewData.left_source)){
                mLeftSource.setText("0");
                mLeftSource.setTextColor(ContextCompat.getColor(mRecommendPosition.getContext(),R.color.tx_color_grey_b2b2b2));
            }else {
                mLeftSource.setText(viewData.left_source);
                mLeftSource.setTextColor(ContextCompat.getColor(mRecommendPosition.getContext(),R.color.tx_color_red_fb6e52));
            }
            mDepartmentAddress.setText(viewData.department_address);
            // Later flags overwrite earlier ones: boutique beats emergency, which beats expert or
            // general; with no flag set the plain department name is shown.
            mDepartmentName.setText(viewData.department_name);
            if (viewData.is_expert){
                mDepartmentName.setText(viewData.department_name + "(专家)");
            }else if (viewData.is_general){
                mDepartmentName.setText(viewData.department_name + "(普通)");
            }
            if (viewData.is_emergency){
                mDepartmentName.setText(viewData.department_name + "(急诊)");
            }
            if (viewData.is_boutique){
                mDepartmentName.setText(viewData.department_name + "(精品)");
            }
        }

        /**
         * Called by the generated binding for clicks on to_sub; when there is no listener the tap
         * does nothing.
         */
        public void onClick(){
            if (mListener != null){
                // getAdapterPosition may be NO_POSITION during a layout change; such a tap is
                // ignored.
                int position=getAdapterPosition();
                if(position==RecyclerView.NO_POSITION) return;
                mListener.onItemClick(position,mData.get(position));
            }
        }
    }
}
