/*
 * Request body for booking and registration, combining search date ranges, source slots, doctor
 * and department identifiers, clinic time, fees and a payment reference. All fields are public
 * Strings left null until set, so amounts such as the fee fields carry no numeric type or
 * validation here.
 */
package appframe.network.request;

/**
 * 预约挂号请求参数
 */

public class SubscriptionRegisterParams {

    public String start_date;
    public String end_date;
    public String his_no;

    public String source_no;

    public String source_order;

    public String doctor_code;

    /**
     * department_code and dept_code are separate fields; setting one leaves the other null.
     */
    public String department_code;
    public String clinic_time;
    public String clinic_time_quantum;
    public String clinic_date;
    public String schedule_id;
    public String dept_code;
    public String registration_type;
    public String registrationTypeCode;
    public String department_id;//科室id
    public String doctor_id;//医生id
    public String department_address;
    public String hospital_name;
    public String clinic_type;
    public String register_id;
    public String resource_id;
    public String visit_time;

    public String id;

    public String department_name;//字符串
    public String doctor_name;//字符串 //查询的时候的值
    public String patient_id;//查询就诊人信息的时候获取
    public String subscription_id;//预约的id
    public String sub_diagnostic_fee;//预约的值
    public String child_hems_fee;//预约的值
    public String hospital_id;//查询就诊人信息的时候获取
    public String hospital_area_id;//院区
    public String type;
    public String sub_schedule_fee;//预约的值
    public String register_level;//挂号级别
    public String trade_no;//交易流水号

}
