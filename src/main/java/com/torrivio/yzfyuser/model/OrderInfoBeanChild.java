/*
 * Serializable order record, much wider than OrderInfoBean. Besides the order, patient, hospital
 * and payment fields, it holds clinic and doctor details, register and serial numbers, invoice and
 * refund state, parking times and fees, a guide text, and a healthcard_qr. Almost every field is a
 * String, so amounts such as order_amount and cash_amount, and times such as clinic_time and
 * park_time, are text until parsed.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class OrderInfoBeanChild implements Serializable {
    public String is_require;
    public String hospital_area_id;
    public String area_name;

    public String drug_status;
    public String doctor_code;
    public String doctor_name;
    public String department_code;
    public String department_address;

    public String customer_id;

    public String real_name;

    public String id_card;

    public String patient_id;

    public String order_amount;

    public String order_status;

    public String biz_id;

    public String p_hospital_id;

    public String hospital_id;
    public String hospital_name;
    public String clinic_date;
    public String clinic_time;
    public String detail_status;
    public String register_id;
    public String department_name;
    public String serial_number;

    public String trade_no;

    public String pay_type;

    public String pay_name;

    public String id;

    public String patient_name;
    public String channel_order_id;
    /**
     * The only primitive field in the class, so it defaults to false when unset rather than null.
     * It differs from the String has_detail in OutpatientPayRecordDetailItemBean, so values cannot
     * be copied between the two types as they are.
     */
    public boolean has_detail;

    public String create_time;
    public String update_time;

    public String bill_num;

    public String his_id;

    public String his_no;

    public String his_status;

    public String his_register_id;

    public String his_message;

    public String fee_date;

    public String fee_type;
    public String his_ordernumber;
    public String clinic_no;
    public String his_invoice_no;
    public String his_invoice_time;
    public String card_type;
    public String pati_type;
    public String jzlb;
    public String visit_id;
    public String patient_card;
    public String reg_patient_card;
    public String parking_id;
    public String jbr;
    public String license_no;
    public String parking_name;

    public String data_src;

    public String cash_amount;
    public String refund_status;
    public String refund_no;
    public String invoice_status;
    public String in_parking_time;
    public String park_time;
    public String left_time;
    public String endorse_no;
    public String clinic_type;
    public String guide_info;
    public String healthcard_qr;
    public String recipe_type;
    public String sign;

    /**
     * Held here as one String. OutpatientPayRecordDetailItemBean holds a field of the same name as
     * a List of OutpatientPayRecordDetailBean, so the two shapes are not interchangeable.
     */
    public String feeDetail;

    public String not_check_msg;
}
