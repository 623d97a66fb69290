/*
 * Requests satisfaction-survey entries through surveyMyQa for a caller-given index and reports the
 * result through the dispatcher. Like the report actions, it brackets the request with
 * "request_start" and "request_end".
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.SatisfactionBean;

public class SatisfactionCreator extends BaseRxAction {
    public SatisfactionCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }


    /**
     * index is passed straight to surveyMyQa, so callers choose which entries to load. Each call
     * starts an independent request, and a failure arrives only as the shared "common_fail" event
     * with its message.
     */
    public void surveyMyQa(String index) {
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().surveyMyQa(index),
                new MyCallBack<CommonListResponse<SatisfactionBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<SatisfactionBean> response) {
                        System.out.println("onSuccess:");
                        // Listeners on "action_survey_myqa" get only response.list, a list of
                        // SatisfactionBean.
                        mDispatcher.dispatch("action_survey_myqa",
                                "success_data",response.list);;
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg",msg);
                    }
                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }
}
