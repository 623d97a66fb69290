/*
 * Shows a body part's symptoms in a RecyclerView, one row per PatientPartSymptomBean with an icon
 * background and the symptom name. A row click is reported, with its position and bean, to the
 * OnItemClickListener given at construction. The adapter keeps a reference to the caller's list
 * rather than a copy, so changes to it appear once the adapter is notified.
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
import com.torrivio.yzfyuser.model.PatientPartSymptomBean;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;

import java.util.List;

public class SymptomListAdapter extends RecyclerView.Adapter<SymptomListAdapter.SymptomViewHolder> {

    OnItemClickListener<PatientPartSymptomBean> mListener;

    List<PatientPartSymptomBean> mData;

    public SymptomListAdapter(List<PatientPartSymptomBean> data ,OnItemClickListener<PatientPartSymptomBean> listener){
        mListener = listener;
        mData = data;
    }


    @Override
    public SymptomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new SymptomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_symptom,parent,false));
    }

    @Override
    public void onBindViewHolder(SymptomViewHolder symptomViewHolder, int i) {
        symptomViewHolder.setData(mData.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return mData==null?0:mData.size();
    }

    class SymptomViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_icon)
        ImageView mSymptomIcon;
        @BindView(R.id.tv_title)
        TextView mSymptomName;
        View itemView;
        public SymptomViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
            // The click listener is attached once per holder and reads the adapter position at
            // click time, so it stays correct after the holder is rebound to another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        int position = SymptomViewHolder.this.getAdapterPosition();
                        // NO_POSITION, which is -1, is returned while the row is being removed or
                        // the adapter is changing. Such clicks are dropped instead of indexing
                        // mData with -1.
                        if(position==RecyclerView.NO_POSITION){
                            return;
                        }
                        mListener.onItemClick(position,mData.get(position));
                    }
                }
            });
        }

        public void setData(PatientPartSymptomBean data){
            // The icon background is fetched again from Common.getRandomBgDrawable on every bind.
            mSymptomIcon.setBackgroundResource(Common.getRandomBgDrawable());
            mSymptomName.setText(data.symptom_name);
        }
    }
}
