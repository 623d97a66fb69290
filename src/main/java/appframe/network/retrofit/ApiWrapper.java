/*
 * Builds every backend request this wrapper offers. Each method fills a request-parameter bean,
 * wraps it in a RequestParams or PageRequestParams envelope and hands it to a Retrofit ApiService
 * method, which returns an RxJava Observable. Calls made before login send an empty requestToken
 * and use the service built directly for NetPathConstants.SERVER_URL. Nearly all other calls read
 * the session token from MyApplication and go through the inherited getProxy wrapper. Every method
 * except syncLogin passes its Observable through the inherited applySchedulers before returning
 * it. One lazily created instance is shared through getInstance.
 */
package appframe.network.retrofit;

import appframe.network.NetPathConstants;
import appframe.network.request.AppointmentParams;
import appframe.network.request.AppraiseItemParams;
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

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.app.MyApplication;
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

/**
 * 主要作用：网络数据源的请求
 */
public class ApiWrapper extends Api {

    /**
     * The one shared instance. It is created on the first getInstance call and is never reassigned
     * or cleared afterwards, so it lives as long as the class does.
     */
    private static ApiWrapper mInstance;

    /**
     * Private so that getInstance is the only way to obtain an instance, which keeps the single
     * shared mInstance the only one in use.
     */
    private ApiWrapper() {
    }

    public static ApiWrapper getInstance() {
        // Takes the class lock on every call, not only the first. Two threads racing on first use
        // therefore cannot both construct an instance, at the cost of one monitor acquisition per
        // lookup.
        synchronized (ApiWrapper.class) {
            if (mInstance == null) {
                mInstance = new ApiWrapper();
            }
            return mInstance;
        }
    }

    /**
     * Asks the inherited getService for an ApiService bound to NetPathConstants.SERVER_URL. Every
     * request method calls this anew, so whether services are reused depends entirely on what
     * getService does.
     */
    private ApiService prepareApiService(){
        return getService(NetPathConstants.SERVER_URL);
    }

    /**
     * Wraps the plain service with the inherited getProxy. Token-bearing calls go through this
     * path, while the pre-login calls and logout call prepareApiService directly and bypass
     * whatever the proxy adds.
     */
    private ApiService getApiServiceProxy(){
        return getProxy(prepareApiService());
    }
    /*************************non-token**************************/

    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    public Observable<MResponse<Object>> getValidCode(String phone, String info_type) {
        // Pre-login call, so requestToken is the empty string and the plain service is used. The
        // fixed hospital id literal is always sent, and info_type is passed through from the
        // caller unchanged.
        CommonParams params = new CommonParams();
        params.user_name = phone;
        params.info_type = info_type;
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = "";
        params1.requestData = params;
        return applySchedulers(prepareApiService().getValidCode(params1));
    }

    /**
     * 验证验证码
     */
    public Observable<MResponse<Object>> validCode(String phone, String validCode, String info_type) {
        // Same envelope as getValidCode, with the code the user typed placed in valid_code so that
        // the server can check it together with the phone number and info_type.
        CommonParams params = new CommonParams();
        params.user_name = phone;
        params.valid_code = validCode;
        params.hospital_id = "yzsfybjyadmin";
        params.info_type = info_type;
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = "";
        params1.requestData = params;
        return applySchedulers(prepareApiService().validCode(params1));
    }

    /**
     * 发送注册信息
     *
     * @param phone
     * @param password
     * @param validCode
     * @return
     */
    public Observable<MResponse<Object>> register(String phone, String password, String validCode) {
        // Pre-login registration. user_type is always the fixed "2" literal, and the password is
        // placed in user_password exactly as given, with no transformation in this method.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.user_name = phone;
        params.user_password = password;
        params.valid_code = validCode;
        params.user_type = "2";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = "";
        params1.requestData = params;
        return applySchedulers(prepareApiService().register(params1));
    }

    //重设密码
    public Observable<MResponse<Object>> updatePwd(String phone, String password, String smsCode) {
        // Carries the same fields as register, but info_type is fixed at "2" instead of coming
        // from the caller, and the SMS code supplied as smsCode is sent in valid_code.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.user_name = phone;
        params.user_password = password;
        params.valid_code = smsCode;
        params.info_type = "2";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = "";
        params1.requestData = params;
        return applySchedulers(prepareApiService().updatePwd(params1));
    }

    /**
     * 查询用户名下的就诊人是否存在
     */
    public Observable<MResponse<IsExistsBean>> qryPatientsByUName(String phone, String patient_name) {
        // Runs without a token, checking by phone and patient name. The answer comes back as an
        // IsExistsBean wrapped in MResponse.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.user_name = phone;
        params.patient_name = patient_name;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = "";
        params1.requestData = params;
        return applySchedulers(prepareApiService().qryPatientsByUName(params1));
    }


    /*************************token**************************/

    public Observable<MResponse<Object>> logout() {
        // Sends the current token with an otherwise empty CommonParams. Unlike the other token
        // calls it uses prepareApiService rather than the proxy, so whatever getProxy adds does
        // not apply to logout.
        CommonParams params = new CommonParams();
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(prepareApiService().logout(params1));
    }

    /**
     * 更改手机号
     *
     * @param phone
     * @param validCode
     * @return
     */
    public Observable<MResponse<Object>> updateMobile(String phone, String validCode) {
        // Token-bearing. The new phone goes in user_name and its code in valid_code, with
        // info_type fixed at "3" rather than taken from the caller.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.valid_code = validCode;
        params.user_name = phone;

        params.info_type = "3";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        // The token is read from MyApplication when this method runs, not when the Observable is
        // subscribed. An Observable built before the token changes still carries the old value;
        // every token method below behaves the same way.
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().updateMobile(params1));
    }


    /**
     * 更新密码
     *
     * @param password
     * @param newPassword
     * @return
     */
    public Observable<MResponse<Object>> updateSettingPassword(String phone, String password, String newPassword) {

        // The old password is sent in pwd_old and the new one in pwd_digest, both exactly as
        // given. No hospital id is set on this request.
        CommonParams params = new CommonParams();
        params.pwd_old = password;
        params.pwd_digest = newPassword;
        params.user_name = phone;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().updateSettingPassword(params1));
    }


    /**
     * 获取科室列表
     *
     * @param search_condition 未使用
     * @return
     */
    public Observable<MResponse<CommonListResponse<DepartmentCategory>>> queryDepartmentList(String search_condition) {
        // Only the fixed hospital id and the token are sent. The department list comes back
        // wrapped in CommonListResponse.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryDepartmentList(params1));
    }


    /**
     * 门诊预约查询
     *
     * @return
     */
    public Observable<MResponse<DepartmentScheduleInfoBean>> queryScheduleByPeriod(String hospitalAreaId, String departmentId, String startData, String endData, String subType,String department_category_name) {
        // Fills AppointmentParams with the hospital area, the department, the start and end of the
        // date range, subType and the category name.
        AppointmentParams params = new AppointmentParams();
        params.hospital_id = "yzsfybjyadmin";
        params.hospital_area_id = hospitalAreaId;
        params.department_id = departmentId;
        params.start = startData;
        params.end = endData;
        params.subType = subType;
        params.department_category_name = department_category_name;

        // Uses the paged envelope but always requests page 1 with Constants.DEFAULT_PAGE_SIZE.
        // Entries beyond that first page are never asked for by this method.
        PageRequestParams<AppointmentParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        params1.pageNumber = 1;
        params1.pageSize = Constants.DEFAULT_PAGE_SIZE;

        return applySchedulers(getApiServiceProxy().queryScheduleByPeriod(params1));
    }

    /**
     * 按日期查询门诊排班
     *
     * @return
     */
    public Observable<MResponse<DepartNewScheduleInfoBean>> queryScheduleByDay(String department_id, String clinic_date, String doctor_id, String search_condition, String type,String department_category_name) {
        // The doctor_id argument fills both doctor_id and doctor_code, so the server receives the
        // same value under either key whichever one it reads.
        AppointmentParams params = new AppointmentParams();
        params.hospital_id = "yzsfybjyadmin";
        params.department_id = department_id;
        params.clinic_date = clinic_date;
        params.doctor_id = doctor_id;
        params.doctor_code = doctor_id;
        params.search_condition = search_condition;
        params.type = type;
        params.department_category_name = department_category_name;

        // Hard-codes page 1 with a page size of 10, unlike queryScheduleByPeriod, which takes its
        // size from Constants.DEFAULT_PAGE_SIZE.
        PageRequestParams<AppointmentParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        params1.pageNumber = 1;
        params1.pageSize = 10;

        return applySchedulers(getApiServiceProxy().queryScheduleByDay(params1));
    }

    /**
     * 获取就诊时段
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<VisitTimeBean>>> queryVisitTime(String schedule_id,
                                                                                   String clinic_time, String clinic_date, String department_id, String doctor_code) {
        // Identifies the slot by schedule id and clinic time, together with the date, department
        // and doctor_code. Uses a plain, non-paged envelope and returns a list of VisitTimeBean.
        AppointmentParams params = new AppointmentParams();
        params.hospital_id = "yzsfybjyadmin";
        params.clinic_time = clinic_time;

        params.schedule_id = schedule_id;
        params.clinic_date = clinic_date;
        params.department_id = department_id;
        params.doctor_code = doctor_code;

        RequestParams<AppointmentParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryVisitTime(params1));
    }

    /**
     * 个人信息
     *
     * @return
     */
    public Observable<MResponse<UserInfoBean>> queryUserInfo() {
        // No fields are set on CommonParams, so the token is the only value that ties the request
        // to a user.
        CommonParams params = new CommonParams();
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryUserInfo(params1));
    }


    /**
     * 消息列表
     *
     * @return
     */
    public Observable<MResponse<MessageListBean>> queryMessageList(int pageNumber, int pageSize, String mess_type, String is_group) {
        // The page number and size are written into QueryMessageListParams and again into the
        // outer PageRequestParams, so both layers carry the same paging. Changing one without the
        // other would send conflicting values.
        QueryMessageListParams params = new QueryMessageListParams();
        params.pageNumber = pageNumber;
        params.pageSize = pageSize;
        params.mess_type = mess_type;
        params.is_group = is_group;

        PageRequestParams<QueryMessageListParams> params1 = new PageRequestParams<>();
        params1.pageNumber = pageNumber;
        params1.pageSize = pageSize;
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryMessageList(params1));
    }


    /**
     * 更改消息状态
     *
     * @return
     */
    public Observable<MResponse<Object>> readMessage(String mess_id) {

        // Sends only mess_id and the token, with no hospital id.
        ReadMessageParams params = new ReadMessageParams();
        params.mess_id = mess_id;

        RequestParams<ReadMessageParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().readMessage(params1));
    }


    /**
     * 删除消息
     *
     * @param mess_id
     * @return
     */
    public Observable<MResponse<Object>> deleteMessage(String mess_id) {
        // Builds exactly the payload that readMessage builds; only the ApiService endpoint
        // differs, so the endpoint alone decides between marking as read and deleting.
        ReadMessageParams params = new ReadMessageParams();
        params.mess_id = mess_id;

        RequestParams<ReadMessageParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().deleteMessage(params1));
    }


    /**
     * 更改个人信息
     *
     * @param userInfo
     * @return
     */
    public Observable<MResponse<Object>> modifyUserInfo(UserInfoBean userInfo) {
        // The caller's UserInfoBean becomes requestData directly, with no copy and no added
        // hospital id. Every field it holds at call time is what gets serialized.
        RequestParams<UserInfoBean> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = userInfo;
        return applySchedulers(getApiServiceProxy().modifyUserInfo(params1));
    }

    /**
     * 更换头像
     */
    public Observable<MResponse<Object>> changeHeadPic(String fileContent, String fileExtName) {
        // The image arrives already held as a String in fileContent, with its extension in
        // fileExtName; this method only forwards both and does no conversion itself.
        CommonUserActionParams params = new CommonUserActionParams();
        params.fileContent = fileContent;
        params.fileExtName = fileExtName;
        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().changeHeadPic(params1));
    }

    /**
     * 默认就诊人
     *
     * @return
     */
    public Observable<MResponse<PatientInfoBean>> getDefaultPatient() {
        // Fetches the account's default patient. Only the fixed hospital id and the token are
        // sent.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getDefaultPatient(params1));
    }


    /**
     * 其他就诊人查看
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<PatientInfoBean>>> queryPatientList() {
        // Returns all patients under the account as a CommonListResponse of PatientInfoBean, again
        // with only the hospital id and the token as input.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPatientList(params1));
    }


    /**
     * 实时查询就诊人信息
     *
     * @param patient_id
     * @return
     */
    public Observable<MResponse<PatientInfoBean>> qryPatientRealTime(String patient_id) {
        // Looks up a single patient by patient_id under the fixed hospital id.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patient_id;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qryPatientRealTime(params1));
    }


    /**
     * 更改默认就诊人
     *
     * @param patientId
     * @param isDefault
     * @return
     */
    public Observable<MResponse<Object>> updateDefaultPatient(String patientId, boolean isDefault) {
        // is_default is a Java boolean here, whereas most flags in this class are strings. It is
        // sent together with the patient id and the fixed hospital id.
        CommonUserActionParams params = new CommonUserActionParams();
        params.patient_id = patientId;
        params.is_default = isDefault;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().updateDefaultPatient(params1));
    }

    /**
     * 获取就诊人的病例卡列表
     *
     * @param patientId
     * @return
     */
    public Observable<MResponse<CommonListResponse<PatientCardInfoBean>>> queryPatientCardList(String patientId) {

        // Sends only patient_id and the token; no hospital id is set, so the card list is not
        // narrowed to a hospital by this request.
        CommonUserActionParams params = new CommonUserActionParams();
        params.patient_id = patientId;
        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPatientCardList(params1));
    }


    /**
     * 添加病例
     *
     * @param patientId
     */
    public Observable<MResponse<Object>> addPatientCard(String patientId, String hospitalId, String patientCard) {

        // The hospital id comes from the caller rather than the fixed literal, so the card is
        // filed under whichever hospital is passed in.
        CommonUserActionParams params = new CommonUserActionParams();
        params.patient_id = patientId;
        params.hospital_id = hospitalId;
        params.patient_card = patientCard;
        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().addPatientCard(params1));
    }

    /**
     * 删除病例
     *
     * @param patientId
     * @return
     */
    public Observable<MResponse<Object>> deletePatientCard(String patientId, String hospitalId, String medicalNo) {
        // Mirrors addPatientCard field for field, with medicalNo sent in patient_card, so adding
        // and deleting identify a card by the same three values.
        CommonUserActionParams params = new CommonUserActionParams();
        params.patient_id = patientId;
        params.hospital_id = hospitalId;
        params.patient_card = medicalNo;
        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().deletePatientCard(params1));

    }

    /**
     * 更新（插入）就诊人
     *
     * @param patientBean
     * @return
     */
    public Observable<MResponse<PatientInfoBean>> updatePatientInfo(CommonUserActionParams patientBean) {
        // Writes the fixed hospital id into the caller's own bean before sending it. The passed
        // object is changed as a side effect and then used directly as requestData.
        patientBean.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonUserActionParams> params = new RequestParams<>();
        params.requestToken = MyApplication.getInstance().getToken();
        params.requestData = patientBean;
        return applySchedulers(getApiServiceProxy().updatePatientInfo(params));
    }

    /**
     * 给就诊人手机发送验证码
     *
     * @param phone 手机号码
     * @param source 就诊人id
     * @return
     */
    public Observable<MResponse<Object>> patientSendcode(String phone,String source) {
        // The argument named source is sent as patient_id, beside the phone number that is to
        // receive the code.
        CommonUserActionParams params=new CommonUserActionParams();
        params.phone = phone;
        params.patient_id = source;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().patientSendcode(params1));
    }

    /**
     * 重新发送验证码
     *
     * @param source 就诊人id
     * @param real_name 姓名
     * @param card_type 卡类型
     * @param id_card 证件号码
     * @return
     */
    public Observable<MResponse<PatientInfoBean>> resendEmpiCodeYd(String source,String real_name,String card_type,String id_card) {
        // patient_card and patient_privatecard are explicitly set to empty strings rather than
        // left unassigned. The identity fields come from the caller and the patient id from
        // source.
        CommonUserActionParams params=new CommonUserActionParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = source;
        params.real_name = real_name;
        params.card_type = card_type;
        params.id_card = id_card;
        params.patient_card = "";
        params.patient_privatecard = "";

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().resendEmpiCodeYd(params1));
    }

    /**
     * 确认就诊人验证，只提交就诊人id和验证码
     *
     * @param patient_id
     * @param real_name 未使用
     * @param card_type 未使用
     * @param id_card 未使用
     * @param verification_code
     * @return
     */
    public Observable<MResponse<Object>> confirmPatientVerify(String patient_id, String real_name, String card_type, String id_card,
                                                             String verification_code) {
        // The code is sent in verification_code, whereas confirmPatientVerifyYd sends its code in
        // empiCode; the two confirm calls are not interchangeable.
        CommonUserActionParams params=new CommonUserActionParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patient_id;
        params.verification_code = verification_code;

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().confirmPatientVerify(params1));
    }


    /**
     * 确认就诊人验证
     *
     * @param patient_id 就诊人id
     * @param real_name 姓名
     * @param card_type 卡类型
     * @param id_card 证件号码
     * @param verification_code 验证码（empiCode）
     * @return
     */
    public Observable<MResponse<PatientInfoBean>> confirmPatientVerifyYd(String patient_id, String real_name, String card_type, String id_card,
                                                                         String verification_code) {
        // Sends the full identity (name, card type, id number) with the code in empiCode and the
        // same two blank card fields as resendEmpiCodeYd, and expects the updated PatientInfoBean
        // back.
        CommonUserActionParams params=new CommonUserActionParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patient_id;
        params.real_name = real_name;
        params.card_type = card_type;
        params.empiCode = verification_code;
        params.id_card = id_card;
        params.patient_card = "";
        params.patient_privatecard = "";

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().confirmPatientVerifyYd(params1));
    }


    /**
     * 删除就诊人
     */
    public Observable<MResponse<Object>> deletePatient(String patientId) {
        // source_type is always the fixed "app" literal, sent with the patient id and the fixed
        // hospital id.
        CommonUserActionParams params = new CommonUserActionParams();
        params.patient_id = patientId;
        params.hospital_id = "yzsfybjyadmin";
        params.source_type = "app";

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().deletePatient(params1));
    }

    /**
     * 查询病例卡
     */
    public Observable<MResponse<PatientCardInfoBean>> queryPatientCard(String real_name, String id_card) {
        // Looks a card up by real name and id-card number instead of by patient id, so it can be
        // used for someone who has no patient record yet.
        CommonUserActionParams params = new CommonUserActionParams();
        params.hospital_id = "yzsfybjyadmin";
        params.real_name = real_name;
        params.id_card = id_card;

        RequestParams<CommonUserActionParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPatientCard(params1));
    }

    /**
     * 就诊人报告列表
     *
     * @param hospitalId
     * @param patientId
     * @return
     */
    public Observable<MResponse<CommonListResponse<ReportBean>>> queryReportList(String hospitalId, String patientId) {
        // Fixes report_scope at "1" and sends query_type, medical_no, real_name and patient_card
        // as empty strings. The three-string overload of this name calls a different endpoint, so
        // the number of arguments picks the request.
        CommonReportParams params = new CommonReportParams();
        params.hospital_id = hospitalId;
        params.query_type = "";
        params.patient_id = patientId;
        params.report_scope = "1";
        params.medical_no = "";

        params.real_name = "";
        params.patient_card = "";

        RequestParams<CommonReportParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryReportList(params1));
    }


    /**
     * 消息弹窗
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<MessageBean>>> getMessageList() {
        // Sends an empty CommonReportParams, so the token alone identifies whose popup messages
        // are wanted.
        CommonReportParams params = new CommonReportParams();

        RequestParams<CommonReportParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getMessageList(params1));
    }

    /**
     * 我的报告列表
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<PhysicalResultBean>>> queryReportList(String hospitalId, String report_scope, String medical_no) {
        // Shares its name with the patient report query but calls queryReportMainPh and yields
        // PhysicalResultBean items. Both report_scope and medical_no come from the caller here.
        CommonReportParams params = new CommonReportParams();
        params.hospital_id = hospitalId;
        params.report_scope = report_scope;
        params.medical_no = medical_no;

        RequestParams<CommonReportParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryReportMainPh(params1));
    }

    /**
     * 我的报告列表
     *
     * @param hospitalId 未使用
     * @param report_scope
     * @param patient_id
     * @param real_name
     * @param serial_number
     * @param pacs_rep_type
     * @return
     */
    public Observable<MResponse<CommonListResponse<ReportBean>>> queryReportPhList(String hospitalId, String report_scope, String patient_id, String real_name, String serial_number, String pacs_rep_type) {
        // Calls the same queryReportList endpoint as the two-argument overload, but report_scope
        // comes from the caller and serial_number and pacs_rep_type are added. The hospital id is
        // always the fixed literal.
        CommonReportParams params = new CommonReportParams();
        params.hospital_id = "yzsfybjyadmin";
        params.report_scope = report_scope;
        params.real_name = real_name;
        params.serial_number = serial_number;
        params.pacs_rep_type = pacs_rep_type;
        params.patient_id = patient_id;

        RequestParams<CommonReportParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryReportList(params1));
    }

    /**
     * 报告详情
     *
     * @param reportBean
     * @return
     */
    public Observable<MResponse<ReportDetailBean>> queryReportDetail(ReportBean reportBean, String his_report_type) {

        // Reads five fields from reportBean before building anything, so a null bean throws
        // NullPointerException here rather than producing a request.
        CommonReportParams params = new CommonReportParams();
        params.hospital_id = "yzsfybjyadmin";

        params.report_type = reportBean.report_type;
        params.report_id = reportBean.report_id;
        params.patient_id = reportBean.patient_id;
        params.real_name = reportBean.real_name;
        params.patient_card = reportBean.patient_card;
        params.his_report_type = his_report_type;

        RequestParams<CommonReportParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryReportDetail(params1));
    }
/**
     * 报告详情
     *
     * @param hospitalId 医院id
     * @param patientId 患者id
     * @param criteria 报告类型
     * @param report_id 报告id
     * @return
     */
    public Observable<MResponse<CommonListResponse<PhysicalDetailBean>>> queryReportPhDetail(String hospitalId, String patientId, String criteria
    ,String report_id) {

        // The criteria argument is sent as report_type, and the hospital id comes from the caller
        // rather than the fixed literal.
        CommonReportParams params = new CommonReportParams();
        params.hospital_id = hospitalId;

        params.report_type = criteria;
        params.report_id = report_id;
        params.patient_id = patientId;

        RequestParams<CommonReportParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryReportPhDetail(params1));
    }

    /**
     * 门诊缴费记录
     *
     * @return
     */
    public Observable<MResponse<OutpatientPayItemBean>> queryOutpatientPayRecord(String patient_id, String hospital_area_id, String clinic_no) {
        // Sends patient_card, real_name, clinic_date, id_card and department_name as empty
        // strings, so the lookup rests only on the patient, the hospital area and clinic_no.
        CommonPayParams params = new CommonPayParams();
        params.patient_id = patient_id;
        params.hospital_id = "yzsfybjyadmin";
        params.clinic_no = clinic_no;
        params.hospital_area_id = hospital_area_id;

        params.patient_card = "";
        params.real_name = "";
        params.clinic_date = "";
        params.id_card = "";
        params.department_name = "";

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryOutpatientPayRecord(params1));
    }

    /**
     * 门诊费用明细
     *
     * @param his_id
     * @param patient_id
     * @return
     */
    public Observable<MResponse<CommonListResponse<OutpatientPayRecordDetailItemBean>>> queryOutpatientFeeDetail(String his_id, String patient_id) {
        // his_id selects the bill whose line items are returned, alongside the patient id and the
        // fixed hospital id.
        CommonPayParams params = new CommonPayParams();
        params.his_id = his_id;
        params.patient_id = patient_id;
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryOutpatientFeeDetail(params1));
    }


    /**
     * Lists the patient's clinic numbers under the fixed hospital id literal; the hospitalId
     * argument is not what reaches the request.
     */
    public Observable<MResponse<CommonListResponse<OutpatientPayClinicnolistBean>>> queryClinicnolist(String patient_id, String hospitalId) {
        CommonPayParams params = new CommonPayParams();
        params.patient_id = patient_id;
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryClinicnolist(params1));
    }


    /**
     * 预交费记录
     *
     * @param patientId
     * @param medicalNo
     * @param patientName
     * @param idCard
     * @return
     */
    public Observable<MResponse<HospitalizationPayBean>> queryPrepaidRecord(String patientId, String medicalNo, String patientName, String idCard, String inhsopitalNo) {
        // medicalNo is sent as patient_card and inhsopitalNo as serial_number, with name and id
        // number alongside. The answer is a single HospitalizationPayBean, not a list.
        CommonPayParams params = new CommonPayParams();
        params.patient_id = patientId;
        params.patient_card = medicalNo;
        params.serial_number = inhsopitalNo;
        params.real_name = patientName;
        params.id_card = idCard;
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPrepaidRecord(params1));
    }

    /**
     * date is sent as fee_date, and the stay is identified by name, id number and serial_number.
     * The call goes to the queryDayExpense endpoint.
     */
    public Observable<MResponse<HospitalizationDayExpense>> queryPrepaidDayExpense(String patientId, String patientName, String idCard, String inhsopitalNo, String date) {
        CommonPayParams params = new CommonPayParams();
        params.fee_date = date;
        params.real_name = patientName;
        params.id_card = idCard;
        params.serial_number = inhsopitalNo;
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryDayExpense(params1));
    }



    /**
     * Identifies the patient by name plus patient_card under the fixed hospital id, and returns a
     * single PatientOutInfoBean.
     */
    public Observable<MResponse<PatientOutInfoBean>> qryOutPatientInfo(String patientName, String patientCard) {
        CommonPayParams params = new CommonPayParams();
        params.real_name = patientName;
        params.patient_card = patientCard;
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qryOutPatientInfo(params1));
    }

    /**
     * 创建订单(门诊)
     *
     * @param clinic_no
     * @param patientId
     * @param totle_amt
     * @param data_src
     * @param biz_id
     * @param name
     * @param idcard
     * @param hospitalAreaId
     * @param visit_id
     * @return
     */
    public Observable<MResponse<OrderInfoBean>> createOutOrder(String clinic_no, String patientId, String totle_amt, String data_src, String biz_id,
    String name, String idcard, String hospitalAreaId, String visit_id) {
        // Outpatient order creation. clinic_no and visit_id come from the arguments, and pay_type
        // is always "app". All four order builders in this class call the same createOrder
        // endpoint and differ only in which fields they fill.
        CommonPayParams params=new CommonPayParams();
        params.patient_id = patientId;
        params.clinic_no = clinic_no;
        params.hospital_id = "yzsfybjyadmin";
        params.totle_amt = totle_amt;
        params.data_src = data_src;
        params.biz_id = biz_id;
        params.visit_id = visit_id;
        params.pay_type = "app";
        params.hospital_area_id = hospitalAreaId;
        params.real_name = name;
        params.id_card = idcard;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().createOrder(params1));
    }

    /**
     * @param patientId             就诊人id
     * @param totle_amt             订单金额
     *
     * @return
     */
    public Observable<MResponse<OrderInfoBean>> createOrder(String patientId, String totle_amt, String data_src, String biz_id, String name, String idcard, String hospitalAreaId,
                                                            String inhospitalAreaId) {
        // inhospitalAreaId is sent as visit_id, while hospitalAreaId fills hospital_area_id. No
        // clinic_no is set, and pay_type is the fixed "app".
        CommonPayParams params=new CommonPayParams();
        params.patient_id = patientId;
        params.hospital_id = "yzsfybjyadmin";
        params.totle_amt = totle_amt;
        params.data_src = data_src;
        params.biz_id = biz_id;
        params.visit_id = inhospitalAreaId;
        params.pay_type = "app";
        params.hospital_area_id = hospitalAreaId;
        params.real_name = name;
        params.id_card = idcard;


        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().createOrder(params1));
    }


    /**
     * 创建其他待缴费订单
     * @param patientId
     * @param totle_amt
     * @param data_src
     * @param biz_id
     * @param name
     * @param idcard
     * @param clinic_no
     */
    public Observable<MResponse<OrderInfoBean>> createOrder(String patientId, String totle_amt, String data_src, String biz_id, String name,
                                                            String idcard, String clinic_no) {
        // Overload picked by argument count (seven strings here, eight above). visit_id repeats
        // biz_id and clinic_no is set, while pay_type and hospital_area_id are left unassigned.
        CommonPayParams params=new CommonPayParams();
        params.patient_id = patientId;
        params.hospital_id = "yzsfybjyadmin";
        params.totle_amt = totle_amt;
        params.data_src = data_src;
        params.biz_id = biz_id;
        params.visit_id = biz_id;
        params.real_name = name;
        params.id_card = idcard;
        params.clinic_no = clinic_no;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().createOrder(params1));
    }

    /**
     * 创建订单(体检支付用)
     *
     * @param inhospitalAreaId
     * @return
     */
    public Observable<MResponse<OrderInfoBean>> createPhyOrder(String examinationSrc, String patientId, String orderAmount,String his_id, String name, String idcard, String
            inhospitalAreaId) {
        // data_src is the fixed text "examinationSrc", while the examinationSrc argument is sent
        // as biz_id and his_id as visit_id. The area argument fills hospital_area_id.
        CommonPayParams params=new CommonPayParams();
        params.patient_id = patientId;
        params.hospital_id = "yzsfybjyadmin";
        params.totle_amt = orderAmount;
        params.data_src = "examinationSrc";
        params.visit_id = his_id;
        params.pay_type = "app";
        params.biz_id =  examinationSrc;
        params.hospital_area_id = inhospitalAreaId;
        params.real_name = name;
        params.id_card = idcard;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().createOrder(params1));

    }

    /**
     * 选择支付渠道
     *
     * @param mar_id                商户id
     * @param trade_no              订单编号
     * @param order_amount
     * @param pay_type
     * @return
     */
    public Observable<MResponse<OrderChannelInfoBean>> selectPayChannel(String mar_id, String trade_no, String order_amount,
                                                                        String pay_type) {
        // The merchant id is sent under the generic id key, alongside trade_no, the amount and
        // pay_type. The reply is an OrderChannelInfoBean.
        CommonPayParams params=new CommonPayParams();
        params.hospital_id = "yzsfybjyadmin";
        params.id = mar_id;
        params.trade_no = trade_no;
        params.order_amount = order_amount;
        params.pay_type = pay_type;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().selectPayChannel(params1));
    }

    /**
     * 获取E卡余额
     *
     * @param cardNo 未使用
     */
    public Observable<MResponse<ECardBalanceBean>> qryECardBalance(String phone, String real_name, String cardNo, String id_card, String patient_id) {
        // Identifies the card holder by phone, real name, id number and patient id under the fixed
        // hospital id.
        CommonPayParams params = new CommonPayParams();
        params.hospital_id = "yzsfybjyadmin";
        params.phone = phone;
        params.real_name = real_name;
        params.id_card = id_card;
        params.patient_id = patient_id;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qryECardBalance(params1));

    }

    /**
     * 查询订单状态
     *
     * @param orderCode 订单编号
     * @return
     */
    public Observable<MResponse<OrderInfoBean>> queryOrderStatus(String hospital_id, String orderCode) {
        // The hospital id comes from the caller, and the order is identified only by trade_no; no
        // patient field is sent.
        CommonPayParams params = new CommonPayParams();
        params.hospital_id = hospital_id;
        params.trade_no = orderCode;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryOrderStatus(params1));
    }


    /**
     * 得到已支付订单
     *
     * @param patient_id
     * @return
     */
    public Observable<MResponse<CommonListResponse<OrderInfoBean>>> queryPaidOrder(String patient_id) {
        // qry_type is always "1", with the patient id and the fixed hospital id.
        CommonPayParams params = new CommonPayParams();
        params.hospital_id = "yzsfybjyadmin";
        params.qry_type = "1";
        params.patient_id = patient_id;
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPaidOrder(params1));
    }

    /**
     * 按月得到住院消费
     *
     * @param month_from 月份
     * @param patient_card 病历号
     * @param real_name 姓名
     * @return
     */
    public Observable<MResponse<CommonListResponse<PatientExpenseBean>>> queryInhospitalPaidOrder(String month_from, String patient_card, String real_name) {
        // Selects one month of inpatient spending by month_from, and the patient by patient_card
        // and real_name.
        CommonPayParams params = new CommonPayParams();
        params.hospital_id = "yzsfybjyadmin";
        params.month_from = month_from;
        params.patient_card = patient_card;
        params.real_name = real_name;
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryInhospitalPaidOrder(params1));
    }






    /**
     * 获取支付详情
     *
     * @param trade_no
     * @return
     */
    public Observable<MResponse<OutpatientPayItemFeeDetailBean>> queryPaidDetial(String trade_no) {
        // The trade number alone, with the fixed hospital id, selects the payment whose detail is
        // returned.
        CommonPayParams params = new CommonPayParams();
        params.hospital_id = "yzsfybjyadmin";
        params.trade_no = trade_no;
        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPaidDetial(params1));
    }


    /**
     * 获取已支付订单详情
     *
     * @param order_number
     * @return
     */
    public Observable<MResponse<CommonListResponse<OutpatientPayRecordDetailBean>>> queryPaidOrderDetail(String order_number) {
        // order_number is sent in his_id, and the service method called is queryPaidOrderDetial.
        CommonPayParams params = new CommonPayParams();
        params.hospital_id = "yzsfybjyadmin";
        params.his_id = order_number;

        RequestParams<CommonPayParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryPaidOrderDetial(params1));
    }

    /**
     * 同步登陆
     *
     * @param name
     * @param pwd
     * @param validCode 未使用
     * @return
     */
    public Observable<MResponse<LoginInfoBean>> syncLogin(String name, String pwd, String validCode) {
        // Pre-login, so requestToken is empty. device is always "android" and version comes from
        // MyApplication.getVersionCode, so the server sees which app build is logging in.
        LoginParams params = new LoginParams();
        params.user_name = name;
        params.user_password = pwd;
        params.hospital_id = "yzsfybjyadmin";

        params.device = "android";
        params.version = MyApplication.getVersionCode();

        RequestParams<LoginParams> params1 = new RequestParams<>();
        params1.requestToken = "";
        params1.requestData = params;
        // Returns the service Observable without applySchedulers, so this class adds no thread
        // switching and the caller decides where it runs. login wraps this same call.
        return prepareApiService().login(params1);
    }

    /**
     * 登陆
     *
     * @param name
     * @param pwd
     * @return
     */
    public Observable<MResponse<LoginInfoBean>> login(String name, String pwd, String validCode) {
        // Delegates to syncLogin so that the two share one payload; the only difference is the
        // applySchedulers wrapping added here.
        return applySchedulers(syncLogin(name, pwd, validCode));
    }


    /**
     * 发送动态验证码
     *
     * @param phoneNum
     * @return
     */
    public Observable<MResponse<LoginInfoBean>> sendValidCode(String phoneNum, String info_type) {
        // Unlike getValidCode, attaches the current token and goes through the proxy, and its
        // response is typed as LoginInfoBean rather than Object.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.user_name = phoneNum;
        params.info_type = info_type;
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().sendValidCode(params1));

    }

    /**
     * 动态密码登陆
     *
     * @param phoneNum
     * @param validCode
     * @return
     */
    public Observable<MResponse<LoginCodeBean>> dynamicLogin(String phoneNum, String validCode) {
        // info_type is fixed at "4", with the phone in user_name and the code in valid_code. Sent
        // with the token through the proxy, it returns a LoginCodeBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.user_name = phoneNum;
        params.valid_code = validCode;
        params.info_type = "4";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().dynamicLogin(params1));
    }

    public Observable<MResponse<DepartmentDetailInfo>> getDepartmentInfo(String department_id) {
        // Sends only department_id and the token; no hospital id is set on this request.
        DepartmentParams params = new DepartmentParams();
        params.department_id = department_id;
        RequestParams<DepartmentParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getDepartmentInfo(params1));
    }

    public Observable<MResponse<CommonListResponse<DoctorInfoBean>>> getDoctorList(String department_id, String search_condition) {
        // Filters doctors by department_id and a free-text search_condition under the fixed
        // hospital id.
        DepartmentParams params = new DepartmentParams();
        params.hospital_id = "yzsfybjyadmin";
        params.department_id = department_id;
        params.search_condition = search_condition;

        RequestParams<DepartmentParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getDoctorList(params1));

    }

    public Observable<MResponse<CommonListResponse<TablesByDeptBean>>> queryScheduleTablesByDept() {
        // Only the hospital id and the token are sent; the result is a list of TablesByDeptBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryScheduleTablesByDept(params1));
    }




    public Observable<MResponse<DoctorDetailInfo>> getDoctorInfo(String doctor_id) {
        // Sends only doctor_id and the token, with no hospital id.
        DoctorParams params = new DoctorParams();
        params.doctor_id = doctor_id;
        RequestParams<DoctorParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getDoctorInfo(params1));
    }

    /***
     * 添加预约
     * @param patient_id 预约人id
     * @param clinic_date 就诊日期
     * @param registration_type 挂号类型
     * @param doctor_name
     * @param doctor_code
     * @param clinic_time 时段
     * @param clinic_time_quantum 就诊时段
     * @param source_no 预约源明细
     * @param schedule_id 作为source_order提交
     * @param department_id 科室id
     * @param resource_id
     * @param department_code
     * @param department_address 科室地址(医院地址)
     * @param visit_time 就诊时间
     * @param sub_diagnostic_fee 诊费，同时作为registrationTypeCode提交
     * @param child_hems_fee
     * @param sub_schedule_fee
     * @param register_level
     * @return
     */

    public Observable<MResponse<SubscriptionRegisterInfoBean>> addSubscription(String patient_id, String clinic_date,
                                                                               String registration_type, String doctor_name,
                                                                               String doctor_code,
                                                                               String clinic_time,
                                                                               String clinic_time_quantum,
                                                                               String source_no,
                                                                               String schedule_id,
                                                                               String department_id,
                                                                               String resource_id,
                                                                               String department_code,
                                                                               String department_address,
                                                                               String visit_time,
                                                                               String sub_diagnostic_fee,
                                                                               String child_hems_fee, String sub_schedule_fee,
                                                                               String register_level) {
        // Builds the full appointment request from the chosen schedule entry. Most arguments map
        // to fields of the same name; the two exceptions follow below.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.hospital_id = "yzsfybjyadmin";

        params.patient_id = patient_id;
        params.clinic_date = clinic_date;
        params.registration_type = registration_type;
        params.doctor_name = doctor_name;
        params.doctor_code = doctor_code;
        params.clinic_time = clinic_time;
        params.visit_time = visit_time;
        params.clinic_time_quantum = clinic_time_quantum;
        params.resource_id = resource_id;
        params.source_no = source_no;

        // The schedule_id argument is sent as source_order, not as schedule_id.
        params.source_order = schedule_id;
        params.sub_diagnostic_fee = sub_diagnostic_fee;
        params.department_id = department_id;
        params.child_hems_fee = child_hems_fee;
        params.sub_schedule_fee = sub_schedule_fee;

        params.register_level = register_level;
        params.department_code = department_code;
        // sub_diagnostic_fee is sent twice, under its own key and again as registrationTypeCode,
        // so both keys always carry the same value.
        params.registrationTypeCode = sub_diagnostic_fee;
        params.department_address = department_address;

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().addSubscription(params1));
    }

    /***
     * 取消预约
     */
    public Observable<MResponse<SubscriptionRegisterInfoBean>> cancelSubscription(String mDateInfo) {
        // The argument named mDateInfo carries the subscription id to cancel.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.subscription_id = mDateInfo;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().cancelSubscription(params1));
    }

    /**
     * 预约挂号
     *
     * @param patient_id 就诊人id
     * @param resourceTimeId 排班记录id
     * @param subscription_id 预约id
     * @return
     */
    public Observable<MResponse<SubscriptionRegisterInfoBean>> addRegister(String patient_id, String resourceTimeId, String subscription_id) {
        // Short form. resourceTimeId is sent as schedule_id together with the existing
        // subscription id and the patient.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.patient_id = patient_id;
        params.schedule_id = resourceTimeId;
        params.subscription_id = subscription_id;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().addRegister(params1));
    }

    /**
     * 挂号（带完整排班信息）
     * @return
     */

    public Observable<MResponse<SubscriptionRegisterInfoBean>> addRegister(String patient_id, String clinic_date,
                                                                           String clinic_type, String doctor_name,
                                                                           String doctor_code,
                                                                           String clinic_time,
                                                                           String clinic_time_quantum,
                                                                           String source_no,
                                                                           String source_order,
                                                                           String department_id,
                                                                           String resource_id,
                                                                           String department_code,
                                                                           String department_address,
                                                                           String visit_time,
                                                                           String sub_diagnostic_fee,
                                                                           String subscription_id,
                                                                           String child_hems_fee,
                                                                           String sub_schedule_fee,
                                                                           String register_level
                                                                           ) {
        // Long form. It sends clinic_type where addSubscription sends registration_type, takes
        // source_order directly, adds subscription_id and sets no registrationTypeCode. Both
        // addRegister overloads call the same endpoint.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.hospital_id = "yzsfybjyadmin";

        params.patient_id = patient_id;
        params.clinic_date = clinic_date;
        params.clinic_type = clinic_type;
        params.doctor_name = doctor_name;
        params.doctor_code = doctor_code;
        params.clinic_time = clinic_time;
        params.visit_time = visit_time;
        params.resource_id = resource_id;
        params.source_no = source_no;

        params.source_order = source_order;
        params.sub_diagnostic_fee = sub_diagnostic_fee;
        params.department_id = department_id;
        params.subscription_id = subscription_id;
        params.clinic_time_quantum = clinic_time_quantum;
        params.child_hems_fee = child_hems_fee;
        params.sub_schedule_fee = sub_schedule_fee;

        params.register_level = register_level;
        params.department_code = department_code;
        params.department_address = department_address;

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().addRegister(params1));
    }

    /***
     * 取消挂号
     */
    public Observable<MResponse<SubscriptionRegisterInfoBean>> cancelRegister(String mRegId) {

        // mRegId is sent as register_id with the fixed hospital id.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.register_id = mRegId;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().cancelRegister(params1));
    }


    /**
     * 获取挂号/预约列表
     *
     * @param type 作为total提交
     * @return
     */
    public Observable<MResponse<CommonListResponse<SubscriptionRegisterInfoBean>>> queryRegisterList(int type, String patientId) {
        // The int type is sent in the total field of FastParams, and the endpoint called is
        // queryRegister.
        FastParams params = new FastParams();
        params.total = type;
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patientId;
        RequestParams<FastParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryRegister(params1));
    }

    /**
     * 获取详情
     *
     * @param id
     * @param type
     * @return
     */
    public Observable<MResponse<SubscriptionRegisterInfoBean>> queryRegSubDetail(String type, String id) {
        // Parameters are (type, id) in that order, the reverse of the javadoc tags. Both are
        // strings, so swapping them at a call site still compiles.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.id = id;
        params.type = type;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryRegSubDetail(params1));
    }

    /**
     * 获取院区信息
     *
     * @return
     */
    public Observable<MResponse<List<HospitalInfoBean>>> qryHospitalAreaByHospitalId() {
        // The result is a plain List of HospitalInfoBean rather than a CommonListResponse, so
        // callers read the areas straight from the response data.
        SubscriptionRegisterParams params = new SubscriptionRegisterParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<SubscriptionRegisterParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qryHospitalAreaByHospitalId(params1));
    }

    /**
     * 获取官网列表
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<WebsiteColumnBean>>> queryWebsiteColumnList() {
        // Only the hospital id and the token are sent.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryWebsiteColumnList(params1));
    }

    /**
     * 获取新闻分类
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<CategoriesListBean>>> queryCategoriesListHis() {
        // Only the hospital id and the token are sent; it returns the categories used by
        // queryNewsListHis.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryCategoriesListHis(params1));
    }

    /**
     * 获取新闻列表
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<CategoriesListBean>>> queryNewsListHis(String type, String pageNumber) {
        // Paging lives inside CommonParams as strings, with the page size fixed at "10", inside a
        // non-paged envelope. For example, pageNumber "2" asks for the second batch of ten.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.type = type;
        params.pageNumber = pageNumber;
        params.pageSize = "10";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryNewsListHis(params1));
    }

    /**
     * 获取新闻详情
     *
     * @param type
     * @param news_id
     * @return
     */
    public Observable<MResponse<CategoriesListDetailBean>> queryNewsDetailHis(String type, String news_id) {
        // The article is identified by news_id together with its type.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.news_id = news_id;
        params.type = type;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryNewsDetailHis(params1));
    }


    /**
     * 获取医院信息
     *
     * @return
     */
    public Observable<MResponse<WebsiteHospitalInfoBean>> queryWebsiteHospitalInfo() {
        // Only the hospital id and the token are sent; the result is a single
        // WebsiteHospitalInfoBean.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryWebsiteHospitalInfo(params1));
    }

    /**
     * 意见反馈
     *
     * @param content
     * @return
     */
    public Observable<MResponse<Object>> addSuggest(String content) {
        // Sends only the feedback text and the token; no hospital id is added.
        CommonParams params = new CommonParams();
        params.contents = content;
        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken =  MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().addSuggest(params1));
    }

    /**
     * 获取评价模板
     *
     * @param registerId
     * @param hospitalId
     * @return
     */
    public Observable<MResponse<AppraiseDataBean>> getAppraiseTemplates(String registerId, String hospitalId) {
        // Uses the camelCase keys registerId and hospitalId instead of hospital_id, and the
        // hospital id comes from the caller.
        CommonParams params = new CommonParams();
        params.registerId = registerId;
        params.hospitalId = hospitalId;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getAppraiseTemplates(params1));
    }

    /**
     * suit_gender narrows the returned PatientPartBean list, under the fixed hospital id.
     */
    public Observable<MResponse<CommonListResponse<PatientPartBean>>> getPartList(String suit_gender) {
        CommonParams params = new CommonParams();
        params.suit_gender = suit_gender;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getPartList(params1));
    }

    /**
     * 获取症状科室列表
     *
     * @param symptom_id
     * @param suit_gender
     * @return
     */
    public Observable<MResponse<CommonListResponse<OutpatientSourceBean>>> queryOutpatientSource(String symptom_id, String suit_gender) {
        // The symptom id and suit_gender together select the returned OutpatientSourceBean list.
        CommonParams params = new CommonParams();
        params.symptom_id = symptom_id;
        params.suit_gender = suit_gender;
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryOutpatientSource(params1));
    }

    /**
     * 添加本次就诊评价
     *
     * @param registerId
     * @param list
     * @return
     */
    public Observable<MResponse<Object>> addAppraise(String registerId, List<AppraiseItemParams> list) {
        // The caller's list of AppraiseItemParams is attached as is and tied to register_id.
        AppraiseParams appraiseParams = new AppraiseParams();
        appraiseParams.register_id = registerId;
        appraiseParams.list = list;

        RequestParams<AppraiseParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = appraiseParams;
        return applySchedulers(getApiServiceProxy().addAppraise(params1));
    }

    /**
     * 查询队列信息
     *
     * @param category
     * @return
     */
    public Observable<MResponse<CommonListResponse<QueueInformationBean>>> queryQueueInformation(DepartmentCategory category) {
        // Reads hospital_area_id and params from category, so a null category throws
        // NullPointerException before any request is built.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.hospital_area_id = category.hospital_area_id;
        params.params = category.params;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryQueueInformation(params1));
    }

    /**
     * 得到挂号记录
     *
     * @param patient_id
     * @return
     */
    public Observable<MResponse<CommonListResponse<RegisterByCustomerBean>>> queryRegisterByCustomer(String patient_id) {
        // Uses the paged envelope but never sets pageNumber or pageSize, so they keep whatever
        // PageRequestParams holds by default.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patient_id;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryRegisterByCustomer(params1));
    }

    /**
     * 得到排队提醒记录列表
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<QueueUpBean>>> getQueueRemindRecord() {
        // Only the hospital id and the token are sent.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().getQueueRemindRecord(params1));
    }

    /**
     * 添加queueRemindRecord
     *
     * @param register_id
     * @return
     */
    public Observable<MResponse<CommonListResponse<QueueAddBean>>> addQueueRemindRecord(String register_id) {
        // register_id selects the registration to attach the queue reminder to.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.register_id = register_id;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().addQueueRemindRecord(params1));
    }

    /**
     * 更新queueRemindRecord
     *
     * @param register_id
     * @return
     */
    public Observable<MResponse<CommonListResponse<QueueAddBean>>> updateQueueRemindRecord(String register_id) {
        // Sends exactly the payload that addQueueRemindRecord sends; only the endpoint differs.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.register_id = register_id;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().updateQueueRemindRecord(params1));
    }

    /**
     * delete QueueRemindRecord
     *
     * @return
     */
    public Observable<MResponse<Object>> deleteQueueRemindRecord() {
        // Sends an empty CommonParams, so the token alone identifies what to delete.
        CommonParams params = new CommonParams();

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().deleteQueueRemindRecord(params1));
    }

    /**
     * 录入/更改检查日期
     *
     * @param customer_id
     * @param real_name
     * @param id_card
     * @param phone
     * @param lastData
     * @param plan_id
     * @param id
     * @return
     */

    public Observable<MResponse<Object>> updateCheckremind(String customer_id,
                                                           String real_name,
                                                           String id_card,
                                                           String phone,
                                                           String lastData,
                                                           String plan_id,
                                                           String id) {
        // lastData is sent as last_menses_date. id names the reminder being changed, and
        // customer_id, name, id number, phone and plan_id identify the person and the plan.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";
        params.customer_id = customer_id;
        params.real_name = real_name;
        params.id_card = id_card;
        params.phone = phone;
        params.last_menses_date = lastData;
        params.plan_id = plan_id;
        params.id = id;


        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().updateCheckremind(params1));
    }

    /**
     * 删除检查日期
     */
    public Observable<MResponse<Object>> deleteCheckremind(String id) {
        // Only the record id and the fixed hospital id identify the reminder to delete.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";
        params.id = id;

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().deleteCheckremind(params1));
    }

    /**
     * 查询产检计划
     */
    public Observable<MResponse<MotherDetailBean>> qeueryAntenatalPlanByCustomer() {
        // Sends only the hospital id and the token.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qeueryAntenatalPlanByCustomer(params1));
    }

    /**
     * 查询检查提醒记录
     *
     * @return
     */
    public Observable<MResponse<MotherDetailBean>> queryCheckremind() {
        // Builds exactly the payload of qeueryAntenatalPlanByCustomer; only the endpoint differs.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryCheckremind(params1));
    }

    /**
     * 查询全部检查记录
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<MotherBean>>> queryCheckall() {
        // Sends an empty MotherParams with no hospital id, unlike the neighbouring check-reminder
        // calls.
        MotherParams params = new MotherParams();

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryCheckall(params1));
    }

    /**
     * The category_class argument is sent under the key cate_class.
     */
    public Observable<MResponse<CommonListResponse<NewsCategoriesBean>>> queryNewsCategories(String category_class) {
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";
        params.cate_class = category_class;

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryNewsCategories(params1));
    }

    /**
     * 按分类名获取资讯列表
     */
    public Observable<MResponse<CommonListResponse<NewsCategoriesBean>>> queryNewsByCategoryName(String cate_class, String category_name) {
        // Adds category_name to the same cate_class filter that queryNewsCategories uses.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";
        params.cate_class = cate_class;
        params.category_name = category_name;

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryNewsByCategoryName(params1));
    }

    /**
     * 获取课程列表
     *
     * @return
     */
    public Observable<MResponse<CommonListResponse<UnderLineCategoriesBean>>> queryCourseList(String course_type) {
        // course_type selects which courses are listed, under the fixed hospital id.
        MotherParams params = new MotherParams();
        params.hospital_id = "yzsfybjyadmin";
        params.course_type = course_type;

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryCourseList(params1));
    }

    /**
     * 查询内容（媒体的详情页）
     *
     * @param news_id
     * @return
     */
    public Observable<MResponse<NewsContentBean>> queryContent(String news_id) {

        // Sends only news_id and the token, with no hospital id.
        MotherParams params = new MotherParams();
        params.news_id = news_id;

        RequestParams<MotherParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryContent(params1));
    }


    /**
     * 费用查询-项目
     *
     * @param item_name
     * @return
     */
    public Observable<MResponse<CommonListResponse<HosChageBean>>> queryItemList(int pageNumber, String item_name) {
        // The page number comes from the caller and the size is fixed at 20; pageNumber 3 asks for
        // the third block of twenty items.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.item_name = item_name;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        params1.pageNumber = pageNumber;
        params1.pageSize = 20;
        return applySchedulers(getApiServiceProxy().queryItemList(params1));
    }

    /**
     * surveyMyQa
     *
     * @param question_type
     * @return
     */
    public Observable<MResponse<CommonListResponse<SatisfactionBean>>> surveyMyQa(String question_type) {
        // question_type selects the survey questions returned.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.question_type = question_type;

        RequestParams<CommonParams> params1 = new RequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().surveyMyQa(params1));
    }

    /**
     * 得到官网新闻列表
     *
     * @param category_id
     * @return
     */
    public Observable<MResponse<CommonListResponse<NewsBean>>> queryWebsiteNews(String category_id) {
        // user_type is fixed at "3" and status at "1". The request always asks for page 1 with
        // Constants.DEFAULT_PAGE_SIZE.
        CommonParams params = new CommonParams();
        params.category_id = category_id;
        params.hospital_id = "yzsfybjyadmin";
        params.user_type = "3";
        params.status = "1";


        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.pageNumber = 1;
        params1.pageSize = Constants.DEFAULT_PAGE_SIZE;
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().queryWebsiteNews(params1));
    }


    /**
     * 药品查询
     */
    public Observable<MResponse<CommonListResponse<DrugBean>>> drugInfoList(int pager, String search) {
        // The page number comes from the caller and the size is fixed at 20, like queryItemList.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.search_condition = search;//查询条件

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.pageNumber = pager;
        params1.pageSize = 20;
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().drugInfoList(params1));
    }

    /**
     * 诊疗项目
     *
     * @param pager
     * @param search
     * @return
     */
    public Observable<MResponse<CommonListResponse<DrugBean>>> medicalTechInfoList(int pager, String search) {
        // Same payload and paging as drugInfoList; only the endpoint differs.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.search_condition = search;//查询条件

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        params1.pageNumber = pager;
        params1.pageSize = 20;
        return applySchedulers(getApiServiceProxy().medicalTechInfoList(params1));
    }

    /**
     * 获取体检数据
     *
     * @param patient_id
     * @param maritalStatus
     * @param hosId
     * @return
     */
    public Observable<MResponse<MedicalBean>> medicalExamList(String patient_id, String maritalStatus, String hosId) {

        // maritalStatus is sent as marriage. The paged envelope's pageNumber and pageSize are not
        // set here.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patient_id;//就诊人id
        params.marriage = maritalStatus;
        params.hospital_area_id = hosId;//院区id


        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().medicalExamList(params1));
    }


    /**
     * 获取体检套餐详情
     *
     * @param package_id
     * @return
     */
    public Observable<MResponse<MedicalBean>> medicalExamListDetail(String package_id) {

        // package_id selects the package, in a paged envelope whose paging fields are left unset.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.package_id = package_id;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().medicalExamListDetail(params1));
    }

    /**
     * 体检时间查询
     *
     * @param patient_id
     * @param marriage
     * @param package_id
     * @param price
     * @param hospital_area_id
     * @param package_name
     * @return
     */
    public Observable<MResponse<MedicalExamScheduleBean>> medicalExamSchedule(String patient_id, String marriage, String package_id, String price, String hospital_area_id, String package_name) {

        // Sends the patient and the chosen package's id, price, name and area so that the
        // available dates can be computed for it.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patient_id;//就诊人id
        params.marriage = marriage;
        params.package_id = package_id;//套餐id
        params.price = price;//套餐价格
        params.hospital_area_id = hospital_area_id;//院区id
        params.package_name = package_name;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().medicalExamSchedule(params1));
    }

    /**
     * 体检预约
     *
     * @param source_id        套餐卡源id
     * @param price          套餐价格
     * @param schedule_date  体检时间
     * @param patient_id     就诊人id
     * @param marriage       婚姻状况
     * @param hospital_area_id 院区id
     * @param package_id     套餐id
     * @param package_name   套餐名称
     * @return
     */
    public Observable<MResponse<MedicalSuccessBean>> examAddSubscription(String source_id, String price, String schedule_date, String patient_id,
                                                                         String marriage, String hospital_area_id, String package_id, String package_name) {

        // Repeats the package fields used by medicalExamSchedule and adds source_id and the chosen
        // schedule_date.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.source_id = source_id;
        params.price = price;
        params.schedule_date = schedule_date;
        params.patient_id = patient_id;
        params.marriage = marriage;
        params.hospital_area_id = hospital_area_id;//院区id
        params.package_id = package_id;//套餐id
        params.package_name = package_name;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().examAddSubscription(params1));
    }


    /**
     * 取消体检预约
     *
     * @param subscription_id  预约id
     * @param patient_id_card  患者id_card
     * @param patient_name     患者姓名
     * @return
     */
    public Observable<MResponse<MedicalSuccessBean>> examCancelSubscription(String subscription_id, String patient_id_card, String patient_name) {

        // Identifies the booking by subscription_id, plus the patient's id-card number and name.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.subscription_id = subscription_id;
        params.patient_id_card = patient_id_card;
        params.patient_name = patient_name;


        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().examCancelSubscription(params1));
    }


    /**
     * 我的预约列表
     * @return
     */
    public Observable<MResponse<CommonListResponse<MedicalSuccessBean>>> mySubscriptionsList() {

        // Only the hospital id and the token are sent.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";


        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().mySubscriptionsList(params1));
    }


    /**
     * The hos_area_id argument is sent as hospital_area_id together with the patient id.
     */
    public Observable<MResponse<PatientEcodeBean>> qryPatientECode(String hos_area_id,String patient_id) {

        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.hospital_area_id = hos_area_id;
        params.patient_id = patient_id;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qryPatientECode(params1));
    }


    /**
     * 查询已支付记录
     *
     * @param patientId
     */
    public Observable<MResponse<OrderInfoChildBean>> qryPaidRecord(String trade_no, String qry_type, String patientId) {
        // The trade number, qry_type and patient id together select the record, in a paged
        // envelope whose paging fields are not set.
        CommonParams params = new CommonParams();
        params.hospital_id = "yzsfybjyadmin";
        params.patient_id = patientId;
        params.qry_type = qry_type;
        params.trade_no = trade_no;

        PageRequestParams<CommonParams> params1 = new PageRequestParams<>();
        params1.requestToken = MyApplication.getInstance().getToken();
        params1.requestData = params;
        return applySchedulers(getApiServiceProxy().qryPaidRecord(params1));
    }


}
