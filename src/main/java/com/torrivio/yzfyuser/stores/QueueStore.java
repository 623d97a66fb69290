/*
 * Keeps the queue information list and relays queue reminder and patient events to listeners
 * through emitStoreChange. Only query_queue_information stores data. The reminder cases (get, add,
 * update, delete) emit a change named after the action with no payload. get_default_patient passes
 * its success_data on as the change payload without keeping it.
 */
package com.torrivio.yzfyuser.stores;

import appframe.network.response.CommonListResponse;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.RegisterByCustomerBean;

/**
 * @description:排队信息详情、提醒设置
 */

public class QueueStore extends Store {

    /**
     * 排队信息
     */
    CommonListResponse<RegisterByCustomerBean> queueInformationList;

    public QueueStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        // Unlisted types hit default and emit nothing.
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "unique_fail":
                emitStoreChange("unique_fail", action.getData().get("error_msg"));
                break;

            //查询排队信息
            case "query_queue_information":
                // The generic cast is unchecked. The field keeps this value until another
                // query_queue_information arrives, and may be null if the action carried no
                // success_data.
                queueInformationList = (CommonListResponse<RegisterByCustomerBean>) action.getData().get("success_data");
                emitStoreChange("query_queue_information");
                break;
            //查询提醒时间
            case "get_queue_remindrecord":
                emitStoreChange("get_queue_remindrecord");
                break;
            //添加提醒信息
            case "add_queue_remindrecord":
                emitStoreChange("add_queue_remindrecord");
                break;
            //更新提醒时间
            case "update_queue_remindrecord":
                emitStoreChange("update_queue_remindrecord");
                break;
            case "delete_queue_remindrecord":
                emitStoreChange("delete_queue_remindrecord");
                break;

            case "get_default_patient":
                // The patient is not cached here, so a listener that misses this event cannot read
                // it back from this store.
                emitStoreChange("get_default_patient", action.getData().get("success_data"));
                break;
            case "common_no_patient":
                emitStoreChange("common_no_patient");
                break;
            default:
                break;

        }
    }


    public CommonListResponse<RegisterByCustomerBean> getQueueInformationList() {
        return queueInformationList;
    }


}
