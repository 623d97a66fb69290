/*
 * Shows medical check results grouped by check item: list holds one PhysicalDetailBean per group,
 * and mList holds that group's result rows at the same index. Group rows show the item name,
 * doctor and date. Child rows show each sub-result, drawn red with a status icon when flagged,
 * plus the normal reference value. The last child of each group also shows that group's summary.
 * Rows are not selectable, and getGroup and getChild return null, so callers read data from the
 * lists directly.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.PhysicalDetailBean;
import com.torrivio.yzfyuser.model.PhysicalDetailInfoBean;

import java.util.List;

public class PhysicalInfodapter extends BaseExpandableListAdapter {

	private Context context;
	List<PhysicalDetailBean> list;
	/**
	 * Must line up with list: mList.get(i) holds the results for list.get(i), and its size is the
	 * child count of group i.
	 */
	List<List<PhysicalDetailInfoBean>> mList;
	public PhysicalInfodapter(Context context,  List<PhysicalDetailBean> list, List<List<PhysicalDetailInfoBean>> mList){
		this.context = context;
		this.list=list;
		this.mList=mList;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView != null) {
			holder = (ChildViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_child_physical_detail, null);
			holder = new ChildViewHolder();
			holder.txt_subproject = (TextView) convertView.findViewById(R.id.txt_subproject);
			holder.txt_realresult = (TextView) convertView.findViewById(R.id.txt_realresult);
			holder.txt_referprint = (TextView) convertView.findViewById(R.id.txt_referprint);
			holder.real_status = (ImageView) convertView.findViewById(R.id.real_status);
			holder.llTail = (LinearLayout) convertView.findViewById(R.id.ll_tail);
			holder.txt_summary = (TextView) convertView.findViewById(R.id.txt_summary);
			convertView.setTag(holder);
		}

		PhysicalDetailInfoBean bean=mList.get(groupPosition).get(childPosition);
		// A non-empty real_status marks the result as flagged, so the icon is shown and both texts
		// turn red; otherwise the icon is set INVISIBLE, which keeps its layout space, and both
		// colors are reset because the row may be recycled.
		if(!bean.real_status.equals("")){
			holder.real_status.setVisibility(View.VISIBLE);
			holder.txt_subproject.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
			holder.txt_realresult.setTextColor(context.getResources().getColor(R.color.tx_color_red_fb6e52));
		}else{
			holder.real_status.setVisibility(View.INVISIBLE);
			holder.txt_subproject.setTextColor(context.getResources().getColor(R.color.tx_color_333333));
			holder.txt_realresult.setTextColor(context.getResources().getColor(R.color.tx_color_333333));
		}
		holder.txt_subproject.setText(bean.subproject);
		// A null or empty reference value hides the line instead of showing the prefix on its own.
		if(bean.referprint == null || bean.referprint.equals("")){
			holder.txt_referprint.setVisibility(View.GONE);
		}else{
			holder.txt_referprint.setText("正常参考值:"+bean.referprint);
			holder.txt_referprint.setVisibility(View.VISIBLE);
		}

		// Missing results, including the literal text "null", are replaced with "无"; this writes
		// into the bean itself, so the replacement stays for later binds.
		if(bean.realresult == null || bean.realresult.equals("") || bean.realresult.equals("null")){
			bean.realresult = "无";
		}
		// Reset before the last-row check because a recycled view may come from some group's last
		// row.
		holder.llTail.setVisibility(View.GONE);
		holder.txt_realresult.setText(bean.realresult);
		//最后一个item 是总结
		if(childPosition == mList.get(groupPosition).size() - 1){
			// For example, a group with 4 results shows the summary only under childPosition 3.
			holder.llTail.setVisibility(View.VISIBLE);
			PhysicalDetailBean groupBean=list.get(groupPosition);
			holder.txt_summary.setText(groupBean.summary);

		}


		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mList.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return list.size() ;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_physical_info, null);
			holder = new ViewHolder();
			holder.txt_title = (TextView) convertView.findViewById(R.id.txt_title);
			holder.txt_doctor = (TextView) convertView.findViewById(R.id.txt_doctor);
			holder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PhysicalDetailBean bean=list.get(groupPosition);
		holder.txt_title.setText(bean.inspect_item_name);
		holder.txt_doctor.setText("检查医生："+bean.inspect_item_doctor);
		holder.txt_date.setText("检查日期："+bean.inspect_item_date);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	 private class ViewHolder {
		 TextView txt_title,txt_doctor,txt_date;

	 }

	private class ChildViewHolder {
		LinearLayout llTail;
		TextView txt_subproject;
		TextView txt_realresult;
		TextView txt_referprint;
		ImageView real_status;
		TextView txt_summary;
	}

}
