/*
 * Fetches the patient list and dispatches it as get_patient_list, bracketed by request_start and
 * request_end, with failures reported as common_fail.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;

import java.util.List;

/**
 * 首页相关请求
 *
 */

public class HomeActionsCreator extends BaseRxAction {

    public HomeActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    public void getCommonPatientList() {
        mDispatcher.dispatch("request_start");
        // Uses the same query and action names as
        // CommonPatientActionsCreator.getCommonPatientList, so listeners of get_patient_list get
        // results from either creator.
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> response) {
                // Only the list of the paged response is forwarded.
                List<PatientInfoBean> list = response.list;
                mDispatcher.dispatch("get_patient_list", "success_data", list);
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
