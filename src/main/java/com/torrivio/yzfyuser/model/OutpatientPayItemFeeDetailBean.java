/*
 * Fee summary for one payment, with patient, department, bed and area details, payment time and
 * type, invoiceNo and printState. It is not Serializable. order_amount and order_amount_in_words
 * are separate strings, and nothing here keeps them matching.
 */
package com.torrivio.yzfyuser.model;

public class OutpatientPayItemFeeDetailBean {

    public String real_name;

    public String order_amount;

    public String order_amount_in_words;

    public String serial_number;

    public String patientno;

    public String device_id;

    public String department_name;

    public String pay_update_time;

    public String pay_type_name;

    public String invoiceNo;

    public String bed_no;
    public String printState;
    public String fee_type;
    public String inpatient_area;
    public String inhos_status;
}
