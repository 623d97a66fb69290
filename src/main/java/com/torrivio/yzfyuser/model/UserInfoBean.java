package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * Profile fields all arrive as strings; gmt_birth is not parsed here.
 */
public class UserInfoBean implements Serializable{

    public String sex;//	string
    public String user_name;//	string
    public String addr;//	string
    public String phone;//	string
    public String gmt_birth;//	string
    public String work_unit;//	string
    public String head_pic;//	string
    public String user_nick;//	string

}
