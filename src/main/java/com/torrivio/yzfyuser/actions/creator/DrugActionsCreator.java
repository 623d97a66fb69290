/*
 * Runs paged, keyword-filtered lookups for the drug catalogue and for medical items and dispatches
 * each result list under its own action name. Each call is bracketed by request_start and
 * request_end, and failures go out as common_fail.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DrugBean;

/**
 * 药品
 *
 */
public class DrugActionsCreator extends BaseRxAction {

    public DrugActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }


    /**
     * 药品目录
     */
    public void drugInfoList(int pageNo, String keyword) {
        // Each call issues one page; pageNo and keyword go to the server unchanged, and paging or
        // merging across pages is left to the listener of the action.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().drugInfoList(pageNo,keyword), new MyCallBack<CommonListResponse<DrugBean>>() {
            @Override
            public void onSuccess(CommonListResponse<DrugBean> response) {
                System.out.println("onSuccess:");
                // Only response.list is forwarded under success_data.
                mDispatcher.dispatch("action_drugInfoList","success_data",response.list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The println text names another class but only writes to the console; the
                // common_fail dispatch is what stores receive.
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
     * 医疗项目
     */
    public void medicalTechInfoList(int pageNo, String keyword) {
        mDispatcher.dispatch("request_start");
        // Results come back as the same DrugBean type as the drug list, but under a different
        // action name.
        addSubscription(ApiWrapper.getInstance().medicalTechInfoList(pageNo,keyword), new MyCallBack<CommonListResponse<DrugBean>>() {
            @Override
            public void onSuccess(CommonListResponse<DrugBean> response) {
                System.out.println("onSuccess:");
                // Only the list is forwarded, under action_medicalTechInfoList.
                mDispatcher.dispatch("action_medicalTechInfoList","success_data",response.list);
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




}
