/*
 * Looks up a patient's electronic code by name and ID number and dispatches the result bean as
 * action_ecode. The request is bracketed by request_start and request_end, and failures become
 * common_fail.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientEcodeBean;

/**
 * 电子病历号
 *
 */
public class ElectronicCodeCreator extends BaseRxAction {

    public ElectronicCodeCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }


    public void qryPatientECode(String user_name, String id_card) {
        mDispatcher.dispatch("request_start");
        // Neither argument is checked before the request; empty or null values go to the server as
        // given.
        addSubscription(ApiWrapper.getInstance().qryPatientECode(user_name, id_card), new MyCallBack<PatientEcodeBean>() {
            @Override
            public void onSuccess(PatientEcodeBean response) {
                // The whole bean is forwarded under success_data.
                mDispatcher.dispatch("action_ecode","success_data",response);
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
