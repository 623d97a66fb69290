/*
 * Serializable pair of public strings: a news_id and its content.
 */
package com.torrivio.yzfyuser.model;

public class OrderChannelInfoBean {

    public String signType;
    public String sign;
    public String trade_no;
    public String body;

    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageid;
    public String noncestr;
    public String timestamp;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("微信支付请求参数---------\n");
        sb.append("appid:" + appid + "\n");
        sb.append("partnerid:" + partnerid + "\n");
        sb.append("prepayid:" + prepayid + "\n");
        sb.append("noncestr:" + noncestr + "\n");
        sb.append("timestamp:" + timestamp + "\n");
        sb.append("sign:" + sign + "\n");
        sb.append("-------------");
        return sb.toString();
    }
}
