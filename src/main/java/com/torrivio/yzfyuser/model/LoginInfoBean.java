/*
 * Same account fields as LoginCodeBean, but with a nested UserInfoBean instead of hospital_name;
 * the nested object is null until assigned.
 */
package com.torrivio.yzfyuser.model;

/**
 * 客户信息
 */
public class LoginInfoBean {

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
    public UserInfoBean userInfo;

}
