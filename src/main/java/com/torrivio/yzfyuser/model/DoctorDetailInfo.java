/*
 * Plain, non-Serializable holder for a doctor's profile text, photo and clinic fields, all
 * strings.
 */
package com.torrivio.yzfyuser.model;

/**
 * 医生详细信息
 */

public class DoctorDetailInfo {

    public String docror_id;
    public String doctor_name;
    public String doctor_specialty;
    public String doctor_summary;
    public String photo;
    public String clinic_type;
    public String cli_job_title;

}
