/*
 * Declares the event keys for the account side: code and SMS login, passwords, phone change,
 * avatar upload, patient management and verification, suggestions and messages. It extends
 * BaseActions, so UserActions.COMMON_ACTION_FAIL and UserActions.ACTION_REQUEST_END, as used in
 * AppointmentDetailActionsCreator.queryPatient, are the very same inherited constants as the
 * BaseActions ones. Several success and failure keys come in pairs whose values differ only by a
 * suffix.
 */
package com.torrivio.yzfyuser.actions;

/**
 * 用户相关接口请求部分
 */
public interface UserActions  extends BaseActions{
    /**
     * 登录
     */
    String ACTION_LOGIN_SUCCESS = "login_success";
    /**
     * 退出
     */
    String ACTION_LOGOUT = "action_logout";
    /**
     * 获取用户信息
     */
    String ACTION_GET_USER_INFO = "get_user_info";
    /**
     * 更新用户信息
     */
    String ACTION_UPDATE_USER_INFO = "update_user_info";

    /**
     * 静默登录（发送验证码）
     */
    String ACTION_LOGIN_SENDVALIDCODE = "login_sendvalidcode";

    /**
     * 发送验证码成功
     */
    String ACTION_SEND_CODE_SUCCEED = "send_code_succeed";

    /**
     * 静默登录（短信登录）
     */
    String ACTION_LOGIN_DYNAMICLOGIN = "login_dynamiclogin";

    /**
     * 忘记密码
     */
    String ACTION_FORGET_PASSWORD = "forget_password";

    /**
     * 修改密码
     */
    String ACTION_MODIFY_PASSWORD = "modify_password";

    /**
     * 设置密码
     */
    String ACTION_SET_PASSWORD = "set_password";

    /**
     * 新增就诊人（根据编号验证）
     */
    String ACTION_ECODE = "action_ecode";
    /**
     * 预加载设置头像和选择图片的相关文件路径
     */
    String ACTION_PREPARE_PHOTO_FILE = "init_photo";

    /**
     * 预加载头像URL
     */
    String ACTION_PREPARE_USER_HEADER = "prepare_header";

    /**
     * 上传用户头像并返回新的头像
     */
    String ACTION_UPLOAD_USER_NEW_HEADER = "upload_header";

    /**
     * 修改手机号
     */
    String ACTION_MODIFY_PHONE = "modify_phone";

    /**
     * Undocumented key; its value "validate_code_succeed" is distinct from
     * ACTION_SEND_CODE_SUCCEED's "send_code_succeed", so sending a code and validating one can be
     * told apart.
     */
    String ACTION_VALIDATE_CODE_SUCCEED = "validate_code_succeed";

    /**
     * 获取用户就诊人列表
     */
    String ACTION_GET_PATIENT_LIST = "get_patient_list";

    /**
     * 获取新建就诊人状态
     */
    String ACTION_GET_PATIENT_STATUS = "action_get_patient_status";

    /**
     * 添加就诊人
     */
    String ACTION_SET_PATIENT = "set_patient";

    /**
     * 修改就诊人信息
     */
    String ACTION_MODIFY_PATIENT_INFO = "modify_patient_info";

    /**
     * 删除就诊人
     */
    String ACTION_DELETE_PATIENT = "delete_patient";


    /**
     * 获取默认就诊人
     */
    String ACTION_GET_DEFAULT_PATIENT = "get_default_patient";

    /**
     * 更新专长
     */
    String ACTION_UPDATE_PERSON_SPECIALTY = "update_person_specialty";

    /**
     * 查询医生信息
     */
    String ACTION_QUERY_DOCTOR_DETAIL = "query_detail";

    /**
     * 获取就诊人卡信息
     */
    String ACTION_GET_PATIENT_CARD = "get_patient_card";

    /**
     * 获取我的门诊预约
     * */
    String ACTION_MYSUBSCRIPTIONS = "action_mysubscriptions";

    /**
     * 重新发送验证码
     * */
    String ACTION_RESEND_EMPICODEYD = "action_resend_empicodeyd";
    /**
     * 确定新加就诊人成功
     * */
    String ACTION_ADD_PATIENT_SUCCESS = "add_patient";
    /**
     * 确定新加就诊人成功(点击完成)
     * */
    String ACTION_ADD_PATIENT_SUCCESS_FINISH= "action_add_patient_success_finish";

    /**
     * 增加就诊人成功
     */
    String ACTION_CONFIRM_PATIENT_VERIFY= "action_confirm_patient_verify";
    /**
     * Failure counterpart of ACTION_CONFIRM_PATIENT_VERIFY: the same value with "_fail" appended,
     * so renaming one stem means renaming both to keep the pair matched.
     */
    String ACTION_CONFIRM_PATIENT_VERIFY_FAIL= "action_confirm_patient_verify_fail";
    /**
     * 增加就诊人验证成功
     */
    String ACTION_CONFIRM_PATIENT_VERIFYYD= "action_confirm_patient_verifyyd";
    /**
     * Failure counterpart of ACTION_CONFIRM_PATIENT_VERIFYYD, built the same way with a "_fail"
     * suffix on the same stem.
     */
    String ACTION_CONFIRM_PATIENT_VERIFYYD_FAIL= "action_confirm_patient_verifyyd_fail";

    /**
     * 添加意见或建议
     */
    String ACTION_ADDSUGGEST = "action_addsuggest";
    /**
     * 获取消息列表
     */
    String ACTION_GET_MSGLIST = "action_get_msglist";
    /**
     * 获取手机验证码
     */
    String ACTION_PATIENT_SENDCODE = "action_patient_sendcode";
    /**
     * 某一组就诊人的某一个服务
     */
    String ACTION_QUERY_PATIENTS_NAME = "query_patients_name";
}
