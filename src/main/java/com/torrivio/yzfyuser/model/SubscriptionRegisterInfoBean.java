/*
 * Holds one appointment or registration record as public fields, nearly all strings plus two
 * Boolean flags, and toString renders most of them as one string. Codes such as reg_status,
 * clinic_type, appraise_status and isClinicConfirm are kept as text, so callers must compare them
 * as strings. StateUtils.getRegisterStateString turns reg_status digits into a label and an icon.
 * The class is Serializable with no serialVersionUID, so its serialized id is computed from the
 * class shape. Adding, removing or retyping a field therefore makes earlier serialized copies
 * unreadable.
 */
package com.torrivio.yzfyuser.model;

import java.io.Serializable;

/**
 * 预约，挂号详情
 */
public class SubscriptionRegisterInfoBean implements Serializable{

    public String cancel_time;
    /**
     * Dates and times in this class are plain strings, and the class does no parsing or checking
     * of them.
     */
    public String clinic_date;//就诊日期
    public String clinic_week;//就诊星期
    public String create_date;
    public String customer_id;
    public String date_from;//用户预约时填的出生日期
    public String department_address;
    public String department_category_name;//科室接待地址
    public String department_code;//科室代码
    public String department_id;
    public String department_name;
    public String depart_name;
    public String doctor_code;//医生代码
    public String doctor_id;
    public String doctor_name;
    public String his_id;
    public String his_status_name;
    public String hospital_addr;
    public String hospital_id;
    public String hospital_name;
    /**
     * id_card, patient_card and card_id are three separate fields, each set on its own, and the
     * class never copies one into another.
     */
    public String id_card;
    public String patient_birthday;
    public String patient_card;//身份证号
    public String patient_gender;//性别
    public String patient_id;
    public String patient_phone;
    public String real_name;//真实姓名
    public String registration_address;
    public String registration_date;
    public String registration_time;//挂号时间
    public String registration_type;//挂号费
    public String status;
    /**
     * Fee fields are strings. Common.menoyTool can format them to two decimals, and it returns
     * null when the text is not a number.
     */
    public String sub_diagnostic_fee;//诊查费
    public String sub_schedule_fee;
    public String sub_time_quantum;//预约时间
    public String schedule_id;
    public String subscription_id;
    public String tel;
    public String update_date;
    public String visit_time;

    /**
     * These are Boolean objects, not primitives, so an unset value stays null. Unboxing it in an
     * if or with ! throws NullPointerException, so test it with Boolean.TRUE.equals instead.
     */
    public Boolean isPay;//挂号界面用到的是否支付的标志位
    public Boolean isTransfer;

    public String register_id;
    /**
     * The code is stored as text. getRegisterStateString maps the digits 0 to 9 to its own labels
     * and shows any other value unchanged.
     */
    public String reg_status;         //挂号状态(0：已就诊, 1：待支付, 2：待就诊, 3：已取消, 4：预约, 5：支付失败, 6：系统处理中, 7：已退款, 8：已支付, 9：挂号/开单异常)
    public String id;//HIS的id
    public String type;

    /**
     * clinic_type and clinic_time hold the digit codes noted here as strings, so compare them with
     * "1", not the number 1.
     */
    public String clinic_type;//出诊类型  1门诊 2专家门诊
    public String clinic_time;//出诊时段   1 上午 2 下午
    public String clinic_time_quantum;//上下午挂号实收费用

    public String photo;
    public String department_logo;
    public String patient_pat_no;

    public String area_name;//院区名称
    /**
     * trade_no, tradNo, tradeNo and reg_trade_no are four distinct fields, and each keeps its own
     * value. Reading one will not give the value stored in another.
     */
    public String trade_no;
    public String hospital_area_name;

    public String source_no;
    public String source_order;
    public String hospital_area_id;

    public String registrationTypeCode;//挂号分类

    public String number_addr;

    public String clinic_address;

    public String oper_date;

    public String tradNo;
    public String sex;

    public String age;

    public String part_symptom;

    public String patient_his_no;

    public String operator_no;

    public String his_no;

    public String reg_trade_no;

    public String his_pay_status;

    public String wb0000;//出诊位置

    /**
     * This is a text flag, unlike the Boolean isPay and isTransfer, so an unset value is null
     * rather than "0".
     */
    public String appraise_status;//就诊状态，1=已就诊，0=未就诊

    /**
     * The class only stores this id. Whether a rating entry is shown is decided by whatever code
     * reads it.
     */
    public String appraise_question_id;//问卷id，如存在则显示满意度评价入口

    /**
     * This is another string flag, so check it with "1".equals(isClinicConfirm) to avoid a null
     * dereference.
     */
    public String isClinicConfirm;//就诊确认 0未确认 1已确认

    public String his_ordernumber;
    public String current_date;
    public String tradeNo;

    /**
     * 0-中心端错误
     1-HIS端错误
     2-超过就诊确认时间
     3-超过假条打印时间
     4-提前24小时取消
     */
    public String cancel_type;//取消挂号 返回类型 1=HIS接口调用异常

    /**
     * This holds the message text returned with a cancellation result. It pairs with cancel_type,
     * whose codes are listed in the comment above that field.
     */
    public String error_message;//取消挂号 返回错误信息

    public String isn;
    public String itemCode;
    public String itemName;
    public String itemtype;
    public String feetype;

    public String pdrugno;
    public String djh;

    public String card_type;// 证件类型 1:身份证
    public String card_id;
    public String his_pat_id;// HIS病人编号
    public String invoice_no;// 发票号

    public String healthcard_qr;//健康卡二维码

    public String child_special_type;
    public String child_hems_fee;


    @Override
    public String toString() {
        // Fields are concatenated in roughly declaration order, with part_symptom and
        // healthcard_qr moved to the end. A null string prints as cancel_time='null', and a null
        // Boolean prints as isPay=null. his_status_name, sub_schedule_fee, child_special_type and
        // child_hems_fee are not included, so a new field appears here only if it is added by
        // hand.
        return "SubscriptionRegisterInfoBean{" +
                "cancel_time='" + cancel_time + '\'' +
                ", clinic_date='" + clinic_date + '\'' +
                ", clinic_week='" + clinic_week + '\'' +
                ", create_date='" + create_date + '\'' +
                ", customer_id='" + customer_id + '\'' +
                ", date_from='" + date_from + '\'' +
                ", department_address='" + department_address + '\'' +
                ", department_category_name='" + department_category_name + '\'' +
                ", department_code='" + department_code + '\'' +
                ", department_id='" + department_id + '\'' +
                ", department_name='" + department_name + '\'' +
                ", depart_name='" + depart_name + '\'' +
                ", doctor_code='" + doctor_code + '\'' +
                ", doctor_id='" + doctor_id + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", his_id='" + his_id + '\'' +
                ", hospital_addr='" + hospital_addr + '\'' +
                ", hospital_id='" + hospital_id + '\'' +
                ", hospital_name='" + hospital_name + '\'' +
                ", id_card='" + id_card + '\'' +
                ", patient_birthday='" + patient_birthday + '\'' +
                ", patient_card='" + patient_card + '\'' +
                ", patient_gender='" + patient_gender + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", patient_phone='" + patient_phone + '\'' +
                ", real_name='" + real_name + '\'' +
                ", registration_address='" + registration_address + '\'' +
                ", registration_date='" + registration_date + '\'' +
                ", registration_time='" + registration_time + '\'' +
                ", registration_type='" + registration_type + '\'' +
                ", status='" + status + '\'' +
                ", sub_diagnostic_fee='" + sub_diagnostic_fee + '\'' +
                ", sub_time_quantum='" + sub_time_quantum + '\'' +
                ", schedule_id='" + schedule_id + '\'' +
                ", subscription_id='" + subscription_id + '\'' +
                ", tel='" + tel + '\'' +
                ", update_date='" + update_date + '\'' +
                ", visit_time='" + visit_time + '\'' +
                ", isPay=" + isPay +
                ", isTransfer=" + isTransfer +
                ", register_id='" + register_id + '\'' +
                ", reg_status='" + reg_status + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", clinic_type='" + clinic_type + '\'' +
                ", clinic_time='" + clinic_time + '\'' +
                ", clinic_time_quantum='" + clinic_time_quantum + '\'' +
                ", photo='" + photo + '\'' +
                ", department_logo='" + department_logo + '\'' +
                ", patient_pat_no='" + patient_pat_no + '\'' +
                ", area_name='" + area_name + '\'' +
                ", trade_no='" + trade_no + '\'' +
                ", hospital_area_name='" + hospital_area_name + '\'' +
                ", source_no='" + source_no + '\'' +
                ", source_order='" + source_order + '\'' +
                ", hospital_area_id='" + hospital_area_id + '\'' +
                ", registrationTypeCode='" + registrationTypeCode + '\'' +
                ", number_addr='" + number_addr + '\'' +
                ", clinic_address='" + clinic_address + '\'' +
                ", oper_date='" + oper_date + '\'' +
                ", tradNo='" + tradNo + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", patient_his_no='" + patient_his_no + '\'' +
                ", operator_no='" + operator_no + '\'' +
                ", his_no='" + his_no + '\'' +
                ", reg_trade_no='" + reg_trade_no + '\'' +
                ", his_pay_status='" + his_pay_status + '\'' +
                ", wb0000='" + wb0000 + '\'' +
                ", appraise_status='" + appraise_status + '\'' +
                ", appraise_question_id='" + appraise_question_id + '\'' +
                ", isClinicConfirm='" + isClinicConfirm + '\'' +
                ", his_ordernumber='" + his_ordernumber + '\'' +
                ", current_date='" + current_date + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", cancel_type='" + cancel_type + '\'' +
                ", error_message='" + error_message + '\'' +
                ", isn='" + isn + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemtype='" + itemtype + '\'' +
                ", feetype='" + feetype + '\'' +
                ", pdrugno='" + pdrugno + '\'' +
                ", djh='" + djh + '\'' +
                ", card_type='" + card_type + '\'' +
                ", card_id='" + card_id + '\'' +
                ", his_pat_id='" + his_pat_id + '\'' +
                ", invoice_no='" + invoice_no + '\'' +
                ", part_symptom='" +part_symptom + '\'' +
                ", healthcard_qr='" +healthcard_qr + '\'' +
                '}';
    }
}
