/*
 * Holds a package's booking context and price together with its list of schedule days.
 */
package com.torrivio.yzfyuser.model;

import java.util.List;

/**
 * 体检预约排班信息
 */

public class MedicalExamScheduleBean {

    public String package_name; //套餐名称
    public String package_id;
    public String hospital_area_id;
    public String marriage; //婚否
    public String patient_id;
    public String price; //价钱
    public List<MedicalScheduleBean>list;
}
