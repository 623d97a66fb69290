/*
 * One message in a list, with a convenience constructor for six fields and a helper that shortens
 * create_date for display. getFormatTime reparses the stored string on each call instead of
 * caching the result.
 */
package com.torrivio.yzfyuser.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageItemBean implements Serializable {
    public String mess_id;
    public String customer_id;
    /**
     * Sets six fields; the ids, phone, patient, biz_id and systemTotal stay null.
     */
    public MessageItemBean(String mess_title, String create_date, String mess_content, String mess_status, String totle_count,String mess_type) {
        this.mess_title = mess_title;
        this.create_date = create_date;
        this.mess_content = mess_content;
        this.mess_status = mess_status;
        this.totle_count = totle_count;
        this.mess_type=mess_type;
    }

    public String biz_id;
    public String mess_title;
    public String create_date;
    public String mess_content;
    public String mess_status;
    public String totle_count;
    public String mess_phone;//手机号
    public String mess_patient;//患者id
    public String systemTotal;//系统消息条数
    public String mess_type;

    public String getFormatTime(){
        // A null or empty date short-circuits to an empty string.
        if (TextUtils.isEmpty(create_date)){
            return "";
        }
        // A new SimpleDateFormat per call avoids sharing a formatter that is not thread-safe;
        // input in "yyyy-MM-dd HH:mm:ss" comes out as "MM-dd HH:mm", dropping year and seconds.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        Date date =null;
        try {
            date = formatter.parse (create_date);
            formatter = new SimpleDateFormat ("MM-dd HH:mm");
            return formatter.format(date);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
