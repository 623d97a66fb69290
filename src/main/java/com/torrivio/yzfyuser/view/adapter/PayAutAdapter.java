/*
 * Lists paid orders as simple rows showing fee type, amount, time and area. While rows are bound,
 * it passes the patient's name and card number to the caller through the getInfo callback.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OrderInfoBean;

import java.util.List;

public class PayAutAdapter extends BaseAdapter {

	private Context context;
	List<OrderInfoBean> list;
	getInfo info;
	public PayAutAdapter(Context context, List<OrderInfoBean> list, getInfo info) {
		this.context = context;
		this.list=list;
		this.info=info;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be created and shown before data
		// arrives.
		return list==null?0:list.size();
	}

	@Override
	public OrderInfoBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null root, so the layout params of the item's root element are not
			// resolved against the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_pay, null);
			holder = new ViewHolder();
			holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
			holder.txtMoney = (TextView) convertView.findViewById(R.id.txt_money);
			holder.areaName = (TextView) convertView.findViewById(R.id.area_name);
			holder.txtTime = (TextView) convertView.findViewById(R.id.txt_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OrderInfoBean item=list.get(position);
		holder.txtName.setText(item.fee_type);
		holder.txtMoney.setText("¥"+item.order_amount);
		holder.txtTime.setText(item.update_time);
		holder.areaName.setText(item.area_name);
		// Fires for every bound row that has both a name and a card, so the callback can run many
		// times while scrolling, and the last row bound supplies the values.
		if (!TextUtils.isEmpty(item.real_name)&&!TextUtils.isEmpty(item.patient_card)){
			info.setInfo(item.real_name, item.patient_card);
		}

		return convertView;
	}

	private class ViewHolder {
		TextView txtName, txtMoney,areaName,txtTime;

	}
	/**
	 * Implemented by the host to receive the name and card taken from an order row.
	 */
	public interface getInfo{
		void setInfo(String realName,String patientCard);
	}
}
