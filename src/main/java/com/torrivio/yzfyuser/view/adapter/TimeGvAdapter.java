/*
 * Shows visit time slots in a grid, each with its time and its source order number in parentheses.
 * The slot whose visit_time equals the visitTime given at construction is drawn in blue on the
 * selector background. A slot whose hava_no is "0" is drawn in grey with normal weight.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.VisitTimeBean;

import java.util.List;

public class TimeGvAdapter extends BaseAdapter {

	private Context context;
	List<VisitTimeBean> list;

	private class ViewHolder {
		TextView txt_time;
		TextView txt_num;
		LinearLayout ll_layout;
	}

	/**
	 * The selected time, compared with each slot's visit_time. It must not be null, because equals
	 * is called on it.
	 */
	String visitTime;

	public TimeGvAdapter(Context context, List<VisitTimeBean> list,
			String visitTime) {
		this.context = context;
		this.list = list;
		this.visitTime = visitTime;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_time_select, null);
			viewHolder = new ViewHolder();
			viewHolder.txt_time = (TextView) convertView
					.findViewById(R.id.txt_time);
			viewHolder.txt_num = (TextView) convertView
					.findViewById(R.id.txt_num);
			viewHolder.ll_layout = (LinearLayout) convertView
					.findViewById(R.id.ll_layout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The white background and dark bold text are reset on every call, so a recycled cell
		// drops the highlight or grey state of the slot it showed before.
		viewHolder.txt_time.setTextColor(context.getResources().getColor(R.color.tx_color_333333));
		viewHolder.ll_layout.setBackgroundResource(R.color.white);
		viewHolder.txt_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// A slot can be both selected and unavailable. The availability check runs afterwards, so
		// its grey text color replaces the blue while the selector background stays.
		if (visitTime.equals(list.get(position).visit_time)) {
			viewHolder.txt_time.setTextColor(context.getResources().getColor(R.color.btn_blue));
			viewHolder.ll_layout.setBackgroundResource(R.drawable.selector_verify_btn);

		}
		if(list.get(position).hava_no.equals("0")){
			viewHolder.txt_time.setClickable(false);
			viewHolder.txt_time.setTextColor(context.getResources().getColor(R.color.hint_tx_bbbbbb));
			viewHolder.txt_time.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		// For example, a source_order of 5 is shown as "(5) ".
		viewHolder.txt_num.setText("(" + list.get(position).source_order + ")"
				+ " ");
		viewHolder.txt_time.setText(list.get(position).visit_time);

		return convertView;
	}

}
