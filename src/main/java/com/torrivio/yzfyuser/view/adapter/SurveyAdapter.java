/*
 * Lists test report items, showing each item's content, result and reference value. Results whose
 * level is low or high are marked in red with a down or up index icon. Rows are recycled through a
 * ViewHolder kept in the row's tag, and the list passed in is read directly on every getCount and
 * getView call.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.TestReportItemBean;

import java.util.List;

public class SurveyAdapter extends BaseAdapter {

	private Context context;

	private class ViewHolder {
		TextView remain_number;
		TextView txtName;
		TextView user_work_number;
		ImageView index;
	}

	List<TestReportItemBean> list;

	public SurveyAdapter(Context context, List<TestReportItemBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the list entry. getItemId returns the same value.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Views are looked up only when a row is first inflated. Recycled rows reuse the holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_survey, null);
			viewHolder = new ViewHolder();
			viewHolder.txtName = (TextView) convertView
					.findViewById(R.id.report_name);
			viewHolder.remain_number = (TextView) convertView
					.findViewById(R.id.remain_number);
			viewHolder.user_work_number = (TextView) convertView
					.findViewById(R.id.user_work_number);
			viewHolder.index = (ImageView) convertView.findViewById(R.id.index);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		TestReportItemBean bean = list.get(position);
		viewHolder.txtName.setText(bean.inspect_content);
		viewHolder.remain_number.setText(bean.inspect_result);
		viewHolder.user_work_number.setText("参考值："+bean.reference);


		// The visible icon and red colors are set first as the default and undone in the last
		// branch, so a recycled row never keeps the look of the row it showed before.
		viewHolder.index.setVisibility(View.VISIBLE);
		viewHolder.txtName.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
		viewHolder.remain_number.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
		// resultLev must not be null, because equals is called on it. For example, a "low" level
		// shows index_fell in red, and any value other than low or high hides the icon and uses
		// the 333333 text color.
		if (bean.resultLev.equals("偏低")) {
			viewHolder.index.setBackground(context.getResources().getDrawable(
					R.drawable.index_fell));
		} else if (bean.resultLev.equals("偏高")) {
			viewHolder.index.setBackground(context.getResources().getDrawable(
					R.drawable.index_rise));
		} else {
			viewHolder.index.setVisibility(View.INVISIBLE);
			viewHolder.txtName.setTextColor(context.getResources().getColor(R.color.tx_color_333333));
			viewHolder.remain_number.setTextColor(context.getResources().getColor(R.color.tx_color_333333));
		}
		return convertView;
	}

}
