package com.torrivio.yzfyuser.model;

/**
 * 配号情况的的数据
 */
public class TableDocModel {


    /**
     * All values are plain strings, so no date or weekday format is enforced.
     */
    public String clinic_date;//号源点的时间

    public String doctor_name;//出诊医生的名字
    public String clinic_time;//出诊日期
    /**
     * The comment gives a 1-7 range, but nothing here checks it.
     */
    public String clinic_week;//出诊星期：1-7
    public String department_name;//科室名称
}
