/*
 * Lists quick-appointment entries in a RecyclerView, each showing department, clinic type, doctor
 * name and an image. The caller passes a click listener at construction and calls setData later.
 * The ButterKnife binding wires the row button to the holder's onClick, which looks up the row's
 * current adapter position and reports that entry to the listener.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.CircleImage;

import java.util.List;

/**
 * 描述:快速挂号的适配器
 */

public class FastAppointmentAdapter extends RecyclerView.Adapter<FastAppointmentAdapter.FastAppointmentViewHolder>{

    /**
     * Null until setData, and getItemCount treats null as empty. The list is held by reference, so
     * any change to it needs setData or a notify call to show up.
     */
    List<SubscriptionRegisterInfoBean> mData;
    OnItemClickListener<SubscriptionRegisterInfoBean> mItemClickListener;

    public FastAppointmentAdapter(OnItemClickListener<SubscriptionRegisterInfoBean> listener){
        mItemClickListener = listener;
    }

    public void setData(List<SubscriptionRegisterInfoBean> list){
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public FastAppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faster_appointment,parent,false);
        return new FastAppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FastAppointmentViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class FastAppointmentViewHolder extends RecyclerView.ViewHolder{

        CircleImage mDoctorLogo;
        TextView mDepartmentName;
        TextView mDepartmentType;
        TextView mDoctorName;
        Button mFasterAppointmentBtn;

        public FastAppointmentViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        public void setData(SubscriptionRegisterInfoBean bean){
            // The adapter holds no Context, so one is taken from a bound view for Glide.
            Context context = mDoctorName.getContext();
            mDepartmentName.setText(bean.department_name);
            mDepartmentType.setText(bean.clinic_type);
            // A null or empty name is shown as blank text.
            mDoctorName.setText(TextUtils.isEmpty(bean.doctor_name) ? "" : bean.doctor_name);
            // Clinic type picks the image. Expert clinic ("专家门诊") loads the doctor's photo and
            // general clinic ("普通门诊") loads the department logo, each with its own placeholder.
            // Any other type leaves whatever image the recycled view already had.
            if(bean.clinic_type.equals("专家门诊")){
                Glide.with(context)
                        .load(bean.photo != null? bean.photo : "")
                        .dontAnimate()
                        .placeholder(R.drawable.pic_default_doctor)
                        .into(mDoctorLogo);
            }else if(bean.clinic_type.equals("普通门诊")){
                Glide.with(context)
                        .load(bean.department_logo != null ? bean.department_logo : "")
                        .dontAnimate()
                        .placeholder(R.drawable.quick_general_department)
                        .into(mDoctorLogo);
            }
        }

        public void onClick(View view){
            // The position is read at click time rather than bind time, so rows inserted or
            // removed after binding still map to the right entry. NO_POSITION means the row is
            // being removed or the adapter is mid-update, and the click is ignored.
            int position = getAdapterPosition();
            if(position == RecyclerView.NO_POSITION) return;
            if(mItemClickListener != null){
                mItemClickListener.onItemClick(position,mData.get(position));
            }
        }
    }
}
