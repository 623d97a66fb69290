/*
 * Shows the result of a completed payment using the order passed in the mOrderInfo extra, and lets
 * the user move on from it. onCreate fills the text views and picks the button label from the
 * where_from extra. onClick branches on that same value. For "2" it opens the payment record
 * screen directly. Otherwise it asks the action creator for the patient's appointment and register
 * list, and the appointment_history_list event in onStoreChange opens that record's detail and
 * closes this screen.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.List;

public class PaySuccessActivity extends BaseActivity<AppointmentActionsCreator, AppointmentStore>
{
    TextView order_amount;
    TextView fee_type;
    TextView update_time;
    TextView pay_type;
    TextView trade_no;
    Button btnDetail;
    /**
     * Set from the mOrderInfo extra in onCreate. Both onCreate and the detail button read it, so
     * the extra must be present.
     */
    OrderInfoBean mOrderInfoBean;
    String mTradNo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setTitle("订单交易");
        mHeaderBar.setDefaultBackIcon();
        mOrderInfoBean = (OrderInfoBean) getIntent().getSerializableExtra("mOrderInfo");
        mTradNo = getIntent().getStringExtra("mTradNo");

        // Amount, fee type, time and trade number are shown as stored. Only the amount gets a ¥
        // prefix.
        order_amount.setText("¥" + mOrderInfoBean.order_amount);
        fee_type.setText(mOrderInfoBean.fee_type);
        update_time.setText(mOrderInfoBean.update_time);
        Log.i("alipayApp",mOrderInfoBean.pay_type);
        // Only the exact string alipayApp gets the Alipay label. Any other value, whatever its
        // case, is labelled as WeChat pay.
        if (mOrderInfoBean.pay_type.equals("alipayApp"))
        {
            pay_type.setText("支付宝支付");
        }
        else
        {
            pay_type.setText("微信支付");
        }
        trade_no.setText(mOrderInfoBean.trade_no);
        where = getIntent().getStringExtra("where_from");
        if (!TextUtils.isEmpty(where) && where.equals("2"))
        {
            btnDetail.setText("查看");
        }
        else
        {
            btnDetail.setText("查看详情");
        }
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_detail:
                if (!TextUtils.isEmpty(where) && where.equals("2"))
                {
                    startActivity(new Intent(this, HospitalizationPaymentRecordActivity.class));
                }
                else
                {
                    // This call only starts the fetch. Navigation happens when the store reports
                    // appointment_history_list.
                    mActions.getAppointmentAndRegisterList(mOrderInfoBean.patient_id);
                }
                break;
        }

    }

    @Override
    protected AppointmentStore createStore(Dispatcher dispatcher)
    {
        return new AppointmentStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher)
    {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event)
    {
        switch (event.getEventType())
        {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            // Only the first entry of the list is used. Its type is saved under record_type, which
            // PayedFailedActivity reads for its button label, and the entry itself goes out as
            // sub_reg_info. An empty list would throw at get(0).
            case "appointment_history_list":
                List<SubscriptionRegisterInfoBean> historyList = mStore.getAppointmentHistoryList();
                Intent intent = new Intent();
                intent.setClass(this, AppointmentDetailActivity.class);
                SharedPreferencesUtils.getInstance(this).putString("record_type", historyList.get(0).type);
                intent.putExtra("HIS_NO", historyList.get(0).his_no);
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY);
                intent.putExtra("sub_reg_info", historyList.get(0));
                Log.e("PaySuccessActivity", historyList.get(0).id);
                intent.putExtra("ISMYPALN", true);
                startActivity(intent);
                // finish runs after startActivity, so pressing back on the detail screen does not
                // return to this payment result.
                finish();
                break;
            case "common_fail"://通用错误
                showToast((String) event.getEventData());
                break;

        }
    }

    /**
     * Assigned in onCreate and read again in onClick, so both places agree on the path for the
     * same extra.
     */
    private String where;
}
