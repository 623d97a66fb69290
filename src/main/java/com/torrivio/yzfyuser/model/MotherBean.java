/*
 * Plain holder for one check plan entry: week range, counts, frequency, check text and audit
 * fields, all strings. start_week, end_week, week_count and day_count are strings, so comparisons
 * or arithmetic need parsing first.
 */
package com.torrivio.yzfyuser.model;

public class MotherBean {

    public String id;
    public String hospital_id;
    public String plan_title;
    public String start_week;
    public String end_week;
    public String week_count;
    public String day_count;
    public String frequency;
    public String check_project;
    public String check_explain;
    public String be_careful;
    public String check_item;
    public String check_demo;
    public String create_time;
    public String create_user;
    public String update_time;
    public String update_user;
    public String sortno;
    public String attention_item;
 }
