/*
 * Serializable confirmation of a completed exam booking, with subscription id, package, patient,
 * schedule slot, price, status and week fields as strings.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 体检预约
 */

public class MedicalSuccessBean implements Serializable {

    public String subscription_id;
    public String package_name; //套餐名称
    public String patient_name; //患者姓名
    public String patient_gender;
    public String patient_phone;
    public String patient_id;
    public String patient_id_card; //身份证号
    public String schedule_date;
    public String morning_afternoon; //时间段
    public String marriage; //婚否
    public String price; //价格
    public String status;
    public String submit_time; //预约时间
    /**
     * Kept as a separate string; nothing here derives it from schedule_date.
     */
    public String week;
    public String hospital_area_id;


}
