/*
 * Turns appointment and registration requests into network calls and publishes each outcome as a
 * keyed event on the shared Dispatcher. A typical method dispatches ACTION_REQUEST_START,
 * registers an ApiWrapper observable with a MyCallBack through addSubscription, and on success
 * dispatches the result under "success_data", while failures go out under "error_msg". Most
 * callbacks send ACTION_REQUEST_END from onFinish, but addSubscription and addRegister send it
 * from onSuccess and onFailure and leave onFinish empty. createSpecialPayOrder chains two calls
 * through addSubscriptionChain, dispatches no START itself, and on success hands off to
 * queryRegSubDetail. queryPatient can return before START is dispatched.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.response.CommonListResponse;
import appframe.network.response.ErrorBean;
import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.actions.AppointmentActions;
import com.torrivio.yzfyuser.actions.BaseActions;
import com.torrivio.yzfyuser.actions.PatientActions;
import com.torrivio.yzfyuser.actions.UserActions;
import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderChannelInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class AppointmentDetailActionsCreator extends BaseRxAction {

    /**
     * The mDispatcher used by every method is not declared here but inherited, set up from this
     * argument.
     */
    public AppointmentDetailActionsCreator(Dispatcher mDispatcher) {
        super(mDispatcher);
    }

    /**
     * 查询当前就诊人信息
     */
    public void queryPatient(final String selectedPatientId, final String patientName) {
        // With both id and name empty there is nothing to match on, so it returns before START,
        // leaving no progress indicator and no event; a null counts as empty for
        // TextUtils.isEmpty.
        if (TextUtils.isEmpty(selectedPatientId) && TextUtils.isEmpty(patientName)) {
            return;
        }

        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        // The whole patient list is fetched and the match is made on the client side.
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> result) {
                List<PatientInfoBean> list = result.list;
                // A null or empty list returns with no data and no failure event; only whatever
                // onFinish sends follows.
                if (list == null || list.size() == 0) {
                    return;
                }

                // The id takes precedence: the name is compared only when the id is empty. E.g. id
                // "" with name "A" matches on real_name, while id "12" ignores the name entirely.
                if (TextUtils.isEmpty(selectedPatientId)) {
                    for (PatientInfoBean bean : list) {
                        // patientName cannot be null here, since the entry guard returned when
                        // both were empty; only the first exact match is dispatched, and no event
                        // is sent when none matches.
                        if (patientName.equals(bean.real_name)) {
                            mDispatcher.dispatch(PatientActions.ACTION_GET_PATIENT_INFO, "success_data", bean);
                            break;
                        }
                    }
                } else {
                    for (PatientInfoBean bean : list) {
                        // The non-null id is the receiver of equals, so a bean whose patient_id is
                        // null just fails to match.
                        if (selectedPatientId.equals(bean.patient_id)) {
                            mDispatcher.dispatch(PatientActions.ACTION_GET_PATIENT_INFO, "success_data", bean);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The server message is forwarded unchanged; UserActions.COMMON_ACTION_FAIL is the
                // inherited BaseActions constant.
                mDispatcher.dispatch(UserActions.COMMON_ACTION_FAIL, "error_msg", message);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch(UserActions.ACTION_REQUEST_END);
            }
        });
    }

    /**
     * Fetches one record by source type and id and dispatches it as ACTION_QUERY_SUB_DETAIL;
     * createSpecialPayOrder reuses it with source type "2" once the pay channel is chosen.
     */
    public void queryRegSubDetail(String sourceType, String id) {
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        addSubscription(ApiWrapper.getInstance().queryRegSubDetail(sourceType, id), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean result) {
                mDispatcher.dispatch(AppointmentActions.ACTION_QUERY_SUB_DETAIL, "success_data", result);
            }

            @Override
            public void onFailure(int code, String message) {
                mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", message);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }
        });
    }

    /**
     * Books an appointment and reports ACTION_ADD_REGIST_SUCCESS. It overloads the inherited
     * two-argument addSubscription, and the call below resolves to that one by argument count, not
     * recursively to this method.
     */
    public void addSubscription(String hospitalId, String depId, String doctorId, String scheduleDate, String scheduleId, String period, String patientId, String patientName, String patientIdNo, String patientTel, String personSex, String personAddr, String orderCount, String canCreateOrder, String orderDate) {
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        String periodCode = "";
        // Labels map 上午→"1", 中午→"2", 下午→"3", 夜班→"4"; any other label leaves periodCode as "", and
        // a null period throws NullPointerException because a String switch calls hashCode. The
        // last case lacks a break but is final, so control leaves the switch anyway.
        switch (period) {
            case "上午":
                periodCode = "1";
                break;
            case "中午":
                periodCode = "2";
                break;
            case "下午":
                periodCode = "3";
                break;
            case "夜班":
                periodCode = "4";
        }
        String accessToken = "";
        String token = "";
        String clientId = "";
        addSubscription(ApiWrapper.getInstance().addSubscription(hospitalId,
                depId,
                doctorId,
                scheduleDate,
                scheduleId,
                periodCode,
                patientId,
                patientName,
                patientIdNo,
                patientTel,
                personSex,
                personAddr,
                orderCount,
                canCreateOrder,
                orderDate,
                accessToken,
                token,
                clientId
        ), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean result) {
                // END is sent here rather than in onFinish, which is empty, so each branch of this
                // callback must send it itself.
                mDispatcher.dispatch(AppointmentActions.ACTION_ADD_REGIST_SUCCESS, "success_data", result);
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }

            @Override
            public void onFailure(int code, String message) {
                // A non-zero code goes out whole as an ErrorBean under UNIQUE_ACTION_FAIL so the
                // screen can act on the code; code 0 gets COMMON_ACTION_FAIL with a fixed text
                // asking the user to contact an administrator, and the server message is dropped.
                if(code!=0) {
                    ErrorBean uniqueErrorBean = new ErrorBean(code, message);
                    mDispatcher.dispatch(BaseActions.UNIQUE_ACTION_FAIL, "error_msg", uniqueErrorBean);
                } else {
                    mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", "错误，请联系管理员处理");
                }
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }

            @Override
            public void onFinish() {
                // 失败时的收尾在 onFailure 中处理
            }
        });
    }

    /**
     * Reports ACTION_CANCEL_SUBSCRIPTION, the same key cancelRegister uses, so the key alone does
     * not tell which method produced the result.
     */
    public void cancelSubscription(String subscriptionId) {
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        addSubscription(ApiWrapper.getInstance().cancelSubscription(subscriptionId), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean result) {
                mDispatcher.dispatch(AppointmentActions.ACTION_CANCEL_SUBSCRIPTION, "success_data", result);
            }

            @Override
            public void onFailure(int code, String message) {
                mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", message);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }
        });
    }

    /***
     * 预约单取消挂号
     * */
    public void cancelRegister(String register_id) {
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        addSubscription(ApiWrapper.getInstance().cancelRegister(register_id),new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean result) {
                mDispatcher.dispatch(AppointmentActions.ACTION_CANCEL_SUBSCRIPTION, "success_data", result);
            }

            @Override
            public void onFailure(int code, String message) {
                mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", message);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }
        });
    }

    /**
     * 生成预约单
     *
     * @param patientId
     * @param hospitalId
     * @param cardNo     就诊卡号
     * @param regId      挂号表id
     * @param totalFee   总金额
     * @param orderFeemx
     */
    public void createPrepayOrder(String patientId, String hospitalId, String cardNo, String regId, String totalFee, String orderFeemx){
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        // Both createPrepayOrder overloads report ACTION_CREATE_PREPAY_ORDER with the
        // OrderInfoBean, so one listener serves both.
        addSubscription(ApiWrapper.getInstance().createOrder(hospitalId,patientId,cardNo,regId,null,orderFeemx,totalFee,""), new MyCallBack<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean result) {
                mDispatcher.dispatch(AppointmentActions.ACTION_CREATE_PREPAY_ORDER, "success_data", result);
            }

            @Override
            public void onFailure(int code, String message) {
                mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", message);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }
        });
    }

    /**
     * 生成预约单
     *
     * @param patientId
     * @param hospitalId
     * @param cardNo     就诊卡号
     * @param regId      挂号表id
     * @param totalFee   总金额
     */
    public void createPrepayOrder(String patientId, String hospitalId, String cardNo, String regId, String totalFee) {
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);

        // The five-argument overload fixes order type "prepaySrc", an empty order id and the "app"
        // flag instead of taking them from the caller.
        String orderType = "prepaySrc";
        String orderId = "";
        String appFlag = "app";
        addSubscription(ApiWrapper.getInstance().createOrder(patientId, hospitalId, orderType, orderId, cardNo, regId, totalFee, appFlag), new MyCallBack<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean result) {
                mDispatcher.dispatch(AppointmentActions.ACTION_CREATE_PREPAY_ORDER, "success_data", result);
            }

            @Override
            public void onFailure(int code, String message) {
                mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", message);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }
        });
    }

    /**
     * 创建订单后选择微信支付渠道，成功后查询挂号详情
     */
    public void createSpecialPayOrder(String patientId, String hospitalId, String cardNo, String regId) {
        // The created order's id and trade_no feed selectPayChannel with trade type "0" and
        // channel "wechatApp"; only the channel result reaches the callback. On failure the
        // callback sends END without any matching START from this method.
        addSubscriptionChain(ApiWrapper.getInstance().createOrder(hospitalId,patientId,cardNo,regId,null,null,"",""),
                (Function<MResponse<OrderInfoBean>, Observable<MResponse<OrderChannelInfoBean>>>)
                        response -> {
                            OrderInfoBean responseData = response.responseData;
                            String tradeType = "0";
                            return ApiWrapper.getInstance().selectPayChannel(responseData.id, responseData.trade_no, tradeType, "wechatApp");
                        },
                new MyCallBack<OrderChannelInfoBean>() {
                    @Override
                    public void onSuccess(OrderChannelInfoBean result) {
                        // regId is captured from the enclosing method; the outcome then reaches
                        // listeners as ACTION_QUERY_SUB_DETAIL, with queryRegSubDetail sending its
                        // own START and END.
                        queryRegSubDetail("2",regId);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", message);
                        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
                    }

                    @Override
                    public void onFinish() {}
                });
    }

    /**
     * 新增挂号调用医院接口
     * @param patientId
     * @param hospitalId
     * @param hospitalAreaId
     * @param deptId
     * @param doctorId
     * @param period
     * @param scheduleDate
     * @param scheduleId
     * @param caccardNo
     * @param skinTest
     * @param seeDate
     * @param seeTime
     * @param orderCount
     * @param canCreateOrder
     * @param orderDate
     * @param clinicId
     */
    public void addRegister(String patientId, String hospitalId,String hospitalAreaId, String deptId, String doctorId, String period, String scheduleDate, String scheduleId, String caccardNo, String skinTest, String seeDate, String seeTime, String orderCount, String canCreateOrder, String orderDate,String clinicId) {
        // Registers through the hospital interface with area, card, skin test, visit time and
        // clinic id, and reports the same ACTION_ADD_REGIST_SUCCESS key as addSubscription, so a
        // listener gets both booking paths under one key.
        mDispatcher.dispatch(BaseActions.ACTION_REQUEST_START);
        String periodCode = "";
        // Same label-to-code table as addSubscription, e.g. "夜班"→"4", unknown→"", null throws;
        // changes must be made in both places to keep the codes in step.
        switch (period) {
            case "上午":
                periodCode = "1";
                break;
            case "中午":
                periodCode = "2";
                break;
            case "下午":
                periodCode = "3";
                break;
            case "夜班":
                periodCode = "4";
        }
        String tokenId = "";
        String token = "";
        String clientId = "";
        addSubscription(ApiWrapper.getInstance().addRegister(patientId,
                hospitalId,
                hospitalAreaId,
                deptId,
                doctorId,
                periodCode,
                scheduleDate,
                scheduleId,
                caccardNo,
                skinTest,
                seeDate,
                seeTime,
                orderCount,
                canCreateOrder,
                orderDate,
                clinicId,
                tokenId,
                token,
                clientId
        ), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean result) {
                mDispatcher.dispatch(AppointmentActions.ACTION_ADD_REGIST_SUCCESS, "success_data", result);
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }

            @Override
            public void onFailure(int code, String message) {
                // Same split as addSubscription: a non-zero code yields UNIQUE_ACTION_FAIL with an
                // ErrorBean, zero yields COMMON_ACTION_FAIL with the fixed text.
                if(code!=0) {
                    ErrorBean uniqueErrorBean = new ErrorBean(code, message);
                    mDispatcher.dispatch(BaseActions.UNIQUE_ACTION_FAIL, "error_msg", uniqueErrorBean);
                } else {
                    mDispatcher.dispatch(BaseActions.COMMON_ACTION_FAIL, "error_msg", "错误，请联系管理员处理");
                }
                // END must stay in both success and failure branches here because onFinish does
                // nothing.
                mDispatcher.dispatch(BaseActions.ACTION_REQUEST_END);
            }

            @Override
            public void onFinish() {
                // 失败时的收尾在 onFailure 中处理
            }
        });
    }
}
