/*
 * Lists a patient's unpaid outpatient visits as an expandable list, and pays for the visit the
 * user opens. onCreate reads the patient in initViews and then asks for the visit list. The store
 * answers with "get_clinicnolist", which builds the adapter and the group listeners. Opening a
 * group fills the shared childArray item by item through doChildList, which shows the total,
 * enables the pay button and expands the group. Pressing pay calls createOutOrder, and the
 * "prepay_order" event then opens PayConfirmActivity with the order and the patient.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.OutPatinetListAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：门诊缴费界面
 */

public class OutPatientListActivity extends BaseActivity<PayActionsCreator, PayStore> {

    TextView txtName;
    ExpandableListView listInfo;
    TextView txt_total;
    TextView nothing;
    Button btn_topay;
    RelativeLayout all_layout;


    OutPatinetListAdapter adapter;
    PatientInfoBean mBean;
    /**
     * Total amount of the currently opened visit, taken from its totle_amt on group click and sent
     * with the order.
     */
    private String price = "";
    String clinic_no;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place. It
     * holds only the items of the opened visit.
     */
    private List<OutpatientPayRecordDetailItemBean> childArray;
    /**
     * Index of the opened group, used by doChildList to expand it.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_autlist);
        ButterKnife.bind(this);

        initViews();
        // initViews must run first, because it is what sets mBean from the intent.
        mActions.queryClinicnolist(mBean.patient_id, mBean.hospital_area_id);
    }

    @Override
    protected PayStore createStore(Dispatcher mDispatcher) {
        return new PayStore(mDispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher mDispatcher) {
        return new PayActionsCreator(mDispatcher);
    }

    private void initViews() {
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();

        mBean = (PatientInfoBean) getIntent().getSerializableExtra("selectedPatient");

        headerBar.setTitle("门诊缴费");
        txtName.setText(mBean.real_name);

        // Passing null removes the default expand arrow from each group row.
        listInfo.setGroupIndicator(null);
        childArray = new ArrayList<>();
        // The pay button starts disabled and grey, and stays that way until some visit has been
        // opened.
        btn_topay.setClickable(false);
        btn_topay.setBackgroundResource(R.color.divider_bg_e5e5e5);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        switch (changeEvent.getEventType()) {
            case "request_start": //开始请求接口
                showLoading();
                break;
            case "request_end"://请求接口结束
                hideLoading();//请求结束
                break;
            case "common_fail":
                showToast((String) changeEvent.getEventData());
                break;
            case "get_clinicnolist":
                // The total and pay area stays hidden until a visit is opened, even when the list
                // is reloaded.
                all_layout.setVisibility(View.GONE);
                final List<OutpatientPayClinicnolistBean> list = mStore.getClinicnolist();
                nothing.setVisibility(View.GONE);
                // An empty list shows the "nothing" view, but the adapter is still set, so the
                // list just renders no groups.
                if (list.size() <= 0) {
                    nothing.setVisibility(View.VISIBLE);
                }

                adapter = new OutPatinetListAdapter(this, list, childArray);
                listInfo.setAdapter(adapter);

                listInfo.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Expanding one group collapses every other group, so at most one visit is
                        // open. isShowChild is passed the expanded group's index, not i.
                        for (int i = 0; i < list.size(); i++) {
                            if (groupPosition != i) {// 相当于选中一项后，把其他非选中的项全部关闭
                                listInfo.collapseGroup(i);
                                adapter.isShowChild(false, groupPosition);
                            }
                        }
                    }
                });

                listInfo.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v,
                                                int groupPosition, long id) {
                        // The listener returns true, so the list's own expand and collapse is
                        // skipped. Expansion is done by hand in doChildList.
                        if (parent.isGroupExpanded(groupPosition)) {// 收缩
                            parent.collapseGroup(groupPosition);
                            adapter.isShowChild(false, groupPosition);
                            all_layout.setVisibility(View.GONE);
                        } else {
                            position = groupPosition;
                            clinic_no = list.get(groupPosition).clinic_no;
                            // The previous visit's items are dropped, so the adapter shows only
                            // the newly opened visit.
                            childArray.clear();
                            price = list.get(groupPosition).totle_amt;

                            // his_ids grows as a comma-joined list, for example "11," and then
                            // "11,22" for items 11 and 22. doChildList runs once per item with the
                            // string built so far. Each run replaces the pay listener, so the last
                            // run's listener carries the full list. A visit with no items never
                            // calls doChildList, so it does not expand and the pay button keeps
                            // its earlier state.
                            String his_ids = "";
                            for (int i = 0; i < list.get(groupPosition).list.size(); i++) {
                                OutpatientPayRecordDetailItemBean bean = list.get(groupPosition).list.get(i);
                                if (i == list.get(groupPosition).list.size() - 1) {
                                    his_ids = his_ids + bean.his_id;
                                } else {
                                    his_ids = his_ids + bean.his_id + ",";
                                }
                                doChildList(list.get(groupPosition).list.get(i), his_ids);
                            }
                        }
                        return true;
                    }
                });
                break;
            case "prepay_order":
                // 预下单完成，进入支付确认
                Intent intent = new Intent(OutPatientListActivity.this, PayConfirmActivity.class);
                intent.putExtra("payOrder", mStore.getOrderInfo());
                intent.putExtra("PatientInfoBean", mBean);
                startActivity(intent);
                break;
        }

    }

    /**
     * Called once for each item of the opened visit. It appends the item to childArray and shows
     * the visit total formatted by Common.menoyTool. It enables the pay button with a listener
     * that sends the ids collected so far, then expands the group at position and tells the
     * adapter to show its children.
     */
    public void doChildList(final OutpatientPayRecordDetailItemBean bean, final String his_ids) {

        all_layout.setVisibility(View.VISIBLE);
        childArray.add(bean);
        txt_total.setText("¥" + Common.menoyTool(price + ""));
        btn_topay.setClickable(true);
        btn_topay.setBackgroundResource(R.color.btn_blue);
        // A new listener replaces the old one on every call, so only the ids from the latest call
        // are sent.
        btn_topay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActions.createOutOrder(clinic_no, mBean.patient_id, price + "", mBean.real_name, mBean.id_card, mBean.hospital_area_id, "", his_ids);
            }
        });
        // Expanding a collapsed group fires the group-expand listener, which collapses all other
        // groups.
        listInfo.expandGroup(position, true);
        adapter.isShowChild(true, position);

        listInfo.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // childPosition indexes childArray, which matches the child rows of the single
                // open group.
                Intent intent = new Intent(OutPatientListActivity.this, OutPatientInfosActivity.class);
                // One child row per item, as the adapter shows them; the extras match the row's own
                // click in the adapter.
                intent.putExtra("OutpatientPayRecordDetailItemBean", childArray.get(childPosition).feeDetail.get(0));
                intent.putExtra("OutpatientPayRecordDetailItem", childArray.get(childPosition));
                intent.putExtra("OutpatientPayRecordDetailItemBeanList", (Serializable) childArray.get(childPosition).feeDetail);
                startActivity(intent);
                // Returning false leaves the click to the list's default handling as well.
                return false;
            }
        });
    }
}
