/*
 * Turns appointment, registration, schedule, inpatient-billing and medical-exam requests into
 * named actions on the shared mDispatcher. Each network method passes an ApiWrapper call and a
 * MyCallBack to the inherited two-argument addSubscription. The callback reports a success action
 * with the result under success_data, or a failure action with the message, usually under
 * error_msg. Most network methods dispatch request_start first and request_end from onFinish;
 * getDefaultPatient and getFastAppointment dispatch neither. savePatientInfo, selectVisitTime and
 * getDoctorScheduleByDate make no request and dispatch at once. getAppointmentDetailFromList
 * chains into queryRegSubDetail once it finds a matching entry.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.response.CommonListResponse;
import appframe.network.response.ErrorBean;
import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.TimeUtils;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartNewScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.HospitalizationDayExpense;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.MedicalBean;
import com.torrivio.yzfyuser.model.MedicalExamScheduleBean;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.PatientOutInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;
import com.torrivio.yzfyuser.projectutils.ScheduleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declares no fields; every method reports only through the inherited mDispatcher, and network
 * methods register their request with the inherited addSubscription.
 */
public class AppointmentActionsCreator extends BaseRxAction {

    /**
     * The dispatcher goes to BaseRxAction, which supplies the mDispatcher field used by every
     * method below.
     */
    public AppointmentActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
    //the function is saving the patient details
    public void savePatientInfo(PatientInfoBean patientInfoBean) {
        // Pure dispatch with no request, so there is no request_start/request_end pair; listeners
        // read the bean under the patientDetailsInfo key.
        mDispatcher.dispatch("set_patient", "patientDetailsInfo", patientInfoBean);
    }

    public void doSelectPayed(String patientId) {
        // request_start goes out before the request is registered and is paired with request_end
        // from onFinish, so loading state driven by these two actions is opened and closed around
        // each call.
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPaidOrder(patientId), new MyCallBack<CommonListResponse<OrderInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<OrderInfoBean> listResponse) {
                System.out.println("onSuccess:");
                // The raw list is forwarded without checks, so get_payed listeners may receive
                // null or an empty list.
                mDispatcher.dispatch("get_payed", "success_data", listResponse.list);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * subscription_id is not sent to the server; the full list is fetched and filtered here.
     */
    public void mySubscriptionsList(String subscription_id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().mySubscriptionsList(), new MyCallBack<CommonListResponse<MedicalSuccessBean>>() {
            @Override
            public void onSuccess(CommonListResponse<MedicalSuccessBean> listResponse) {
                // Scans in order and dispatches only the first entry whose subscription_id equals
                // the argument. If the list is null or empty, or nothing matches, no success
                // action is sent and only request_end follows. Example: entries with ids a, b, b
                // and argument b dispatch the second entry once.
                if (listResponse != null && listResponse.list != null && listResponse.list.size() > 0) {
                    for (int i = 0; i < listResponse.list.size(); i++) {
                        if (subscription_id.equals(listResponse.list.get(i).subscription_id)) {
                            mDispatcher.dispatch("action_mysubscriptions", "success_data", listResponse.list.get(i));
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
    //the fun is saving visit time
    public void selectVisitTime(VisitTimeBean visitTimeBean) {
        // Like savePatientInfo, this only hands the choice to the dispatcher under visitTime and
        // makes no request.
        mDispatcher.dispatch("select_visit_time", "visitTime", visitTimeBean);
    }

    public void getCommonPatientList() {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> listResponse) {
                // The list is forwarded as is; unlike getDefaultPatient, a null or empty list is
                // not turned into common_no_patient.
                List<PatientInfoBean> patientList = listResponse.list;
                mDispatcher.dispatch("get_patient_list", "success_data", patientList);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Picks one patient from the same list getCommonPatientList fetches, without request_start or
     * request_end, so it does not drive loading state. selectedPatientId is final so the anonymous
     * callback can capture it.
     */
    public void getDefaultPatient(final String selectedPatientId) {
        addSubscription(ApiWrapper.getInstance().queryPatientList(), new MyCallBack<CommonListResponse<PatientInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<PatientInfoBean> response) {
                List<PatientInfoBean> list = response.list;
                // A null or empty list and a failed search both end in common_no_patient, so
                // listeners get one action for having no patient to show.
                if (list == null || list.size() == 0) {
                    mDispatcher.dispatch("common_no_patient");
                } else {
                    // A non-empty selectedPatientId is matched strictly by patient_id; if it
                    // matches nobody, the code does not fall back to the default patient but
                    // reaches common_no_patient. Example: id P9 against P1 (default) and P2 gives
                    // common_no_patient, while an empty id against the same list gives P1.
                    if (!TextUtils.isEmpty(selectedPatientId)) {
                        for (PatientInfoBean item : list) {
                            if (selectedPatientId.equals(item.patient_id)) {
                                mDispatcher.dispatch("get_default_patient", "success_data", item);
                                return;
                            }
                        }
                    } else {
                        // With no id given, the first patient flagged is_default wins; later
                        // flagged entries are ignored.
                        for (PatientInfoBean item : list) {
                            if (item.is_default) {
                                mDispatcher.dispatch("get_default_patient", "success_data", item);
                                return;
                            }
                        }
                    }
                    // Reached only when neither loop returned, meaning no match was found.
                    mDispatcher.dispatch("common_no_patient");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            // No request_end here, matching the absence of request_start in this method.
            @Override
            public void onFinish() {

            }
        });
    }

    public void getHospitalDepartment(String hospital_id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryDepartmentList(hospital_id), new MyCallBack<CommonListResponse<DepartmentCategory>>() {
            @Override
            public void onSuccess(CommonListResponse<DepartmentCategory> response) {
                // A null response, a null list or an empty list all become listsize_none with no
                // payload, so get_department always carries at least one category.
                if (response == null || response.list == null || response.list.size() == 0) {
                    mDispatcher.dispatch("listsize_none");
                } else {
                    mDispatcher.dispatch("get_department", "success_data", response.list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void getFastAppointment() {
        // Runs without request_start/request_end and queries with the fixed arguments 3 and an
        // empty string instead of a patient id.
        addSubscription(ApiWrapper.getInstance().queryRegisterList(3, ""), new MyCallBack<CommonListResponse<SubscriptionRegisterInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<SubscriptionRegisterInfoBean> listResponse) {
                List<SubscriptionRegisterInfoBean> list = listResponse.list;
                List<SubscriptionRegisterInfoBean> fast_appointment = list;
                // Caps the result at three entries. Example: five records give a subList view of
                // indexes 0 to 2, backed by the response list; two records or a null list are
                // forwarded unchanged, so the payload may be null.
                if (list != null && list.size() > 3) {
                    fast_appointment = list.subList(0, 3);
                }
                mDispatcher.dispatch("fast_appoint", "success_data", fast_appointment);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Filters an already loaded doctor list for one day locally, with no request, and always
     * dispatches get_schedule_by_day, even when nothing matches.
     */
    public void getDoctorScheduleByDate(Date selectedDate, List<DepartmentDoctorScheduleInfoBean> doctorList) {
        List<DepartmentDoctorScheduleInfoBean> list = new ArrayList<>();
        // A null date, null list or empty list yields a new empty list rather than null, so
        // listeners can iterate without a null check.
        if (selectedDate == null || doctorList == null || doctorList.size() <= 0) {
            mDispatcher.dispatch("get_schedule_by_day", "success_data", list);
        } else {
            // Matching is plain string equality against clinic_date, so TimeUtils.dateToStr must
            // produce exactly the format that field holds.
            String dateStr = TimeUtils.dateToStr(selectedDate);
            for (DepartmentDoctorScheduleInfoBean item : doctorList) {
                if (item.scheduleSourceList != null && item.scheduleSourceList.size() > 0) {
                    int size = item.scheduleSourceList.size();
                    for (int i = 0; i < size; i++) {
                        DepartmentScheduleSourceBean tempItem = item.scheduleSourceList.get(i);
                        // A doctor is kept when any source on that date has has_num equal to the
                        // string 1, and the break makes sure each doctor is added only once. Null
                        // clinic_date or has_num simply fails to match. Example: sources (D,0),
                        // (D,1), (D,1) add the doctor once; a single (E,1) for another date adds
                        // nothing. Doctor order is preserved.
                        if (dateStr.equals(tempItem.clinic_date) && "1".equals(tempItem.has_num)) {
                            list.add(item);
                            break;
                        }
                    }
                }
            }
            mDispatcher.dispatch("get_schedule_by_day", "success_data", list);
        }
    }

    public void qryOutPatientInfo(String card_no, String card_type) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().qryOutPatientInfo(card_no, card_type), new MyCallBack<PatientOutInfoBean>() {
            @Override
            public void onSuccess(PatientOutInfoBean patientOutInfoBean) {
                System.out.println("onSuccess:");
                // The bean is forwarded unchecked under success_data.
                mDispatcher.dispatch("action_get_qryoutpatientinfo", "success_data", patientOutInfoBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Requests a period schedule with the fixed argument 3 between the date range and doctorId;
     * dateFrom and dateTo are final because the callback reuses them.
     */
    public void queryDepartmentScheduleByPeriod(final String dateFrom, final String dateTo, String hospitalId, String deptId,
                                                String doctorId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryScheduleByPeriod(hospitalId, deptId, dateFrom, dateTo, "3", doctorId), new MyCallBack<DepartmentScheduleInfoBean>() {
            @Override
            public void onSuccess(DepartmentScheduleInfoBean bean) {
                // The response goes through ScheduleUtils.ensureScheduleListData with the same
                // range the request used before any listener sees it; dispatching first would
                // expose the bean before that step.
                ScheduleUtils.ensureScheduleListData(dateFrom, dateTo, bean);
                mDispatcher.dispatch("get_schedule", "success_data", bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 5 becomes unique_fail with the plain message string, while addSubscription
                // and addRegister send unique_fail with an ErrorBean, so unique_fail listeners
                // must handle both payload types.
                if (code == 5) {
                    mDispatcher.dispatch("unique_fail", "error_msg", msg);
                } else {
                    mDispatcher.dispatch("common_fail", "error_msg", msg);
                }
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void queryScheduleByDay(String hospital_id, String dept_id, String wid, final String dateFrom, String dateTo, String area_id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryScheduleByDay(hospital_id, dept_id, wid, dateFrom, dateTo, area_id), new MyCallBack<DepartNewScheduleInfoBean>() {
            @Override
            public void onSuccess(DepartNewScheduleInfoBean bean) {
                // The server bean goes out as get_schedule_by_day_with_doctor, a separate action
                // from the locally filtered get_schedule_by_day.
                mDispatcher.dispatch("get_schedule_by_day_with_doctor", "success_data", bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void queryVisitTime(String hospital_id, String schedule_id, String wid, String schedule_source_id, String dept_id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryVisitTime(hospital_id, schedule_id, wid, schedule_source_id, dept_id), new MyCallBack<CommonListResponse<VisitTimeBean>>() {
            @Override
            public void onSuccess(CommonListResponse<VisitTimeBean> listResponse) {
                // Dispatches listResponse.list itself, not the wrapper, so a null list reaches
                // listeners as null.
                mDispatcher.dispatch("get_visit", "success_data", listResponse.list);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void getAppointmentAndRegisterList(String patient_id) {
        mDispatcher.dispatch("request_start");
        // Same query as getAppointmentDetailFromList, with the fixed first argument 0 and the
        // patient id; the whole list goes out as appointment_history_list.
        addSubscription(ApiWrapper.getInstance().queryRegisterList(0, patient_id), new MyCallBack<CommonListResponse<SubscriptionRegisterInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<SubscriptionRegisterInfoBean> listResponse) {
                List<SubscriptionRegisterInfoBean> list = listResponse.list;
                mDispatcher.dispatch("appointment_history_list", "success_data", list);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Overloads the inherited two-argument addSubscription. The inner call resolves to that
     * inherited version because of its argument count, so this method does not call itself. The
     * eighteen strings are passed to ApiWrapper.addSubscription in the same order, so the
     * parameter order here must match that method.
     */
    public void addSubscription(String hid, String dept_id, String wid, String patient_id, String type, String register_id, String clinic_date,
                                String start_time, String end_time, String amount, String schedule_id, String schedule_source_id, String subscriptions_id, String create_by, String memo, String split_clinic_start_time, String register_period, String pay_amount) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().addSubscription(hid, dept_id, wid, patient_id, type, register_id, clinic_date, start_time, end_time, amount, schedule_id, schedule_source_id, subscriptions_id, create_by, memo, split_clinic_start_time, register_period, pay_amount), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean bean) {
                mDispatcher.dispatch("add_subscription_sc", "success_data", bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Any nonzero code is wrapped with its message in an ErrorBean under unique_fail
                // so listeners can branch on the code. Only code 0 goes out as common_fail with
                // the bare message. Example: code 3 gives unique_fail carrying ErrorBean(3, msg);
                // code 0 gives common_fail carrying msg.
                if (code != 0) {
                    ErrorBean errorBean = new ErrorBean(code, msg);
                    mDispatcher.dispatch("unique_fail", "error_msg", errorBean);
                } else {
                    mDispatcher.dispatch("common_fail", "error_msg", msg);
                }
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Same shape as addSubscription but takes nineteen strings, adding p_push_template_id and
     * p_push_code and dropping pay_amount; success is reported as action_add_regist_success.
     */
    public void addRegister(String hid, String dept_id, String wid, String patient_id, String type, String register_id, String clinic_date,
                            String start_time, String end_time, String amount, String schedule_id, String schedule_source_id, String subscriptions_id, String create_by, String memo, String p_push_template_id, String p_push_code, String split_clinic_start_time, String register_period) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().addRegister(hid, dept_id, wid, patient_id, type, register_id, clinic_date, start_time, end_time, amount, schedule_id, schedule_source_id, subscriptions_id, create_by, memo, p_push_template_id, p_push_code, split_clinic_start_time, register_period), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean bean) {
                mDispatcher.dispatch("action_add_regist_success", "success_data", bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure handling matches addSubscription: a nonzero code becomes an ErrorBean
                // under unique_fail, and zero becomes common_fail.
                if (code != 0) {
                    ErrorBean errorBean = new ErrorBean(code, msg);
                    mDispatcher.dispatch("unique_fail", "error_msg", errorBean);
                } else {
                    mDispatcher.dispatch("common_fail", "error_msg", msg);
                }
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Also reached from getAppointmentDetailFromList after a list match, so query_sub_detail can
     * follow either a direct call or that lookup.
     */
    public void queryRegSubDetail(String type, String id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryRegSubDetail(type, id), new MyCallBack<SubscriptionRegisterInfoBean>() {
            @Override
            public void onSuccess(SubscriptionRegisterInfoBean bean) {
                mDispatcher.dispatch("query_sub_detail", "success_data", bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void qryHospitalArea() {
        mDispatcher.dispatch("request_start");
        // Takes no id; the response is a bare List rather than a CommonListResponse and goes out
        // unfiltered.
        addSubscription(ApiWrapper.getInstance().qryHospitalAreaByHospitalId(), new MyCallBack<List<HospitalInfoBean>>() {
            @Override
            public void onSuccess(List<HospitalInfoBean> list) {
                mDispatcher.dispatch("query_hospitalareabyhospitalid", "success_data", list);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Finds a record in the patient's register list and then loads its detail through
     * queryRegSubDetail, so the result arrives as query_sub_detail rather than from this callback.
     */
    public void getAppointmentDetailFromList(String patient_id, final String type, final String subscription_id) {
        // An empty subscription_id or patient_id returns before request_start, so nothing at all
        // is dispatched.
        if (TextUtils.isEmpty(subscription_id) || TextUtils.isEmpty(patient_id)) {
            return;
        }
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryRegisterList(0, patient_id), new MyCallBack<CommonListResponse<SubscriptionRegisterInfoBean>>() {
            @Override
            public void onSuccess(CommonListResponse<SubscriptionRegisterInfoBean> listResponse) {
                List<SubscriptionRegisterInfoBean> list = listResponse.list;
                // A null or empty list, or no matching entry, ends with no success or failure
                // action, only request_end from onFinish.
                if (list == null || list.size() <= 0) {
                    return;
                }
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    SubscriptionRegisterInfoBean appointmentInfo = list.get(i);
                    // An entry matches when subscription_id equals its id, subscription_id or
                    // register_id field; the first match in list order wins.
                    if (subscription_id.equals(appointmentInfo.id)
                            || subscription_id.equals(appointmentInfo.subscription_id)
                            || subscription_id.equals(appointmentInfo.register_id)) {
                        // Type 2 writes the id into register_id and any other type into
                        // subscription_id; type must not be null here.
                        if (type.equals("2")) {
                            appointmentInfo.register_id = subscription_id;
                        } else {
                            appointmentInfo.subscription_id = subscription_id;
                        }
                        // The detail request uses the entry's own type and id, not the arguments,
                        // and dispatches its own request_start/request_end pair nested inside this
                        // request's pair.
                        queryRegSubDetail(appointmentInfo.type, appointmentInfo.id);
                        return;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void doSelectUnPayHos(String hos_id, String patient_id, String patient_code,
                                 String start_time, String end_time) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPrepaidRecord(hos_id, patient_id, patient_code, start_time, end_time), new MyCallBack<HospitalizationPayBean>() {
            @Override
            public void onSuccess(HospitalizationPayBean bean) {
                // The prepaid record bean is forwarded unchecked as get_unpayed_hos.
                mDispatcher.dispatch("get_unpayed_hos", "success_data", bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void queryPrepaidDayExpense(String hos_id, String il_buhaoha, String doc_id,
                                       String bzzh, String time) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().queryPrepaidDayExpense(hos_id, il_buhaoha, doc_id, bzzh, time), new MyCallBack<HospitalizationDayExpense>() {
            @Override
            public void onSuccess(HospitalizationDayExpense bean) {
                // A null bean or an empty list becomes common_fail with an empty message instead
                // of a success, so get_hos_prepaiddayexpense always carries at least one day
                // entry.
                if (bean != null && bean.list != null && bean.list.size() > 0) {
                    mDispatcher.dispatch("get_hos_prepaiddayexpense", "success_data", bean);
                } else {
                    mDispatcher.dispatch("common_fail", "error_msg", "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void medicalExamList(String hospitalId, String patientId, String examPackageId) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().medicalExamList(hospitalId, patientId, examPackageId), new MyCallBack<MedicalBean>() {
            @Override
            public void onSuccess(MedicalBean bean) {
                // An empty result goes out as listsize_none with an empty error_msg, and a failure
                // as unique_fail with the server message, unlike most methods here, which use
                // common_fail.
                if (bean != null && bean.list != null && bean.list.size() > 0) {
                    mDispatcher.dispatch("action_get_examlist", "success_data", bean);
                } else {
                    mDispatcher.dispatch("listsize_none", "error_msg", "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("unique_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void medicalExamDetail(String pacakge_id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().medicalExamListDetail(pacakge_id), new MyCallBack<MedicalBean>() {
            @Override
            public void onSuccess(MedicalBean medicalBean) {
                // Only null is checked here, not the list, and success reuses action_get_examlist,
                // so its listeners receive results from both medicalExamList and this method and
                // must handle an empty list.
                if (medicalBean != null) {
                    mDispatcher.dispatch("action_get_examlist", "success_data", medicalBean);
                } else {
                    mDispatcher.dispatch("listsize_none", "error_msg", "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void medicalExamSchedule(String hospitalId, String patientId, String examPackageId, String examItemId, String bookingDay, String pushCode) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().medicalExamSchedule(hospitalId, patientId, examPackageId, examItemId, bookingDay, pushCode), new MyCallBack<MedicalExamScheduleBean>() {
            @Override
            public void onSuccess(MedicalExamScheduleBean medicalBean) {
                // An empty result is reported as listsize_none with an empty message.
                if (medicalBean != null && medicalBean.list != null && medicalBean.list.size() > 0) {
                    mDispatcher.dispatch("action_get_schedule", "success_data", medicalBean);
                } else {
                    mDispatcher.dispatch("listsize_none", "error_msg", "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                // Failure is reported exactly like the empty case; code and msg are not forwarded,
                // so listeners cannot tell the two apart.
                mDispatcher.dispatch("listsize_none", "error_msg", "");
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void examAddSubscription(String hospital, String patient_id, String package_id,
                                    String schedule_date, String appli_item, String begin_time, String end_time, String memo) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().examAddSubscription(hospital, patient_id, package_id, schedule_date,
                appli_item, begin_time, end_time, memo), new MyCallBack<MedicalSuccessBean>() {
            @Override
            public void onSuccess(MedicalSuccessBean medicalBean) {
                // Success is forwarded unchecked, and every failure becomes unique_fail with the
                // message string.
                mDispatcher.dispatch("action_add_subscription", "success_data", medicalBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("unique_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void examCancelSubscription(String hospitalId, String patientId, String app_id) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().examCancelSubscription(hospitalId, patientId, app_id), new MyCallBack<MedicalSuccessBean>() {
            @Override
            public void onSuccess(MedicalSuccessBean medicalBean) {
                // The cancellation result is forwarded unchecked; failures use common_fail, unlike
                // examAddSubscription.
                mDispatcher.dispatch("action_cancel_subscription", "success_data", medicalBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void createPhyOrder(String patient_id, String wid, String amount, String bzzh, String order_type, String player, String order_memo) {
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().createPhyOrder(patient_id, wid, amount, bzzh, order_type, player, order_memo), new MyCallBack<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean orderInfoBean) {
                // The created order goes out as prepay_order. Every failure is unique_fail with
                // the message string, the same payload type that queryDepartmentScheduleByPeriod
                // sends for code 5.
                mDispatcher.dispatch("prepay_order", "success_data", orderInfoBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("unique_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
