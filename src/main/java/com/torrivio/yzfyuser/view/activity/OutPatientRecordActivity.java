/*
 * Shows the paid outpatient orders of one patient as an expandable list. initViews asks for the
 * passed patient or the default one. "get_default_patient" shows that patient and requests the
 * paid list, and "get_payed" builds the adapter and group listeners. Opening a group requests that
 * order's record, and "action_qry_paid_record" stores it as the only child and expands the group.
 * Clicking a child either opens OutPatinetDetailActivity at once, or for "hisSrc" rows fetches fee
 * details first and opens OutPatientInfosDetailActivity on "get_payed_detail". The position field
 * links these separate events.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoChildBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.OutPatientRecordAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：门诊缴费记录界面
 */

public class OutPatientRecordActivity extends BaseActivity<PayActionsCreator, PayStore> implements OutPatientRecordAdapter.qryDetail {

    ExpandableListView lstPay;
    TextView txtName;
    RelativeLayout rl_empty;

    PatientInfoBean selectedPatient;
    private List<OrderInfoChildBean> childArray;
    private List<OrderInfoBean> groupArray;
    OutPatientRecordAdapter adapter;
    /**
     * Index of the group last opened. It is set before the record query, so later events and child
     * clicks can find the matching order in groupArray.
     */
    int position;
    private String trade_no;
    /**
     * A single instance is reused across clicks. A child click fills fee_type and order_amount,
     * and "get_payed_detail" adds feeDetail before sending it.
     */
    OutpatientPayRecordDetailItemBean mOutpatientPayRecordDetailItemBean = new OutpatientPayRecordDetailItemBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_autpatient);

        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("门诊缴费记录");
        headerBar.setDefaultBackIcon();

        initViews();
    }

    public void onClick(View v) {

        switch (v.getId()) {
            // This case opens the patient picker, passing the current patient id when the store
            // has one, with request code 1.
            case R.id.rl_patient_info: // 选择就诊人
                Intent intent = new Intent(OutPatientRecordActivity.this,CommonPatientActivity.class);
                if(mStore.getSelectedPatient() != null)
                {
                    intent.putExtra("patientId", mStore.getSelectedPatient().patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent,1);
        }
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
        PatientInfoBean bean = (PatientInfoBean) getIntent().getSerializableExtra("selectedPatient");

        // An empty id asks the store for the default patient.
        if(bean == null)
        {
            mActions.getDefaultPatient("");
        }
        else
        {
            mActions.getDefaultPatient(bean.patient_id);
        }


        // Created once and handed to each new adapter, so the adapter sees the in-place changes
        // made by later events.
        childArray = new ArrayList<>();
        lstPay.setGroupIndicator(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, or a result without data, falls back to the default patient. Either way the
        // patient and the paid list reload.
        if(resultCode == RESULT_OK && data != null)
        {
            PatientInfoBean patientInfoBean = (PatientInfoBean)data.getSerializableExtra("patientDetailsInfo");
            mActions.getDefaultPatient(patientInfoBean.patient_id);
        }
        else {//未选择就诊人时取默认就诊人
            mActions.getDefaultPatient("");
        }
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
            case "get_default_patient":
                // setPatientInfo ignores a null patient, so a failed lookup leaves the previous
                // name and list in place.
                setPatientInfo(mStore.getSelectedPatient());

                break;
            case "get_payed"://门诊支付列表
                final List<OrderInfoBean> list = mStore.getOrderInfoList();
                groupArray=mStore.getOrderInfoList();
                if (list.size() <= 0) {
                    showVisibale(lstPay,rl_empty);
                } else {

                    showVisibale(rl_empty,lstPay);
                }

                adapter = new OutPatientRecordAdapter(this, mStore.getOrderInfoList(), childArray,this);
                lstPay.setAdapter(adapter);

                lstPay.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        for (int i = 0; i < list.size(); i++) {
                            // Expanding one group collapses all the others, so childArray only
                            // ever belongs to the open order.
                            if (groupPosition != i) {// 相当于选中一项后，把其他非选中的项全部关闭
                                lstPay.collapseGroup(i);
                                adapter.isShowChild(false, groupPosition);
                            }
                        }
                    }
                });

                lstPay.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v,
                                                int groupPosition, long id) {
                        // Returning true skips the default expand. The group expands only after
                        // the record arrives, in "action_qry_paid_record".
                        if (parent.isGroupExpanded(groupPosition)) {// 收缩
                            parent.collapseGroup(groupPosition);
                            adapter.isShowChild(false, groupPosition);
                        } else {
                             // The index and trade number are stored before the asynchronous
                             // query, so the reply expands the group that was clicked.
                             position=groupPosition;
                             trade_no= list.get(groupPosition).trade_no;
                            mActions.qryPaidRecord(trade_no,"1",list.get(groupPosition).patient_id);
                        }
                        return true;
                    }
                });
                break;
            case "action_qry_paid_record":
                // Exactly one child bean is kept, and child rows index into that bean's list, not
                // into childArray.
                childArray.clear();
               final OrderInfoChildBean bean= mStore.getOrderInfoChildBean();
                childArray.add(bean);

                lstPay.expandGroup(position, true);
                adapter.isShowChild(true, position);
                lstPay.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v,
                                                int groupPosition, int childPosition, long id) {
                        // Rows whose data_src is "hisSrc" need another query and open their screen
                        // from "get_payed_detail". Every other row opens the order detail at once
                        // with the currently open group.
                        if(bean.list.get(childPosition).data_src.equals("hisSrc")) {

                            mActions.doSelectPayedDetail(bean.list.get(childPosition).his_id);
                            mOutpatientPayRecordDetailItemBean.order_amount= bean.list.get(childPosition).order_amount;
                            mOutpatientPayRecordDetailItemBean.fee_type=bean.list.get(childPosition).fee_type;
                        }else{

                            Intent intent=new Intent(OutPatientRecordActivity.this,OutPatinetDetailActivity.class);
                            intent.putExtra("OrderInfoBean",(Serializable)groupArray.get(position));
                            startActivity(intent);
                        }
                        return false;
                    }
                });
                break;
            case "get_payed_detail":
                List<OutpatientPayRecordDetailBean> arrays = mStore.getOrderDetailInfoList();
                // This completes the shared bean that the child click started, then sends it with
                // the order at position.
                mOutpatientPayRecordDetailItemBean.feeDetail=arrays;
                Intent intent = new Intent(OutPatientRecordActivity.this, OutPatientInfosDetailActivity.class);
                intent.putExtra("OutpatientPayRecordDetailItemBean", mOutpatientPayRecordDetailItemBean);
                intent.putExtra("OrderInfoBean", groupArray.get(position));

                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the patient, remembers them, requests their paid orders and stores their his_no in
     * MyApplication, where it can be read globally.
     */
    private void setPatientInfo(PatientInfoBean bean) {
        if (bean == null) return;
        txtName.setText(bean.real_name);
        selectedPatient=bean;
        mActions.doSelectPayed(bean.patient_id);
        MyApplication.his_no=bean.his_no;
    }

    @Override//列表项查看详情
    public void qryDetailClick(int position) {
        Intent intent = new Intent(OutPatientRecordActivity.this, OutPatinetDetailActivity.class);
        intent.putExtra("OrderInfoBean", groupArray.get(position));
        startActivity(intent);
    }
}
