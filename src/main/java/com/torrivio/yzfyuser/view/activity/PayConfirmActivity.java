/*
 * Confirms a created order and runs its payment through a store/action pair. Tapping pay sends the
 * chosen channel to selectPayChannel. The store then emits "select_pay_channel", which starts
 * either WeChat or Alipay. Results return as store events, or for WeChat as the static
 * WXPayEntryActivity.sPaySuccess flag checked in onResume. Success goes to go2NextPage, which
 * picks a receipt screen by the order's data_src. Failure opens PayedFailedActivity.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayOrderActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.PayOrderStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.wxapi.WXPayEntryActivity;

import java.text.DecimalFormat;

public class PayConfirmActivity extends BaseActivity<PayOrderActionsCreator, PayOrderStore>{

    String subscription_id;
    TextView mTotalMoney;
    RadioGroup mPayGroup;
    IWXAPI mWechatApi;
    private OrderInfoBean mOrderInfo;
    PatientInfoBean mPatientInfoBean;
    SubscriptionRegisterInfoBean mSubscriptionRegisterInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_confirm);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("订单提交成功");
        subscription_id = getIntent().getStringExtra("subscription_id");
        mOrderInfo = (OrderInfoBean) getIntent().getSerializableExtra("payOrder");
        mPatientInfoBean = (PatientInfoBean)getIntent().getSerializableExtra("PatientInfoBean");
        mSubscriptionRegisterInfo = (SubscriptionRegisterInfoBean)getIntent().getSerializableExtra("SubscriptionRegisterInfo");

        // Formats the amount to two decimals: for example "12.5" becomes "12.50". Prefixing ""
        // turns the value into a string first, so a null or non-numeric amount throws
        // NumberFormatException.
        String totalMoney = new DecimalFormat("0.00").format(Double.parseDouble("" + mOrderInfo.order_amount));
        mTotalMoney.setText(getString(R.string.count_num, totalMoney));

        //init wechat
        mWechatApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
    }

    @Override
    protected PayOrderStore createStore(Dispatcher dispatcher) {
        return new PayOrderStore(dispatcher);
    }

    @Override
    protected PayOrderActionsCreator createAction(Dispatcher dispatcher) {
        return new PayOrderActionsCreator(dispatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String selectedPayChannel = mStore.getSelectedPayChannel();
        // The store's error bean is dereferenced unconditionally, so getErrOrderInfoBean() must
        // return a non-null object here even when no failure has happened yet.
        String mErrOrderInfoBean = mStore.getErrOrderInfoBean().order_status;
        // Only WeChat is rechecked on resume, because the user comes back here from the WeChat
        // app. When the flag reports success the receipt opens at once. The status is still
        // queried only when no error status has been recorded. Without success, a status query
        // settles the result through store events.
        if(!TextUtils.isEmpty(selectedPayChannel) && "wechatApp".equals(selectedPayChannel)){
            //微信支付， 需要刷新支付状态
            if( WXPayEntryActivity.sPaySuccess){
                go2NextPage();
                if (TextUtils.isEmpty(mErrOrderInfoBean)) {
                    mActions.queryOrderStatus(mOrderInfo.hospital_id, mOrderInfo.trade_no);
                }
            }else{
                mActions.queryOrderStatus(mOrderInfo.hospital_id, mOrderInfo.trade_no);
            }
        }
    }

    /**
     * Reached through the binding's debounced listener on btn_go_pay. With no radio button
     * checked, getCheckedRadioButtonId returns -1, which falls to the default toast.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_go_pay:
                //支付提交
                int checkedId = mPayGroup.getCheckedRadioButtonId();
                switch (checkedId){
                    case R.id.rb_wechat_pay:
                        mActions.selectPayChannel(mOrderInfo.id, mOrderInfo.trade_no, mOrderInfo.order_amount,"wechatApp");
                        break;
                    case R.id.rb_ali_pay:
                        mActions.selectPayChannel(mOrderInfo.id,mOrderInfo.trade_no, mOrderInfo.order_amount, "alipayApp");
                        break;
                    default:
                        showToast("请选择一个支付方式！");
                        break;
                }
                break;
            default:
                break;
        }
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
                showToast((String)event.getEventData());
                break;
            // Every branch opens PayedFailedActivity with the store's his_message. The "prepaySrc"
            // branch alone does not finish, so this screen stays on the back stack. The fallback
            // branch omits where_from, appends advice to pay at the hospital window and passes the
            // registration info.
            case "pay_failed":
                hideLoading();
                if ("prepaySrc".equals(mOrderInfo.data_src)){//住院预缴费
                    Intent payIntent = new Intent(this, PayedFailedActivity.class);
                    payIntent.putExtra("where_from", "2");
                    payIntent.putExtra("PayedFailedActivity", mStore.getErrOrderInfoBean().his_message);
                    startActivity(payIntent);
                } else if ("hisSrc".equals(mOrderInfo.data_src)){
                    Intent intent = new Intent(PayConfirmActivity.this, PayedFailedActivity.class);
                    intent.putExtra("where_from", "2");
                    intent.putExtra("PayedFailedActivity", mStore.getErrOrderInfoBean().his_message);
                    startActivity(intent);
                    finish();
                } else if ("examinationSrc".equals(mOrderInfo.data_src)){//体检
                    Intent payFailed = new Intent(PayConfirmActivity.this, PayedFailedActivity.class);
                    payFailed.putExtra("where_from",
                            "2");
                    payFailed.putExtra("PayedFailedActivity",
                            mStore.getErrOrderInfoBean().his_message);
                    startActivity(payFailed);
                    finish();
                }else{
                    Intent intent = new Intent(PayConfirmActivity.this, PayedFailedActivity.class);
                    intent.putExtra("PayedFailedActivity", mStore.getErrOrderInfoBean().his_message + "\n交易失败。如需继续缴费，请至医院窗口缴费。");
                    intent.putExtra("SubscriptionRegisterInfo",mSubscriptionRegisterInfo);
                    startActivity(intent);
                    finish();
                }
                break;
            case "pay_succeed":
                go2NextPage();
                break;
            // Any channel other than "wechatApp" is sent to Alipay using the unified order's body.
            case "select_pay_channel":
                if ("wechatApp".equals(mStore.getSelectedPayChannel())) {
                    mActions.startWeiXinPay(mWechatApi, mStore.getUnifiedOrderInfo());
                }else {
                    mActions.startZhiFuBaoPay(this,mStore.getUnifiedOrderInfo().body);
                }
                break;
            case "query_pay":
                mActions.queryOrderStatus(mOrderInfo.hospital_id, mOrderInfo.trade_no);
                break;
            // Opens the timeout screen and closes this one.
            case "unique_fail":
                startActivity(new Intent(PayConfirmActivity.this, PayedOverTimeActivity.class));
                finish();
                break;
        }
    }

    /**
     * Called both from the "pay_succeed" event and from onResume's WeChat success path.
     */
    public void go2NextPage() {
        hideLoading();
        showToast("支付成功");
        String payway = mOrderInfo.data_src;
        // WeChat's reported success arrives before any status query: the receipt then shows the
        // order as created.
        OrderInfoBean paid = mStore.getOrderInfoBean() != null ? mStore.getOrderInfoBean() : mOrderInfo;
        System.out.println("go2NextPage payway:" + payway);
        // The card top-up passes only the amount and patient, not the order bean.
        if("eCardPay".equals(payway)){//院内一卡通 充值
            Intent intent = new Intent(PayConfirmActivity.this, ECardSuccessActivity.class);
            intent.putExtra("txt_money",mOrderInfo.order_amount);
            intent.putExtra("PatientInfoBean",mPatientInfoBean);
            startActivity(intent);
        }else if ("prepaySrc".equals(payway)){//住院预缴费
            Intent ipintent_hos  = new Intent(PayConfirmActivity.this, PaySuccessActivity.class);
            ipintent_hos.putExtra("where_from","2");
            ipintent_hos.putExtra("mOrderInfo",paid);
            startActivity(ipintent_hos);
        }else if ("examinationSrc".equals(payway)){//体检
            Intent e = new Intent(PayConfirmActivity.this, PhysicalPaySuccessActivity.class);
            e.putExtra("subscription_id",subscription_id);
            e.putExtra("mOrderInfo",paid);
            startActivity(e);
        }else if ("hisSrc".equals(payway)){//门诊HIS缴费
            Intent intent = new Intent(PayConfirmActivity.this, PhysicalPaySuccessActivity.class);
            intent.putExtra("selectedPatient", mPatientInfoBean);
            intent.putExtra("mOrderInfo",paid);
            startActivity(intent);
        }else if ("subscription".equals(payway) || "register".equals(payway)){//挂号缴费
            Intent pynext = new Intent(PayConfirmActivity.this, PaySuccessActivity.class);

            String no = "";
            // Uses the first non-empty of trade_no, tradNo and reg_trade_no, otherwise "".
            // mSubscriptionRegisterInfo must be non-null on this path.
            if(!TextUtils.isEmpty(mSubscriptionRegisterInfo.trade_no)){
                no = mSubscriptionRegisterInfo.trade_no;
            }else if(!TextUtils.isEmpty(mSubscriptionRegisterInfo.tradNo)){
                no = mSubscriptionRegisterInfo.tradNo;
            }else if(!TextUtils.isEmpty(mSubscriptionRegisterInfo.reg_trade_no)){
                no = mSubscriptionRegisterInfo.reg_trade_no;
            }

            pynext.putExtra("mOrderInfo",paid);
            pynext.putExtra("mTradNo",no);
            startActivity(pynext);
        }
        // Runs for every data_src, so a source that matches no branch just closes the screen
        // without opening a receipt.
        finish();
    }
}
