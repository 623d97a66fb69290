/*
 * Satisfaction-visit record that ties a paper_id and work_id at a hospital to a patient through
 * patient_name, his_no and customer_id. It holds the question, visit type and visit way, a
 * request_url, status and create and update times. Every field, is_answer included, is a String,
 * so answered-or-not checks compare text.
 */
package com.torrivio.yzfyuser.model;

public class SatisfactionBean {


    public String status;
    public String request_url;
    public String create_time;
    public String description;
    public String bus_visit_question;
    public String hospital_id;
    public String id;
    public String paper_id;
    public String work_id;
    public String update_time;
    public String patient_name;
    public String p;
    public String pname;
    public String visit_type;
    public String question_type;
    public String visit_way;
    public String is_answer;
    public String his_no;
    public String customer_id;
}
