/*
 * Serves the appointment overview screen with the default and selected patient, the appointment
 * history and the paid orders, all filled from dispatched actions. onAction writes the payload of
 * each action that keeps state into a field and emits a change event named after the action type.
 * "set_patient" updates its field without an event, and "action_mysubscriptions" only passes its
 * payload along. "get_patient_list" keeps no list and only records whether any patient is bound.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;

import java.util.List;
import java.util.Map;

public class AppointmentStore extends Store {
    PatientInfoBean defaultPatient;
    /**
     * Starts false and is only ever set to true. An empty patient list arriving later does not
     * reset it.
     */
    boolean hasBondPatient = false;
    List<SubscriptionRegisterInfoBean> mAppointHistories;
    List<OrderInfoBean> mOrderInfoList;
    PatientInfoBean mSelectedPatient;

    public AppointmentStore(Dispatcher dispatcher) {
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
            case "get_default_patient":
                defaultPatient = (PatientInfoBean) data.get("success_data");
                emitStoreChange("get_default_patient");
                break;
            case "appointment_history_list":
                mAppointHistories = (List) data.get("success_data");
                emitStoreChange("appointment_history_list");
                break;

            case "set_patient":
                // Reads the "patientDetailsInfo" key rather than "success_data" and emits no
                // event.
                mSelectedPatient = (PatientInfoBean) data.get("patientDetailsInfo");
                break;
            case "common_no_patient":
                emitStoreChange("common_no_patient");
                break;
            case "action_mysubscriptions":
                emitStoreChange("action_mysubscriptions", data.get("success_data"));
                break;
            case "get_payed":
                mOrderInfoList = (List<OrderInfoBean>) data.get("success_data");
                emitStoreChange("get_payed");
                break;
            case "get_patient_list":
                List<PatientInfoBean> patientList = (List<PatientInfoBean>) data.get("success_data");
                // Only a non-null list with at least one patient sets the flag. The event is
                // emitted either way.
                if (patientList != null && patientList.size() > 0) {
                    hasBondPatient = true;
                }
                emitStoreChange("get_patient_list");
                break;
        }
    }

    public List<OrderInfoBean> getOrderInfoList() {
        return mOrderInfoList;
    }

    public PatientInfoBean getDefaultPatient() {
        return defaultPatient;
    }

    public PatientInfoBean getSelectedPatient() {
        return mSelectedPatient;
    }

    public List<SubscriptionRegisterInfoBean> getAppointmentHistoryList() {
        return mAppointHistories;
    }

}
