/*
 * Turns a checkout into payment events on the shared dispatcher: it fetches channel data, launches
 * either the WeChat or the Alipay SDK, and polls the server until the order settles. An Alipay
 * result is handed back through mHandler, and both the 9000 and 8000 codes become a query_pay
 * event. Polling is done by queryOrderStatus calling itself after a 2-second sleep. Two instance
 * counters cap the retries, and they keep their counts on this instance between calls.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torrivio.yzfyuser.alipay.PayResult;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderChannelInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;

import java.util.Map;

public class PayOrderActionsCreator extends BaseRxAction {

    public PayOrderActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 查询/选择 支付渠道
     */
    public void selectPayChannel(final String hosptial_id, final String operator_id, final String device_id, final String pay_channel){

        // request_start is paired with the request_end sent from onFinish, so listeners can
        // bracket the call whether it succeeds or fails.
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().selectPayChannel(hosptial_id, operator_id, device_id, pay_channel), new MyCallBack<OrderChannelInfoBean>() {
            @Override
            public void onSuccess(OrderChannelInfoBean data) {
                // The requested pay_channel goes out beside the bean under payType, so the
                // listener can tell which payment path this channel data belongs to.
                mDispatcher.dispatch("select_pay_channel", "success_data", data, "payType", pay_channel);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * 调起微信支付
     */
    public void  startWeiXinPay(final IWXAPI iwxapi, final OrderChannelInfoBean wXBean){

        // The app id comes from the server response rather than a constant, and it is written into
        // a static field, so later readers of Constants.WX_APP_ID see the last order's id.
        Constants.WX_APP_ID = wXBean.appid;
        iwxapi.registerApp(Constants.WX_APP_ID);

        System.out.println(wXBean);

        PayReq req = new PayReq();

        req.appId = wXBean.appid;
        req.partnerId = wXBean.partnerid;
        req.prepayId = wXBean.prepayid;
        req.nonceStr = wXBean.noncestr;
        req.timeStamp = wXBean.timestamp;
        // Unlike the other fields, the package value is a fixed literal and is not taken from the
        // bean.
        req.packageValue = "Sign=WXPay";
        req.sign = wXBean.sign;
        LogUtils.i("d","调起支付的package串："+ req.packageValue);


        //执行微信支付
        iwxapi.sendReq(req);

    }


    /**
     * Tags the Alipay result message so handleMessage can pick it out from other message types.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 调起支付宝支付
     */
    public void startZhiFuBaoPay(final Activity activity, final String payInfo){

        // payV2 blocks until the SDK returns, so it runs on a new thread, and its result map is
        // sent to mHandler instead of dispatching from the background thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                System.out.println("payInfo:"+payInfo);
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogUtils.i("=======", "===result===="+result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在后台线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates this
     * object, so the dispatches in handleMessage run on that thread.
     */
    private Handler mHandler = new Handler(){
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    //判断resultStatus 为9000则代表支付成功
                    String resultStatus = payResult.getResultStatus();

                    // The SDK status alone never produces pay_succeed: both 9000 and 8000 ask
                    // listeners for a server check through query_pay, and any other status, null
                    // included, dispatches pay_failed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //查询订单状态确认支付是否成功
                        mDispatcher.dispatch("query_pay");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 支付结果确认中
                        mDispatcher.dispatch("query_pay");
                    } else {
                        // 支付失败
                        mDispatcher.dispatch("pay_failed", "error_msg" , "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };



    /**
     * Shared by statuses "1" and "6", so responses of either kind draw from the same budget of 30
     * retries.
     */
    int mQueryOrderStatusTimes = 0;
    /**
     * 查询订单是否支付成功
     */
    public void queryOrderStatus(final String hosiptal_id, final String order_id){
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryOrderStatus(hosiptal_id, order_id), new MyCallBack<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean data) {
                System.out.println("queryOrderStatus:"+data.order_status);
                // A null or empty order_status dispatches nothing at all, so listeners get no
                // terminal event for that response.
                if(!TextUtils.isEmpty(data.order_status)){
                    switch (data.order_status){
                        case "1": //轮询，最多30次
                            // Trace: with the count at 0, status "1" sleeps 2000 ms, issues
                            // another query and then bumps the count to 1. Values 0 through 29
                            // each retry once, and the response seen at count 30 dispatches
                            // pay_failed with the bean.
                            if(mQueryOrderStatusTimes < 30) {
                                // SystemClock.sleep blocks whatever thread delivers this callback
                                // for the full 2 seconds before the next query is issued.
                                SystemClock.sleep(2000);
                                queryOrderStatus(hosiptal_id, order_id);
                            }else{
                                mDispatcher.dispatch("pay_failed", "error_msg", data);
                            }
                            mQueryOrderStatusTimes++;
                            break;
                        case "6": //轮询，最多30次
                            if(mQueryOrderStatusTimes < 30) {
                                SystemClock.sleep(2000);
                                queryOrderStatus(hosiptal_id, order_id);
                            }else{
                                mDispatcher.dispatch("pay_failed", "error_msg", data);
                            }
                            mQueryOrderStatusTimes++;
                            break;
                        // Status "2" has its own counter, mOrderStatusTimes, and when it runs out
                        // it ends in unique_fail instead of pay_failed.
                        case "2": //单独计数的轮询，最多30次
                            if(mOrderStatusTimes < 30) {
                                SystemClock.sleep(2000);
                                queryOrderStatus(hosiptal_id, order_id);
                            }else{
                                mDispatcher.dispatch("unique_fail", "error_msg", data);
                            }
                            mOrderStatusTimes++;
                            break;
                        case "9"://付款成功
                            mDispatcher.dispatch("pay_succeed", "success_data", data);
                            break;
                        case "7"://支付失败
                            // The server's his_message is overwritten before dispatch, so
                            // listeners show this text, and the whole bean travels as error_msg.
                            data.his_message = "由于系统异常，交易失败。\n若已扣费，请前往线下窗口进行退费。";//修改包含系统异常的提示
                            mDispatcher.dispatch("pay_failed", "error_msg", data);
                            break;
                        case "4":
                        case "41":
                            data.his_message = "由于系统异常，交易失败。\n若已扣款，系统将在1~7个工作日内自动退费到原支付帐户。";//修改包含系统异常的提示
                            mDispatcher.dispatch("pay_failed", "error_msg", data);
                            break;
                        // Unlike the other failure branches, this one passes only the his_message
                        // string rather than the bean.
                        default:
                            mDispatcher.dispatch("pay_failed", "error_msg", data.his_message);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // A network or API failure during polling reports unique_fail, the same event used
                // when status "2" runs out of retries.
                mDispatcher.dispatch("unique_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Retry count for status "2" only, kept apart from mQueryOrderStatusTimes.
     */
    int mOrderStatusTimes = 0;


}
