/*
 * Shows a payment receipt from the serializable "mOrderInfo" extra, with one follow-up button
 * whose target depends on whether a "subscription_id" extra is present. Without it, the button
 * opens the outpatient payment records, forwards the "selectedPatient" extra and closes this
 * screen. With it, the button asks the actions creator for the subscription.
 * PhysicalDetailActivity opens only when the store later posts "action_mysubscriptions" with a
 * MedicalSuccessBean. Other store events drive the loading indicator and failure toasts.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 体检（examinationSrc，带 subscription_id）和门诊缴费（hisSrc，带 selectedPatient）的支付凭证；
 * 查看详情分别进入体检预约详情和门诊缴费记录。
 */
public class PhysicalPaySuccessActivity extends BaseActivity<AppointmentActionsCreator, AppointmentStore> {

    /**
     * Must be present: every receipt field is read from it in onCreate.
     */
    OrderInfoBean mOrderInfoBean;
    /**
     * Null or empty means an outpatient payment; any other value is the examination booking to
     * look up.
     */
    String mSubscriptionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("订单交易");
        headerBar.setDefaultBackIcon();
        mOrderInfoBean = (OrderInfoBean) getIntent().getSerializableExtra("mOrderInfo");
        mSubscriptionId = getIntent().getStringExtra("subscription_id");

        ((TextView) findViewById(R.id.order_amount)).setText("¥" + mOrderInfoBean.order_amount);
        ((TextView) findViewById(R.id.fee_type)).setText(mOrderInfoBean.fee_type);
        ((TextView) findViewById(R.id.update_time)).setText(mOrderInfoBean.update_time);
        ((TextView) findViewById(R.id.pay_type)).setText("alipayApp".equals(mOrderInfoBean.pay_type) ? "支付宝支付" : "微信支付");
        ((TextView) findViewById(R.id.trade_no)).setText(mOrderInfoBean.trade_no);
        Button btnDetail = (Button) findViewById(R.id.btn_detail);
        // The label uses the same empty test as the click handler, so the text and the action
        // always match.
        btnDetail.setText(TextUtils.isEmpty(mSubscriptionId) ? "查看缴费记录" : "查看体检预约");
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mSubscriptionId)) {
                    Intent intent = new Intent(PhysicalPaySuccessActivity.this, OutPatientRecordActivity.class);
                    // The patient is read from this activity's own intent when the button is
                    // clicked and passed on unchanged.
                    intent.putExtra("selectedPatient", getIntent().getSerializableExtra("selectedPatient"));
                    startActivity(intent);
                    // Finishing takes the receipt off the back stack, so pressing back from the
                    // records does not return here.
                    finish();
                } else {
                    // 预约详情在 action_mysubscriptions 到达后打开
                    mActions.mySubscriptionsList(mSubscriptionId);
                }
            }
        });
    }

    @Override
    protected AppointmentStore createStore(Dispatcher dispatcher) {
        return new AppointmentStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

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
                showToast((String) event.getEventData());
                break;
            case "action_mysubscriptions":
                Intent intent = new Intent(this, PhysicalDetailActivity.class);
                // The event data is cast to MedicalSuccessBean and passed as the detail page's
                // only extra.
                intent.putExtra("MedicalSuccessBean", (MedicalSuccessBean) event.getEventData());
                startActivity(intent);
                // As with the records path, the receipt closes once the detail page is started.
                finish();
                break;
        }
    }
}
