package appframe.network.request;

/**
 * 预约挂号表
 */

public class AppointmentParams {
   // 门诊[预约][挂号]使用同一个请求，用接口类型区分：预约（0）/挂号（1）
    public String subType;	//(预约（0）/挂号（1）)<string>
    public String search_condition;	//搜索[医院][科室][医生]条件
    public String hospital_id;//医院ID
    public String hospital_area_id;//院区
    public String department_id;//科室ID
    public String department_category_name;//科室分类名称
    public String doctor_id;//医生id
    public String doctor_code;//医生Code
    public String start;	//开始时间<string> (格式：2016-04-26 09:02:15)
    /**
     * start and end follow the same "yyyy-MM-dd HH:mm:ss" format, for example 2016-04-26 21:13:45.
     */
    public String end;	//截止时间<string> (格式：2016-04-26 21:13:45)
    public String schedule_id;	//预约挂号接口 排班id  <string>
    public String clinic_date;	// 预约挂号接口 <string> 就诊时间
    /**
     * Sent as the range string, for example "08:00-12:00" for the morning slot.
     */
    public String clinic_time;	//	就诊时间 <string> (格式：08:00-12:00,上午；12:00-18:00,下午；18:00-20:00,晚上；)
    public String type;	//	0：门诊；1：住院；<string>
    public String datetime;	//	日期 比如：2016-04-26 <string>
}
