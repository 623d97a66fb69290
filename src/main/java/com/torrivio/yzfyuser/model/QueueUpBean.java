/*
 * Queue attention record that links a user, channel and device type to a patient card and phone at
 * a hospital. It also holds attention_status, create and update dates, and the queue display
 * fields. Every field is a String, so attention_num and attention_quenownum must be parsed before
 * they can be compared as numbers.
 */
package com.torrivio.yzfyuser.model;

public class QueueUpBean {

    public String queue_id;

    public String create_date;

    public String attention_patcard;

    public String attention_phone;
    public String hospital_id;
    public String attention_status;
    public String update_date;
    public String attention_userid;
    public String attention_channelid;
    public String attention_id;
    public String attention_depname;

    public String attention_realname;
    public String attention_patnum;
    public String attention_num;
    public String attention_docname;
    public String attention_quenownum;
    public String attention_devicetype;
    public String customer_phone;


}
