/*
 * Turns patient-management requests from the UI into network calls whose results go out as named
 * dispatcher actions. Most methods first check their arguments and dispatch common_fail with a
 * fixed message on the first failed check, before any request starts. Otherwise they dispatch
 * request_start and register an ApiWrapper call with a MyCallBack through addSubscription from
 * BaseRxAction. The callback dispatches a success action carrying data under success_data, or an
 * error under error_msg, and then request_end. addPatient, addChildPatient and savePatient all go
 * through updatePatientInfo and differ only in checks and filled fields, and setDefaultPatient
 * chains into getCommonPatientList.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.request.CommonUserActionParams;
import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.CommonUtils;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.PatientCardInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;

import java.util.List;

/**
 * Declares no fields of its own, so it holds no state between calls; each method is independent,
 * and overlapping calls each dispatch their own request_start and request_end.
 */
public class CommonPatientActionsCreator extends BaseRxAction {

    /**
     * Every action this class produces goes through the dispatcher handed to the base class here.
     */
    public CommonPatientActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * The ApiWrapper call takes no arguments, so which hospital's areas come back is not chosen by
     * the caller.
     */
    public void qryHospitalArea() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().qryHospitalAreaByHospitalId(), new MyCallBack<List<HospitalInfoBean>>() {
            @Override
            public void onSuccess(List<HospitalInfoBean> response) {
                // The list is forwarded as received under success_data.
                mDispatcher.dispatch("query_hospitalareabyhospitalid", "success_data", response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // errorCode is dropped; only the message reaches stores, through the shared
                // common_fail action.
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                // Closes the loading state opened by request_start above.
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Also called by setDefaultPatient after a successful update to refresh the list under the
     * same get_patient_list action.
     */
    public void getCommonPatientList() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> response) {
                // Only the list field of the paged response is forwarded; any other fields of
                // CommonListResponse are not passed on.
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

    public void queryPatientCard(String realName, String idCard) {
        // Inputs shorter than 18 characters are ignored with no action at all; for example, a
        // 17-character idCard returns here, and an 18-character one goes on to the request.
        if (TextUtils.isEmpty(idCard) || idCard.length() < 18) {
            return;
        }
        // No request_start or request_end is dispatched for this lookup, so it does not drive the
        // loading state.
        addSubscription(ApiWrapper.getInstance().queryPatientCard(realName, idCard), new MyCallBack<PatientCardInfoBean>() {
            @Override
            public void onSuccess(PatientCardInfoBean response) {
                // The card bean is forwarded whole; nothing else is dispatched on this path.
                mDispatcher.dispatch("get_patient_card", "success_data", response);
            }

            // Both remaining callbacks are empty, so a failed lookup dispatches nothing.
            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 新增就诊人
     */
    public void addPatient(String patient_id, String relationShip, String realName, String idCard, String phone, String cardType, boolean isDefault, String reg_flag, String verification_code, String patient_birthday, String patient_sex, String guardian_relationship, String guardian_name, String channel_code) {
        // Checks run in a fixed order (relationship, name, ID number, phone) and only the first
        // failure is reported; an empty relationship and an empty name yield just the relationship
        // message. Because this happens before request_start, no request_end is needed on these
        // exits.
        if (TextUtils.isEmpty(relationShip)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请选择关系");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入正确的姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请填写身份证号");
            return;
        }
        // isEmpty runs first, so isMobileNum never sees a null or empty phone.
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入正确的手机号");
            return;
        }

        CommonUserActionParams params = new CommonUserActionParams();
        params.phone = phone;
        params.relationship = relationShip;
        params.real_name = realName;
        params.is_default = isDefault;
        params.card_type = cardType;
        params.id_card = idCard;
        // The ID number is sent both as id_card and as patient_card, while patient_privatecard is
        // always sent blank.
        params.patient_card = idCard;
        params.patient_privatecard = "";
        params.patient_id = patient_id;

        //新增儿童字段
        params.birthday = patient_birthday;
        // The child-related fields are filled on this adult path too, with whatever the caller
        // passes, including null or empty.
        params.gender = patient_sex;
        params.guardian_relationship = guardian_relationship;
        params.guardian_name = guardian_name;

        params.verification_code = verification_code;
        // The reg_flag parameter is stored in req_flag.
        params.req_flag = reg_flag;
        // source_type is always the fixed value "app".
        params.source_type = "app";
        params.patient_reg_tag=channel_code;
        mDispatcher.dispatch("request_start");
        // Adding shares the updatePatientInfo call with savePatient; only the filled fields tell
        // the two apart.
        addSubscription(ApiWrapper.getInstance().updatePatientInfo(params), new MyCallBack<PatientInfoBean>() {
            @Override
            public void onSuccess(PatientInfoBean response) {
                // The saved patient bean from the response is forwarded as success_data.
                mDispatcher.dispatch("add_patient", "success_data", response);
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

    /**
     * 新增儿童就诊人
     */
    public void addChildPatient(String patient_id, String relationShip, String realName, String idCard, String phone, String cardType, boolean isDefault, String reg_flag, String verification_code, String patient_birthday, String patient_sex, String guardian_relationship, String guardian_name, String channel_code) {
        // Checks run in order: name, birthday, guardian relationship, guardian name, ID number,
        // phone. relationShip is not checked here, so it is sent as given even when empty.
        if (TextUtils.isEmpty(realName)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入儿童姓名");
            return;
        }
        if (TextUtils.isEmpty(patient_birthday)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请选择出生日期");
            return;
        }
        if (TextUtils.isEmpty(guardian_relationship)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请选择关系");
            return;
        }
        if (TextUtils.isEmpty(guardian_name)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入监护人姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入正确的手机号");
            return;
        }
        // Filled the same way as in addPatient; only the checks above differ.
        CommonUserActionParams params = new CommonUserActionParams();
        params.phone = phone;
        params.relationship = relationShip;
        params.real_name = realName;
        params.is_default = isDefault;
        params.card_type = cardType;
        params.id_card = idCard;
        params.patient_card = idCard;
        params.patient_privatecard = "";
        params.patient_id = patient_id;

        //新增儿童字段
        params.birthday = patient_birthday;
        params.gender = patient_sex;
        params.guardian_relationship = guardian_relationship;
        params.guardian_name = guardian_name;

        params.verification_code = verification_code;
        params.req_flag = reg_flag;
        params.source_type = "app";
        params.patient_reg_tag=channel_code;
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updatePatientInfo(params), new MyCallBack<PatientInfoBean>() {
            @Override
            public void onSuccess(PatientInfoBean response) {
                // Uses the same add_patient action as addPatient, so a listener cannot tell which
                // path produced the result.
                mDispatcher.dispatch("add_patient", "success_data", response);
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

    /**
     * Always sends true, so this can only make a patient the default, never clear the flag.
     */
    public void setDefaultPatient(String patientId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updateDefaultPatient(patientId, true), new MyCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                // The refresh dispatches its own request_start and, when done, request_end.
                // Leaving this onFinish empty keeps request_end from arriving before the refreshed
                // list does.
                getCommonPatientList();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
                // Since onFinish is empty, the failure path must close the loading state itself.
                mDispatcher.dispatch("request_end");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 保存就诊人信息
     */
    public void savePatient(String patient_id, String relationShip, String realName, String idCard, String phone, String cardType, String verification_code, boolean isDefault) {
        // Only relationship, name and phone are checked here; the ID number is sent without a
        // check.
        if (TextUtils.isEmpty(relationShip)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请选择关系");
            return;
        }
        if (TextUtils.isEmpty(realName)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入正确的姓名");
            return;
        }
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入正确的手机号");
            return;
        }

        CommonUserActionParams params = new CommonUserActionParams();
        params.patient_id = patient_id;
        params.phone = phone;
        params.verification_code = verification_code;
        params.relationship = relationShip;
        params.real_name = realName;
        params.is_default = isDefault;
        params.card_type = cardType;
        params.id_card = idCard;
        // Unlike the add paths, patient_card is sent blank. Birthday, gender, guardian fields,
        // req_flag and source_type are left unset.
        params.patient_card = "";
        params.patient_privatecard = "";
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updatePatientInfo(params), new MyCallBack<PatientInfoBean>() {
            @Override
            public void onSuccess(PatientInfoBean response) {
                // Carries no payload; the returned bean is not passed on.
                mDispatcher.dispatch("modify_patient_info");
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

    /**
     * patientId is passed on without any check.
     */
    public void delPatient(String patientId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().deletePatient(patientId), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Carries no payload; the response object is not used.
                mDispatcher.dispatch("delete_patient");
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

    /**
     * reqType is passed through unchecked; only the phone is validated.
     */
    public void patientSendcode(String phone, String reqType) {
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入正确的手机号");
            return;
        }
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().patientSendcode(phone, reqType), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Signals that the code was sent; the response body is not forwarded.
                mDispatcher.dispatch("action_patient_sendcode");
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

    /**
     * 发动就诊人认证
     */
    public void resendEmpiCodeYd(String patientId, String userName, String idCard, String patientTel) {
        // No input checks; all four values go to the server as given.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().resendEmpiCodeYd(patientId, userName, idCard, patientTel), new MyCallBack<PatientInfoBean>() {
            @Override
            public void onSuccess(PatientInfoBean response) {
                // Only contact_phone from the response is forwarded, not the whole bean.
                mDispatcher.dispatch("action_resend_empicodeyd","success_data",response.contact_phone);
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



    /**
     * 认证就诊人
     */
    public void confirmPatientVerify(String patientId, String userName, String idCard, String phoneNum, String smsCode) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().confirmPatientVerify(patientId, userName, idCard, phoneNum,smsCode), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mDispatcher.dispatch("action_confirm_patient_verify");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failures use this dedicated action instead of common_fail, so a handler that
                // listens only for common_fail will not see them.
                mDispatcher.dispatch("action_confirm_patient_verify_fail","error_msg",errorMsg);

            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * 认证就诊人
     */
    public void confirmPatientVerifyYd(String patientId, String userName, String idCard, String phoneNum, String smsCode) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().confirmPatientVerifyYd(patientId, userName, idCard, phoneNum,smsCode), new MyCallBack<PatientInfoBean>() {
            @Override
            public void onSuccess(PatientInfoBean response) {
                // Only his_no from the response bean is forwarded as success_data.
                mDispatcher.dispatch("action_confirm_patient_verifyyd","success_data",response.his_no);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Like the call above, failure has its own action instead of common_fail.
                mDispatcher.dispatch("action_confirm_patient_verifyyd_fail","error_msg",errorMsg);

            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

}
