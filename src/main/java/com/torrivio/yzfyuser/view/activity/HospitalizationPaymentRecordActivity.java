/*
 * Lists a patient's inpatient payment records and opens the detail page for a tapped row.
 * qryPaidRecord is called at start when the intent carries "mess_patient", or when the search text
 * is submitted, and PayStore answers with events handled in onStoreChange. Two result events fill
 * the same ListView with different adapters, switch between the list container and the empty view,
 * and set a row listener that starts HospitalizationPaymentDetailActivity with an OrderInfoBean.
 * The activity is passed to both adapters as their getInfo listener, whose setInfo writes the
 * patient's name and number into the header.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoBeanChild;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HosPayAutAdapter;
import com.torrivio.yzfyuser.view.adapter.PayAutAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.List;

/**
 * 我的住院缴费记录页面
 */
public class HospitalizationPaymentRecordActivity  extends BaseActivity<PayActionsCreator,PayStore> implements PayAutAdapter.getInfo,HosPayAutAdapter.getInfo {


    @BindView(R.id.lst_payment_record)
    ListView lstPaymentRecord;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    /**
     * The event type picks the branch; unknown types are ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // On failure the list and the empty view are passed in the same order as for an
                // empty result below.
                showVisibale(this.lstPaymentRecord,this.rlEmpty);
                break;
            case "get_payed":
                showVisibale(this.rlEmpty,this.lstPaymentRecord);
                // list is captured by the row listener, so a tap looks up the row in the list from
                // this event.
                final List<?> list = mStore.getOrderInfoList();
                PayAutAdapter mAdapter = new PayAutAdapter(this, mStore.getOrderInfoList(),this);
                lstPaymentRecord.setAdapter(mAdapter);

                // A count of zero or less selects the empty view.
                if (mAdapter.getCount()<=0){
                    showVisibale(ll_list,rlEmpty);
                }else {
                    showVisibale(rlEmpty,ll_list);
                }

                lstPaymentRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Intent intent=new Intent(HospitalizationPaymentRecordActivity.this,HospitalizationPaymentDetailActivity.class);
                        // The row is cast to Serializable; the detail page reads it back as an
                        // OrderInfoBean.
                        intent.putExtra("OrderInfoBean", (Serializable) list.get(position));
                        startActivity(intent);
                    }
                });

                break;
            case "action_qry_paid_record":     //查询住院缴费记录
                // Final so the row listener can still read it after this method returns; size()
                // needs both the store's child bean and its list to be non-null.
                final List<OrderInfoBeanChild> list2=mStore.getOrderInfoChildBean().list;

                if (list2.size()<=0){
                    showVisibale(ll_list,rlEmpty);
                }else {
                    showVisibale(rlEmpty,ll_list);
                }

                HosPayAutAdapter mAdapter2 = new HosPayAutAdapter(this,list2, this);
                lstPaymentRecord.setAdapter(mAdapter2);
                // The ListView is made visible here regardless of the empty check above.
                lstPaymentRecord.setVisibility(View.VISIBLE);
                // The detail page reads an OrderInfoBean: the row's name and trade number.
                lstPaymentRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        OrderInfoBean order = new OrderInfoBean();
                        order.real_name = list2.get(position).real_name;
                        order.trade_no = list2.get(position).trade_no;
                        startActivity(new Intent(HospitalizationPaymentRecordActivity.this, HospitalizationPaymentDetailActivity.class).putExtra("OrderInfoBean", order));
                    }
                });
                break;
        }
    }

    @BindView(R.id.search)
    EditText edtSearch;
    @BindView(R.id.tv_patient_name)
    TextView patientName;
    @BindView(R.id.tv_patient_date)
    TextView patientDate;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    /**
     * Patient number taken from the intent for the initial query.
     */
    private String mess_patient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospitalization_payment_record);
        ButterKnife.bind(this);

        HeaderBar headerbar = new HeaderBar(this);
        headerbar.setDefaultBackIcon();
        headerbar.setTitle("我的住院缴费记录");

        // An absent or empty extra skips the automatic query, so the list stays unfilled until the
        // user searches.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mess_patient"))){
            edtSearch.setText(getIntent().getStringExtra("mess_patient"));
            mess_patient=getIntent().getStringExtra("mess_patient");
            // The first two arguments are fixed at "" and "2", both here and in the search
            // handler.
            mActions.qryPaidRecord("", "2", mess_patient);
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

    @Override
    public void setInfo(String patient, String TxtInputCard){
            // The number follows the label and a \b backspace character.
            patientName.setText(patient);
            patientDate.setText("住院号\b"+TxtInputCard);
    }

    @OnClick(R.id.txt_search)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txt_search:
                // Input is upper-cased before the check and the query, so "zy123" is sent as
                // "ZY123".
                String patientnum=edtSearch.getText().toString().toUpperCase();
                if (TextUtils.isEmpty(patientnum)){
                    showToast("请输入住院号");
                }else {
                    //点击后隐藏键盘
                    InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService may return null, so the keyboard is hidden only when the
                    // manager exists.
                    if(imm != null){
                        imm.hideSoftInputFromWindow(edtSearch.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Results arrive through onStoreChange, which replaces the adapter on each
                    // answer.
                    mActions.qryPaidRecord("", "2", patientnum);
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
