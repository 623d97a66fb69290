/*
 * Declares the shared keys for request progress and failures: the creator brackets calls with
 * ACTION_REQUEST_START and ACTION_REQUEST_END and reports errors as COMMON_ACTION_FAIL (a message)
 * or UNIQUE_ACTION_FAIL (an ErrorBean); PayOrderActions and UserActions inherit them.
 */
package com.torrivio.yzfyuser.actions;

public interface BaseActions {
    /**
     * 请求开始，用于启动加载进度条
     */
    String ACTION_REQUEST_START = "request_start";
    /**
     * 请求结束，用于结束加载进度条
     */
    String ACTION_REQUEST_END = "request_end";

    /**
     * 通用错误处理
     */
    String COMMON_ACTION_FAIL = "common_fail";
    /**
     * 小额支付错误处理
     */
    String MINIPAY_ACTION_FAIL = "minipay_fail";
    /**
     * 特殊错误处理
     */
    String UNIQUE_ACTION_FAIL = "unique_fail";
    /**
     * 未查询到数据
     */
    String COMMON_LISTSIZE_NONE = "listsize_none";
    /**
     * 没有就诊人
     */
    String COMMON_NO_PATIENT = "common_no_patient";
    /**
     * 活动Intent状态保持 键值对传输
     * */
    String ACTION_SAVE_INTENT_DATA = "save_intent";
    /**
     * 活动Intent状态区分
     * */
    String ACTION_DIFFER_INTENT = "diff_intent";
}
