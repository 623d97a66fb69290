/*
 * Wraps the payment, order and patient-verification calls of ApiWrapper as dispatcher actions,
 * with one public method per request. Most methods follow one pattern: dispatch "request_start"
 * and subscribe the call through addSubscription. On success they dispatch a method-specific
 * action with the payload under "success_data", on failure "common_fail" with "error_msg", and
 * "request_end" from onFinish. A few depart from this pattern: queryPrepaidDayExpense reports an
 * empty result as a failure, queryClinicnolist reports a failure as an empty list,
 * getDefaultPatient picks one patient and sends no start or end actions, and the two verification
 * methods use their own failure actions. Stores tell results apart only by the action type string.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.ECardBalanceBean;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.HospitalizationDayExpense;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoChildBean;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemFeeDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.model.PatientExpenseBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.PatientOutInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PayActionsCreator extends BaseRxAction {

    /**
     * BaseRxAction keeps the dispatcher as mDispatcher, and every callback in this class sends its
     * actions through it.
     */
    public PayActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    // 已缴费记录列表
    public void doSelectPayed(String patientId) {
        // request_start is dispatched before the subscription is made, so it reaches stores ahead
        // of any callback action; the matching request_end comes from onFinish.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPaidOrder(patientId)
                , new MyCallBack<CommonListResponse<OrderInfoBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<OrderInfoBean> response) {
                        System.out.println("onSuccess:");
                        // Only the list field of the response is forwarded, as the paid-order
                        // list.
                        mDispatcher.dispatch("get_payed"
                                , "success_data", response.list);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 就诊卡缴费模式: 已缴费记录
    public void qryPaidRecord(String patientId, String empiOpencardId, String orderNo) {
        mDispatcher.dispatch("request_start");
        // The patient id, card id and order number are passed in the same order they are received.
        addSubscription(ApiWrapper.getInstance().qryPaidRecord(patientId, empiOpencardId, orderNo)
                , new MyCallBack<OrderInfoChildBean>() {
                    @Override
                    public void onSuccess(OrderInfoChildBean response) {
                        System.out.println("onSuccess:");
                        // The whole OrderInfoChildBean is forwarded, not a list field taken from
                        // it.
                        mDispatcher.dispatch("action_qry_paid_record"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 就诊卡缴费模式
     * 订单明细详情
     * @param orderNo
     */
    public void queryPaidDetial(String orderNo) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPaidDetial(orderNo)
                , new MyCallBack<OutpatientPayItemFeeDetailBean>() {
                    @Override
                    public void onSuccess(OutpatientPayItemFeeDetailBean response) {
                        System.out.println("onSuccess:");
                        // The action type is action_get_payed_detail, which differs from the
                        // get_payed_detail action of doSelectPayedDetail. A store listening for
                        // one will not see the other, even though both methods take an orderNo.
                        mDispatcher.dispatch("action_get_payed_detail"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }


    // 订单明细
    public void doSelectPayedDetail(String orderNo) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPaidOrderDetail(orderNo)
                , new MyCallBack<CommonListResponse<OutpatientPayRecordDetailBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<OutpatientPayRecordDetailBean> response) {
                        System.out.println("onSuccess:");
                        // Only the list field of the detail response goes out, under
                        // get_payed_detail.
                        mDispatcher.dispatch("get_payed_detail"
                                , "success_data", response.list);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 已预缴记录列表
    public void queryInhospitalPaidOrder(String patientId, String opencardId, String startDate) {
        mDispatcher.dispatch("request_start");
        // patientId, opencardId and startDate are passed through unchanged; no check on the date
        // string is done here.
        addSubscription(ApiWrapper.getInstance().queryInhospitalPaidOrder(patientId, opencardId, startDate)
                , new MyCallBack<CommonListResponse<PatientExpenseBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<PatientExpenseBean> response) {
                        System.out.println("onSuccess:");
                        // The payload is the inHospitalRecodeHisList field of the response rather
                        // than the generic list field.
                        mDispatcher.dispatch("get_hos_payed"
                                , "success_data", response.inHospitalRecodeHisList);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * startDate and endDate are passed to the request unchanged along with the invoice number.
     * Unlike the other queries, a reply with no entries is reported as a failure here.
     */
    public void queryPrepaidDayExpense(String patientId, String opencardId, String invoiceno,
                                       String startDate, String endDate) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPrepaidDayExpense(patientId, opencardId, invoiceno, startDate, endDate)
                , new MyCallBack<HospitalizationDayExpense>() {
                    @Override
                    public void onSuccess(HospitalizationDayExpense response) {
                        // A null response, a null list and a zero-size list are handled alike:
                        // each dispatches common_fail with an empty error message and returns. So
                        // get_hos_prepaiddayexpense is sent only when at least one entry exists.
                        // For example, a reply whose list holds 0 entries yields common_fail,
                        // while one with 3 entries yields the success action carrying the whole
                        // response.
                        if (response == null || !(response.list != null && response.list.size() > 0)) {
                            mDispatcher.dispatch("common_fail",
                                    "error_msg", "");
                            return;
                        }

                        mDispatcher.dispatch("get_hos_prepaiddayexpense"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 未缴费记录列表
    public void doSelectUnPayRecord(String patientId,String partId,String cardNo) {
        mDispatcher.dispatch("request_start");
        // patientId, partId and cardNo go to queryOutpatientPayRecord in that order.
        addSubscription(ApiWrapper.getInstance().queryOutpatientPayRecord(patientId,partId,cardNo)
                , new MyCallBack<OutpatientPayItemBean>() {
                    @Override
                    public void onSuccess(OutpatientPayItemBean response) {
                        // The whole OutpatientPayItemBean is forwarded under get_unpayed.
                        mDispatcher.dispatch("get_unpayed"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 未缴费门诊类型
    public void queryClinicnolist(String patientId,String partId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryClinicnolist(patientId,partId)
                , new MyCallBack<CommonListResponse<OutpatientPayClinicnolistBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<OutpatientPayClinicnolistBean> response) {
                        // On success the list field goes out under get_clinicnolist.
                        mDispatcher.dispatch("get_clinicnolist"
                                , "success_data", response.list);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        // 失败时返回空列表
                        List<OutpatientPayClinicnolistBean> list = new ArrayList<>();
                        // This reuses the success action type and discards code and errorMsg, so a
                        // store cannot tell a failed call from one that returned zero entries. No
                        // common_fail is sent for this request.
                        mDispatcher.dispatch("get_clinicnolist"
                                , "success_data", list);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 住院未缴费记录
    public void doSelectUnPayHos(String patientId, String opencardId, String invoiceno, String name, String hospitalId) {
        mDispatcher.dispatch("request_start");
        // The name and hospitalId are sent along with the card and invoice ids, in the order
        // received.
        addSubscription(ApiWrapper.getInstance().queryPrepaidRecord(patientId, opencardId, invoiceno, name, hospitalId)
                , new MyCallBack<HospitalizationPayBean>() {
                    @Override
                    public void onSuccess(HospitalizationPayBean response) {
                        // The whole HospitalizationPayBean is forwarded under get_unpayed_hos.
                        mDispatcher.dispatch("get_unpayed_hos"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 获取门诊缴费单详细信息
    public void queryOutpatientFeeDetail(String patientId, String clinicno){
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryOutpatientFeeDetail(patientId, clinicno)
                , new MyCallBack<CommonListResponse<OutpatientPayRecordDetailItemBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<OutpatientPayRecordDetailItemBean> response) {
                        // The list field of the fee detail response for the given clinicno goes
                        // out under get_unpayed_infos.
                        mDispatcher.dispatch("get_unpayed_infos"
                                , "success_data", response.list);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 获取就诊人列表后默认的就诊人
    public void getDefaultPatient(final String selectedPatientId) {
        // No request_start is dispatched before this subscription, and onFinish below is empty, so
        // this lookup sends none of the loading actions the other methods send.
        addSubscription(ApiWrapper.getInstance().queryPatientList(),
                new MyCallBack<CommonListResponse<PatientInfoBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<PatientInfoBean> response) {
                        List<PatientInfoBean> list = response.list;
                        // A null or empty patient list gives common_no_patient without any
                        // payload.
                        if (list == null || list.size() == 0){
                            mDispatcher.dispatch("common_no_patient");
                            return;
                        }
                        // When selectedPatientId is non-null and non-empty, only an exact
                        // patient_id match is accepted; otherwise the first patient flagged
                        // is_default is chosen. There is no fallback between the two. With
                        // patients A (default) and B, the id "B" selects B, a null or empty id
                        // selects A, and the id "C" ends in common_no_patient rather than A.
                        if (!TextUtils.isEmpty(selectedPatientId)){
                            for (PatientInfoBean patientInfoBean:list){
                                // equals is called on the parameter, which the isEmpty check has
                                // shown to be non-null, so a bean with a null patient_id simply
                                // fails to match.
                                if (selectedPatientId.equals(patientInfoBean.patient_id)){
                                    mDispatcher.dispatch("get_default_patient", "success_data", patientInfoBean);
                                    return;
                                }
                            }
                        }else {
                            for (PatientInfoBean patientInfoBean:list){
                                if (patientInfoBean.is_default){
                                    mDispatcher.dispatch("get_default_patient", "success_data", patientInfoBean);
                                    return;
                                }
                            }
                        }
                        // Reached when the chosen loop finds no match, whichever branch ran.
                        mDispatcher.dispatch("common_no_patient");
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
    // 创建缴费订单
    public void createOutOrder(String patientId, String orgId, String transType, String payType
            , String totalPrice, String payItems, String empiOpencardId,String empiQueryid){
        mDispatcher.dispatch("request_start");
        // The argument order to ApiWrapper differs from this method's parameters. The literal
        // "hisSrc" is inserted fourth, empiOpencardId is moved ahead of payType, and empiQueryid
        // comes last. If either signature changes, this call has to be realigned by position.
        addSubscription(ApiWrapper.getInstance().createOutOrder(
                patientId, orgId, transType, "hisSrc", empiOpencardId, payType, totalPrice, payItems,empiQueryid)
                , new MyCallBack<OrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderInfoBean response) {
                        // The result is sent as prepay_order, the same action type
                        // createECardOrder uses, so both kinds of created order reach the same
                        // store handling.
                        mDispatcher.dispatch("prepay_order"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 创建一卡通充值订单
    public void createECardOrder(String patientId, String totalPrice, String name, String idCard) {
        mDispatcher.dispatch("request_start");
        // The pay type is fixed to Constants.VALUE_ECARD_PAY, and two of the seven arguments are
        // passed as empty strings. name and idCard go in the fifth and sixth positions.
        addSubscription(ApiWrapper.getInstance().createOrder(patientId, totalPrice, Constants.VALUE_ECARD_PAY, "", name, idCard, "")
                , new MyCallBack<OrderInfoBean>() {
                    @Override
                    public void onSuccess(OrderInfoBean response) {
                        mDispatcher.dispatch("prepay_order"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    // 查询就诊卡余额
    public void qryECardBalance(String patientId, String searchByComNum, String empiOpencardId, String phone, String name) {
        mDispatcher.dispatch("request_start");
        // All five parameters are passed in the order they are received.
        addSubscription(ApiWrapper.getInstance().qryECardBalance(
                patientId, searchByComNum, empiOpencardId, phone, name)
                , new MyCallBack<ECardBalanceBean>() {
                    @Override
                    public void onSuccess(ECardBalanceBean response) {
                        // The ECardBalanceBean is forwarded whole under query_ecardbalance.
                        mDispatcher.dispatch("query_ecardbalance"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    public void qryOutPatientInfo(String patientId, String empiCustomerId){
        mDispatcher.dispatch("request_start");
        // The lookup uses patientId and empiCustomerId only.
        addSubscription(ApiWrapper.getInstance().qryOutPatientInfo(patientId, empiCustomerId)
                , new MyCallBack<PatientOutInfoBean>() {
                    @Override
                    public void onSuccess(PatientOutInfoBean response) {
                        System.out.println("onSuccess:");
                        // The whole PatientOutInfoBean is forwarded under
                        // action_get_qryoutpatientinfo.
                        mDispatcher.dispatch("action_get_qryoutpatientinfo"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }
    /**
     * On success only the phone field of the returned PatientInfoBean is forwarded, not the bean
     * itself.
     */
    public void resendEmpiCodeYd(String patientId, String empiCustomerId, String name, String orgId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().resendEmpiCodeYd(patientId, empiCustomerId, name,orgId)
                , new MyCallBack<PatientInfoBean>() {
                    @Override
                    public void onSuccess(PatientInfoBean response) {
                        mDispatcher.dispatch("action_resend_empicodeyd"
                                , "success_data", response.phone);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // Every failure, whatever its code or message, becomes unique_fail with a
                        // fixed Chinese prompt to finish verification first. The server's errorMsg
                        // is discarded, and a store listening only for common_fail will not see
                        // this failure.
                        mDispatcher.dispatch("unique_fail",
                                "error_msg", "你还未认证，请认证完成后查询");
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    public void confirmPatientVerify(String patientId, String empiCustomerId, String name, String orgId, String phone){
        mDispatcher.dispatch("request_start");
        // phone is passed last, after the same four arguments resendEmpiCodeYd takes; the response
        // body is typed Object and is not read.
        addSubscription(ApiWrapper.getInstance().confirmPatientVerify(patientId, empiCustomerId, name,orgId,phone)
                , new MyCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Success carries no payload, only the action type.
                        mDispatcher.dispatch("action_confirm_patient_verify");
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // Failures get their own action type and keep the server's message, unlike
                        // resendEmpiCodeYd, which replaces it.
                        mDispatcher.dispatch("action_confirm_patient_verify_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    public void qryHospitalArea(){
        mDispatcher.dispatch("request_start");
        // The call takes no arguments, and its reply is a plain List rather than a
        // CommonListResponse.
        addSubscription(ApiWrapper.getInstance().qryHospitalAreaByHospitalId()
                , new MyCallBack<List<HospitalInfoBean>>() {
                    @Override
                    public void onSuccess(List<HospitalInfoBean> response) {
                        // The whole list is forwarded as received under
                        // query_hospitalareabyhospitalid.
                        mDispatcher.dispatch("query_hospitalareabyhospitalid"
                                , "success_data", response);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        mDispatcher.dispatch("common_fail",
                                "error_msg", errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mDispatcher.dispatch("request_end");
                    }
                });
    }
}
