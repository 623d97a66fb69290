/*
 * Declares the string keys for appointment and registration events. Each field is implicitly
 * public static final and is passed as the first argument of Dispatcher.dispatch, as
 * AppointmentDetailActionsCreator does with ACTION_QUERY_SUB_DETAIL and ACTION_ADD_REGIST_SUCCESS.
 * Values are compile-time constants copied into callers, so a changed value needs those callers
 * recompiled.
 */
package com.torrivio.yzfyuser.actions;

/**
 * 挂号预约接口请求部分
 */
public interface AppointmentActions {
    /**
     * 获取科室列表
     */
    String ACTION_GET_DEPARTMENT_LIST = "get_department";
    /**
     * 获取坐诊信息列表
     */
    String ACTION_GET_DOCTOR_SCHEDULE_LIST = "get_schedule";
    /**
     * 查询就诊时间
     */
    String ACTION_GET_VISIT_TIME = "get_visit";
    /**
     * 选择就诊时间
     */
    String ACTION_SELECT_VISIT_TIME = "select_visit_time";
    /**
     * 新增挂号成功
     */
    String ACTION_ADD_REGIST_SUCCESS = "action_add_regist_success";
    /**
     * 创建预约单
     */
    String ACTION_CREATE_PREPAY_ORDER = "prepay_order";
    /**
     * 查看预约详情
     */
    String ACTION_QUERY_SUB_DETAIL = "query_sub_detail";
    /**
     * 确定新加预约
     */
    String ACTION_ADD_SUBSCRIPTION_SUCCESS = "add_subscription_sc";
    /**
     * 取消预约
     */
    String ACTION_CANCEL_SUBSCRIPTION = "cancel_subscription";
    /**
     * 查询卡余额
     */
    String ACTION_QUERY_ECARDBALANCE = "query_ecardbalance";
    /**
     * 快捷预约(挂号)
     */
    String ACTION_GET_FAST_APPOINT = "fast_appoint";

    /**
     * Undocumented key; its value differs from ACTION_GET_DOCTOR_SCHEDULE_LIST's "get_schedule",
     * so the two stay separate events.
     */
    String ACTION_GET_SCHEDULE_BY_DAY = "get_schedule_by_day";

    String ACTION_GET_SCHEDULE_BY_DAY_WITH_DOCTOR = "get_schedule_by_day_with_doctor";

    String ACTION_QUERY_HOSPITALAREABYHOSPITALID = "query_hospitalareabyhospitalid";

    String ACTION_GET_APPOINTMENT_HISTORY_LIST = "appointment_history_list";
}
