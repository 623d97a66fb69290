/*
 * Wraps the antenatal-care requests: the check plan, check reminders (add or modify, delete, list
 * all), news categories and news by category name, offline course lists, and content detail. Every
 * method follows one sequence. It dispatches request_start and registers a MyCallBack through
 * addSubscription. On success it dispatches a method-specific action with the result under
 * success_data, on failure it dispatches common_fail with the server text under error_msg, and in
 * onFinish it dispatches request_end. List endpoints unwrap CommonListResponse and dispatch only
 * its list, while single-object endpoints dispatch the bean itself. Each callback also prints a
 * line to standard output.
 */
package com.torrivio.yzfyuser.actions.creator;

import appframe.network.response.CommonListResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MotherBean;
import com.torrivio.yzfyuser.model.MotherDetailBean;
import com.torrivio.yzfyuser.model.NewsCategoriesBean;
import com.torrivio.yzfyuser.model.NewsContentBean;
import com.torrivio.yzfyuser.model.UnderLineCategoriesBean;

public class MotherCreator extends BaseRxAction {

    public MotherCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * 查询产检计划
     */
    public void qeueryAntenatalPlanByCustomer() {
        mDispatcher.dispatch("request_start");
        // The whole MotherDetailBean is dispatched under action_query_checkremind. That action
        // type is distinct from action_query_checkall, which the reminder list uses, so listeners
        // can tell the plan from the reminder list.
        addSubscription(ApiWrapper.getInstance().qeueryAntenatalPlanByCustomer(), new MyCallBack<MotherDetailBean>() {
            @Override
            public void onSuccess(MotherDetailBean resoiurce) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("action_query_checkremind", "success_data", resoiurce);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }


    /**
     * 增加/修改提醒
     */
    public void updateCheckremind(String name, String tips_time, String rollup_interval, String rollup_status, String trimester, String update_permanently, String id) {
        mDispatcher.dispatch("request_start");
        // All seven arguments are strings handed to ApiWrapper in the same order they are
        // received, and this method validates none of them. The same call serves both adding and
        // modifying a reminder.
        addSubscription(ApiWrapper.getInstance().updateCheckremind(name, tips_time, rollup_interval, rollup_status, trimester, update_permanently, id), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object resoiurce) {
                System.out.println("onSuccess:");
                // The success payload is the raw untyped response object, so listeners receive
                // whatever the endpoint returned under success_data.
                mDispatcher.dispatch("action_update_checkremind", "success_data", resoiurce);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /*
     * 删除提醒
     */
    public void deleteCheckremind(String id) {
        mDispatcher.dispatch("request_start");
        // Only the reminder id is sent. Success dispatches action_delete_checkremind with the raw
        // response, while a failure goes to common_fail like every other request here.
        addSubscription(ApiWrapper.getInstance().deleteCheckremind(id), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object resoiurce) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("action_delete_checkremind", "success_data", resoiurce);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询提醒列表
     */
    public void queryCheckall() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryCheckall(), new MyCallBack<CommonListResponse<MotherBean>>() {
            @Override
            public void onSuccess(CommonListResponse<MotherBean> resoiurce) {
                System.out.println("onSuccess:");
                // Only the list inside CommonListResponse is dispatched under
                // action_query_checkall; the wrapper itself is not forwarded to listeners.
                mDispatcher.dispatch("action_query_checkall", "success_data", resoiurce.list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 查询新闻分类
     */
    public void queryNewsCategories(String id) {
        mDispatcher.dispatch("request_start");
        // The id is passed straight through, and the resulting list of NewsCategoriesBean is
        // dispatched under action_query_categories.
        addSubscription(ApiWrapper.getInstance().queryNewsCategories(id), new MyCallBack<CommonListResponse<NewsCategoriesBean>>() {
            @Override
            public void onSuccess(CommonListResponse<NewsCategoriesBean> resoiurce) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("action_query_categories", "success_data", resoiurce.list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /*
    根据名称查询新闻列表
     */
    public void queryNewsByCategoryName(String name, String id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryNewsByCategoryName(name, id), new MyCallBack<CommonListResponse<NewsCategoriesBean>>() {
            @Override
            public void onSuccess(CommonListResponse<NewsCategoriesBean> resoiurce) {
                System.out.println("onSuccess:");
                // This shares the NewsCategoriesBean list type with queryNewsCategories but
                // reports under action_query_category_name. Listeners therefore separate the two
                // results by action type, since the payload types are identical.
                mDispatcher.dispatch("action_query_category_name", "success_data", resoiurce.list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /*
     * 查询线下课程列表
     */
    public void queryCourseList(String id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryCourseList(id), new MyCallBack<CommonListResponse<UnderLineCategoriesBean>>() {
            @Override
            public void onSuccess(CommonListResponse<UnderLineCategoriesBean> resoiurce) {
                System.out.println("onSuccess:");
                // Offline course lists come back as UnderLineCategoriesBean entries, and only the
                // list is dispatched under action_query_category_under.
                mDispatcher.dispatch("action_query_category_under", "success_data", resoiurce.list);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /*
    查询新闻或课程详情
     */
    public void queryContent(String id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryContent(id), new MyCallBack<NewsContentBean>() {
            @Override
            public void onSuccess(NewsContentBean resoiurce) {
                System.out.println("onSuccess:");
                // One id serves both news and course detail. The NewsContentBean is dispatched
                // whole under action_query_category_content, with no unwrapping, unlike the list
                // endpoints above.
                mDispatcher.dispatch("action_query_category_content", "success_data", resoiurce);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }


}
