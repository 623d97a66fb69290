/*
 * Shows a RecyclerView list of doctors with photo, name and a colored job-title badge. setData
 * replaces the whole list and refreshes every row. Each holder sets its click listener once, and
 * at click time it looks up the current adapter position to report the doctor. Photos load
 * asynchronously, and the image view's tag lets a late result skip a row that was rebound in the
 * meantime.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DoctorInfoBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.CircleImage;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.DoctorItemViewHolder> {

    OnItemClickListener<DoctorInfoBean> mListener;
    List<DoctorInfoBean> mData;

    /**
     * The listener may be null; clicks are then ignored.
     */
    public DoctorListAdapter(OnItemClickListener<DoctorInfoBean> listener) {
        this.mListener = listener;
    }

    /**
     * Keeps the given list itself, and a null list shows zero rows.
     */
    public void setData(List<DoctorInfoBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public DoctorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while the RecyclerView still attaches it.
        return new DoctorItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DoctorItemViewHolder holder, int position) {
        // No null check is needed: a null list gives a count of zero, so no position is bound.
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class DoctorItemViewHolder extends RecyclerView.ViewHolder {
        CircleImage mDoctorLogo;
        TextView mDoctorName;
        TextView mDoctorType;
        TextView mDepartmentType;
        /**
         * Holds the same view that the base class stores in its own itemView field.
         */
        View itemView;

        public DoctorItemViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is read at click time rather than captured when binding;
                        // NO_POSITION is skipped, for example for a row being removed before the
                        // next layout.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position, mData.get(position));
                        }
                    }
                }
            });
        }

        public void setData(final DoctorInfoBean doctorInfo) {
            mDoctorName.setText(doctorInfo.doctor_name);
            if (!TextUtils.isEmpty(doctorInfo.photo)) {
                // the tag lets the async callback find the image view only if it still shows this photo
                mDoctorLogo.setTag(doctorInfo.photo);
                Glide.with(mDepartmentType.getContext()).load(doctorInfo.photo).asBitmap().placeholder(R.drawable.pic_default_doctor).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        System.out.println("onResourceReady++++++++++");
                        // findViewWithTag only searches this row, and it matches only while the
                        // tag still equals this photo; if the row was rebound to another photo,
                        // the bitmap is dropped.
                        View view = itemView.findViewWithTag(doctorInfo.photo);
                        if (view != null) {
                            System.out.println("onResourceReady--->" + doctorInfo.photo);
                            ((CircleImage) view).setImageBitmap(resource);
                        }

                    }
                });
            } else {
                // Clearing the tag makes a load still pending for an earlier photo find no view,
                // so the default image stays.
                mDoctorLogo.setTag(null);
                mDoctorLogo.setImageResource(R.drawable.pic_default_doctor);
            }
            if (TextUtils.isEmpty(doctorInfo.cli_job_title)) {
                // INVISIBLE rather than GONE keeps the badge's space, so rows without a title keep
                // the same layout.
                mDoctorType.setVisibility(View.INVISIBLE);
            } else {
                mDoctorType.setVisibility(View.VISIBLE);
                mDoctorType.setText(doctorInfo.cli_job_title);
                // A title containing "副" gets the green badge and text color; any other title gets
                // the orange ones.
                if (doctorInfo.cli_job_title.contains("副")) {
                    mDoctorType.setBackgroundResource(R.drawable.shape_rec_green_r2);
                    mDoctorType.setTextColor(ContextCompat.getColor(mDepartmentType.getContext(), R.color.tx_color_32b06b));
                } else {
                    mDoctorType.setBackgroundResource(R.drawable.shape_rec_orange_r2);
                    mDoctorType.setTextColor(ContextCompat.getColor(mDepartmentType.getContext(), R.color.orange_ff8a0c));
                }
            }
        }
    }
}
