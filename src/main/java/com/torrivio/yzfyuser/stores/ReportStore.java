/*
 * Stores the results of report and physical-exam queries: the report list, the physical-exam
 * report list, one report detail, the exam detail rows and the exam main result. onAction logs
 * every incoming type to standard output first. For each known type it then saves success_data in
 * the matching field and emits a change with that type; common_fail forwards error_msg instead.
 */
package com.torrivio.yzfyuser.stores;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PhysicalDetailBean;
import com.torrivio.yzfyuser.model.PhysicalResultBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.model.ReportDetailBean;

import java.util.List;

/**
 * @description:我的报告
 */

public class ReportStore extends Store {

    List<ReportBean> reportList;
    List<PhysicalDetailBean> mPhysicalDetailList;
    List<ReportBean> reportPhList;
    ReportDetailBean reportDetailBean;
    List<PhysicalResultBean>  mPhysicalResultBean;

    public ReportStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        System.out.println("ReportStore:" + action.getType());
        // unique_fail and common_no_patient are not handled here, so they fall to default and no
        // event is emitted.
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
            case "get_report":
                reportList = (List<ReportBean>) action.getData().get("success_data");
                emitStoreChange("get_report");
                break;
            // get_report_detai and get_report_detail are separate types. The first stores one
            // ReportDetailBean, the second a list of PhysicalDetailBean.
            case "get_report_detai":
                reportDetailBean = (ReportDetailBean) action.getData().get("success_data");
                emitStoreChange("get_report_detai");
                break;

            case "get_report_phlist":
                reportPhList = (List<ReportBean>) action.getData().get("success_data");
                emitStoreChange("get_report_phlist");
                break;
            case "get_report_main":
                // The whole list is kept, but getPhysicalResultBean only exposes its first
                // element.
                mPhysicalResultBean = (List<PhysicalResultBean>) action.getData().get("success_data");
                emitStoreChange("get_report_main");
                break;
            case "get_report_detail":
                mPhysicalDetailList = (List<PhysicalDetailBean>) action.getData().get("success_data");
                emitStoreChange("get_report_detail");
                break;

            default:
                break;

        }
    }


    //我的报告列表
    public List<ReportBean> getReportList() {
        return reportList;
    }
    //体检详细信息

    public List<PhysicalDetailBean> getPhysicalDetailList() {
        return mPhysicalDetailList;
    }
    //体检主信息
    public PhysicalResultBean getPhysicalResultBean() {
        // Returns null both before get_report_main arrives and when it delivered an empty list.
        // Otherwise it returns the first element: a list of three results yields index 0, and the
        // other two are never returned.
        if (mPhysicalResultBean == null || mPhysicalResultBean.isEmpty()) {
            return null;
        }
        return mPhysicalResultBean.get(0);
    }

    //我的体检报告列表
    public List<ReportBean> getReportPhList() {
        return reportPhList;
    }

    //体检报告详情
    public ReportDetailBean getReportDetail() {
        return reportDetailBean;
    }


}
