/*
 * Serializable doctor profile with department and clinic fields, all strings and no logic.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * des:医生信息
 */
public class DoctorInfoBean implements Serializable{
    public String doctor_name;
    public String department_name;
    public String doctor_specialty;
    public String doctor_summary;
    public String photo;

    public String doctor_id;
    public String department_id;
    public String clinic_type;
    public String cli_job_title;
}
