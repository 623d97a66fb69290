/*
 * Fetches schedule tables grouped by department and dispatches them as get_doctor_table. The
 * request is bracketed by request_start and request_end, and failures are reported through the
 * shared common_fail action.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.TablesByDeptBean;

public class DoctorActionsCreator extends BaseRxAction {

    public DoctorActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    public void getDoctorForm() {
        mDispatcher.dispatch("request_start");
        // The query takes no arguments, so the caller cannot choose a department or date here.
        addSubscription(ApiWrapper.getInstance().queryScheduleTablesByDept(), new MyCallBack<CommonListResponse<TablesByDeptBean>>() {
            @Override
            public void onSuccess(CommonListResponse<TablesByDeptBean> response) {
               System.out.println("getDoctorForm onSuccess:");
                // Only the list of the paged response is forwarded; the println above is console
                // output only.
                mDispatcher.dispatch("get_doctor_table", "success_data", response.list);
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
