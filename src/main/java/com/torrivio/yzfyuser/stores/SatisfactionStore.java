/*
 * Caches the survey answer list delivered by action_survey_myqa and relays request start, request
 * end and common failure events to listeners through emitStoreChange.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.SatisfactionBean;

import java.util.List;

/**
 * @ describe 存储满意度数据
 */
public class SatisfactionStore extends Store {

    List<SatisfactionBean> list ;  // 满意度数据

    public SatisfactionStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        // The switch has no default, so any other type, unique_fail included, is ignored without
        // an event.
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

            case "action_survey_myqa":
                // The generic cast is unchecked. getList returns this list as received, or null
                // before the first action_survey_myqa.
                list = (List<SatisfactionBean>) action.getData().get("success_data");
                emitStoreChange("action_survey_myqa");
                break;
        }
    }


    public List<SatisfactionBean> getList() {
        return list;
    }
}
