package appframe.network.request;

/**
 * 通用请求参数
 */
public class CommonParams {
    public String params;	//	参数（智能导诊对话用）
    public String user_name;// 用户帐号  <string>
    public String user_type;//用户类型  <string>
    public String hospital_id;//医院id
    public String p_hospital_id;//上级医院id
    public String hospital_area_id;//院区id
    /**
     * Kept beside user_password; which of the two the server reads depends on the endpoint.
     */
    public String pwd_digest;//
    public String valid_code;//
    public String real_name;
    /**
     * Status codes: 1 pending, 2 approved, 3 rejected.
     */
    public String status;// 认证状态:等待认证(1)、认证通过(2)、拒绝认证(3)
    public String user_password;// 用户密码  <string>
    public String pwd_old;// 旧密码  <string>
    public String patient_name;//
    public String patient_id_card;//
    public String marriage;//
    public String price;//
    /**
     * Paging values here are strings, while PageRequestParams and QueryMessageListParams use ints.
     */
    public String pageNumber;
    public String pageSize;//
    public String category_id;
    public String news_id;//
    public String patient_card;//  病历号

    public String department_id;//科室id
    public String department_name;//科室名称
    public String schedule_date;//智能导诊 科室文章查询 所属时间段
    public String info_type;// 端类型
    public String search_condition;// 标题搜索条件  <string>(搜索医院、科室、医生)
    public String suit_gender;// 性别
    public String symptom_id;// 症状id

    public String registerId;//检验/检查编号  <string>
    public String doctor_specialty;//医生专长
    public String doctor_id;//医生id
    public String item_name;// 分类单项名称
    /**
     * A camelCase duplicate of hospital_id; each endpoint expects one spelling, so set whichever
     * it reads.
     */
    public String hospitalId;//医院id

    public String patient_id;//  就诊人id <string>
    /**
     * Codes 0 through 4; 4 means all types.
     */
    public String question_type;//  问题类型 [0  不问]-->【1  门诊】-->【2  住院】-->【3  其它】-->【4  全部】

    public String subscription_id;// 预约id


    public String register_id;//  门诊记录 <string>
    public String source_id;
    public String qry_type;//  查询门诊(为0);查询住院(为1) <string>

    public String contents;//  回复内容    <string>

    public String medical_exam_id;// 套餐id

    public String package_id;// 套餐id
    public String package_name;// 套餐名称
    /**
     * Must be one of the listed enum names, spelled exactly as shown.
     */
    public String product_type;// [product_type] : SUB_ORDER(订单子项，可拆分产品), PACKAGE(主订单，即产品Id), HOS_REPORT(报告费), OUTPATIENT_PAYMENT(门诊缴费), CHECKING_FEE(检查费)

    public String trade_no;// 交易流水号

    public String type;// 查询类型 ：门诊（0）/ 住院（1）<string>

}
