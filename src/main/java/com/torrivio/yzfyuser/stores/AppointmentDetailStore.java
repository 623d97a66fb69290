/*
 * Holds the results of appointment-detail requests that arrive as dispatched actions, and tells
 * listeners when each one changes. onAction switches on the action type string, copies the
 * "success_data" entry of the action's data map into a field for the cases that keep state, then
 * emits a change event with the same name. Views are expected to read the matching getter after
 * that event. Progress and failure types keep no state: "common_fail" passes "error_msg" as the
 * event payload, and "query_sub_detail" passes its data along without storing it.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;

import java.util.List;
import java.util.Map;

public class AppointmentDetailStore extends Store {
    List<SubscriptionRegisterInfoBean> mAppointHistories;
    OrderInfoBean mOrderInfo;
    PatientInfoBean mPatientInfoBean;
    SubscriptionRegisterInfoBean mSubscriptionData;
    SubscriptionRegisterInfoBean mSubscriptionInfo;

    public AppointmentDetailStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        // Only the cases that read an entry need a non-null map; "request_start" and "request_end"
        // never touch it. An action type not listed here falls through the switch and emits no
        // event.
        Map data = action.getData();

        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail",
                        data.get("error_msg"));
                break;
            case "appointment_history_list":
                mAppointHistories = (List) data.get("success_data");
                emitStoreChange("appointment_history_list");
                break;

            case "cancel_subscription":
                // "cancel_subscription" and "action_add_regist_success" fill two separate fields
                // of the same bean type, read back through getSubscriptionData and
                // getSubscriptionInfo respectively.
                mSubscriptionData = (SubscriptionRegisterInfoBean) data.get("success_data");
                emitStoreChange("cancel_subscription");
                break;
            case "prepay_order":
                mOrderInfo = (OrderInfoBean) data.get("success_data");
                emitStoreChange("prepay_order");
                break;
            case "query_sub_detail":
                emitStoreChange("query_sub_detail", data.get("success_data"));
                break;
            case "get_patient":
                mPatientInfoBean = (PatientInfoBean) data.get("success_data");
                emitStoreChange("get_patient");
                break;
            case "action_add_regist_success":
                mSubscriptionInfo = (SubscriptionRegisterInfoBean) data.get("success_data");
                emitStoreChange("action_add_regist_success");
                break;
        }
    }

    public SubscriptionRegisterInfoBean getSubscriptionInfo() {
        return mSubscriptionInfo;
    }

    public SubscriptionRegisterInfoBean getSubscriptionData() {
        return mSubscriptionData;
    }

    public PatientInfoBean getPatientInfo() {
        return mPatientInfoBean;
    }

    public OrderInfoBean getOrderInfo() {
        return mOrderInfo;
    }

    public List<SubscriptionRegisterInfoBean> getAppointmentHistoryList() {
        return mAppointHistories;
    }
}
