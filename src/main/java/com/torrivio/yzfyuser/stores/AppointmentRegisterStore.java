/*
 * Collects the department, schedule, visit-time, patient and hospitalization results used while
 * booking a registration, all fed through one dispatched-action handler. onAction maps each action
 * type to a field, writes the "success_data" entry (or "visitTime") there and emits a change event
 * with the same name, so screens listen for that name and then call the getter. Two schedule types
 * both rebuild mDoctorScheduleByDay and both emit "get_schedule_by_day". getDoctorListByTitle
 * reads mScheduleBean, so it returns a list only after a "get_schedule" action has stored one.
 */
package com.torrivio.yzfyuser.stores;

import android.text.TextUtils;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentCommonScheduleDetailBean;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.HospitalizationDayExpense;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppointmentRegisterStore extends Store {
    HospitalizationDayExpense dayExpensesList;
    HospitalizationPayBean hospitalizationPayBean;
    List<DepartmentCategory> mDepartmentList;
    List<DepartmentDoctorScheduleInfoBean> mDoctorScheduleByDay;
    List<SubscriptionRegisterInfoBean> mFastAppointmentList;
    List<HospitalInfoBean> mHospitalInfoBeanList;
    DepartmentScheduleInfoBean mScheduleBean;
    PatientInfoBean mSelectedPatient;
    VisitTimeBean mSelectedVisitTime;
    List<VisitTimeBean> mVisitTimeList;

    public AppointmentRegisterStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        Map data = action.getData();

        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "listsize_none":
                emitStoreChange("listsize_none");
                break;
            case "common_fail":
                emitStoreChange("common_fail",
                        data.get("error_msg"));
                break;
            // Same shape as "common_fail", but the distinct event name lets listeners handle this
            // error differently.
            case "unique_fail":
                emitStoreChange("unique_fail",
                        data.get("error_msg"));
                break;
            case "get_department":
                mDepartmentList = (List) data.get("success_data");
                emitStoreChange("get_department");
                break;
            case "get_schedule":
                mScheduleBean = (DepartmentScheduleInfoBean) data.get("success_data");
                emitStoreChange("get_schedule");
                break;
            case "fast_appoint":
                mFastAppointmentList = (List) data.get("success_data");
                emitStoreChange("fast_appoint");
                break;
            case "get_schedule_by_day":
                // A fresh list is built on every such action, so a null or empty payload leaves an
                // empty list rather than the previous doctors.
                mDoctorScheduleByDay = new ArrayList<>();

                // 仅仅保存具有分时的医生
                List<DepartmentDoctorScheduleInfoBean> scheduleBeanList = (List) data.get("success_data");
                if (scheduleBeanList != null && scheduleBeanList.size() > 0) {
                    int len = scheduleBeanList.size();
                    for (int i = 0; i < len; i++) {
                        // A doctor whose specialScheduleList is null or empty is dropped. For
                        // example, three doctors with 2 entries, 0 entries and a null list leave
                        // only the first.
                        List<DepartmentCommonScheduleDetailBean> commonSchedules = scheduleBeanList.get(i).specialScheduleList;
                        if (commonSchedules != null && commonSchedules.size() > 0) {
                            mDoctorScheduleByDay.add(scheduleBeanList.get(i));
                        }
                    }
                }
                emitStoreChange("get_schedule_by_day");
                break;

            case "get_schedule_by_day_with_doctor":
                // Single-doctor variant: the same filter applied to one bean, which gives a list
                // of zero or one element.
                DepartmentDoctorScheduleInfoBean scheduleBean = (DepartmentDoctorScheduleInfoBean) data.get("success_data");
                mDoctorScheduleByDay = new ArrayList<>();
                if (scheduleBean != null && scheduleBean.specialScheduleList != null && scheduleBean.specialScheduleList.size() > 0) {
                    mDoctorScheduleByDay.add(scheduleBean);
                }
                // Emits the same event name as the multi-doctor case, so listeners handle both
                // results the same way through getDayScheduleList.
                emitStoreChange("get_schedule_by_day");
                break;

            case "get_visit":
                mVisitTimeList = (List) data.get("success_data");
                emitStoreChange("get_visit");
                break;
            case "select_visit_time":
                // Unlike the request results, the selection is read from the "visitTime" key.
                mSelectedVisitTime = (VisitTimeBean) data.get("visitTime");
                emitStoreChange("select_visit_time");
                break;
            case "get_default_patient":
                mSelectedPatient = (PatientInfoBean) data.get("success_data");
                emitStoreChange("get_default_patient");
                break;
            case "query_hospitalareabyhospitalid":
                mHospitalInfoBeanList = (List) data.get("success_data");
                emitStoreChange("query_hospitalareabyhospitalid");
                break;
            case "get_unpayed_hos":
                hospitalizationPayBean = (HospitalizationPayBean) data.get("success_data");
                emitStoreChange("get_unpayed_hos");
                break;
            case "get_hos_prepaiddayexpense":
                dayExpensesList = (HospitalizationDayExpense) data.get("success_data");
                emitStoreChange("get_hos_prepaiddayexpense");
                break;
            case "action_get_examlist":
                // This case and the five after it pass the payload straight to listeners inside
                // the event and keep nothing, so no getter can return it later.
                emitStoreChange("action_get_examlist", data.get("success_data"));
                break;
            case "action_get_schedule":
                emitStoreChange("action_get_schedule", data.get("success_data"));
                break;
            case "action_add_subscription":
                emitStoreChange("action_add_subscription", data.get("success_data"));
                break;
            case "action_cancel_subscription":
                emitStoreChange("action_cancel_subscription", data.get("success_data"));
                break;
            case "prepay_order":
                emitStoreChange("prepay_order", data.get("success_data"));
                break;
            case "action_mysubscriptions":
                emitStoreChange("action_mysubscriptions", data.get("success_data"));
                break;
        }
    }

    public HospitalizationDayExpense getDayExpensesList() {
        return dayExpensesList;
    }

    public HospitalizationPayBean getHospitalizationPayBean() {
        return hospitalizationPayBean;
    }

    public VisitTimeBean getSelectedVisitTime() {
        return mSelectedVisitTime;
    }

    public List<HospitalInfoBean> getHospitalInfoBeanList() {
        return mHospitalInfoBeanList;
    }

    public List<DepartmentDoctorScheduleInfoBean> getDayScheduleList() {
        return mDoctorScheduleByDay;
    }

    public List<DepartmentCategory> getDepartmentList() {
        return mDepartmentList;
    }

    public List<SubscriptionRegisterInfoBean> getFastAppointmentList() {
        return mFastAppointmentList;
    }

    public PatientInfoBean getSelectedPatient() {
        return mSelectedPatient;
    }

    public DepartmentScheduleInfoBean getScheduleBean() {
        return mScheduleBean;
    }

    // Splits doctors by whether their job title contains "副"
    public List<DepartmentDoctorScheduleInfoBean> getDoctorListByTitle(boolean isRegist) {
        // A new list is returned on each call, so a caller can add or remove items without
        // changing mScheduleBean.doctorList. The doctor beans themselves are the same objects.
        List<DepartmentDoctorScheduleInfoBean> doctorScheduleInfoBeanList = new ArrayList<>();
        if (mScheduleBean != null && mScheduleBean.doctorList != null) {
            int listSize = mScheduleBean.doctorList.size();
            for (int j = 0; j < listSize; j++) {
                DepartmentDoctorScheduleInfoBean doctorInfo = mScheduleBean.doctorList.get(j);
                // Doctors with a null or empty title fall into neither group, whatever isRegist
                // is.
                if (TextUtils.isEmpty(doctorInfo.cli_job_title))
                    continue;

                // isRegist true keeps titles that contain the character, and false keeps the rest.
                // For example, titles A (with it) and B (without it) give [A] for true and [B] for
                // false.
                if (isRegist && doctorInfo.cli_job_title.contains("副")) {
                    doctorScheduleInfoBeanList.add(doctorInfo);
                } else if (!isRegist && !doctorInfo.cli_job_title.contains("副")) {
                    doctorScheduleInfoBeanList.add(doctorInfo);
                }
            }
            return doctorScheduleInfoBeanList;
        }
        // Returns null rather than an empty list when no schedule or doctor list is stored, so
        // callers must check for null.
        return null;
    }
}
