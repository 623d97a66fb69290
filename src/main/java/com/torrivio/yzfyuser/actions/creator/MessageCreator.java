/*
 * Issues message-related requests: paid orders, a paged message list, message deletion, the
 * default patient, and appointment or registration detail. Each outcome is reported as a
 * string-typed action on the dispatcher held by BaseRxAction, and failures go to common_fail with
 * the server text under error_msg. Most requests are bracketed by request_start and request_end
 * actions. getAppointmentDetailFromList chains into queryRegSubDetail: it loads the patient's
 * register list, finds the entry matching the given id, and only then asks for that entry's
 * detail.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MessageListBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;

import java.util.List;

public class MessageCreator extends BaseRxAction {

    public MessageCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Queries the orders already paid for the given user name and dispatches only the response's
     * list under get_payed, not the wrapper.
     */
    public void doSelectPayed(final String user_name) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPaidOrder(user_name), new MyCallBack<CommonListResponse<OrderInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<OrderInfoBean> response) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("get_payed", "success_data", response.list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void getMessageList(final String tag, String status, final int pageNum) {
        mDispatcher.dispatch("request_start");
        // Page size is fixed at 10, and pageNum, 10, tag and status go to queryMessageList in that
        // order. The whole MessageListBean is dispatched under action_get_msglist.
        addSubscription(ApiWrapper.getInstance().queryMessageList(pageNum, 10, tag, status), new MyCallBack<MessageListBean>() {
            @Override
            public void onSuccess(MessageListBean msgListBean) {
                mDispatcher.dispatch("action_get_msglist", "success_data", msgListBean);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }


    public void deleteMessage(String listId, final String tag, final String status) {
        mDispatcher.dispatch("request_start");
        // Only listId is sent to the delete endpoint; a failure surfaces as common_fail like the
        // other requests.
        addSubscription(ApiWrapper.getInstance().deleteMessage(listId), new MyCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * Loads the full patient list and dispatches the first entry flagged is_default under
     * get_default_patient. If the list is null, empty or has no default entry, common_no_patient
     * is dispatched instead. No request_start is sent here and onFinish dispatches nothing.
     */
    public void getDefaultPatient() {

        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> patientListBean) {
                List<PatientInfoBean> patientList = patientListBean.list;
                if (patientList != null && patientList.size() != 0) {
                    for (PatientInfoBean bean : patientList) {
                        if (bean.is_default) {
                            mDispatcher.dispatch("get_default_patient", "success_data", bean);
                            // Returning here skips the common_no_patient dispatch below, so each
                            // success sends exactly one of the two actions. With entries A,
                            // B(default) and C(default), only B is dispatched.
                            return;
                        }
                    }
                }
                mDispatcher.dispatch("common_no_patient");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void getAppointmentDetailFromList(String patientid, final String type, final String id) {
        // Nothing is dispatched at all, not even request_start, unless both id and patientid are
        // non-empty; type must be non-null because equals is called on it in the callback.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(patientid)) {

            mDispatcher.dispatch("request_start");

            addSubscription(ApiWrapper.getInstance().queryRegisterList(0, patientid), new MyCallBack<CommonListResponse<SubscriptionRegisterInfoBean>>() {
                @Override
                public void onSuccess(CommonListResponse<SubscriptionRegisterInfoBean> subscriptionListBean) {
                    List<SubscriptionRegisterInfoBean> appointList = subscriptionListBean.list;
                    if (appointList != null && appointList.size() > 0) {

                        for (int i = 0, size = appointList.size(); i < size; i++) {
                            SubscriptionRegisterInfoBean bean = appointList.get(i);

                            // An entry matches when id equals its id, its subscription_id or its
                            // register_id. For example, id "17" matches an entry whose register_id
                            // is "17" even if its own id is "5".
                            if (!id.equals(bean.id) && !id.equals(bean.subscription_id) && !id.equals(bean.register_id)) {
                                continue;
                            }

                            // Type "2" stores the id as the entry's register_id, and any other
                            // type stores it as subscription_id. The detail request below then
                            // uses the entry's own type and id, not the caller's.
                            if (type.equals("2")) {
                                bean.register_id = id;
                            } else {
                                bean.subscription_id = id;
                            }

                            // This second request dispatches its own request_start and request_end
                            // pair. If no entry matches, or the list is null or empty, success
                            // dispatches nothing further.
                            queryRegSubDetail(bean.type, bean.id);
                            return;
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
                }

                @Override
                public void onFinish() {
                    mDispatcher.dispatch("request_end");
                }
            });
        }
    }

    /**
     * Fetches one registration or appointment detail by type and id and dispatches the bean under
     * query_sub_detail; getAppointmentDetailFromList also calls it after a list match.
     */
    public void queryRegSubDetail(String type, String id) {
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryRegSubDetail(type, id), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean response) {
                mDispatcher.dispatch("query_sub_detail", "success_data", response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

}
