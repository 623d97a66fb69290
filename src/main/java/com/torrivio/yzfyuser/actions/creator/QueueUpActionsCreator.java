/*
 * Issues the queue-related API calls and turns each response into a named event on the dispatcher.
 * The patient list is reduced to one chosen patient. The remaining methods fetch or change
 * registration and queue reminder records, wrapping each call in request_start and request_end.
 * Failures mostly map to common_fail and carry the server's error text. The exception is
 * queryRegisterByCustomer, which reports unique_fail instead. Both query methods emit
 * query_queue_information, but they send different payload shapes, so a listener for that event
 * has to handle a list as well as a full response.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.QueueAddBean;
import com.torrivio.yzfyuser.model.QueueInformationBean;
import com.torrivio.yzfyuser.model.QueueUpBean;
import com.torrivio.yzfyuser.model.RegisterByCustomerBean;

import java.util.List;

/**
 * 排队相关的请求类
 */
public class QueueUpActionsCreator extends BaseRxAction {

    public QueueUpActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 通过获取病人列表，获取默认病人。
     */
    public void getDefaultPatient(final String selectedPatientId){
        // This call sends no request_start or request_end. It always ends in one of three events:
        // get_default_patient, common_no_patient or common_fail.
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> data) {

                List<PatientInfoBean> list = data.list;

                if(list != null && list.size() != 0){

                    // A non-empty selectedPatientId takes priority over the default flag. If it
                    // matches no patient_id, the method does not fall back to the default patient
                    // and dispatches common_no_patient instead.
                    if(!TextUtils.isEmpty(selectedPatientId)){
                        for(PatientInfoBean bean : list){
                            // Example: with selectedPatientId "p2" and a list of p1 (default) and
                            // p2, p2 is sent. With an empty id, p1 is sent, since it is the first
                            // entry with is_default set.
                            if(selectedPatientId.equals(bean.patient_id)){
                                mDispatcher.dispatch("get_default_patient", "success_data", bean);
                                return;
                            }
                        }
                    }else{
                        for(PatientInfoBean bean : list){
                            if(bean.is_default){
                                mDispatcher.dispatch("get_default_patient", "success_data", bean);
                                return;
                            }
                        }
                    }
                }
                // Reached when the list is null or empty, or when no entry matched the rule chosen
                // above.
                mDispatcher.dispatch("common_no_patient");

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 就诊人挂号信息查询
     */
    public void queryRegisterByCustomer (String customer_id)
    {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryRegisterByCustomer(customer_id),new MyCallBack<CommonListResponse<RegisterByCustomerBean>>() {
            @Override
            public void onSuccess(CommonListResponse<RegisterByCustomerBean> data) {

                // Shares the event type used by queryQueueInformation, but here the payload is the
                // whole response object rather than its list.
                mDispatcher.dispatch("query_queue_information", "success_data", data);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                // Failure here is reported as unique_fail, while the other methods in this class
                // report common_fail.
                mDispatcher.dispatch("unique_fail","error_msg", errorMsg);

            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }
    /**
     * 查询针对该科室挂号信息
     */
    public void queryQueueInformation(DepartmentCategory dept)
    {
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryQueueInformation(dept),new MyCallBack<CommonListResponse<QueueInformationBean>>() {
            @Override
            public void onSuccess(CommonListResponse<QueueInformationBean> data) {
            System.out.println("onSuccess:");
                // A response with a null or empty list is reported as no entries.
                if (data!=null&&data.list!=null&&data.list.size()>0){

            mDispatcher.dispatch("query_queue_information", "success_data", data.list);

            }else {
                    // An empty result reuses common_fail with an empty error text, so listeners
                    // cannot tell it apart from a failure by the event type alone.
                    mDispatcher.dispatch("common_fail", "error_msg","");
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");

               mDispatcher.dispatch("common_fail", "error_msg",errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }
    /**
     * 查询叫号提醒记录
     */
    public void getQueueRemindRecord()
    {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().getQueueRemindRecord(),new MyCallBack<CommonListResponse<QueueUpBean>>() {
            @Override
            public void onSuccess(CommonListResponse<QueueUpBean> data) {
                System.out.println("onSuccess:");
                // Unlike queryQueueInformation, the list is forwarded even when it is null or
                // empty.
                mDispatcher.dispatch("get_queue_remindrecord", "success_data", data.list);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg",errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }
    /**
     * 添加叫号提醒记录
     */
    public void addQueueRemindRecord(String bean) {
        mDispatcher.dispatch("request_start");
        // The reminder record arrives as an already-built String, and this method passes it
        // through unchanged.
        addSubscription(ApiWrapper.getInstance().addQueueRemindRecord(bean),new MyCallBack<CommonListResponse<QueueAddBean>>() {
            @Override
            public void onSuccess(CommonListResponse<QueueAddBean> data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("add_queue_remindrecord", "success_data", data.list);
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg",errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }
    /**
     * 更新叫号提醒
     */
    public void updateQueueRemindRecord(String bean) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updateQueueRemindRecord(bean),new MyCallBack<CommonListResponse<QueueAddBean>>() {
            @Override
            public void onSuccess(CommonListResponse<QueueAddBean> data) {
                System.out.println("onSuccess:");
                // Update reuses the add request's response type, and success dispatches its list
                // under update_queue_remindrecord.
                mDispatcher.dispatch("update_queue_remindrecord", "success_data", data.list);
            }
            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg",errorMsg);
            }
            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }
    /**
     * 删除叫号提醒
     */
    public void deleteQueueRemindRecord() {
        mDispatcher.dispatch("request_start");
        // The response body is typed as Object and ignored, so success is signalled by the event
        // alone, with the success_data key carrying no value.
        addSubscription(ApiWrapper.getInstance().deleteQueueRemindRecord(), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("delete_queue_remindrecord", "success_data");
            }
            @Override
            public void onFailure(int code, String errorMsg) {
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
}
