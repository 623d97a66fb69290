/*
 * Serializable flat record that joins order fields with clinic fields and line-item fields. The
 * order fields cover amounts, status, payment, trade number, refund and invoice state. The clinic
 * fields cover doctor, department, register, card and parking data. The line-item fields are
 * item_name, units, item_spec, price, amount and charges. OutpatientPayClinicnolistBean and
 * OutpatientPayItemBean both hold lists of this type. Each field except feeDetail is a String, so
 * money and time values must be parsed before use.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;
import java.util.List;

public class OutpatientPayRecordDetailItemBean implements Serializable {

    public String recipe_type;
    public String fee_type;
    public String order_amount;
    public String channel_order_id;
    public String real_name;
    public String pay_name;
    public String id;
    public String id_card;
    public String biz_id;
    public String register_id;
    public String hospital_id;
    public String visit_id;
    public String create_time;
    public String update_time;
    public String bill_num;
    public String clinic_date;
    public String his_id;
    public String his_no;
    public String data_src;
    public String license_no;
    public String cash_amount;
    public String his_status;
    public String pati_type;
    public String his_register_id;
    public String parking_name;
    public String parking_id;
    public String clinic_time;
    public String serial_number;
    public String drug_status;
    public String card_type;
    public String trade_no;
    public String clinic_no;
    public String refund_status;
    public String refund_no;
    public String his_invoice_time;
    public String his_invoice_no;
    public String jzlb;
    public String jbr;
    public String patient_card;
    public String reg_patient_card;
    public String detail_status;
    public String in_parking_time;
    public String park_time;
    public String invoice_status;
    public String left_time;
    public String guide_info;
    public String clinic_type;
    public String item_name;
    public String units;
    public String item_spec;
    public String charges;
    public String price;
    public String amount;
    public String exec_dept_name;
    public String doctor_name;
    public String department_name;
    /**
     * A nested list of detail lines. OrderInfoBeanChild declares feeDetail as a plain String, so
     * the same key cannot move between the two types without conversion.
     */
    public List<OutpatientPayRecordDetailBean> feeDetail;
    public String area_name;
    public String his_ordernumber;
    public String department_address;
    public String is_require;
    public String doctor_code;
    public String department_code;
    public String pay_type;

    public String patient_id;
    public String not_check_msg;

    public String healthcard_qr;
    public String hospital_area_id;
    public String hospital_name;
    public String create_date;
    public String order_status;
    public String fee_date;
    /**
     * A String here, but a boolean in OrderInfoBeanChild, so any check on this field compares
     * text.
     */
    public String has_detail;
}
