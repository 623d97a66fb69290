/*
 * Serializable patient profile. It covers the account link (customer_id, login_id, phone),
 * identity document and id_type, and several card numbers (card_id, card_no, patient_card,
 * join_card, patient_privatecard, healthcard_id and healthcard_qr). It also covers hospital
 * binding, demographic and address details, contact and guardian fields, and verification and
 * status fields. Every field but is_default is a String, so dates such as birthday, startDate and
 * endDate, and counts such as miss_times and inhospital_cnt, are text until parsed.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class PatientInfoBean implements Serializable {
    public String customer_id;
    public String phone;

    public String ecardId;


    public String real_name;

    public String id_card;

    public String patient_id;

    public String card_id;
    public String card_no;
    public String his_no;

    public String login_id;
    public String product_type;

    public String empi_id;
    public String req_flag;
    public String result_code;
    /**
     * The only boolean, so it is false when unset. By contrast, is_remove is a String, and code
     * that reads it compares text rather than a flag.
     */
    public boolean is_default;
    public String is_remove;
    public String patient_card;
    public String join_card;
    public String relationship;
    public String p_hospital_id;
    public String hospital_id;
    public String medical_type;
    public String flag;
    public String id_type;
    public String patient_privatecard;

    public String verification_code;
    public String insuCard_info;
    public String area_name;
    public String serial_number;
    public String bind_channel;
    public String miss_times;
    public String patient_reg_tag;
    public String hospital_area_id;
    public String inhospital_cnt;

    public String birthday;

    public String district;
    public String city;
    public String school;
    public String addr;
    public String contact_phone;
    public String work_addr;
    public String update_date;
    public String province;
    public String street;
    public String marriage;

    public String create_date;
    public String pay_type;
    public String grade_class;
    public String startDate;
    public String endDate;
    public String occupation;
    public String photo;
    public String nation;
    public String contact_name;
    public String email;

    public String gender;

    public String healthcard_qr;
    public String healthcard_id;
    public String marital_status;
    public String guardian_relationship;
    public String guardian_name;
    public String code;
    public String card_type;

}
