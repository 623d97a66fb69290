/*
 * Issues the two patient-side lookups, a patient's category list and the outpatient source list
 * for one category, through ApiWrapper and turns each reply into a dispatcher action. Each method
 * dispatches "request_start" before subscribing. On success it dispatches an action carrying the
 * list under "success_data", and on failure "common_fail" with the server message under
 * "error_msg". "request_end" is dispatched from onFinish, so stores can pair it with
 * "request_start" to drive a loading state.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OutpatientSourceBean;
import com.torrivio.yzfyuser.model.PatientPartBean;

public class PatientActionsCreator extends BaseRxAction {
    /**
     * The dispatcher is handed to BaseRxAction, and both methods here send their actions through
     * the inherited mDispatcher.
     */
    public PatientActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    // 获取就诊人分类列表
    public void getPartList(String patientId) {
        mDispatcher.dispatch("request_start");
        // addSubscription registers the network call together with its callback; the list passed
        // on to stores is the response's partList field.
        addSubscription(ApiWrapper.getInstance().getPartList(patientId)
                , new MyCallBack<CommonListResponse<PatientPartBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<PatientPartBean> response) {
                        mDispatcher.dispatch("get_part_list"
                                , "success_data", response.partList);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 挂号-挂号科室分页查询
    public void queryOutpatientSourceList(String patientId, String partId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryOutpatientSource(patientId, partId)
                ,new MyCallBack<CommonListResponse<OutpatientSourceBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<OutpatientSourceBean> response) {
                        // Only the outpatientSourceList field is forwarded. Both methods share the
                        // same common_fail action, so a failure does not say which request failed.
                        mDispatcher.dispatch("query_outpatient_source"
                                , "success_data",response.outpatientSourceList);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }
}
