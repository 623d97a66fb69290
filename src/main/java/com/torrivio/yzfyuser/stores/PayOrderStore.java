/*
 * Tracks payment results: the paid order on success, the order or message on failure, and the
 * order channel info with the chosen pay type when a channel is selected, emitting a change named
 * after each action. query_pay and unique_fail only notify, and request start, end and failure are
 * relayed.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderChannelInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;

public class PayOrderStore extends Store {

    OrderInfoBean mOrderInfoBean;
    OrderChannelInfoBean mUnifiedOrderInfo;
    String mSelectedPayChannel;
    /**
     * Starts as a blank OrderInfoBean, so getErrOrderInfoBean returns an object even before any
     * pay_failed action.
     */
    OrderInfoBean errOrderInfoBean = new OrderInfoBean();

    public PayOrderStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "pay_failed":
                // "error_msg" holds the failed order, or only its message (Alipay's failure and
                // an unknown order status).
                Object err = action.getData().get("error_msg");
                if (err instanceof String) {
                    // A fresh bean is built each time so a string message never changes an earlier
                    // failed order that a listener may still hold.
                    errOrderInfoBean = new OrderInfoBean();
                    errOrderInfoBean.his_message = (String) err;
                } else {
                    // A null error_msg fails the instanceof check and leaves this field null; any
                    // other non-order type throws ClassCastException.
                    errOrderInfoBean = (OrderInfoBean) err;
                }
                emitStoreChange("pay_failed");
                break;
            case "pay_succeed":
                mOrderInfoBean = (OrderInfoBean) action.getData().get("success_data");
                emitStoreChange("pay_succeed");
                break;
            case "select_pay_channel":
                mUnifiedOrderInfo = (OrderChannelInfoBean) action.getData().get("success_data");
                // Both values come from the same action, so the channel info and pay type always
                // change together.
                mSelectedPayChannel = (String) action.getData().get("payType");
                emitStoreChange("select_pay_channel");
                break;
            case "query_pay":
                emitStoreChange("query_pay");
                break;
            case "unique_fail":
                emitStoreChange("unique_fail");
                break;
        }
    }

    public OrderInfoBean getErrOrderInfoBean() {
        return errOrderInfoBean;
    }

    public OrderInfoBean getOrderInfoBean() {
        return mOrderInfoBean;
    }

    public String getSelectedPayChannel() {
        return mSelectedPayChannel;
    }

    public OrderChannelInfoBean getUnifiedOrderInfo() {
        return mUnifiedOrderInfo;
    }
}
