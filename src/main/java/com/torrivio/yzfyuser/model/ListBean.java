/*
 * Plain holder for one schedule source entry: schedule, department, doctor, source and visit
 * fields, all strings. It is the element type of the five candidate lists in
 * DepartNewScheduleInfoBean that getLst chooses among.
 */
package com.torrivio.yzfyuser.model;

public class ListBean {
    public String schedule_id;
    public String clinic_time_quantum;
    public String clinic_time;
    public String department_id;
    public String original_message;

    public String clinic_date;
    public String doctor_code;
    public String source_type;
    public String doctor_id;
    public String department_code;
    public String seq;

    public String source_no;
    public String hava_no;
    public String source_order;
    public String registration_address;
    public String source_id;
    public String department_name;
    public String visit_time;
    public String doctor_name;
    public String department_address;

}
