/*
 * Turns report and physical-exam queries into dispatcher events for the rest of the app. Every
 * public method emits "request_start", starts one ApiWrapper request registered through the
 * inherited addSubscription, and routes the callback's outcome back into the same dispatcher.
 * Success sends a type-specific event carrying the payload under "success_data", failure sends the
 * shared "common_fail" event with "error_msg", and finishing sends "request_end". The methods
 * share no state except the dispatcher and the subscription handling from BaseRxAction, so they
 * can be called in any order.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PhysicalDetailBean;
import com.torrivio.yzfyuser.model.PhysicalResultBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.model.ReportDetailBean;

public class ReportActionsCreator extends BaseRxAction{

    /**
     * The dispatcher goes to BaseRxAction; mDispatcher, which every method below uses, is not
     * declared in this class and so comes from that base.
     */
    public ReportActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 获取检验检查列表
     */
    public void getReportInfo(String cardNo){
        // Sent before the request is built so listeners can enter a busy state; the matching
        // "request_end" is sent from onFinish.
        mDispatcher.dispatch("request_start");

        // addSubscription pairs the request with its callback; the fixed first argument is passed
        // unchanged to the API, and only cardNo varies between calls.
        addSubscription(ApiWrapper.getInstance().queryReportList("yzsfybjyadmin",cardNo),
                new MyCallBack<CommonListResponse<ReportBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<ReportBean> response) {
                        System.out.println("onSuccess:");
                        // Only response.list is forwarded and any other fields of the list
                        // response are dropped, so listeners on "get_report" receive a list of
                        // ReportBean.
                        mDispatcher.dispatch("get_report",
                                "success_data",response.list);;
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        // The numeric code is discarded and every method here uses the same
                        // "common_fail" type, so a listener cannot tell from the event which
                        // request failed.
                        mDispatcher.dispatch("common_fail",
                                "error_msg",msg);
                    }
                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 获取体检结果列表
     * @param cardNo
     * @param name
     * @param startDate
     * @param endDate
     * @param index
     * @param count
     */
    public void getReportList(String cardNo, String name, String startDate, String endDate, String index, String count) {
        // index and count are handed as strings straight to queryReportPhList without any
        // checking, so their format is whatever that API expects.
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryReportPhList(cardNo, name, startDate, endDate, index, count),
                new MyCallBack<CommonListResponse<ReportBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<ReportBean> response) {
                        System.out.println("onSuccess:");
                        // Although this is the physical-exam list, the items are typed as
                        // ReportBean and announced as "get_report_phlist".
                        mDispatcher.dispatch("get_report_phlist",
                                "success_data",response.list);;
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg",msg);
                    }
                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 获取体检结果列表
     */
    public void getReportInfo(String cardNo,String exposedAt){
        // Adding exposedAt selects the three-argument queryReportList and a different result type,
        // PhysicalResultBean, published as "get_report_main" rather than "get_report".
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryReportList("yzsfybjyadmin",cardNo, exposedAt),
                new MyCallBack<CommonListResponse<PhysicalResultBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<PhysicalResultBean> response) {
                        System.out.println("onSuccess:");
                        mDispatcher.dispatch("get_report_main",
                                "success_data",response.list);;
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg",msg);
                    }
                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 获取报告详情
     */
    public void getReportDetail(ReportBean bean,String id){
        mDispatcher.dispatch("request_start");
        
        // The whole ReportBean goes to the API along with id, and the callback receives a single
        // ReportDetailBean instead of a CommonListResponse.
        addSubscription(ApiWrapper.getInstance().queryReportDetail(bean,id),
                new MyCallBack<ReportDetailBean>() {
                    @Override
                    public void onSuccess(ReportDetailBean bean) {
                        System.out.println("onSuccess:");
                        // The payload is the detail object itself, not a list, so listeners for
                        // this event must not expect a List under "success_data".
                        mDispatcher.dispatch("get_report_detai",
                                "success_data",bean);;
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg",msg);
                    }
                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

    /**
     * 获取体检结果详情
     */
    public void getReportPhDetail(String cardNo,String idStr,String type){
        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().queryReportPhDetail("yzsfybjyadmin",cardNo,idStr,type),
                new MyCallBack<CommonListResponse<PhysicalDetailBean>>() {
                    @Override
                    public void onSuccess(CommonListResponse<PhysicalDetailBean> response) {
                        System.out.println("onSuccess:");
                        // This event type differs from the one getReportDetail sends, and its
                        // payload is a list of PhysicalDetailBean.
                        mDispatcher.dispatch("get_report_detail",
                                "success_data",response.list);;
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        System.out.println("LoginActionsCreator: login onFailure");
                        mDispatcher.dispatch("common_fail",
                                "error_msg",msg);
                    }
                    @Override
                    public void onFinish() {
                        System.out.println("LoginActionsCreator: login onFinish");
                        mDispatcher.dispatch("request_end");
                    }
                });
    }

}
