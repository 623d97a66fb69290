package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * Holds one bookable visit slot as strings: time, source type, doctor and department identifiers,
 * source number and order, schedule id, clinic date and time, and registration address. It is
 * Serializable with no explicit serialVersionUID.
 */
public class VisitTimeBean implements Serializable{

    public String visit_time;
    public String source_type;
    public String doctor_name;
    public String doctor_id;
    public String doctor_code;
    public String department_id;
    public String department_code;
    public String department_name;
    public String source_no;
    public String source_order;
    public String hava_no;
    public String schedule_id;
    public String clinic_date;
    public String clinic_time;
    public String original_message;
    public String registration_address;


}
