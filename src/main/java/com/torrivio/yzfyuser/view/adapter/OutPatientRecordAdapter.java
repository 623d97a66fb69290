/*
 * Drives an expandable list of outpatient payment orders: each group row shows one OrderInfoBean
 * and each child row shows one fee item. The child rows for every group come from the list held by
 * the first element of the child array, so opening any group shows the same items. The adapter
 * never opens or closes groups itself. A tap on a detail button sends the group position to the
 * caller through qryDetailClick, and the caller reports its chosen state back through isShowChild.
 * That call redraws the rows, so the selected group swaps its arrow and hides its own detail
 * button while its last child row shows one instead.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoBeanChild;
import com.torrivio.yzfyuser.model.OrderInfoChildBean;

import java.util.List;

/**
 * 作用：门诊缴费记录列表适配器
 */

public class OutPatientRecordAdapter extends BaseExpandableListAdapter {
    /**
     * Together with selectPosition, marks which single group the caller reports as open; both are
     * read only in getGroupView and are always set together by isShowChild.
     */
    boolean isShowChild = false;
    int selectPosition;
    /**
     * Called directly from both the group and child click listeners, so the constructor must
     * receive a non-null listener.
     */
    qryDetail mQryDetail;
    private List<OrderInfoBean> mGroupArray;
    private List<OrderInfoChildBean> mChildArray;
    private LayoutInflater mInflater;
    /**
     * Implemented by the hosting screen to react to a detail-button tap; the argument is the group
     * index of the tapped row, whether the tap came from a group row or a child row.
     */
    public interface  qryDetail{
        void qryDetailClick(int position);
    }

    public OutPatientRecordAdapter(Context context, List<OrderInfoBean> groupArray, List<OrderInfoChildBean> childArray, qryDetail mQryDetail) {
        mGroupArray = groupArray;
        mChildArray = childArray;
        this.mQryDetail=mQryDetail;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    /**
     * Stores the open flag and the selected group, then notifies so every visible group row is
     * bound again; for example, isShowChild(true, 2) gives group 2 an up arrow and hides its
     * detail button, while isShowChild(false, 2) puts the down arrow back on every group.
     */
    public void isShowChild(boolean isShowChild,int selectPosition){
        this.isShowChild=isShowChild;
        this.selectPosition=selectPosition;
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return mGroupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Ignores groupPosition and counts the list of the first child-array element, so the child
        // array needs at least one element before any group opens.
        return mChildArray.get(0).list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupArray.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same shared list as getChildrenCount, so childPosition indexes it whatever the
        // group.
        return mChildArray.get(0).list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, so the texts and visibilities below are set
        // again on each bind.
        View rowView = convertView;
        if (rowView == null) {
            rowView=mInflater.inflate(R.layout.item_out_record, parent, false);
        }
           TextView feeDate = (TextView) rowView.findViewById(R.id.fee_date);
           TextView tradeNo = (TextView) rowView.findViewById(R.id.trade_no);
           TextView orderStatus = (TextView) rowView.findViewById(R.id.order_status);
           TextView areaName = (TextView) rowView.findViewById(R.id.area_name);
           TextView payName = (TextView) rowView.findViewById(R.id.pay_name);
           TextView tip = (TextView) rowView.findViewById(R.id.tip);
           TextView costs = (TextView) rowView.findViewById(R.id.order_amount);
           ImageView arrow = (ImageView) rowView.findViewById(R.id.arrow);
           RelativeLayout rl_detail = (RelativeLayout) rowView.findViewById(R.id.rl_detail);
           feeDate.setText(mGroupArray.get(groupPosition).create_time);
           tradeNo.setText("订单号："+mGroupArray.get(groupPosition).trade_no);
            areaName.setText(mGroupArray.get(groupPosition).area_name);
            // Maps status codes to labels: 2 and 9 both read as paid, 3 as refunding, 4 as
            // refunded and 7 as a payment error; any other code sets no text here.
            switch (mGroupArray.get(groupPosition).order_status) {
                case "2":
                    orderStatus.setText("已支付");
                    break;
                case "3":
                    orderStatus.setText("退费中");
                    break;
                case "4":
                    orderStatus.setText("已退费");
                    break;
                case "7":
                    orderStatus.setText("缴费异常");
                    break;
                case "9":
                    orderStatus.setText("已支付");
                    break;
            }
        // The tip is hidden only for refunded orders (status 4); getChildView applies the same
        // rule using the group's status.
        if (mGroupArray.get(groupPosition).order_status.equals("4")){
            tip.setVisibility(View.GONE);
        }else {
            tip.setVisibility(View.VISIBLE);

        }
        payName.setText(mGroupArray.get(groupPosition).pay_name);
           costs.setText("¥"+mGroupArray.get(groupPosition).order_amount);
        // Both operands are booleans, so the non-short-circuit & gives the same result as &&; the
        // row is drawn as open only when the caller said details are shown and this is the
        // selected group.
        if (isShowChild&(selectPosition==groupPosition)) {
            rl_detail.setVisibility(View.GONE);
            arrow.setBackgroundResource(R.drawable.icon_arrow_up);
        } else {
            rl_detail.setVisibility(View.VISIBLE);
            arrow.setBackgroundResource(R.drawable.icon_arrow_down);

        }
            // A new listener is attached on every bind, so a recycled row reports its current
            // groupPosition and not the one it was first built for.
            rl_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mQryDetail.qryDetailClick(groupPosition);
                }
            });

        return rowView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.item_out_record_child, parent, false);
        }
       TextView fee_type = (TextView) rowView.findViewById(R.id.fee_type);
       TextView price = (TextView) rowView.findViewById(R.id.price);
       TextView tip = (TextView) rowView.findViewById(R.id.tip);
       RelativeLayout rl_detail = (RelativeLayout) rowView.findViewById(R.id.rl_detail);
        // Reads from the shared list, matching what getChild returns for the same childPosition.
        OrderInfoBeanChild infoBeanChild = mChildArray.get(0).list.get(childPosition);
            fee_type.setText(infoBeanChild.fee_type);
            price.setText("¥"+infoBeanChild.order_amount);
        if (mGroupArray.get(groupPosition).order_status.equals("4")){
            tip.setVisibility(View.GONE);
        }else {
            tip.setVisibility(View.VISIBLE);

        }
        // Only the last child row shows the detail button, and it reports the same group position
        // as the button hidden on the group row; with 3 items, childPosition 2 shows it and
        // positions 0 and 1 hide it.
        if (childPosition==mChildArray.get(0).list.size()-1){
                rl_detail.setVisibility(View.VISIBLE);
            }else {
                rl_detail.setVisibility(View.GONE);

            }
            rl_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mQryDetail.qryDetailClick(groupPosition);
                }
            });
        return rowView;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }




}
