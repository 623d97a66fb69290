/*
 * Lists unpaid outpatient clinic visits, one row per OutpatientPayClinicnolistBean, showing
 * department, clinic number, doctor and registration time. Pressing "more" in a collapsed state
 * passes that row's bean and position to the showDetail callback. setData stores one detail record
 * and a row index, and getView then adds one child line per fee item under that row only. Earlier
 * fee lines are removed from each row's container before it is drawn, so recycled rows do not show
 * another row's fees.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;

import java.util.List;

@Deprecated
public class UnPayAutAdapter extends BaseAdapter {

	private Context context;

	public class ViewHolder {
		@BindView(R.id.department_name)
		TextView department_name;
		@BindView(R.id.clinic_no)
		TextView clinic_no;
		@BindView(R.id.area_name)
		TextView area_name;
		@BindView(R.id.doctor_name)
		TextView doctor_name;
		@BindView(R.id.registration_time)
		TextView registration_time;
		@BindView(R.id.more)
		TextView more;
		@BindView(R.id.ll_select)
		LinearLayout llSelect;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	List<OutpatientPayClinicnolistBean> list;

	public UnPayAutAdapter(Context context,
						   List<OutpatientPayClinicnolistBean> list, showDetail mShowDetail) {
		this.context = context;
		this.list = list;
		this.mShowDetail = mShowDetail;
	}

	/**
	 * The detail shown under the row at pos. While it is null, no fee lines are added.
	 */
	public OutpatientPayItemBean mOutpatientPayItemBean ;
	/**
	 * Only stores the detail and the row index. It does not refresh the list by itself.
	 */
	public void setData(OutpatientPayItemBean mOutpatientPayItemBean,int pos)
	{
		this.mOutpatientPayItemBean = mOutpatientPayItemBean;
		this.pos = pos;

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

	/**
	 * A single expanded flag for the whole adapter, read and flipped by the "more" listener of
	 * every row.
	 */
	boolean isDeatail;
	int pos;
	showDetail mShowDetail;
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_unpay, null);
			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final OutpatientPayClinicnolistBean bean = list.get(position);

		viewHolder.department_name.setText(bean.department_name);
		viewHolder.clinic_no.setText(bean.clinic_no);
		viewHolder.doctor_name.setText("医生："+bean.doctor_name);
		// bean.list must hold at least one entry, because the first entry's update_time is shown
		// as the registration time.
		viewHolder.registration_time.setText("挂号时间："+bean.list.get(0).update_time);

		// Child views are only inflated and attached for the row at pos; ones left from a
		// recycled row are removed first.
		for (int i = viewHolder.llSelect.getChildCount() - 1; i >= 0; i--) {
			// The loop runs from the last child down, so removeViewAt does not shift the indexes
			// still to be checked.
			if ("unpay_child".equals(viewHolder.llSelect.getChildAt(i).getTag())) {
				viewHolder.llSelect.removeViewAt(i);
			}
		}
		// Fee lines are added only when a detail is set, it has items, and this row is the stored
		// pos. For example, after setData(detail, 2) only row 2 gets them.
		if(mOutpatientPayItemBean!=null)
		if(mOutpatientPayItemBean.list.size()!=0&&(position == pos)) {

			for (int i = 0; i < mOutpatientPayItemBean.list.size(); i++) {
				View unpayChildView = LayoutInflater.from(context).inflate(
						R.layout.item_unpay_child, null);
				TextView item_name = (TextView) unpayChildView.findViewById(R.id.item_name);
				TextView create_date = (TextView) unpayChildView.findViewById(R.id.create_date);
				TextView charges = (TextView) unpayChildView.findViewById(R.id.charges);
				OutpatientPayRecordDetailItemBean mOutpatientPayRecordDetailItemBean =
						mOutpatientPayItemBean.list.get(i);
				item_name.setText(mOutpatientPayRecordDetailItemBean.fee_type);
				create_date.setText(mOutpatientPayItemBean.fee_date);
				charges.setText("¥"+mOutpatientPayRecordDetailItemBean.order_amount);
				// The tag marks the line so the removal loop above can tell it apart from the
				// container's fixed children.
				unpayChildView.setTag("unpay_child");
				viewHolder.llSelect.addView(unpayChildView);

			}
		}
		final ViewHolder holder = viewHolder;
		// A new listener is set on each bind, capturing this row's bean and position.
		viewHolder.more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collapsing only swaps the arrow and background, and the fee lines stay until the
				// row is drawn again. Expanding first calls showDetail with the row's bean and
				// position.
				if (isDeatail) {
					holder.more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_downs_white, 0);
					holder.llSelect.setBackgroundResource(R.drawable.bg_paycost1);
					isDeatail = false;
				}
				else {
					mShowDetail.showDetail(bean,position);
					holder.more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_white, 0);
					holder.llSelect.setBackgroundResource(R.drawable.bg_paycost2);
					isDeatail = true;
				}
			}
		});

		return convertView;
	}

	/**
	 * Receives the bean and position of a row whose "more" was pressed while the adapter's flag
	 * was not set.
	 */
	public  interface showDetail{
		public void showDetail(OutpatientPayClinicnolistBean bean,int pos);
	}

}
