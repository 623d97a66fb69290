package com.torrivio.yzfyuser.actions;

/**
 * 医院接口请求部分
 */
public interface HospitalActions {
    /**
     * 获取医院科室信息
     */
    String ACTION_GET_DEPARTMENT_INFO = "get_department_info";
    /**
     * 获取医生信息
     */
    String ACTION_GET_DOCTOR_INFO = "get_doctor_info";
    /**
     * 获取医生列表
     */
    String ACTION_GET_DOCTOR_LIST = "get_doctor_list";
    /**
     * 获取医院信息
     */
    String ACTION_GET_HOSPITAL_INFO = "get_hospital_info";
    /**
     * 获取导航栏列表
     */
    String ACTION_GET_NAVIGATION = "get_navigation";
    /**
     * 获取文章栏目列表
     */
    String ACTION_GET_COLUMIST = "get_columist";
    /**
     * 获取栏目下文章列表
     */
    String ACTION_GET_ITEMLIST = "get_itemlist";
    /**
     * 获取栏目下文章列表 历史接口
     */
    String ACTION_GET_NEWSLISTHIS = "get_newslisthis";
    /**
     * 获取文章详情 历史接口
     */
    String ACTION_GET_NEWSDETAILHIS = "get_newsdetailhis";
    /**
     * 获取栏目名称列表 历史接口
     */
    String ACTION_GET_CATEGORIESLISTHIS = "get_categorieslisthis";
    /**
     * 医院医生排班表
     */
    String ACTION_GET_DOCTOR_TABLE = "get_doctor_table";
}
