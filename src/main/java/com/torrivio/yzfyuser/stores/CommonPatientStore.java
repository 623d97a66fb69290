/*
 * Holds the results of patient management: the bound patient list, a newly added patient, hospital
 * areas, body parts, outpatient sources, the patient card number and the values returned by a
 * phone verification flow. onAction switches on the action type, stores the "success_data" entry
 * for the cases that keep state, and emits a change event named after the type. Several cases
 * (modify, delete, send code, verify) only signal completion. Verification failures arrive as
 * separate types and pass "error_msg" as the event payload.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.OutpatientSourceBean;
import com.torrivio.yzfyuser.model.PatientCardInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.PatientPartBean;

import java.util.List;
import java.util.Map;

public class CommonPatientStore extends Store {
    List<HospitalInfoBean> mHospitalInfoBeanList;
    List<OutpatientSourceBean> mOutpatientSourceList;
    List<PatientPartBean> mPatientPartList;
    /**
     * These three strings are filled from action payloads. mPatientCard becomes an empty string
     * rather than null when the card lookup returns nothing.
     */
    String phone, his_no, mPatientCard;
    PatientInfoBean mPatientInfoBean;
    List<PatientInfoBean> mPatientList;

    public CommonPatientStore(Dispatcher dispatcher) {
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
            case "get_patient_list":
                mPatientList = (List) data.get("success_data");
                emitStoreChange("get_patient_list");
                break;

            case "add_patient":
                mPatientInfoBean = (PatientInfoBean) data.get("success_data");
                emitStoreChange("add_patient");
                break;
            case "action_add_patient_success_finish":
                emitStoreChange("action_add_patient_success_finish");
                break;
            case "modify_patient_info":
                emitStoreChange("modify_patient_info");
                break;
            case "delete_patient":
                emitStoreChange("delete_patient");
                break;
            case "query_hospitalareabyhospitalid":
                mHospitalInfoBeanList = (List) data.get("success_data");
                emitStoreChange("query_hospitalareabyhospitalid");
                break;
            case "get_part_list":
                mPatientPartList = (List) data.get("success_data");
                // Stores the part list without emitting an event, so listeners pick it up through
                // getPartList only when some other event prompts a read.
                break;
            case "query_outpatient_source":
                mOutpatientSourceList = (List<OutpatientSourceBean>) data.get("success_data");
                emitStoreChange("query_outpatient_source");
                break;
            case "action_patient_sendcode":
                emitStoreChange("action_patient_sendcode");
                break;

            case "get_patient_card":
                PatientCardInfoBean patientCardInfoBean = (PatientCardInfoBean) data.get("success_data");
                // A null payload yields "", so getPatientCard does not return null once this event
                // has fired.
                if (patientCardInfoBean != null) {
                    mPatientCard = patientCardInfoBean.patientCard;
                } else {
                    mPatientCard = "";
                }
                emitStoreChange("get_patient_card");
                break;

            case "action_resend_empicodeyd":
                // String concatenation turns any payload into text, so a null payload becomes the
                // string "null" rather than a null field.
                phone = data.get("success_data") + "";
                emitStoreChange("action_resend_empicodeyd");
                break;

            case "action_confirm_patient_verifyyd":
                // Same conversion as the phone number: a null payload is stored as the string
                // "null".
                his_no = data.get("success_data") + "";
                emitStoreChange("action_confirm_patient_verifyyd");
                break;

            case "action_confirm_patient_verifyyd_fail":
                // A failure passes the error message as the payload and leaves his_no at its
                // earlier value.
                emitStoreChange("action_confirm_patient_verifyyd_fail", data.get("error_msg"));
                break;
            case "action_confirm_patient_verify":
                emitStoreChange("action_confirm_patient_verify");
                break;

            case "action_confirm_patient_verify_fail":
                emitStoreChange("action_confirm_patient_verify_fail", data.get("error_msg"));
                break;
        }
    }

    public List<HospitalInfoBean> getHospitalInfoBeanList() {
        return mHospitalInfoBeanList;
    }

    public String getHisNo() {
        return his_no;
    }

    public String getPatientPhone() {
        return phone;
    }

    public PatientInfoBean getPatientInfoBean() {
        return mPatientInfoBean;
    }

    public String getPatientCard() {
        return mPatientCard;
    }

    public List<PatientInfoBean> getPatientList() {
        return mPatientList;
    }

    public List<PatientPartBean> getPartList() {
        return mPatientPartList;
    }

    public List<OutpatientSourceBean> getOutpatientSourceList() {
        return mOutpatientSourceList;
    }

}
