/*
 * Shows message items in a RecyclerView and chooses each row's icon, imageView2 visibility and
 * subtitle from the bean's mess_type code. setData swaps in the list and redraws. The holder maps
 * known codes to fixed texts and otherwise falls back to the bean's own content.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.MessageItemBean;

import java.util.List;

public class RecyclerMessageListAdapter extends RecyclerView.Adapter<RecyclerMessageListAdapter.MessageItemHolder> {
    /**
     * Null until setData is called; getItemCount then reports 0, but getItem would throw.
     */
    List<MessageItemBean> mData;

    public void setData(List<MessageItemBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public MessageItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageItemHolder holder, int position) {
        // The second argument is true only for the final row; for example, with 5 items it is true
        // at position 4.
        holder.setData(mData.get(position), position == mData.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns the bean at an adapter position; the index must lie within the current list.
     */
    public MessageItemBean getItem(int position) {
        return mData.get(position);
    }

    class MessageItemHolder extends RecyclerView.ViewHolder {
        ImageView iconLeading;
        TextView title;
        TextView subtitle;
        TextView date;
        ConstraintLayout linearLayout;
        ImageView imageView2;

        public MessageItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(MessageItemBean data, boolean isLastItem) {
            // mess_type must not be null, because equals is called on it directly. Only the codes
            // "00" and "50" hide imageView2; every other code shows it.
            if (data.mess_type.equals("00") || data.mess_type.equals("50")) {
                imageView2.setVisibility(View.GONE);
                iconLeading.setImageResource(R.drawable.icon_system);
            } else if (data.mess_type.equals("10") || data.mess_type.equals("20")) {
                imageView2.setVisibility(View.VISIBLE);
                iconLeading.setImageResource(R.drawable.icon_registeredsuccess);
            } else if (data.mess_type.equals("11") || data.mess_type.equals("21")) {
                imageView2.setVisibility(View.VISIBLE);
                iconLeading.setImageResource(R.drawable.icon_cancellation);
            } else if (data.mess_type.equals("42")) {
                imageView2.setVisibility(View.VISIBLE);
                iconLeading.setImageResource(R.drawable.icon_payreminding);
            } else if (data.mess_type.equals("30") || data.mess_type.equals("31")) {
                imageView2.setVisibility(View.VISIBLE);
                iconLeading.setImageResource(R.drawable.icon_payment);
            } else {
                imageView2.setVisibility(View.VISIBLE);
                iconLeading.setImageResource(R.drawable.icon_payreminding);
            }
            
            date.setText(data.getFormatTime());

            // Eight codes get a fixed sentence, with "10"/"20" and "11"/"21" sharing their text,
            // while "30" and "31" differ. Any other code, including "00", "42" and "50", shows
            // mess_content.
            if (data.mess_type.equals("10")) {
                subtitle.setText("您好，预约挂号成功，请点击查看详情！");
            } else if (data.mess_type.equals("20")) {
                subtitle.setText("您好，预约挂号成功，请点击查看详情！");
            } else if (data.mess_type.equals("11")) {
                subtitle.setText("您好，您已取消成功，请点击查看详情！");
            } else if (data.mess_type.equals("21")) {
                subtitle.setText("您好，您已取消成功，请点击查看详情！");
            } else if (data.mess_type.equals("30")) {
                subtitle.setText("您好，您已预约成功，请点击查看详情！");
            } else if (data.mess_type.equals("31")) {
                subtitle.setText("您好，您已挂号成功，请点击查看详情！");
            } else if (data.mess_type.equals("32")) {
                subtitle.setText("您好，您已门诊缴费成功，请点击查看详情！");
            } else if (data.mess_type.equals("34")) {
                subtitle.setText("您好，您已住院预缴成功，请点击查看详情！");
            } else {
                subtitle.setText(data.mess_content);
            }
            // The title always comes from mess_title, whatever the code.
            title.setText(data.mess_title);

            if (!TextUtils.isEmpty(data.mess_status)){
                if (data.mess_status.equals("2")){
                }
            }
        }
    }
}
