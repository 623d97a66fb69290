/*
 * Keeps the state of a doctor-schedule booking screen: the chosen doctor's schedule, the default
 * and selected patient, the visit times and the resulting subscription. onAction stores each
 * incoming payload in its field and emits a change event named after the action type, after which
 * views read the getters. "set_patient" is the one case that updates state without emitting any
 * event. Both "add_subscription_sc" and "action_add_regist_success" write mSubscriptionInfo, so
 * getSubscriptionInfo returns whichever arrived last.
 */
package com.torrivio.yzfyuser.stores;

import android.text.TextUtils;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartNewScheduleInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;

import java.util.List;
import java.util.Map;

public class AppointmentScheduleStore extends Store {
    PatientInfoBean defaultPatient;
    DepartNewScheduleInfoBean mDoctorSchedule;
    PatientInfoBean mSelectedPatient;
    VisitTimeBean mSelectedVisitTime;
    SubscriptionRegisterInfoBean mSubscriptionInfo;
    List<VisitTimeBean> mVisitTimeList;

    public AppointmentScheduleStore(Dispatcher dispatcher) {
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
            case "unique_fail":
                emitStoreChange("unique_fail",
                        data.get("error_msg"));
                break;
            case "get_schedule_by_day_with_doctor":
                mDoctorSchedule = (DepartNewScheduleInfoBean) data.get("success_data");
                emitStoreChange("get_schedule_by_day_with_doctor");
                break;
            case "get_default_patient":
                defaultPatient = (PatientInfoBean) data.get("success_data");
                emitStoreChange("get_default_patient");
                break;
            case "set_patient":
                // Reads the "patientDetailsInfo" key and emits nothing, so listeners see the new
                // patient only when they next call getSelectedPatient.
                mSelectedPatient = (PatientInfoBean) data.get("patientDetailsInfo");
                break;
            case "get_visit":
                mVisitTimeList = (List) data.get("success_data");
                emitStoreChange("get_visit");
                break;
            case "select_visit_time":
                mSelectedVisitTime = (VisitTimeBean) data.get("visitTime");
                emitStoreChange("select_visit_time");
                break;
            case "add_subscription_sc":
                // The payload must be non-null here, because its type field is read right after.
                // The default is written into the bean itself, so every other reference to that
                // same object also sees "1".
                mSubscriptionInfo = (SubscriptionRegisterInfoBean) data.get("success_data");
                // Default the subscription type to "1" when none is given
                if (TextUtils.isEmpty(mSubscriptionInfo.type)) {
                    mSubscriptionInfo.type = "1";
                }
                // The event fires after the default is applied, so listeners never get a null or
                // empty type from this case.
                emitStoreChange("add_subscription_sc");

                break;

            case "query_sub_detail":
                emitStoreChange("query_sub_detail", data.get("success_data"));
                break;

            case "common_no_patient":
                emitStoreChange("common_no_patient");
                break;

            case "action_add_regist_success":
                // Stores the bean as received, without the type default applied in the case above.
                mSubscriptionInfo = (SubscriptionRegisterInfoBean) data.get("success_data");
                emitStoreChange("action_add_regist_success");
                break;
        }
    }

    public PatientInfoBean getDefaultPatient() {
        return defaultPatient;
    }

    public SubscriptionRegisterInfoBean getSubscriptionInfo() {
        return mSubscriptionInfo;
    }

    public VisitTimeBean getSelectedVisitTime() {
        return mSelectedVisitTime;
    }

    public List<VisitTimeBean> getVisitTimeList() {
        return mVisitTimeList;
    }

    public PatientInfoBean getSelectedPatient() {
        return mSelectedPatient;
    }

    public DepartNewScheduleInfoBean getDoctorSchedule() {
        return mDoctorSchedule;
    }

}
