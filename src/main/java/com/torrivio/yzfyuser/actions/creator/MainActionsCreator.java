/*
 * Fetches the hospital's website information and turns the request's lifecycle into dispatcher
 * actions. It dispatches request_start before the call and get_hospital_info with the bean under
 * success_data on success. A failure dispatches common_fail with the server message under
 * error_msg, and onFinish dispatches request_end.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;

public class MainActionsCreator extends BaseRxAction {

    public MainActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 获取医院信息
     */
    public void getHospitalInfo() {
        mDispatcher.dispatch("request_start");

        // The result arrives later through the registered callbacks rather than as a return value,
        // so listeners must react to the dispatched actions.
        addSubscription(ApiWrapper.getInstance().queryWebsiteHospitalInfo(), new MyCallBack<WebsiteHospitalInfoBean>() {
            @Override
            public void onSuccess(WebsiteHospitalInfoBean hospitalInfoBean) {
                mDispatcher.dispatch("get_hospital_info", "success_data", hospitalInfoBean);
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
