/*
 * Serializable schedule entry for a doctor, listing time, availability, fee and doctor fields as
 * strings; it is the element type of listScheduleVo in DepartmentDoctorScheduleInfoBean.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class ListScheduleVoBean implements Serializable{
    public String clinic_time;
    public String clinic_time_quantum;
    public String hava_no;
    public String money;
    public String scheduleId;
    public String doctor_code;

    public String reg_date;
    public String hospital_area_id;
    public String doctor_specialty;
    public String doctor_name;
    public String registrationTypeCode;
    public String doctorSchType;
    public String department_name;
    public String status;
    public String cli_job_title;
}
