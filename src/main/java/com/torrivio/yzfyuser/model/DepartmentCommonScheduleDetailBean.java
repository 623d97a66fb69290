/*
 * Serializable detail of one schedule slot: time, fee, doctor and number fields, all stored as
 * strings with no parsing or validation here.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class DepartmentCommonScheduleDetailBean implements Serializable{
    public String schedule_id;
    public String clinic_time_quantum;
    public String clinic_time;
    public String clinic_fee;
    public String doctor_id;

    public String clinic_date;
    public String doctor_code;
    public String have_number;
    public String resource_id;
    public String clinic_distribution_no;
    public String register_level;
    public String online_register_no;
    public String registe_fee;
    public String child_hems_fee;
    public String money;

}
