package com.torrivio.yzfyuser.actions;

/**
 * 支付订单相关接口请求部分
 */
public interface PayOrderActions extends BaseActions{
    /**
     * 选择支付方式
     */
    String ACTION_SELECT_PAY_CHANNEL = "select_pay_channel";
    /**
     * 查询支付结果
     */
    String ACTION_QUERY_PAY_RESULT = "query_pay";

    /**
     * 未知错误，退出上下文
     */
    String UNIQUE_ERROR_OVERTIME = "error_overtime";
    /**
     * 支付成功
     */
    String ACTION_PAY_SUCCEED = "pay_succeed";
    /**
     * 支付失败，退出上下文
     */
    String UNIQUE_ERROR_PAY_FAILED = "pay_failed";
}
