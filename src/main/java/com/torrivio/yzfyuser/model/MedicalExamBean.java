/*
 * Serializable record of one medical-exam package booking: package, patient, schedule, price and
 * payment fields, plus source fields. Prices appear three ways, as price, original_price and
 * discount_price, all strings with no relation between them enforced here.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 体检预约
 */

public class MedicalExamBean implements Serializable {

    public String package_id;
    public String package_name; //套餐名称
    public String subscription_status;
    public String subscription_channel;
    public String patient_name; //患者姓名
    public String patient_gender;
    public String patient_phone;
    public String patient_id_card; //身份证号
    public String schedule_date;
    public String schedule_time; //时间段
    public String marriage; //婚否
    public String price; //价格
    public String pay_status;
    public String submit_time; //预约时间
    public String medical_exam_id;
    public String seq; //就诊序号、

    public String original_price; //原价
    public String discount_price;//优惠价

    public String source_id;
    public String name;
    public String note;
    public String source_num;
}
