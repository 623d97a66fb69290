/*
 * Declares the event keys for patient-centred features: patient lookup, subscriptions, check and
 * medication reminders, category browsing, fees and payments, reports, messages and queue
 * information. It does not extend BaseActions, so progress and failure keys must be taken from
 * BaseActions or an interface that extends it. AppointmentDetailActionsCreator dispatches
 * ACTION_GET_PATIENT_INFO with the matched PatientInfoBean under "success_data".
 * ACTION_CANCEL_SUBSCRIPTION here is "action_cancel_subscription", not AppointmentActions'
 * "cancel_subscription"; a class implementing both interfaces must qualify the name, since the
 * bare field would be ambiguous. ACTION_GET_REPORT_PHLIST_DETAIL and ACTION_GET_REPORT_DETAIL_INFO
 * differ only by one trailing letter in their values, which is all that keeps the two events
 * apart.
 */
package com.torrivio.yzfyuser.actions;

/**
 * 就诊人(患者)相关接口请求部分
 */
public interface PatientActions {
    /**
     * 就诊人信息
     */
    String ACTION_GET_PATIENT_INFO = "get_patient";
    /**
     * 选择就诊人
     */
    String ACTION_SHOW_PATIENT_INFO = "show_patient";
    /**
     * 新增预约
     */
    String ACTION_ADD_SUBSCRIPTION = "action_add_subscription";
    /**
     * 取消预约
     */
    String ACTION_CANCEL_SUBSCRIPTION = "action_cancel_subscription";
    /**
     * 增加检查检验提醒
     */
    String ACTION_ADD_CHECKREMIND = "action_add_checkremind";
    /**
     * 查询检查检验项目提醒
     */
    String ACTION_QUERY_CHECKREMIND = "action_query_checkremind";
    /**
     * 检查检验全部查询
     * */
    String ACTION_QUERY_CHECKALL = "action_query_checkall";
    /**
     * 修改检查检验提醒
     */
    String ACTION_UPDATE_CHECKREMIND = "action_update_checkremind";
    /**
     * 删除检查检验提醒
     */
    String ACTION_DELETE_CHECKREMIND = "action_delete_checkremind";
    /**
     * 用药提醒单
     */
    String ACTION_GET_QUEUE_REMINDRECORD = "get_queue_remindrecord";
    /**
     * 增加用药提醒单
     */
    String ACTION_ADD_QUEUE_REMINDRECORD = "add_queue_remindrecord";
    /**
     * 修改用药提醒单
     */
    String ACTION_UPDATE_QUEUE_REMINDRECORD = "update_queue_remindrecord";
    /**
     * 删除用药提醒单
     */
    String ACTION_DELETE_QUEUE_REMINDRECORD = "delete_queue_remindrecord";

    /**
     * 查询个人五分类
     */
    String ACTION_QUERY_CATEGORIES = "action_query_categories";
    /**
     * 查询栏目下一级名称
     * */
    String ACTION_QUERY_CATEGORY_NAME = "action_query_category_name";
    /**
     * 查询栏目下一级内容
     */
    String ACTION_QUERY_CATEGORY_CONTENT = "action_query_category_content";
    /**
     * 查询栏目下一级内容右侧全部
     * */
    String ACTION_QUERY_CATEGORY_UNDER = "action_query_category_under";
    /**
     * 就诊人所有的相关服务
     */
    String ACTION_QUERY_PATIENT_GROUP = "query_patient_group";
    /**
     * 查询缴费记录
     */
    String ACTION_QRY_PAID_RECORD = "action_qry_paid_record";
    /**
     * 添加问卷结果
     */
    String ACTION_SURVEY_MYQA = "action_survey_myqa";
    /**
     * 我的检查检验单
     */
    String ACTION_GET_EXAMLIST = "action_get_examlist";
    /**
     * 划价缴费
     */
    String ACTION_GET_PAYED_INFO="get_payed";

    /**
     * 未缴费的费用(已添加在院)
     */
    String ACTION_GET_HOSPAYED_INFO="get_hos_payed";

    /**
     * 未缴费的费用(未添加在院)
     */
    String ACTION_GET_UNPAYED_HOS_INFO="get_unpayed_hos";

    /**
     * 未添加的患者信息
     */
    String ACTION_GET_UNPAYED_INFO="get_unpayed";

    /**
     * 可以添加在院信息的患者
     */
    String ACTION_GET_UNPAYED_INFOS="get_unpayed_infos";
    /**
     * 门诊第二次缴费
     */
    String ACTION_GET_PAYED_DETAIL="action_get_payed_detail";
    /**
     * 获取住院费用信息
     */
    String ACTION_GET_PREPAIDDAYEXPENSE = "get_hos_prepaiddayexpense";
    /**
     * 获取门诊号码
     */
    String ACTION_GET_CLINICNOLIST = "get_clinicnolist";

    /**
     * 获取门诊详细费用信息
     */
    String ACTION_GET_PAYED_DETAIL_INFO = "get_payed_detail";
    /**
     * 获取就诊人检查部位列表
     */
    String ACTION_GET_PART_LIST = "get_part_list";
    /**
     * 获取检查检验（检验）主页信息
     */
    String ACTION_GET_REPORT_PHLIST_MAIN = "get_report_main";
    /**
     * 获取检查检验（检验）列表信息
     */
    String ACTION_GET_REPORT_PHLIST_INFO = "get_report_phlist";
    /**
     * 获取检查检验（检查）列表信息
     */
    String ACTION_GET_REPORT_HOS_INFO = "get_report";
    /**
     * 获取检查检验（检验）详情信息
     */
    String ACTION_GET_REPORT_PHLIST_DETAIL = "get_report_detail";
    /**
     * 获取检查检验（检查）详情信息
     */
    String ACTION_GET_REPORT_DETAIL_INFO = "get_report_detai";

    /**
     * 药品信息列表
     * */
    String ACTION_DRUGINFO_LIST = "action_drugInfoList";
    /**
     * Undocumented key next to ACTION_DRUGINFO_LIST; both values keep mixed case, unlike most keys
     * in this interface, so any code spelling the value out must copy the casing exactly.
     */
    String ACTION_MEDICALTECHINFO_LIST = "action_medicalTechInfoList";
    /**
     * 信息列表
     * */
    String ACTION_GET_MESSAGE_LIST = "get_message_nt_list";
    /**
     * 门诊地址获取日程安排,根据就诊人
     * */
    String ACTION_GET_SCHEDULE = "action_get_schedule";
    /**
     * 一键诊疗(查询患者)
     * */
    String ACTION_QUERY_OUTPATIENT_SOURCE = "query_outpatient_source";
    /**
     * 一键诊疗(查询门诊详情)
     * */
    String ACTION_GET_QRYOUTPATIENTINFO = "action_get_qryoutpatientinfo";
    /**
     * 获取患者排队信息
     * */
    String ACTION_QUERY_QUEUE_INFORMATION = "query_queue_information";

}
