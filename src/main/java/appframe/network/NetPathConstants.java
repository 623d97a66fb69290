/*
 * Holds the server endpoints as string constants. Two are absolute URLs read from JVM system
 * properties, each with a built-in default. The rest are relative paths grouped by a leading
 * module segment such as auth/, patient/ or order/. The two property-backed values are fixed once,
 * when the class initializes, and SERVER_URL is printed to standard output at that moment. The
 * relative paths have no leading slash, so they fit behind a base ending in '/', as the default
 * SERVER_URL does.
 */
package appframe.network;

/**
 * 接口请求地址类
 */
public class NetPathConstants {

    /**
     * Read once during class initialization, so setting the yzfy.server_url property afterwards
     * does not change this field.
     */
    public static final String SERVER_URL = System.getProperty("yzfy.server_url", "https://hospital-cloud.example/eHospital2/");

    // 应用更新
    public static final String URL_APP_UPDATE = System.getProperty("yzfy.update_url", "https://updates.example/pub/app/q/app_android.json");

    static {
        // Static initializers run in source order, so SERVER_URL is already assigned when this
        // prints. The literal paths below are compile-time constants that the compiler copies into
        // callers. Code that uses only those paths therefore never initializes the class and never
        // prints; reading SERVER_URL or URL_APP_UPDATE does.
        System.out.println("SERVER_URL:" + SERVER_URL);
    }

    // 登录 获取短信验证码(登录 注册 修改密码 修改绑定手机号码等功能使用同一个验证码功能)
    public static final String URL_GET_VALID_CODE = "auth/sendValidCode";
    /**
     * Same path as URL_GET_VALID_CODE, but the two are independent constants, so editing one
     * leaves the other unchanged.
     */
    public static final String URL_CODE_LOGIN = "auth/sendValidCode";
    // 校验短信验证码(非短信验证码登录编辑等功能)
    public static final String URL_VALIDATE_VERIFY_CODE = "auth/validateShort";
    // 注册
    public static final String URL_REGISTER = "auth/registerUser";
    // 修改密码
    public static final String URL_UPDATE_PASSWORD = "auth/updatePwd";
    // 动态码登录
    public static final String URL_SEND_DYNAMICLOGIN = "auth/dynamicLogin";

    // 查询用户认证人列表
    public static final String URL_AUTH_PATIENTS_NAME = "auth/qryPatientsByUName";

    /**
     * Uses the eCard/ module, although it sits among the auth/ paths.
     */
    public static final String URL_QRY_ECARDBALANCE = "eCard/qryECardBalance";//一卡通余额查询

    /**
     * Login goes to auth/appLogin, unlike URL_CODE_LOGIN, which shares auth/sendValidCode with
     * URL_GET_VALID_CODE.
     */
    public static final String URL_LOGIN = "auth/appLogin";

    // 发送验证码
    public static final String URL_SEND_VERIFY_CODE = "ed/shortInfo";

    // 设置密码
    public static final String URL_SET_PASSWORD = "ed/edReg";

    // 退出登录
    public static final String URL_LOGINOUT = "logout";

    // 根据时间等条件 查报告单列表
    public static final String URL_QUERY_REPORT_LIST = "report/reportList";
    // 查询报告单明细
    public static final String URL_QUERY_REPORT_DETAIL = "report/reportDetail";
    //根据条件查询就诊人信息
    public static final String URL_QUERY_PATIENT_LIST =  "patient/patientList";
    // 查询门诊就诊人信息
    public static final String URL_QUERY_OUTPATIENTINFO = "patient/qryOutPatientInfo";
    //已缴费记录
    public static final String URL_QUERY_PAID_RECORD = "order/qryOrderList";
    //查询订单状态
    public static final String URL_QUERY_ORDER_STATUS="order/qryOrderStatus";
    //选择支付渠道
    public static final String URL_SELECT_PAY_CHANNEL="order/UnifiedOrder";


    //创建订单
    public static final String URL_CREATE_ORDER="order/createOrder";

    /**
     * 门诊缴费
     */
    public static final String URL_QUERY_CLINICNOLIST = "outpatient/qryOutpatientPayRecords";//门诊就诊卡号查询门诊缴费记录列表
    /**
     * Ends in qryOutpatientPaidDetails, while URL_QUERY_OUTPATIENT_FEE_DETAIL ends in
     * qryOutpatientPayDetails; the two differ only in Paid versus Pay, so check the word when
     * switching between them.
     */
    public static final String URL_QUERY_PAID_RECORD_DETAIL = "outpatient/qryOutpatientPaidDetails";//缴费记录明细
    /**
     * A patient/ path, despite its place among the outpatient payment paths.
     */
    public static final String URL_QRY_DEFAULT_PATIENT = "patient/qryDefaultPatient";
    /**
     * Despite the field name, this targets inhospital/qryPrepayDetail rather than an outpatient/
     * path.
     */
    public static final String URL_QUERY_PAID_DETAIL="inhospital/qryPrepayDetail";
    /**
     * Pay-details counterpart of URL_QUERY_PAID_RECORD_DETAIL.
     */
    public static final String URL_QUERY_OUTPATIENT_FEE_DETAIL="outpatient/qryOutpatientPayDetails";


    // 预约挂号相关(预约和挂号API使用统一接口，不作区分)
    public static final String URL_QUERY_REGISTER = "register/queryRegisterByCusId";
    /**
     * Appointment and same-day registration share this path, so the request body has to carry the
     * difference; AppointmentParams has a subType field for that, 0 for appointment and 1 for
     * registration.
     */
    public static final String URL_ADD_REGISTER = "register/addRegister";
    /**
     * Cancels under register/; the subscription/ group below has its own cancel path.
     */
    public static final String URL_CANCEL_REGISTER = "register/cancelRegister";

    // 预约挂号时间选择相关(门诊预约和 住院预约不做区分，使用同一接口)
    public static final String URL_QUERY_SCHEDULE_BY_DATE = "schedule/qrySchedule";
    /**
     * Period variant of URL_QUERY_SCHEDULE_BY_DATE; per the group comment, both serve outpatient
     * and inpatient booking alike.
     */
    public static final String URL_QUERY_SCHEDULE_BY_PERIOD = "schedule/qryByClinicDate";

    // 住院预交金记录
    public static final String URL_QUERY_PREPAID_RECORD = "inhospital/qryPrepaidRecord";
    // 住院预交金支出记录
    public static final String URL_QUERY_PREPAID_DAY_EXPENSE = "inhospital/qryDayExpense";

    // 分诊叫号服务
    // 查询叫号信息
    public static final String URL_QUERY_QUEUE_INFORMATION = "queueRemind/queryQueueInformation";
    // 查询自行选择的叫号信息
    public static final String QUERY_PATIENT_QUEUEINFO = "queueRemind/queryPatientQueueInfo";
    // 新增个人设置叫号信息
    public static final String URL_ADD_QUEUE_REMINDRECORD = "queueRemind/addQueueRemindRecord";
    // 更新个人设置叫号信息
    public static final String URL_UPDATE_QUEUE_REMINDRECORD = "queueRemind/updateQueueRemindRecord";
    // 查询个人设置叫号信息
    public static final String URL_GET_QUEUE_REMINDRECORD = "queueRemind/getQueueRemindRecord";
    // 删除个人设置叫号信息
    public static final String URL_DELETE_QUEUE_REMINDRECORD = "queueRemind/deleteQueueRemindRecord";

    // 预约挂号查询历史、新增历史、修改历史、删除历史
    public static final String URL_ADD_SUBSCRIPTION = "subscription/addSubscription";
    /**
     * Pairs with URL_ADD_SUBSCRIPTION under subscription/, separate from URL_CANCEL_REGISTER.
     */
    public static final String URL_CANCEL_SUBSCRIPTION = "subscription/cancelSubscription";
    /**
     * The booking detail lookup is under register/, not subscription/, even though it follows the
     * subscription paths.
     */
    public static final String URL_QUERY_REG_SUB_DETAIL = "register/queryRegSubDetailById";//预约详情

    // 智能导诊
    public static final String URL_QUERY_HOSPITAL_LIST = "hospital/qryHospitalListByPHospitalId";//医院列表
    /**
     * Keyed by hospital id in its path name, whereas URL_QUERY_HOSPITAL_LIST is keyed by parent
     * hospital id.
     */
    public static final String URL_QRY_HOSPITALAREABYHOSPITALID = "hospital/qryHospitalAreaByHospitalId";//根据医院ID查询院区信息
    public static final String URL_QUERY_ALL_DEPART = "department/qryAllDepartment";//全部科室查询
    public static final String URL_QUERY_OUTPATIENT_SOURCE = "smartGuide/queryOutpatientSource";//智能导诊
    public static final String URL_QUERY_CITY_LIST = "cities/qryCitiesByPCode";//查询未级联城市列表
    /**
     * content/ module, shared with URL_QUERY_WEBSITE_CONTENT_LIST and the health-education paths
     * further down.
     */
    public static final String URL_QUERY_WEBSITE_NEWS = "content/queryNews";//主页滚动条
    public static final String URL_GET_PART_LIST = "smartGuide/getPartList";//公立医院 查询环节列表
    public static final String URL_QUERY_ITEMLIST = "department/queryItemList";//根据项目查询
    public static final String URL_QUERY_WEBSITE_HOSPITAL_INFO = "hospital/qryHospitalById";//查询医院信息
    public static final String URL_QUERY_WEBSITE_CONTENT_LIST = "content/queryCategories";//查询栏目列表

    /**
     * A schedule/ path outside the booking group, in the same module as URL_QUERY_SCHEDULE_BY_DATE
     * and URL_QUERY_SCHEDULE_TABLESBYDEPT.
     */
    public static final String URL_QUERY_VISIT_DATE = "schedule/qryVisitTime";//行程查询

    // 消息相关
    public static final String URL_QUERY_MESSAGE_LIST = "message/qryMessageList";
    public static final String URL_DELETE_MESSAGE = "message/deleteMessage";
    public static final String URL_READ_MESSAGE = "message/readMessage";
    /**
     * Identical to URL_QUERY_MESSAGE_LIST: both hold message/qryMessageList, so either constant
     * reaches the same endpoint.
     */
    public static final String URL_QRY_MESSAGELIST = "message/qryMessageList"; // 获取推送消息列表

    // 科室、医生相关
    public static final String URL_DEPARTMENT_INFO = "department/qryDeptIntroduce";
    public static final String URL_DOCTOR_INFO = "doctor/qryDocIntroduce";
    public static final String URL_GET_DOCTOR_LIST_BY_DEPARTMENT = "doctor/qryDoctorsByDepartmentId";
    /**
     * A schedule/ path, although it is grouped with the department and doctor paths.
     */
    public static final String URL_QUERY_SCHEDULE_TABLESBYDEPT = "schedule/qryScheduleTablesByDept";

    // 就诊人相关接口
    public static final String URL_QUERY_PATIENT_CARD = "patient/qryPatientCardByIdCard"; // 根据身份证查询就诊卡
    /**
     * Card paths use Card in the segment, while URL_DELETE_PATIENT uses delPatient for the patient
     * itself, so keep the two deletes apart.
     */
    public static final String URL_ADD_PATIENT_CARD = "patient/addPatientCard"; // 新增就诊卡
    public static final String URL_DELETE_PATIENT_CARD = "patient/deletePatientCard"; // 删除就诊卡
    public static final String URL_DELETE_PATIENT = "patient/delPatient"; // 删除就诊人
    public static final String URL_PATIENT_CARD_LIST = "patient/qryPatientCardList"; // 获取就诊人所有就诊卡信息
    public static final String URL_UPDATE_DEFAULT_PATIENT = "patient/updateDefaultPatient"; // 更新默认就诊人
    public static final String URL_UPDATE_PATIENT_INFO = "patient/updatePatient"; // 更新就诊人信息

    // 健康宣教相关
    public static final String URL_QUERY_CATEGORIESLISTHIS = "content/queryCategoriesListHis"; // 彩超验血等类型的查询
    /**
     * The three His paths step from category to news list to news detail, all under content/.
     */
    public static final String URL_QUERY_NEWSLISTHIS = "content/queryNewsListHis"; // 彩超验血等具体查询
    public static final String URL_QUERY_NEWSDETAILHIS = "content/queryNewsDetailHis"; // 彩超验血等查询新闻详情

    // 用户基础信息接口
    public static final String URL_QUERY_USER_INFO = "userinfo/qryUserInfo"; // 查看个人信息
    /**
     * Spelled updateUserinfo with a lowercase i, unlike qryUserInfo; URL paths are case-sensitive
     * under the URI standard, so keep the spelling exactly.
     */
    public static final String URL_MODIFY_USER_INFO = "userinfo/updateUserinfo"; // 修改个人信息
    public static final String URL_CHANGE_HEAD_PIC = "userinfo/changeHeadPic"; // 修改头像

    /**
     * A second password path, under userinfo/, distinct from URL_UPDATE_PASSWORD at
     * auth/updatePwd.
     */
    public static final String URL_SETTING_UPDATE_PASSWORD = "userinfo/modifyPassword"; // 修改密码

    public static final String URL_UPDATE_MOBILE = "userinfo/updateLoginName";//修改手机号码
    public static final String URL_ADD_SUGGEST = "suggest/addSuggestInfo"; // 添加意见反馈

    public static final String URL_GET_APPRAISE_ITEMS = "appraise/getAppraiseTemplate"; // 服务评价列表获取
    public static final String URL_ADD_APPRAISE = "appraise/addAppraise"; // 添加评价

    // 民生相关接口
    public static final String URL_QUERY_INHOSPITAL_RECORD = "inhospital/getPatientExpenseByDate";// 查询在院记录

    // 检验日程制定
    public static final String URL_ADD_CHECKREMIND = "forcheck/addForCheckRemind";                   // 新建
    /**
     * forcheck/ uses the short verb prefixes add, upd and qry, so keep upd when editing this path.
     */
    public static final String URL_UPDATE_CHECKREMIND = "forcheck/updForCheckRemind";           // 修改
    public static final String URL_QUERY_CHECKREMIND = "forcheck/qryForCheckRemind";            // 查询

    // 查询门诊缴费列表
    public static final String URL_QUERY_OUTPATIENT_PAY_RECORD = "outpatient/qryOutpatientPayRecords";

    /**
     * 孕妇
     */
    // 检查提醒计划列表接口
    public static final String QRY_ANTENATAL_PLANBYCUSTOMER = "antenatal/qeueryAntenatalPlanByCustomer";
    // 检查提醒取消
    public static final String CANCEL_ANTENATAL_REMINDBYCUSTOMER = "antenatal/cancelAntenatalRemindByCustomer";
    // 检查提醒新增(更新)
    public static final String QRY_ANTENATAL_REMINDBYCUSTOMER = "antenatal/updateAntenatalRemindByCustomer";
    // 获取课程列表与课程视频
    public static final String QRY_COURSE_LIST = "course/queryCourseList";
    // 获取个人课程时间
    public static final String QRY_COURSE_LIST_BYCUSTOMER = "course/queryCourseListByCustomer";
    // 获取课程详情
    public static final String QRY_COURSE_DETAIL = "course/queryCourseDetail";
    // 获取签到的课程
    public static final String QRY_SIGN_BYCUSTOMER = "course/courseSignByCustomer";
    // 与互联网验证小孕妈
    public static final String RESEND_EMPICODEYD = "patient/patientCertificationReq";
    // 提交小孕妈信息进行关联验证
    public static final String CONFIRM_PATIENT_VERIFYYD = "patient/patientCertificationApply";
    //彩超检验问卷
    public static final String URL_SURVEY_MYQA = "survey/myQa";

    // 检查体检套餐
    public static final String QRY_MEDICALEXAM_PACKAGELIST = "medicalExam/packageList";
    // 体检套餐详情
    public static final String QRY_MEDICALEXAM_PACKAGEDETAIL = "medicalExam/packageDetail";
    // 加入预约
    public static final String QRY_EXAM_ADDSUBSCRIPTION = "medicalExam/examAddSubscription";
    // 取消预约
    public static final String QRY_MEDICALEXAM_EXAMCANCELSUBSCRIPTION = "medicalExam/examCancelSubscription";
    // 我的预约
    public static final String QRY_MEDICALEXAM_MYSUBSCRIPTIONS = "medicalExam/mySubscriptions";
    // 检查体检套餐日程
    public static final String QRY_MEDICALEXAM_SCHEDULE = "medicalExam/schedule";
    // 查询产检计划列表
    public static final String URL_QUERY_CHECKALL = "manager/antenatal/queryAntenatalPlanList";

    // 查询已缴费记录
    public static final String QRY_PAID_RECORD = "order/qryPaidRecord";
    // 查询用户的e码
    public static final String QRY_PATIENT_ECODE = "patient/qryPatientECode";
    // 实时查询添加的就诊人
    public static final String QRY_PATIENT_REALTIME = "patient/qryPatientRealTime";

    // 发送医院短信验证码
    public static final String PATIENT_SENDCODEYD = "patient/sendCodeYd";
    // 查询公告列表
    public static final String QRY_NEWS_CATEGORIES = "news/queryNewsCategoriesListByCondition";
    // 查询公告内容
    public static final String QRY_NEWS_BYCATEGORYNAME = "news/queryNewsByCategoryName";
    // 查询公告详情
    public static final String QRY_NEWS_CONTENT = "news/queryNewsContent";

    // 查询药品说明书
    public static final String QRY_DRUGINFO_LIST = "drugInfo/drugInfoList";

    // 查询医技报告说明
    public static final String QRY_MEDICALTECHINFO_LIST = "medicalTechInfo/medicalTechInfoList";
}
