/*
 * Shows visit time slots as RecyclerView rows, highlighting one selected row and greying slots
 * whose availability flag is "0". The constructor picks the first selection by matching the given
 * time text, and each bind styles a row from its bean. A row click moves the selection, redraws
 * all rows and reports the choice to the listener only when the slot is available. The selection
 * index lives in the adapter and every holder reads it.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.ListBean;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.List;

public class VisitTimeAdapter extends RecyclerView.Adapter<VisitTimeAdapter.VisitTimeViewHolder> {

    private List<ListBean> mVisitTimeList;
    /**
     * Index of the highlighted row; it stays 0 when no slot matches, so the first row starts
     * selected.
     */
    int mSelectedPosition = 0;
    Context mCtx;

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Selects the first slot whose non-empty clinic_time_quantum appears inside selectedTime. For
     * example, selectedTime "Mon 08:00-09:00" and slot 2 with quantum "08:00-09:00" give position
     * 2. An empty selectedTime or a null list leaves position 0.
     */
    public VisitTimeAdapter(String selectedTime,List<ListBean> visitTimes){
        mVisitTimeList=visitTimes;

        if(!TextUtils.isEmpty(selectedTime)&&(visitTimes!=null)) {

            for(int i=0,size=mVisitTimeList.size();i<size;i++) {

                ListBean bean = mVisitTimeList.get(i);
                if((!TextUtils.isEmpty(bean.clinic_time_quantum))&&(selectedTime.contains(bean.clinic_time_quantum))) {

                    mSelectedPosition=i;
                    break;
                }
            }
        }
    }

    @Override
    public VisitTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View visitTimeView = inflater.inflate(R.layout.item_time_select,parent,false);

        // Kept for setData, which reads text colours from it, so rows can only be bound after a
        // holder has been created here.
        mCtx =parent.getContext();

        RecyclerView.LayoutParams params =  new RecyclerView.LayoutParams(-1,20);

        return new VisitTimeViewHolder(visitTimeView);
    }

    @Override
    public void onBindViewHolder(VisitTimeViewHolder holder, int position) {

        holder.setData(position,mVisitTimeList.get(position).clinic_time_quantum,mVisitTimeList.get(position).hava_no);
    }

    @Override
    public int getItemCount() {
        return (mVisitTimeList==null)?0:mVisitTimeList.size();
    }

    class VisitTimeViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.txt_time)
        TextView mVisitTime;
        boolean isHaveNo=false;

        public VisitTimeViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // The selection moves even for a slot with no availability.
                    // notifyDataSetChanged then rebinds every row, so both the old and the new
                    // highlight update.
                    mSelectedPosition = position;

                    if (mListener!= null&&(isHaveNo)) {
                        mListener.onItemClick(position, mVisitTimeList.get(position));
                    }
                    notifyDataSetChanged();
                }
            });
        }

        public void setData(int position, String visitTime,String hava_no){

            if(position==mSelectedPosition){
                mVisitTime.setSelected(true);
            }else{
                mVisitTime.setSelected(false);
            }
            mVisitTime.setText(visitTime);
            // Reset on every bind because holders are recycled; without it, a row reused from an
            // unavailable slot would stay unreported on click.
            isHaveNo=true;
            mVisitTime.setTextColor(mCtx.getResources().getColor(R.color.tx_color_333333));
            if(hava_no.equals("0")){//无号
                isHaveNo=false;
                mVisitTime.setTextColor(mCtx.getResources().getColor(R.color.tx_color_999999));
            }
        }
    }
}
