/*
 * Plain holder for an account's contact, login, role and hospital fields, including the password
 * string. It mirrors LoginInfoBean's fields but has hospital_name in place of a nested userInfo.
 */
package com.torrivio.yzfyuser.model;

/**
 * 客户信息
 */
public class LoginCodeBean {

    public String address;
    public String contactphone;
    public String createdate;
    public String email;
    public String groupId;
    public String id;
    public String lastlogindate;
    public String name;
    public String password;
    public String roleid;
    public String hospital_id;
    public String p_hospital_id;
    public String hospital_name;//医院名称
}
