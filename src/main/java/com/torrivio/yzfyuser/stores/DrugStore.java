/*
 * Keeps two lists of DrugBean, one for drug info and one for medical-technology info. Each list is
 * replaced when its own action arrives, and an event of the same name follows. Request start, end
 * and failure are relayed as events, with "common_fail" carrying "error_msg" as its payload.
 * Screens read a list through the getter that matches the event they received.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DrugBean;

import java.util.List;
import java.util.Map;

public class DrugStore extends Store {
    List<DrugBean> drugInfoList;
    List<DrugBean> medicalTechInfoList;

    public DrugStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        Map data = action.getData();
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail",
                        data.get("error_msg"));
                break;
            case "action_drugInfoList":
                // A null payload sets the field to null, so getDrugInfoList can return null after
                // this event.
                drugInfoList = (List) data.get("success_data");
                emitStoreChange("action_drugInfoList");
                break;
            case "action_medicalTechInfoList":
                // Uses the same bean type as the drug list but a separate field, so loading one
                // list never clears the other.
                medicalTechInfoList = (List) data.get("success_data");
                emitStoreChange("action_medicalTechInfoList");
                break;
        }
    }

    public List<DrugBean> getDrugInfoList() {
        return drugInfoList;
    }

    public List<DrugBean> getMedicalTechInfoList() {
        return medicalTechInfoList;
    }
}
