/*
 * Drives the expandable list of unpaid outpatient visits: each group row shows one
 * OutpatientPayClinicnolistBean, and each child row wraps a MeasureListView that holds a single
 * fee item. Every group shares one child list, so opening any group shows the same items. The
 * hosting screen opens groups and reports that choice through isShowChild, which only restyles the
 * group rows with an arrow and a background. Tapping a fee item starts OutPatientInfosActivity and
 * passes that item and its fee details as extras.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.view.activity.OutPatientInfosActivity;
import com.torrivio.yzfyuser.view.widget.MeasureListView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * description：待缴费列表适配器
 */
public class OutPatinetListAdapter extends BaseExpandableListAdapter {
    boolean isShowChild = false;
    /**
     * The value -1 matches no group position, so no group is drawn as selected until isShowChild
     * is first called.
     */
    int selectPosition = -1;
    /**
     * Kept for building the inner CommonAdapter and for starting the detail activity from a fee
     * row.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OutpatientPayClinicnolistBean> mGroupArray;
    /**
     * One list for all groups; getChild and getChildView index it by childPosition alone.
     */
    private List<OutpatientPayRecordDetailItemBean> mChildArray;


    public OutPatinetListAdapter(Context context, List<OutpatientPayClinicnolistBean> groupArray, List<OutpatientPayRecordDetailItemBean> childArray) {
        mContext = context;
        mGroupArray = groupArray;
        mChildArray = childArray;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    //***1,获取GroupItem数目
    @Override
    public int getGroupCount() {
        return mGroupArray.size();
    }

    //***2,获取ChildItem数目
    @Override
    public int getChildrenCount(int groupPosition) {
        // One row per item of the opened group; the same count for every group.
        return mChildArray.size();
    }

    //***3,获取指定GroupItem
    @Override
    public Object getGroup(int groupPosition) {
        return mGroupArray.get(groupPosition);
    }

    //***4,获取指定项目指定子项目
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Ignores groupPosition, in line with getChildrenCount.
        return mChildArray.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * ***5,GroupItem和ChildItem的ID是否顺序排列
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * ***6,获取指定位置的GroupItem样式
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            // Inflation goes through the public newGroupView, so a subclass can override it to
            // supply a different layout.
            rowView = newGroupView(parent);
        }
        TextView departmentName = (TextView) rowView.findViewById(R.id.department_name);
        TextView clinicNo = (TextView) rowView.findViewById(R.id.clinic_no);
        TextView areaName = (TextView) rowView.findViewById(R.id.area_name);
        TextView doctorName = (TextView) rowView.findViewById(R.id.doctor_name);
        TextView registrationTime = (TextView) rowView.findViewById(R.id.registration_time);
        TextView more = (TextView) rowView.findViewById(R.id.more);
        LinearLayout ll_select = (LinearLayout) rowView.findViewById(R.id.ll_select);


        departmentName.setText("科室：" + mGroupArray.get(groupPosition).department_name);
        clinicNo.setText(mGroupArray.get(groupPosition).clinic_no);
        doctorName.setText("医生："+mGroupArray.get(groupPosition).doctor_name);
        // Reads the first entry of the group's own list, so every group must carry at least one
        // entry or this line throws.
        registrationTime.setText("挂号时间："+mGroupArray.get(groupPosition).list.get(0).update_time);

        // The open styling needs both the shown flag and a match with selectPosition; after
        // isShowChild(true, 1), group 1 gets the up arrow and bg_paycost2 while group 0 keeps the
        // down arrow and bg_paycost1.
        if (isShowChild&(selectPosition == groupPosition)) {
            more.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_up_white, 0);
            ll_select.setBackgroundResource(R.drawable.bg_paycost2);
        } else {
            ll_select.setBackgroundResource(R.drawable.bg_paycost1);
            more.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_downs_white, 0);

        }

        return rowView;
    }

    /**
     * @return GroupItem的样式，由应用程序指定
     * 由getGroupView()调用
     */

    public View newGroupView(ViewGroup parent) {
        return (mInflater.inflate(R.layout.item_unpay, parent, false));
    }

    /**
     * ***7,获取指定位置的ChildItem样式
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = newChildView(parent);
        }
        final MeasureListView ml = (MeasureListView) rowView.findViewById(R.id.list_view);
        // The inner list shows just this row's item.
        final OutpatientPayRecordDetailItemBean child1 = mChildArray.get(childPosition);
        // A new CommonAdapter is built on every bind, so a recycled row always shows the item for
        // its current childPosition.
        ml.setAdapter(new CommonAdapter<OutpatientPayRecordDetailItemBean>(mContext, R.layout.item_unpay_child,
                Collections.singletonList(child1)) {

            @Override
            protected void convert(ViewHolder viewHolder, final OutpatientPayRecordDetailItemBean item, int position) {
                TextView item_name = (TextView) viewHolder.getView(R.id.item_name);
                TextView create_date = (TextView) viewHolder.getView(R.id.create_date);
                TextView charges = (TextView) viewHolder.getView(R.id.charges);
                RelativeLayout bg = (RelativeLayout) viewHolder.getView(R.id.bg);
                View line = viewHolder.getView(R.id.line);
                item_name.setText(item.fee_type);
                create_date.setText(item.create_time);
                charges.setText("¥" + Common.menoyTool(item.order_amount));
                // The group's last child gets the rounded background and loses its divider line.
                if (isLastChild) {
                    bg.setBackgroundResource(R.drawable.shape_half_white_r10);
                    line.setVisibility(View.GONE);
                }
                // The listener is replaced on each bind and captures the item being shown, so the
                // tap opens details for that item.
                bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OutPatientInfosActivity.class);
                        // Reads feeDetail.get(0), so a tap on an item whose fee-detail list is
                        // empty throws here; the whole list is also passed, cast to Serializable
                        // so putExtra accepts it.
                        intent.putExtra("OutpatientPayRecordDetailItemBean",item.feeDetail.get(0));
                        intent.putExtra("OutpatientPayRecordDetailItem",item);
                        intent.putExtra("OutpatientPayRecordDetailItemBeanList",(Serializable)item.feeDetail);
                        mContext.startActivity(intent);
                    }
                });
            }
        });
        return rowView;
    }

    public View newChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_unpay_list_child, parent, false);
    }

    /**
     * Stores the open flag and the selected group, then redraws the rows; it does not open or
     * close the list groups itself.
     */
    public void isShowChild(boolean isShowChild, int selectPosition) {
        this.isShowChild = isShowChild;
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
