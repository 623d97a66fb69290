package com.torrivio.yzfyuser.model;

/**
 * 检验指标
 */
public class TestReportItemBean {
    public String sample; //样本
    public String inspect_content; //指标名称
    public String inspect_result; //指标单位
    public String reference; //参考
    /**
     * "-1" is a string value here, not a number, so compare it as text.
     */
    public String resultLev; //结果  -1为未启用
}
