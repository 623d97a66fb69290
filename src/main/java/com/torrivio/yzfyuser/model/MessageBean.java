/*
 * Serializable message record with ids, type, status, title, content and a totle_count string;
 * unlike MessageItemBean it has only the default constructor and no formatting helper.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class MessageBean implements Serializable {
    public String mess_id;
    public String hospital_id;
    public String create_date;
    public String customer_id;
    public String mess_type;
    public String mess_status;
    public String biz_id;
    public String mess_title;
    public String mess_phone;
    public String mess_patient;
    public String mess_content;
    public String totle_count;
}
