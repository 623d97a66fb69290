/*
 * One schedule day with its source id and count string; isSelect starts false.
 */
package com.torrivio.yzfyuser.model;

/**
 * 体检预约排班信息
 */

public class MedicalScheduleBean {

    public String schedule_date; //排班日期

    public String source_id;

    public String source_num; //剩余号源

    public boolean isSelect;



}
