/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation: each method
 * POSTs its single @Body wrapper (RequestParams or PageRequestParams around a typed params object)
 * to a path relative to the configured base URL. Every reply is an MResponse whose responseData is
 * decoded into the method's declared type: a bean, a plain List, Object when only the status
 * matters, or CommonListResponse for lists. Some paths are bound by several methods with different
 * types, so the method chosen decides how that reply is parsed. Returning Observable requires an
 * RxJava call adapter, and the request is made on subscription.
 */
package appframe.network.retrofit;

import appframe.network.request.AppointmentParams;
import appframe.network.request.AppraiseParams;
import appframe.network.request.CommonParams;
import appframe.network.request.CommonPayParams;
import appframe.network.request.CommonReportParams;
import appframe.network.request.CommonUserActionParams;
import appframe.network.request.DepartmentParams;
import appframe.network.request.DoctorParams;
import appframe.network.request.FastParams;
import appframe.network.request.LoginParams;
import appframe.network.request.MotherParams;
import appframe.network.request.PageRequestParams;
import appframe.network.request.QueryMessageListParams;
import appframe.network.request.ReadMessageParams;
import appframe.network.request.RequestParams;
import appframe.network.request.SubscriptionRegisterParams;
import appframe.network.response.CommonListResponse;
import appframe.network.response.MResponse;

import com.torrivio.yzfyuser.model.AppraiseDataBean;
import com.torrivio.yzfyuser.model.CategoriesListBean;
import com.torrivio.yzfyuser.model.CategoriesListDetailBean;
import com.torrivio.yzfyuser.model.DepartNewScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentDetailInfo;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DoctorDetailInfo;
import com.torrivio.yzfyuser.model.DoctorInfoBean;
import com.torrivio.yzfyuser.model.DrugBean;
import com.torrivio.yzfyuser.model.ECardBalanceBean;
import com.torrivio.yzfyuser.model.HosChageBean;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.HospitalizationDayExpense;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.IsExistsBean;
import com.torrivio.yzfyuser.model.LoginCodeBean;
import com.torrivio.yzfyuser.model.LoginInfoBean;
import com.torrivio.yzfyuser.model.MedicalBean;
import com.torrivio.yzfyuser.model.MedicalExamScheduleBean;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.model.MessageBean;
import com.torrivio.yzfyuser.model.MessageListBean;
import com.torrivio.yzfyuser.model.MotherBean;
import com.torrivio.yzfyuser.model.MotherDetailBean;
import com.torrivio.yzfyuser.model.NewsBean;
import com.torrivio.yzfyuser.model.NewsCategoriesBean;
import com.torrivio.yzfyuser.model.NewsContentBean;
import com.torrivio.yzfyuser.model.OrderChannelInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OrderInfoChildBean;
import com.torrivio.yzfyuser.model.OutpatientPayClinicnolistBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemFeeDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.model.OutpatientSourceBean;
import com.torrivio.yzfyuser.model.PatientCardInfoBean;
import com.torrivio.yzfyuser.model.PatientEcodeBean;
import com.torrivio.yzfyuser.model.PatientExpenseBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.PatientOutInfoBean;
import com.torrivio.yzfyuser.model.PatientPartBean;
import com.torrivio.yzfyuser.model.PhysicalDetailBean;
import com.torrivio.yzfyuser.model.PhysicalResultBean;
import com.torrivio.yzfyuser.model.QueueAddBean;
import com.torrivio.yzfyuser.model.QueueInformationBean;
import com.torrivio.yzfyuser.model.QueueUpBean;
import com.torrivio.yzfyuser.model.RegisterByCustomerBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.model.ReportDetailBean;
import com.torrivio.yzfyuser.model.SatisfactionBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.model.TablesByDeptBean;
import com.torrivio.yzfyuser.model.UnderLineCategoriesBean;
import com.torrivio.yzfyuser.model.UserInfoBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods keep no state. Each call returns a new Observable, and every subscription to it issues
 * its own request, so subscribing twice posts twice. Callers handle threading and read
 * responseCode themselves, because nothing here unwraps MResponse or treats a failed status as an
 * error.
 */
public interface ApiService {
    /**
     * 获取验证码,区分注册的还是修改密码的
     */
    @POST("auth/sendValidCode")
    Observable<MResponse<LoginInfoBean>> sendValidCode(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取验证码
     */
    @POST("auth/sendValidCode")
    Observable<MResponse<Object>> getValidCode(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 注册用户
     */

    @POST("auth/registerUser")
    Observable<MResponse<Object>> register(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 修改密码
     */

    @POST("auth/updatePwd")
    Observable<MResponse<Object>> updatePwd(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 上传验证码，校验验证码
     */
    @POST("auth/validateShort")
    Observable<MResponse<Object>> validCode(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 用户登录
     */

    @POST("auth/appLogin")
    Observable<MResponse<LoginInfoBean>> login(@Body RequestParams<LoginParams> commonRequestParams);

    /**
     * 动态登录
     */

    @POST("auth/dynamicLogin")
    Observable<MResponse<LoginCodeBean>> dynamicLogin(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 根据loginName 是否存在患者
     */

    @POST("auth/qryPatientsByUName")
    Observable<MResponse<IsExistsBean>> qryPatientsByUName(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取用户信息
     */

    @POST("userinfo/qryUserInfo")
    Observable<MResponse<UserInfoBean>> queryUserInfo(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 更新loginName
     */

    @POST("userinfo/updateLoginName")
    Observable<MResponse<Object>> updateMobile(@Body RequestParams<CommonParams> commonRequestParams);


    /**
     * 更改头像
     */

    @POST("userinfo/changeHeadPic")
    Observable<MResponse<Object>> changeHeadPic(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * 修改用户基础信息
     */

    @POST("userinfo/updateUserinfo")
    Observable<MResponse<Object>> modifyUserInfo(@Body RequestParams<UserInfoBean> commonRequestParams);

    /**
     * 设置或重置密码
     */

    @POST("userinfo/modifyPassword")
    Observable<MResponse<Object>> updateSettingPassword(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 登出
     */

    @POST("logout")
    Observable<MResponse<Object>> logout(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取默认患者
     */

    @POST("patient/qryDefaultPatient")
    Observable<MResponse<PatientInfoBean>> getDefaultPatient(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取患者列表
     */

    @POST("patient/patientList")
    Observable<MResponse<CommonListResponse<PatientInfoBean>>> queryPatientList(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取患者最新信息
     */

    @POST("patient/qryPatientRealTime")
    Observable<MResponse<PatientInfoBean>> qryPatientRealTime(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取患者电子码
     */
    @POST("patient/qryPatientECode")
    Observable<MResponse<PatientEcodeBean>> qryPatientECode(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 同步患者信息 可地与注册同步
     */
    @POST("patient/qryOutPatientInfo")
    Observable<MResponse<PatientOutInfoBean>> qryOutPatientInfo(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 同步患者信息,患者信息同步采用实名认证
     */
    @POST("patient/patientCertificationReq")
    Observable<MResponse<PatientInfoBean>> resendEmpiCodeYd(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * 提交同步患者验证码
     */
    @POST("patient/patientCertificationApply")
    Observable<MResponse<PatientInfoBean>> confirmPatientVerifyYd(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * 提交患者验证码
     */
    @POST("patient/patientCertificationApply")
    Observable<MResponse<Object>> confirmPatientVerify(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * 删除就诊信息
     */
    @POST("patient/delPatient")
    Observable<MResponse<Object>> deletePatient(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * Unlike deletePatient and updateDefaultPatient, whose payload is Object, this returns the
     * patient as a PatientInfoBean. The caller can therefore take updated fields from the reply
     * instead of re-querying qryPatientRealTime. The body is the same CommonUserActionParams
     * wrapper that the other patient actions use.
     */
    @POST("patient/updatePatient")
    Observable<MResponse<PatientInfoBean>> updatePatientInfo(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * Switches which patient is the default. responseData is typed Object, so only the status
     * fields of MResponse carry meaning. To see the new default, read it back with
     * getDefaultPatient after this emits; the two are independent Observables with no ordering
     * between them unless the caller chains them.
     */
    @POST("patient/updateDefaultPatient")
    Observable<MResponse<Object>> updateDefaultPatient(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * Binds a card to a patient through the shared CommonUserActionParams body, and the reply
     * carries no typed data. The updated card set comes from queryPatientCardList, which must be
     * subscribed only after this call emits if it is to reflect the addition.
     */
    @POST("patient/addPatientCard")
    Observable<MResponse<Object>> addPatientCard(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * Counterpart of addPatientCard, with the same body and Object result. A non-success outcome
     * arrives only through responseCode and responseMessage. Retrofit raises an error on this
     * Observable only for transport failures or a non-2xx HTTP status.
     */
    @POST("patient/deletePatientCard")
    Observable<MResponse<Object>> deletePatientCard(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * Returns the cards wrapped in CommonListResponse. The items sit in whichever of its list
     * fields the reply names, and the others stay null. An empty result can therefore appear as a
     * null list rather than an empty one, so callers must null-check before iterating.
     */
    @POST("patient/qryPatientCardList")
    Observable<MResponse<CommonListResponse<PatientCardInfoBean>>> queryPatientCardList(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * Looks up one card and decodes responseData as a single PatientCardInfoBean, not a list. If
     * the reply omits responseData, it is null rather than an empty bean, so callers must check it
     * before reading fields.
     */
    @POST("patient/qryPatientCardByIdCard")
    Observable<MResponse<PatientCardInfoBean>> queryPatientCard(@Body RequestParams<CommonUserActionParams> commonRequestParams);


    /**
     * Requests a code for a patient, using the CommonUserActionParams body shared with the
     * certification calls resendEmpiCodeYd and confirmPatientVerifyYd. The reply carries no typed
     * data, so the outcome is read only from responseCode and responseMessage.
     */
    @POST("patient/sendCodeYd")
    Observable<MResponse<Object>> patientSendcode(@Body RequestParams<CommonUserActionParams> commonRequestParams);

    /**
     * 获取科室列表
     */

    @POST("department/qryAllDepartment")
    Observable<MResponse<CommonListResponse<DepartmentCategory>>> queryDepartmentList(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取科室信息
     */

    @POST("department/qryDeptIntroduce")
    Observable<MResponse<DepartmentDetailInfo>> getDepartmentInfo(@Body RequestParams<DepartmentParams> commonRequestParams);

    /**
     * 根据科室获取医生列表
     **/

    @POST("doctor/qryDoctorsByDepartmentId")
    Observable<MResponse<CommonListResponse<DoctorInfoBean>>> getDoctorList(@Body RequestParams<DepartmentParams> commonRequestParams);

    /**
     * 根据科室ID按日查询
     */

    @POST("schedule/qrySchedule")
    Observable<MResponse<DepartNewScheduleInfoBean>> queryScheduleByDay(@Body PageRequestParams<AppointmentParams> commonRequestParams);

    /**
     * Fetches one doctor's details as DoctorDetailInfo. It is the only method that takes
     * DoctorParams, whereas getDoctorList, which lists a department's doctors, takes
     * DepartmentParams, so the two requests are built from different param types.
     */
    @POST("doctor/qryDocIntroduce")
    Observable<MResponse<DoctorDetailInfo>> getDoctorInfo(@Body RequestParams<DoctorParams> commonRequestParams);

    /**
     * 按时间段查询医生排班信息
     **/

    @POST("schedule/qryByClinicDate")
    Observable<MResponse<DepartmentScheduleInfoBean>> queryScheduleByPeriod(@Body PageRequestParams<AppointmentParams> commonRequestParams);

    /**
     * 查询挂号就诊时间
     */

    @POST("schedule/qryVisitTime")
    Observable<MResponse<CommonListResponse<VisitTimeBean>>> queryVisitTime(@Body RequestParams<AppointmentParams> commonRequestParams);

    /**
     * 医院列表
     */

    @POST("hospital/qryHospitalAreaByHospitalId")
    Observable<MResponse<List<HospitalInfoBean>>> qryHospitalAreaByHospitalId(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * 预约挂号信息列表
     */

    @POST("register/queryRegisterByCusId")
    Observable<MResponse<CommonListResponse<SubscriptionRegisterInfoBean>>> queryRegister(@Body RequestParams<FastParams> commonRequestParams);

    /**
     * 申请挂号
     */

    @POST("register/addRegister")
    Observable<MResponse<SubscriptionRegisterInfoBean>> addRegister(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * 预约挂号取消
     */

    @POST("register/cancelRegister")
    Observable<MResponse<SubscriptionRegisterInfoBean>> cancelRegister(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * 挂号预约详情
     */

    @POST("register/queryRegSubDetailById")
    Observable<MResponse<SubscriptionRegisterInfoBean>> queryRegSubDetail(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * Uses the same body type and result bean as addRegister and differs only in path, so one
     * SubscriptionRegisterParams instance can feed either call. The created record comes back as
     * SubscriptionRegisterInfoBean, and its details can later be fetched with querySubDetail.
     */
    @POST("subscription/addSubscription")
    Observable<MResponse<SubscriptionRegisterInfoBean>> addSubscription(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * Mirrors cancelRegister for the subscription path, with identical param and result types. The
     * result bean is decoded from the reply, so callers can update the displayed record from it
     * without another query.
     */
    @POST("subscription/cancelSubscription")
    Observable<MResponse<SubscriptionRegisterInfoBean>> cancelSubscription(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * Posts to the same path with the same param and result types as queryRegSubDetail and
     * queryRegDetail, so all three issue identical requests. Which one is called changes nothing
     * on the wire, but changing the path or types of one and not the others would make them
     * diverge.
     */
    @POST("register/queryRegSubDetailById")
    Observable<MResponse<SubscriptionRegisterInfoBean>> querySubDetail(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * This is the third binding of register/queryRegSubDetailById, with identical types. A
     * SubscriptionRegisterParams body built for any of the three detail calls works unchanged
     * here.
     */
    @POST("register/queryRegSubDetailById")
    Observable<MResponse<SubscriptionRegisterInfoBean>> queryRegDetail(@Body RequestParams<SubscriptionRegisterParams> commonRequestParams);

    /**
     * 创建订单
     */

    @POST("order/createOrder")
    Observable<MResponse<OrderInfoBean>> createOrder(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 选择支付渠道
     */

    @POST("order/UnifiedOrder")
    Observable<MResponse<OrderChannelInfoBean>> selectPayChannel(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 未支付的订单信息
     */

    @POST("order/qryPaidRecord")
    Observable<MResponse<OrderInfoChildBean>> qryPaidRecord(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 提交住院费用充之后通知拉取订单状态
     */

    @POST("order/qryOrderStatus")
    Observable<MResponse<OrderInfoBean>> queryOrderStatus(@Body RequestParams<CommonPayParams> commonRequestParams);


    /**
     * 历史缴费记录查询
     */

    @POST("order/qryOrderList")
    Observable<MResponse<CommonListResponse<OrderInfoBean>>> queryPaidOrder(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 历史缴费记录查询详情
     */

    @POST("outpatient/qryOutpatientPaidDetails")
    Observable<MResponse<CommonListResponse<OutpatientPayRecordDetailBean>>> queryPaidOrderDetial(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 门诊未缴费用查询
     */

    @POST("outpatient/qryOutpatientPayRecords")
    Observable<MResponse<OutpatientPayItemBean>> queryOutpatientPayRecord(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 门诊未缴费用按就诊号列表查询
     */
    @POST("outpatient/qryOutpatientPayRecords")
    Observable<MResponse<CommonListResponse<OutpatientPayClinicnolistBean>>> queryClinicnolist(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * The path is qryOutpatientPayDetails, one word away from qryOutpatientPaidDetails used by
     * queryPaidOrderDetial. The item types also differ: OutpatientPayRecordDetailItemBean here,
     * OutpatientPayRecordDetailBean there. Swapping the two methods decodes the reply into beans
     * whose unmatched fields stay null, with no error raised.
     */
    @POST("outpatient/qryOutpatientPayDetails")
    Observable<MResponse<CommonListResponse<OutpatientPayRecordDetailItemBean>>> queryOutpatientFeeDetail(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * Lists outpatient sources for the smartGuide flow. CommonListResponse declares a separate
     * outpatientSourceList field besides rows and list. Only the field whose name matches the
     * reply's key is filled, so callers must read the matching one and expect the rest to be null.
     */
    @POST("smartGuide/queryOutpatientSource")
    Observable<MResponse<CommonListResponse<OutpatientSourceBean>>> queryOutpatientSource(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取智能导诊部位列表
     */
    @POST("smartGuide/getPartList")
    Observable<MResponse<CommonListResponse<PatientPartBean>>> getPartList(@Body RequestParams<CommonParams> commonRequestParams);


    /**
     * 住院预交金
     */

    @POST("inhospital/qryPrepaidRecord")
    Observable<MResponse<HospitalizationPayBean>> queryPrepaidRecord(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * Fetches prepaid detail under the inhospital path but decodes it into
     * OutpatientPayItemFeeDetailBean, the bean family used by the outpatient pay calls. Any reply
     * field that this bean does not declare is dropped during decoding.
     */
    @POST("inhospital/qryPrepayDetail")
    Observable<MResponse<OutpatientPayItemFeeDetailBean>> queryPaidDetial(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 住院每日时间费用
     */

    @POST("inhospital/qryDayExpense")
    Observable<MResponse<HospitalizationDayExpense>> queryDayExpense(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 住院每日费用清单
     */

    @POST("inhospital/getPatientExpenseByDate")
    Observable<MResponse<CommonListResponse<PatientExpenseBean>>> queryInhospitalPaidOrder(@Body RequestParams<CommonPayParams> commonRequestParams);

    /**
     * 住院预交金账户余额
     */

    @POST("eCard/qryECardBalance")
    Observable<MResponse<ECardBalanceBean>> qryECardBalance(@Body RequestParams<CommonPayParams> commonRequestParams);


    /**
     * 住院详细清单
     */

    @POST("department/queryItemList")
    Observable<MResponse<CommonListResponse<HosChageBean>>> queryItemList(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 查询栏目信息
     */

    @POST("content/queryCategories")
    Observable<MResponse<CommonListResponse<WebsiteColumnBean>>> queryWebsiteColumnList(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 查询医院信息
     */

    @POST("hospital/qryHospitalById")
    Observable<MResponse<WebsiteHospitalInfoBean>> queryWebsiteHospitalInfo(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 查询新闻信息
     */

    @POST("content/queryNews")
    Observable<MResponse<CommonListResponse<NewsBean>>> queryWebsiteNews(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 查询体检列表信息
     */

    @POST("medicalExam/packageList")
    Observable<MResponse<MedicalBean>> medicalExamList(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * Returns the same MedicalBean type as medicalExamList, so one bean type covers both the
     * package list reply and a single package's detail reply, and fields absent from a given reply
     * stay null. Both take a plain CommonParams body, so what is requested depends only on the
     * values the caller sets in it.
     */
    @POST("medicalExam/packageDetail")
    Observable<MResponse<MedicalBean>> medicalExamListDetail(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 查询报告列表
     */

    @POST("report/reportList")
    Observable<MResponse<CommonListResponse<ReportBean>>> queryReportList(@Body RequestParams<CommonReportParams> commonRequestParams);

    /**
     * Has the same path, param and result types as queryReportDetail; the two differ only by name
     * and produce the same request. queryReportPhDetail also posts to report/reportDetail but
     * decodes a list of PhysicalDetailBean, so a caller must pick the method whose type matches
     * the reply it expects.
     */
    @POST("report/reportDetail")
    Observable<MResponse<ReportDetailBean>> queryReportDetailHYD(@Body RequestParams<CommonReportParams> commonRequestParams);

    /**
     * Decodes responseData as one ReportDetailBean. queryReportDetailHYD and queryReportPhDetail
     * share this path, so a change to the request type here needs checking against them as well.
     */
    @POST("report/reportDetail")
    Observable<MResponse<ReportDetailBean>> queryReportDetail(@Body RequestParams<CommonReportParams> commonRequestParams);

    /**
     * Posts to the same path as queryReportList with the same CommonReportParams body, but decodes
     * the items as PhysicalResultBean instead of ReportBean. Decoding maps by field name, so
     * calling the wrong method yields beans with unmatched fields left null rather than an error.
     */
    @POST("report/reportList")
    Observable<MResponse<CommonListResponse<PhysicalResultBean>>> queryReportMainPh(@Body RequestParams<CommonReportParams> commonRequestParams);

    /**
     * Decodes report/reportDetail as a CommonListResponse of PhysicalDetailBean instead of the
     * single ReportDetailBean that the other detail calls use. Only a reply key matching one of
     * the wrapper's list fields gets filled; if the reply has none, every list stays null.
     */
    @POST("report/reportDetail")
    Observable<MResponse<CommonListResponse<PhysicalDetailBean>>> queryReportPhDetail(@Body RequestParams<CommonReportParams> commonRequestParams);

    /**
     * 药品查询
     */

    @POST("drugInfo/drugInfoList")
    Observable<MResponse<CommonListResponse<DrugBean>>> drugInfoList(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 医技查询
     */

    @POST("medicalTechInfo/medicalTechInfoList")
    Observable<MResponse<CommonListResponse<DrugBean>>> medicalTechInfoList(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 体检预约列表
     */

    @POST("medicalExam/mySubscriptions")
    Observable<MResponse<CommonListResponse<MedicalSuccessBean>>> mySubscriptionsList(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 星级满意度接口
     */
    @POST("survey/myQa")
    Observable<MResponse<CommonListResponse<SatisfactionBean>>> surveyMyQa(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取消息列表
     */
    @POST("message/qryMessageList")
    Observable<MResponse<MessageListBean>> queryMessageList(@Body PageRequestParams<QueryMessageListParams> commonRequestParams);

    /**
     * 获取消息列表
     */
    @POST("message/qryMessageList")
    Observable<MResponse<CommonListResponse<MessageBean>>> getMessageList(@Body RequestParams<CommonReportParams> commonRequestParams);

    /**
     * 获取体检预约时间
     */
    @POST("medicalExam/schedule")
    Observable<MResponse<MedicalExamScheduleBean>> medicalExamSchedule(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 预约体检
     */
    @POST("medicalExam/examAddSubscription")
    Observable<MResponse<MedicalSuccessBean>> examAddSubscription(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 取消预约体检
     */
    @POST("medicalExam/examCancelSubscription")
    Observable<MResponse<MedicalSuccessBean>> examCancelSubscription(@Body PageRequestParams<CommonParams> commonRequestParams);

    /**
     * 标记消息已读
     */
    @POST("message/readMessage")
    Observable<MResponse<Object>> readMessage(@Body RequestParams<ReadMessageParams> commonRequestParams);

    /**
     * 删除消息
     */
    @POST("message/deleteMessage")
    Observable<MResponse<Object>> deleteMessage(@Body RequestParams<ReadMessageParams> commonRequestParams);

    /**
     * 获取当前患者排队信息
     */
    @POST("queueRemind/getQueueRemindRecord")
    Observable<MResponse<CommonListResponse<QueueUpBean>>> getQueueRemindRecord(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 更新排队提醒
     */
    @POST("queueRemind/updateQueueRemindRecord")
    Observable<MResponse<CommonListResponse<QueueAddBean>>> updateQueueRemindRecord(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 添加排队提醒
     */
    @POST("queueRemind/addQueueRemindRecord")
    Observable<MResponse<CommonListResponse<QueueAddBean>>> addQueueRemindRecord(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 删除排队提醒
     */
    @POST("queueRemind/deleteQueueRemindRecord")
    Observable<MResponse<Object>> deleteQueueRemindRecord(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * Reads queue information as a list of QueueInformationBean, while getQueueRemindRecord
     * returns QueueUpBean items. Like the other queueRemind calls, it takes a plain CommonParams
     * body. The items land in whichever CommonListResponse list field matches the reply's key.
     */
    @POST("queueRemind/queryQueueInformation")
    Observable<MResponse<CommonListResponse<QueueInformationBean>>> queryQueueInformation(@Body RequestParams<CommonParams> commonRequestParams);


    /**
     * 问卷调查
     */
    @POST("appraise/addAppraise")
    Observable<MResponse<Object>> addAppraise(@Body RequestParams<AppraiseParams> commonRequestParams);

    /**
     * 问卷调查模板获取
     */
    @POST("appraise/getAppraiseTemplate")
    Observable<MResponse<AppraiseDataBean>> getAppraiseTemplates(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 分娩检查计划查询
     */
    @POST("antenatal/qeueryAntenatalPlanByCustomer")
    Observable<MResponse<MotherDetailBean>> qeueryAntenatalPlanByCustomer(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 分娩检查提醒修改
     */
    @POST("antenatal/updateAntenatalRemindByCustomer")
    Observable<MResponse<Object>> updateCheckremind(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 分娩检查计划查询
     */
    @POST("manager/antenatal/queryAntenatalPlanList")
    Observable<MResponse<CommonListResponse<MotherBean>>> queryCheckall(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 分娩检查提醒取消
     */
    @POST("antenatal/cancelAntenatalRemindByCustomer")
    Observable<MResponse<Object>> deleteCheckremind(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 分娩检查提醒添加
     */
    @POST("forcheck/addForCheckRemind")
    Observable<MResponse<Object>> addCheckremind(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 分娩检查提醒查询
     */
    @POST("forcheck/qryForCheckRemind")
    Observable<MResponse<MotherDetailBean>> queryCheckremind(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 获取新闻分类
     */
    @POST("news/queryNewsCategoriesListByCondition")
    Observable<MResponse<CommonListResponse<NewsCategoriesBean>>> queryNewsCategories(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 获取推荐内容
     */
    @POST("news/queryNewsContent")
    Observable<MResponse<NewsContentBean>> queryContent(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 获取课程列表
     */
    @POST("course/queryCourseList")
    Observable<MResponse<CommonListResponse<UnderLineCategoriesBean>>> queryCourseList(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 获取推新闻内容
     */
    @POST("news/queryNewsByCategoryName")
    Observable<MResponse<CommonListResponse<NewsCategoriesBean>>> queryNewsByCategoryName(@Body RequestParams<MotherParams> commonRequestParams);

    /**
     * 注意事项内容
     */
    @POST("content/queryCategoriesListHis")
    Observable<MResponse<CommonListResponse<CategoriesListBean>>> queryCategoriesListHis(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 新闻列表内容
     */
    @POST("content/queryNewsListHis")
    Observable<MResponse<CommonListResponse<CategoriesListBean>>> queryNewsListHis(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 新闻详情内容
     */
    @POST("content/queryNewsDetailHis")
    Observable<MResponse<CategoriesListDetailBean>> queryNewsDetailHis(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * Submits a suggestion. responseData is Object, so success is known only from responseCode.
     * Resubscribing to the returned Observable posts the suggestion again, so a retry operator
     * would submit duplicates.
     */
    @POST("suggest/addSuggestInfo")
    Observable<MResponse<Object>> addSuggest(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * Although the path sits under queueRemind and names patient queue info, the items decode as
     * RegisterByCustomerBean inside a CommonListResponse. The method name follows the bean rather
     * than the path, so search by path when tracing this call to the server.
     */
    @POST("queueRemind/queryPatientQueueInfo")
    Observable<MResponse<CommonListResponse<RegisterByCustomerBean>>> queryRegisterByCustomer(@Body RequestParams<CommonParams> commonRequestParams);

    /**
     * 获取医院科室和医生
     */
    @POST("schedule/qryScheduleTablesByDept")
    Observable<MResponse<CommonListResponse<TablesByDeptBean>>> queryScheduleTablesByDept(@Body RequestParams<CommonParams> commonRequestParams);
}
