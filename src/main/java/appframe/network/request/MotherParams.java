package appframe.network.request;

/**
 * 母婴表实体类
 */

public class MotherParams {
    public String cate_class;//所属时间段
    public String category_name;//标题(搜索 条件)
    public String news_id;   //  对应的新闻ID
    public String hospital_id;//医院ID
    public String real_name;//真实姓名
    public String id_card;  //身份证号
    public String expected_date; //预产期
    public String last_menses_date;//末次月经
    /**
     * Formatted as YYYY-MM-DD.
     */
    public String for_check_date; //检查提醒日期(格式:YYYY-MM-DD)
    public String phone;
    public String plan_id; // 检查提醒计划ID
    /**
     * One of OFFLINE, DAY or FLOW.
     */
    public String course_type;// 上课方式:'OFFLINE'(线下),'DAY'(按天线上),'FLOW'(循环上课)
    public String id;
    public String customer_id;// 用户ID
    public String menstrual;
}
