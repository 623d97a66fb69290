/*
 * Public-field holder with no logic for a patient's inpatient deposit; every amount, including
 * totle_amt, used_amt and remain_amt, is a String, so any arithmetic must parse it first.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 住院预交金信息
 */
public class HospitalizationPayBean implements Serializable {

    public String real_name;
    public String id_card;
    public String serial_number;
    public String hospital_area_id;
    public String inpatient_area;
    public String department_name;
    public String bed_no;
    public String totle_amt;
    public String used_amt;
    public String remain_amt;
}
