/*
 * Serializable inpatient and leave record. It holds patient, department, doctor, area and
 * admission details, the remain_amt, totle_amt and used_amt balance strings, and the five expense
 * fields that PatientExpenseBean also declares. Nothing here enforces that remain_amt equals
 * totle_amt minus used_amt, and all three must be parsed before arithmetic.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class PatientOutInfoBean implements Serializable {

    public String patient_card;

    public String hospital_id;

    public String real_name;

    public String id_card;

    public String phone;

    public String leave_date;

    public String department_name;

    public String product_type;

    public String doctor_name;

    public String gender;

    public String remain_amt;

    public String totle_amt;

    public String used_amt;

    public String department_code;

    public String doc_id;

    public String his_pat_id;

    public String inpatient_area;

    public String inhospital_date;

    public String inhos_status;
    public String birthday;

    public String expenseId;
    public String feeType;
    public String totalAmount;
    public String hospitalTime;
    public String outHospitalTime;
    public String serial_number;
}
