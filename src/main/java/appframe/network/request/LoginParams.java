/*
 * Serializable login request body holding credentials, client device details, hospital ids and
 * version strings, all public Strings left null until set.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 登录接口入参
 */
public class LoginParams implements Serializable {

    public String user_name;
    public String user_password;
    public String client_serianum;
    public String client_version;
    public String client_system;
    public String client_osversion;
    public String hospital_id;//医院ID
    public String p_hospital_id;//上级医院ID
    public String device; // Android 或者 Ios
    public String version;
    public String d_version;
}
