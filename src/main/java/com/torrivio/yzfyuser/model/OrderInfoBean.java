/*
 * Serializable record of one order as it is listed: the patient and id-card fields, hospital, area
 * and department names, order_amount and order_status, the payment type and trade_no, and the
 * his_id, his_status and his_message fields. Every value is a String, including the amount and the
 * create and update times. Any sum or date comparison has to parse the text first, and a field
 * that was never set stays null.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class OrderInfoBean implements Serializable {
    public String id;
    public String channel_order_id;
    public String patient_card;

    public String id_card;
    public String real_name;
    public String patient_id;
    public String patient_name;
    public String order_amount;
    public String order_status;
    public String biz_id;
    public String create_time;
    public String update_time;
    public String hospital_id;
    public String p_hospital_id;
    public String hospital_name;
    public String hospital_area_id;
    public String area_name;
    public String department_name;
    public String customer_id;
    public String his_id;
    public String his_status;
    public String his_message;
    public String pay_type;
    public String pay_name;
    public String trade_no;
    public String windowNo;
    public String data_src;
    public String fee_type;
    public String fee_date;
    public String detail_status;
    public String endorse_no;
    public String sign;
}
