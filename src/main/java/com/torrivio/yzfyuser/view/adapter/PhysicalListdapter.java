/*
 * Lists medical check reports, one row per ReportBean, each with a fixed "体检时间" label, the report
 * date and a status label whose color depends on the status.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.ReportBean;

import java.util.List;

public class PhysicalListdapter extends BaseAdapter {

	private Context context;
	List<ReportBean> list;
	public PhysicalListdapter(Context context, List<ReportBean> list) {
		this.context = context;
		this.list=list;

	}

	@Override
	public int getCount() {
		return list.size() ;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the bean, so callers must read the report from
		// their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null root, so the item root's layout params are not resolved against
			// the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_physical_list, null);
			holder = new ViewHolder();
			holder.report_name = (TextView)convertView.findViewById(R.id.txt_rename);
			holder.report_date = (TextView)convertView.findViewById(R.id.txt_date);
			holder.txtStatus = (TextView) convertView.findViewById(R.id.txt_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ReportBean bean=list.get(position);
		holder.report_name.setText("体检时间");
		holder.report_date.setText(bean.report_date);
		// Status "0" shows 检查中 and "1" shows 检查完成, each with its own color; any other value leaves
		// the text and color of a recycled row as they were, and status must be non-null because
		// equals is called on it.
		if(bean.status.equals("0")){
			holder.txtStatus.setText("检查中");
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_32b06b));
		}else if(bean.status.equals("1")){
			holder.txtStatus.setText("检查完成");
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.tx_color_999999));
		}

		return convertView;
	}

	 private class ViewHolder {
		 TextView report_name;
		 TextView report_date;
		 TextView txtStatus;
	 }
}
