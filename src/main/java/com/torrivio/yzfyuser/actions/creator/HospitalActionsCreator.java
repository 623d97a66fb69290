/*
 * Each public method sends one backend query through the ApiWrapper singleton and turns the
 * outcome into dispatcher events. The order is "request_start" first, then an event named for the
 * query with its payload under "success_data" on success, "common_fail" with the message under
 * "error_msg" on failure, and "request_end" in onFinish. Each call is registered through the
 * inherited addSubscription. Some methods forward the whole response object and others only its
 * list field. getHospitalNavigation is the only one that treats an empty result as a failure.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.CategoriesListBean;
import com.torrivio.yzfyuser.model.CategoriesListDetailBean;
import com.torrivio.yzfyuser.model.DepartmentDetailInfo;
import com.torrivio.yzfyuser.model.DoctorDetailInfo;
import com.torrivio.yzfyuser.model.DoctorInfoBean;
import com.torrivio.yzfyuser.model.HosChageBean;
import com.torrivio.yzfyuser.model.NewsBean;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;

/**
 * The class holds no fields of its own; every method works only through the inherited mDispatcher
 * and addSubscription.
 */
public class HospitalActionsCreator extends BaseRxAction {

    /**
     * The dispatcher handed to the base class becomes the mDispatcher that every query method
     * below sends its events to.
     */
    public HospitalActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 查询医院简介
     */
    public void getHospitalInfo() {
        // The start event goes out before the request is subscribed, so listeners see it ahead of
        // any callback from this call.
        mDispatcher.dispatch("request_start");
        // This query takes no arguments, so repeated calls request the same data.
        addSubscription(ApiWrapper.getInstance().queryWebsiteHospitalInfo(), new MyCallBack<WebsiteHospitalInfoBean>() {

            @Override
            public void onSuccess(WebsiteHospitalInfoBean data) {

                // The whole bean is forwarded, not a list extracted from it.
                mDispatcher.dispatch("get_hospital_info", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                // resultCode is dropped, so listeners of common_fail get only the message text and
                // cannot tell one failure code from another.
                mDispatcher.dispatch("common_fail","error_msg",msg);
            }

            @Override
            public void onFinish() {
                // This closes the pair opened by the request_start dispatched at the top of the
                // method.
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询科室简介
     */
    public void getDepartmentIntroduce(String departmentId) {
        mDispatcher.dispatch("request_start");
        // departmentId is passed to the API exactly as given; nothing here checks it for null or
        // empty.
        addSubscription(ApiWrapper.getInstance().getDepartmentInfo(departmentId), new MyCallBack<DepartmentDetailInfo>() {

            @Override
            public void onSuccess(DepartmentDetailInfo data) {

                // The detail object goes out as-is under success_data.
                mDispatcher.dispatch("get_department_info", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询医生详情
     */
    public void getDoctorIntroduce(String doctorId) {
        mDispatcher.dispatch("request_start");
        // doctorId goes to the request unchecked, like departmentId above.
        addSubscription(ApiWrapper.getInstance().getDoctorInfo(doctorId), new MyCallBack<DoctorDetailInfo>() {

            @Override
            public void onSuccess(DoctorDetailInfo data) {
                mDispatcher.dispatch("get_doctor_info", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询科室下的医生
     */
    public void getDoctorList(String departmentId) {
        mDispatcher.dispatch("request_start");
        // The department id is the only filter supplied; the second argument to getDoctorList is
        // always null from this method.
        addSubscription(ApiWrapper.getInstance().getDoctorList(departmentId, null), new MyCallBack<CommonListResponse<DoctorInfoBean>>() {

            @Override
            public void onSuccess(CommonListResponse<DoctorInfoBean> data) {

                // Only data.list is forwarded, so get_doctor_list listeners receive the list
                // itself, not the CommonListResponse wrapper.
                mDispatcher.dispatch("get_doctor_list", "success_data", data.list);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询导诊指南
     */
    public void getHospitalNavigation(String columnId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryWebsiteNews(columnId), new MyCallBack<CommonListResponse<NewsBean>>() {

            @Override
            public void onSuccess(CommonListResponse<NewsBean> data) {

                // A null response, a null list and an empty list all end the same way. For
                // example, a response whose list has size 0 dispatches common_fail with the
                // no-results message, and get_navigation is never sent. The return keeps both
                // events from firing together.
                if (data == null || data.list == null || data.list.size() == 0) {
                    mDispatcher.dispatch("common_fail", "error_msg", "未查询到结果");
                    return;
                }
                // This is reached only with a non-empty list, so get_navigation listeners never
                // see an empty one.
                mDispatcher.dispatch("get_navigation", "success_data", data.list);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询收费项目公示台账
     */
    public void getItemList(int pageNo, String queryCondition) {
        mDispatcher.dispatch("request_start");
        // Paging is left to the caller, which supplies pageNo for each call; the query condition
        // is passed through unchanged.
        addSubscription(ApiWrapper.getInstance().queryItemList(pageNo, queryCondition), new MyCallBack<CommonListResponse<HosChageBean>>() {

            @Override
            public void onSuccess(CommonListResponse<HosChageBean> data) {

                // As with the doctor list, only the list field is forwarded.
                mDispatcher.dispatch("get_itemlist", "success_data", data.list);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询网站栏目列表
     */
    public void queryWebsiteColumnList() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryWebsiteColumnList(), new MyCallBack<CommonListResponse<WebsiteColumnBean>>() {

            @Override
            public void onSuccess(CommonListResponse<WebsiteColumnBean> data) {

                // Listeners must match the event name exactly as spelled here, "get_columist".
                mDispatcher.dispatch("get_columist", "success_data", data.list);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询发表类型列表
     */
    public void queryCategoriesListHis() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryCategoriesListHis(), new MyCallBack<CommonListResponse<CategoriesListBean>>() {

            @Override
            public void onSuccess(CommonListResponse<CategoriesListBean> data) {

                // Only the list is forwarded, unlike queryNewsListHis below, which sends the same
                // response type whole.
                mDispatcher.dispatch("get_categorieslisthis", "success_data", data.list);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询发表类型列表--类型内容
     */
    public void queryNewsListHis(String newsTypeId, String searchWords) {
        mDispatcher.dispatch("request_start");
        // newsTypeId and searchWords go to the request unchecked and may be null or empty.
        addSubscription(ApiWrapper.getInstance().queryNewsListHis(newsTypeId, searchWords), new MyCallBack<CommonListResponse<CategoriesListBean>>() {

            @Override
            public void onSuccess(CommonListResponse<CategoriesListBean> data) {

                // The whole CommonListResponse is sent, so listeners read the list themselves and
                // also get any other fields of the wrapper.
                mDispatcher.dispatch("get_newslisthis", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询发表类型列表--类型内容详情
     */
    public void queryNewsDetailHis(String newsTypeId, String newsId) {
        mDispatcher.dispatch("request_start");
        // Both ids are passed through unchecked.
        addSubscription(ApiWrapper.getInstance().queryNewsDetailHis(newsTypeId, newsId), new MyCallBack<CategoriesListDetailBean>() {

            @Override
            public void onSuccess(CategoriesListDetailBean data) {

                // The detail bean is forwarded as-is under success_data.
                mDispatcher.dispatch("get_newsdetailhis", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
