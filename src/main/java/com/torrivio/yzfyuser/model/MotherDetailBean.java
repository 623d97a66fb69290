/*
 * Serializable record pairing a person's check plan with dates and progress: identity and phone,
 * plan id, current week and day counts, several date strings and a reminder flag. Dates such as
 * expected_date, last_menses_date and next_date are plain strings, and nothing here derives one
 * from another.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

public class MotherDetailBean implements Serializable{

    public String for_check_date;
    public String customer_id;
    public String hospital_id;
    public String id_card;
    public String check_project;
    public String real_name;
    public String phone;
    public String plan_id;
    public String current_week_count;
    public String current_day_count;

    public String id;
    public String menstrual;
    public String create_time;
    public String start_week;
    public String end_week;
    public String frequency;
    public String check_explain;
    public String be_careful;
    public String day;
    public String week;
    public String childbirth_day;
    public String expected_date;
    public String last_menses_date;
    public String next_date;
    /**
     * Primitive boolean, so it is false rather than null when unset.
     */
    public  boolean if_remind;

}
