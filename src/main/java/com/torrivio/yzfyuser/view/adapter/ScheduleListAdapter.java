/*
 * Shows a RecyclerView list of schedule entries, one row each, and tracks which entry the user
 * picked and which visit time was set for it. A tap stores the row index in mSelectedItemIndex and
 * reports the entry to the listener. A later setVisitTime copies that index into
 * mSelectedVisitTimeItemIndex and redraws the list. The row at that index then shows the chosen
 * time in blue, and getSelectedVisitTimeSchedule returns that row's entry. setData replaces the
 * list and resets all three selection fields.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.DepartmentCommonScheduleDetailBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DepartmentCommonScheduleDetailBean> mScheduleDetailListBean = new ArrayList<>();
    OnItemClickListener<DepartmentCommonScheduleDetailBean> mListener;
    /**
     * -1 means no row has been tapped since the last setData.
     */
    int mSelectedItemIndex = -1;
    /**
     * Index of the row that received the visit time, or -1. It is only set by setVisitTime, which
     * copies whichever row was tapped last.
     */
    int mSelectedVisitTimeItemIndex = -1;
    VisitTimeBean mSelectedVisitTime;

    String date;

    /**
     * The new list replaces the old one, so both selection indexes and the visit time are reset to
     * avoid pointing into the previous list.
     */
    public void setData(List<DepartmentCommonScheduleDetailBean> scheduleBeanList, String date) {
        mScheduleDetailListBean = scheduleBeanList;
        this.date = date;
        mSelectedItemIndex = -1;
        mSelectedVisitTimeItemIndex = -1;
        mSelectedVisitTime = null;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<DepartmentCommonScheduleDetailBean> listener) {
        mListener = listener;
    }

    public void setVisitTime(VisitTimeBean visitTime) {
        mSelectedVisitTime = visitTime;
        // If row 2 was tapped last, mSelectedItemIndex is 2 and becomes the visit-time index, so
        // only row 2 shows mSelectedVisitTime. With no tap, it copies -1 and no row matches.
        mSelectedVisitTimeItemIndex = mSelectedItemIndex;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached to it (false), so RecyclerView can
        // attach it later while the parent's layout params still apply.
        return new ScheduleVisitTimeHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_visit_time_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ScheduleVisitTimeHolder) holder).setData(position, mScheduleDetailListBean.get(position));
    }

    public DepartmentCommonScheduleDetailBean getSelectedVisitTimeSchedule() {
        // Index refers to the list at selection time; replacing the data with setData resets it.
        return (this.mSelectedVisitTimeItemIndex >= 0) ? mScheduleDetailListBean.get(this.mSelectedVisitTimeItemIndex) : null;
    }

    @Override
    public int getItemCount() {
        // A null list, which setData can pass in, gives zero rows instead of throwing.
        return mScheduleDetailListBean == null ? 0 : mScheduleDetailListBean.size();
    }

    class ScheduleVisitTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clinic_time_container)
        View mTimePointContainer;
        @BindView(R.id.right_arrow)
        ImageView mRightArrow;
        @BindView(R.id.time)
        TextView mClinicDetailTime;
        @BindView(R.id.half_day)
        TextView mHalfDay;
        @BindView(R.id.remain_number)
        TextView mRemainNumber;

        public ScheduleVisitTimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be NO_POSITION (-1) during layout changes; such a
                    // tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position is read when the tap happens, not when the row was bound, so
                    // the index stays right after items move.
                    mSelectedItemIndex = getAdapterPosition();
                    if(mListener != null){
                        mListener.onItemClick(mSelectedItemIndex,mScheduleDetailListBean.get(mSelectedItemIndex));
                    }
                }
            });
        }

        public void setData(final int visitTimeItemPool, DepartmentCommonScheduleDetailBean detailItem) {
            // The visit time replaces the remaining-number text only on the row whose position
            // equals the stored visit-time index, and only while a visit time is set.
            if (mSelectedVisitTime != null && visitTimeItemPool == mSelectedVisitTimeItemIndex) {
                //字体显示改为 蓝色
                mRemainNumber.setTextColor(mHalfDay.getContext().getResources().getColor(R.color.btn_blue));
                mRemainNumber.setText(mSelectedVisitTime.visit_time);
            }
            else {
                // clinic_time_quantum must be at least 31 characters long. Characters 11 to 19 and
                // everything from 31 onward are joined and shown in brackets after clinic_time.
                String shangwu = detailItem.clinic_time_quantum.substring(11, 20);
                String xiawu = detailItem.clinic_time_quantum.substring(31, detailItem.clinic_time_quantum.length());
                mHalfDay.setText(detailItem.clinic_time + "  ("+shangwu + xiawu+")");

                // have_number "0" shows the no-number text; any other value shows the has-number
                // text, and a null value throws.
                if (detailItem.have_number.equals("0")) {
                    mRemainNumber.setText("无号");
                } else {
                    mRemainNumber.setText("有号");
                }
                //字体显示改为 黑色
                mRemainNumber.setTextColor(mHalfDay.getContext().getResources().getColor(R.color.tx_color_333333));
                mRightArrow.setVisibility(View.VISIBLE);
            }

        }
    }

}
