/*
 * Request body for checking a verification code against a phone and a hospital.
 */
package appframe.network.request;

/**
 * 验证码验证接口参数
 */

public class ValidateCodeParams {

    public String user_name;//手机
    public String hospital_id;
    public String valid_code;//验证码
}
