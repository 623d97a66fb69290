/*
 * Shows a list of MedicalSuccessBean records, each row holding a patient name, a package name, a
 * schedule text and a status label whose icon, text and color depend on the status code. getView
 * recycles rows through a ViewHolder kept in the view tag. getItem and getItemId both return the
 * position rather than the record, so callers must look records up in the list themselves.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;

import java.util.List;

public class MyPhysicalListAdapter extends BaseAdapter {
    private Context context;
    List<MedicalSuccessBean> list;


    public MyPhysicalListAdapter(Context ctx, List<MedicalSuccessBean> list) {
        this.context = ctx;
        this.list = list;

    }

    @Override
    public int getCount() {
        // The list must be non-null; the caller's list is stored as given, so changes to it show
        // after the list is told to redraw.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the MedicalSuccessBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        // A new row is inflated and tagged with its holder, and a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_phylist, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        MedicalSuccessBean data = list.get(position);
        holder.patient_name.setText(data.patient_name);
        holder.package_name.setText(data.package_name);
        // Joins the date, weekday and half-day fields with the backspace character "\b" rather
        // than spaces.
        holder.submit_time.setText(data.schedule_date+"\b"+data.week+"\b"+data.morning_afternoon);

        // A switch on a String calls equals, so a null status throws a NullPointerException; an
        // unlisted code changes nothing, so a recycled row keeps the status label of the row it
        // last showed.
        switch (data.status) {
            case "7": // 缴费异常
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_err, 0, 0, 0);
                holder.txtStatus.setText("缴费异常");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
                break;
            case "3": // 已取消
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cancel_pay, 0, 0, 0);
                holder.txtStatus.setText("已取消");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_999999));
                break;
            // Code 9 gets the same payment-error icon, text and red color as code 7.
            case "9":
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_err, 0, 0, 0);
                holder.txtStatus.setText("缴费异常");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
                break;

            // Paid orders are the only status shown in blue.
            case "2": // 已支付
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_finish_pay, 0, 0, 0);
                holder.txtStatus.setText("已支付");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.btn_blue));
                break;
            case "1": // 待支付
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wait_pay, 0, 0, 0);
                holder.txtStatus.setText("待支付");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
                break;
            // Code 41 also shares the payment-error style used for 7 and 9.
            case "41":
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_err, 0, 0, 0);
                holder.txtStatus.setText("缴费异常");
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
                break;

        }
        return view;
    }

    public class ViewHolder {
        @BindView(R.id.tv_register_type)
        TextView txtStatus;
        @BindView(R.id.tv_fast_appoint)
        TextView tvShowDetail;
        @BindView(R.id.patient_name)
        TextView patient_name;
        @BindView(R.id.package_name)
        TextView package_name;
        @BindView(R.id.submit_time)
        TextView submit_time;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
