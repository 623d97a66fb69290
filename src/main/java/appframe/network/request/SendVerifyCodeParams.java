/*
 * Request body for sending a code, holding the purpose type, hospital id and phone.
 */
package appframe.network.request;

/**
 * 发送验证码接口参数
 */

public class SendVerifyCodeParams {

    public String info_type;//用户注册意义区分
    public String hospital_id;
    public String user_name;//手机
}
