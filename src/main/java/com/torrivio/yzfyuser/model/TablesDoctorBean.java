package com.torrivio.yzfyuser.model;

/**
 * Holds one doctor's identity, job title and a single clinic date, time, week and resource id, all
 * as strings.
 */
public class TablesDoctorBean {

    public String doctor_code;
    public String doctor_id;
    public String doctor_name;
    public String cli_job_title;
    public String clinic_date;
    public String resource_id;
    public String clinic_time;
    public String clinic_week;



}
