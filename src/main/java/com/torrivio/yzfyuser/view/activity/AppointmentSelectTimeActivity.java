/*
 * Lets a user pick a time slot for a clinic visit on one chosen day, choose a patient, and then
 * submit either a registration or an appointment. onCreate copies intent extras into fields, takes
 * the specialist or general branch from where_from, and asks the action creator to load that day's
 * schedule and the default patient. Results come back through onStoreChange as named events from
 * AppointmentScheduleStore: the schedule fills the fee labels and the slot list, a slot tap
 * requests visit times, and a choice in the popup sets mListBean and visit_time. Submit needs a
 * chosen visit time and a patient, and sends the collected fields to addRegister or
 * addSubscription; success events open AppointmentDetailActivity.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.network.response.ErrorBean;
import appframe.utils.CommonUtils;
import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartNewScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentCommonScheduleDetailBean;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.model.ListScheduleVoBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.model.VisitTimeBean;
import com.torrivio.yzfyuser.stores.AppointmentScheduleStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.ScheduleListAdapter;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.CircleImage;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.ListViewDecoration;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;
import com.torrivio.yzfyuser.view.widget.SelectVisitTimeDialog;

import java.util.List;

/**
 * Typed on its action creator and store, which createAction and createStore build from the
 * dispatcher; the code below uses them as mActions and mStore.
 */
public class AppointmentSelectTimeActivity extends BaseActivity<AppointmentActionsCreator,AppointmentScheduleStore> {

    @BindView(R.id.tv_patient_name) TextView mPatientName;
    @BindView(R.id.tv_patient_id_card) TextView mPatientIDCardHint;
    @BindView(R.id.tv_patient_id_card_content) TextView mPatientIDCard;
    @BindView(R.id.iv_doctor_logo) CircleImage mDoctorLogo;
    @BindView(R.id.tv_clinic_time) TextView mClinicTime;
    @BindView(R.id.tv_clinic_week) TextView mClinicWeek;
    @BindView(R.id.tv_doctor_name) TextView mDoctorName;
    @BindView(R.id.tv_doctor_type) TextView mDoctorType;
    @BindView(R.id.btn_submit_appoint) Button mSubmitAppointment;
    @BindView(R.id.tv_dep)
    TextView tvDep;
    @BindView(R.id.tv_patient_card_content) TextView tv_patient_card_content;
    @BindView(R.id.schedule_list) RecyclerView mScheduleList;
    @BindView(R.id.txt_selected) TextView mTimeSelected;

    @BindView(R.id.select_patient) View hasPatient;
    @BindView(R.id.no_patient) View noPatient;
    @BindView(R.id.ll_cast) LinearLayout llCast;
    @BindView(R.id.ll_cast2) LinearLayout llCast2;
    @BindView(R.id.tv_doctor_cost) TextView mDoctorCost;
    @BindView(R.id.tv_doctor_cost2) TextView mDoctorCost2;

    /**
     * Filled from the slot tapped in the schedule list and sent with the submit call; addRegister
     * receives schedule_id twice.
     */
    String schedule_id, register_level, clinic_time, clinic_time_quantum;//放号类型  号源ID,2或3级预约记录需要
    /**
     * Visit time picked in the popup. It stays null until a pick, a new slot tap sets it back to
     * null, and submit refuses to go on while it is null.
     */
    VisitTimeBean mListBean;
    ListScheduleVoBean mListScheduleVoBean;

    /**
     * Clinic label used to build the default title and passed to the detail screen after a
     * successful registration.
     */
    String doc;
    /**
     * Clinic kind code sent as the third argument of addRegister and addSubscription.
     */
    String docPatient;

    //专家门诊
    DepartmentDoctorScheduleInfoBean mDoctorInfoBean;
    //普通门诊
    DepartmentCategory mDepartmentCategory;
    DepartmentInfoBean mDepartmentInfoBean;
    DepartmentScheduleInfoBean mScheduleInfo;
    /**
     * Day chosen before this screen; its clinic_date feeds the date label, the schedule query, the
     * submit calls and the selected-time text, so the extra must be present.
     */
    DepartmentScheduleSourceBean mSelectedScheduleSourceBean;

    ScheduleListAdapter mScheduleListAdapter;

    AlertDialog mErrorDialog;
    PopupWindow popupWindow;
    SelectVisitTimeDialog mSelectVisitTimeDialog;
    /**
     * Set by setPatientInfo and cleared on common_no_patient; submit requires it, and the success
     * events read its his_no.
     */
    PatientInfoBean mSelectedPatient;
    /**
     * No code here assigns it, so onCreate falls back to an empty string for the default-patient
     * query.
     */
    String CuurentPatientID;
    /**
     * doctor_code and doctor_name hold the doctor's values in the specialist branch and empty
     * strings in the general branch.
     */
    String doctor_code;
    String doctor_name;
    String department_id;
    /**
     * Schedule type sent to queryScheduleByDay: "3" in the specialist branch, "2" in the general
     * branch.
     */
    String type;
    String visit_time;
    /**
     * menoy holds the fee from the loaded schedule and is passed twice in each submit call;
     * child_hems_fee is set only when child_special_type is "1" and otherwise stays null.
     */
    String menoy, child_hems_fee;

    /**
     * Set from the titleBar extra only in the general branch; the header title reads that extra
     * directly instead.
     */
    private String titleBarStr;
    /** 起源页面  专家挂号、普通挂号、预约记录查看*/
    int where_from;
    /** 坐标位置 */
    int parentPosition;

    /**
     * The exact value "register" selects registration, and every other value selects appointment;
     * equals is called on it, so the extra must be present.
     */
    String registerOrAppointment;
    /**
     * Assigned when the schedule event arrives; submit reads its child_special_type to decide
     * whether a confirmation dialog comes first.
     */
    private DepartNewScheduleInfoBean doctorSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment_select_time);
        ButterKnife.bind(this);

        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();

        // Only FROM_DOCTOR_TO_APPOINTMENT_REGISTER in where_from selects the specialist branch
        // below; every other value takes the general branch.
        Intent intent = getIntent();
        where_from = intent.getIntExtra("where_from", 0);
        parentPosition =  intent.getIntExtra("parentPosition", -1);


        mSelectedScheduleSourceBean = (DepartmentScheduleSourceBean) intent.getSerializableExtra("scheduleSourceBean");

        // Either of these may be null; a non-null category supplies the department label and the
        // category argument of the schedule query.
        mDepartmentCategory= (DepartmentCategory) this.getIntent().getSerializableExtra("DepartmentCategory");
        mDepartmentInfoBean= (DepartmentInfoBean) this.getIntent().getSerializableExtra("DepartmentInfoBean");

        registerOrAppointment = intent.getStringExtra("registerOrAppointment");

        // In the specialist branch, the "doctorScheduleInfo" extra is required because its fields
        // are read immediately. The department name comes from the category if one was passed, and
        // otherwise from the doctor's schedule.
        if (where_from == Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER) {//专家挂号
            //取信息
            doc = "专家门诊";
            docPatient = "clinic_specialist";
            // Required in this branch: its photo, names, job title and ids are read at once.
            mDoctorInfoBean = (DepartmentDoctorScheduleInfoBean) intent.getSerializableExtra("doctorScheduleInfo");

            // Loads the doctor photo into the round logo without a fade, showing the doctor
            // placeholder drawable while it loads.
            Glide.with(this).load(TextUtils.isEmpty(mDoctorInfoBean.photo) ? "" : mDoctorInfoBean.photo)
                    .dontAnimate() //表示直接显示目标图片 不显示动画
                    .placeholder(R.drawable.pic_doctor_rec)
                    .into(mDoctorLogo);
            //填数据
            mDoctorName.setText(mDoctorInfoBean.doctor_name);
            if (mDepartmentCategory!=null){
                tvDep.setText(mDepartmentCategory.category_name);
            }else{
                tvDep.setText(mDoctorInfoBean.department_name);
            }

            // An empty job title hides the type label instead of showing a blank one.
            if (TextUtils.isEmpty(mDoctorInfoBean.cli_job_title)){
                mDoctorType.setVisibility(View.GONE);
            }else {
                mDoctorType.setText(mDoctorInfoBean.cli_job_title);
            }

            // These identifiers drive the schedule query at the end of onCreate and the later
            // submit.
            doctor_code = mDoctorInfoBean.doctor_code;
            doctor_name = mDoctorInfoBean.doctor_name;
            department_id = mDoctorInfoBean.department_id;
            type ="3";

        } else {//普通挂号
            doc = "普通门诊";
            docPatient = "clinic_general";

            // Required in this branch: the department logo, name and id come from it.
            mScheduleInfo = (DepartmentScheduleInfoBean) intent.getSerializableExtra("departdoctorScheduleInfo");

            Glide.with(this).load(TextUtils.isEmpty(mScheduleInfo.department_logo) ? "" : mScheduleInfo.department_logo)
                    .dontAnimate() //表示直接显示目标图片 不显示动画
                    .placeholder(R.drawable.pic_generaldepartment)
                    .into(mDoctorLogo);
            // The department name takes the place of the doctor name, and the type and department
            // labels are hidden because a general clinic has no single doctor.
            mDoctorName.setText(mScheduleInfo.department_name);
            mDoctorType.setVisibility(View.GONE);
            tvDep.setVisibility(View.GONE);
            doctor_code = "";
            doctor_name = "";
            titleBarStr = this.getIntent().getStringExtra("titleBar");
            department_id = mScheduleInfo.department_id;
            type ="2";
        }

        // A non-empty titleBar extra wins; otherwise the clinic label gets a fixed suffix, so the
        // specialist branch shows 专家门诊预约挂号.
        if (TextUtils.isEmpty(getIntent().getStringExtra("titleBar"))) {
            mHeaderBar.setTitle(doc+"预约挂号");
        } else {
            mHeaderBar.setTitle(getIntent().getStringExtra("titleBar"));
        }

        // Besides the stored record type, this choice sets the submit button label to match the
        // path taken on submit.
        if (registerOrAppointment.equals("register")){
            SharedPreferencesUtils.getInstance(this).putString("record_type", "2");//预约类型（1 -- 预约 2 -- 挂号）
            mSubmitAppointment.setText("确认挂号");
        }else{
            SharedPreferencesUtils.getInstance(this).putString("record_type", "1");//预约类型（1 -- 预约 2 -- 挂号）
            mSubmitAppointment.setText("确认预约");
        }

        //list列表
        mScheduleList.setLayoutManager(new LinearLayoutManager(this));
        mScheduleListAdapter = new ScheduleListAdapter();
        mScheduleList.setAdapter(mScheduleListAdapter);
        // Each schedule row gets a ListViewDecoration built with 0.
        mScheduleList.addItemDecoration(new ListViewDecoration(0));

        mClinicTime.setText(mSelectedScheduleSourceBean.clinic_date);
        // getClinicWeekDay gives the weekday after the 周 prefix.
        mClinicWeek.setText("周"+mSelectedScheduleSourceBean.getClinicWeekDay());

        // The fourth argument is always an empty string, and the category name is sent only when a
        // category was passed, otherwise null; the reply arrives as the
        // get_schedule_by_day_with_doctor event.
        mActions.queryScheduleByDay(department_id,
                mSelectedScheduleSourceBean.clinic_date, doctor_code, "",type,
                mDepartmentCategory != null ? mDepartmentCategory.category_name : null);
        addList(this);

        // Shows only the prefix until a visit time is picked in the popup.
        mTimeSelected.setText("您已选择:");

        // Its reply is handled in onStoreChange, where setPatientInfo fills the patient block.
        mActions.getDefaultPatient(TextUtils.isEmpty(CuurentPatientID) ? "" : CuurentPatientID);
    }

    /**
     * Closes the visit-time dialog if it is showing, so it does not stay up over a paused screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mSelectVisitTimeDialog != null && mSelectVisitTimeDialog.isShowing()) {
            mSelectVisitTimeDialog.dismiss();
        }
    }

    @Override
    protected AppointmentScheduleStore createStore(Dispatcher dispatcher) {
        return new AppointmentScheduleStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    /**
     * Both patient entries open CommonPatientActivity the same way with request code 0x001, and
     * the result returns through onActivityResult.
     */
    @OnClick({R.id.tv_add_patient, R.id.txt_exchange,R.id.btn_submit_appoint})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_patient:
                //跳转到选择就诊人界面，用户可新增和选择就诊人
                Intent intent = new Intent(AppointmentSelectTimeActivity.this, CommonPatientActivity.class);
                intent.putExtra("bindChannel", "2");
                // The current patient id is sent only when the store already holds a selected
                // patient.
                if (mStore.getSelectedPatient()!=null){
                    intent.putExtra("patientId",mStore.getSelectedPatient().patient_id);
                }
                intent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(intent, 0x001);

                break;
            case R.id.txt_exchange:
                //点击跳转到选择就诊人界面
                Intent exIntent = new Intent(AppointmentSelectTimeActivity.this, CommonPatientActivity.class);
                exIntent.putExtra("bindChannel", "2");
                if (mStore.getSelectedPatient()!=null){
                    exIntent.putExtra("patientId",mStore.getSelectedPatient().patient_id);
                }
                exIntent.putExtra("where_from", Constants.FROM_CHOOSE_PATIENT);
                startActivityForResult(exIntent, 0x001);

                break;
            // Checks run in order, so with neither a time nor a patient the user is asked for the
            // time first.
            case R.id.btn_submit_appoint:
                if (mListBean==null){
                    showToast("请选择时间点");
                    return;
                }

                if (mSelectedPatient == null) {
                    showToast("请选择就诊人");
                    return;
                }
                //弹框
                if (doctorSchedule.child_special_type!=null&&doctorSchedule.child_special_type.equals("1")) {
                    new CommonDialog.Builder(AppointmentSelectTimeActivity.this)
                            .setTitle("温馨提示")
                            .setMessage("请再三仔细核对患者信息，确认无误，否则影响入园入托！")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                     // The two calls take different argument lists: addRegister
                                     // gets schedule_id twice and an empty string before
                                     // child_hems_fee, while addSubscription gets doctor_code
                                     // again after the address.
                                     if (registerOrAppointment.equals("register")){
                                         //挂号非公免预约
                                         mActions.addRegister(mStore.getSelectedPatient().patient_id, mSelectedScheduleSourceBean.clinic_date,
                                                 docPatient, doctor_name, doctor_code, clinic_time,
                                                 clinic_time_quantum, mListBean.source_no, mListBean.source_order,
                                                 department_id, schedule_id, schedule_id,
                                                 mListBean.registration_address, visit_time, menoy,
                                                 "",child_hems_fee, menoy, register_level);
                                     }else{
                                         mActions.addSubscription(mStore.getSelectedPatient().patient_id, mSelectedScheduleSourceBean.clinic_date,
                                                 docPatient, doctor_name, doctor_code, clinic_time,
                                                 clinic_time_quantum, mListBean.source_no, mListBean.source_order,
                                                 department_id, schedule_id,
                                                 mListBean.registration_address, doctor_code,visit_time , menoy,child_hems_fee,
                                                 menoy, register_level);
                                     }

                                }
                            })
                            .setNegativeButton("否", null)
                            .create().show();

                } else {
                    if (registerOrAppointment.equals("register")){
                        //挂号非公免预约
                        mActions.addRegister(mStore.getSelectedPatient().patient_id, mSelectedScheduleSourceBean.clinic_date,
                                docPatient, doctor_name, doctor_code, clinic_time,
                                clinic_time_quantum, mListBean.source_no, mListBean.source_order,
                                department_id, schedule_id,schedule_id,
                                mListBean.registration_address,visit_time,menoy,
                                "",child_hems_fee, menoy, register_level);
                    }else{
                        mActions.addSubscription(mStore.getSelectedPatient().patient_id, mSelectedScheduleSourceBean.clinic_date,
                                docPatient, doctor_name, doctor_code, clinic_time,
                                clinic_time_quantum, mListBean.source_no, mListBean.source_order,
                                department_id, schedule_id,mListBean.registration_address,
                                doctor_code,visit_time ,menoy, child_hems_fee,
                                menoy, register_level);
                    }

                }

                break;
        }
    }

    /**
     * Every event first builds the detail intent with DepartmentID, but only the three success
     * cases at the end start it.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        Intent intent = new Intent(AppointmentSelectTimeActivity.this, AppointmentDetailActivity.class);
        intent.putExtra("DepartmentID", department_id);
        addList(this);

        switch (changeEvent.getEventType()) {
            case "common_fail":
                // The event data is a plain message string here, shown as a toast.
                String errorMessage = (String) changeEvent.getEventData();
                showToast(errorMessage);
                break;
            case "unique_fail":
                // The event data is an ErrorBean whose code handlerAppointmentError turns into a
                // toast or a dialog.
                ErrorBean errorBean = (ErrorBean) changeEvent.getEventData();
                AppointmentSelectTimeActivity.this.handlerAppointmentError(errorBean.errorCode,errorBean.errorMsg);
                break;
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            // Caches the schedule for the submit check, fills the fee labels, and hands the slot
            // list to the adapter; the specialist branch reads the first doctor's first special
            // schedule entry, and the general branch reads the first group's first entry.
            case "get_schedule_by_day_with_doctor":
                doctorSchedule = mStore.getDoctorSchedule();

                String money = "";
                if (where_from == Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER) {//专家挂号

                    money = doctorSchedule.doctorList.get(0).specialScheduleList.get(0).money;
                    // The colour span covers only the amount, not the unit: for money "12.00" the
                    // text is "12.00 元" and the span covers indices 0 to 5.
                    SpannableStringBuilder builder = new SpannableStringBuilder(money + " 元");
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa200")), 0, money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    mDoctorCost.setText(builder);

                    //儿童附加检查费
                    if (doctorSchedule.child_special_type!=null&&doctorSchedule.child_special_type.equals("1")) {
                        llCast2.setVisibility(View.VISIBLE);
                        child_hems_fee=  doctorSchedule.doctorList.get(0).specialScheduleList.get(0).child_hems_fee;
                        String  extraMoney= doctorSchedule.doctorList.get(0).specialScheduleList.get(0).child_hems_fee;
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(extraMoney + " 元");
                        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa200")), 0, extraMoney.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        mDoctorCost2.setText(builder2);
                    }
                    menoy= doctorSchedule.doctorList.get(0).specialScheduleList.get(0).money;



                    // The adapter also gets the clinic date along with the list.
                    mScheduleListAdapter.setData(doctorSchedule.doctorList.get(0).specialScheduleList,
                            mSelectedScheduleSourceBean.clinic_date);

                }else{

                    money = doctorSchedule.generalScheduleList.get(0).scheduleList.get(0).money;
                    // In this branch menoy comes from the same entry as the displayed fee.
                    menoy=money;
                    SpannableStringBuilder builder = new SpannableStringBuilder(money + " 元");
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa200")), 0, money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    mDoctorCost.setText(builder);

                    //儿童附加检查费
                    if (doctorSchedule.child_special_type!=null&&doctorSchedule.child_special_type.equals("1")) {
                        llCast2.setVisibility(View.VISIBLE);
                        child_hems_fee=  doctorSchedule.generalScheduleList.get(0).scheduleList.get(0).child_hems_fee;
                        String  extraMoney= doctorSchedule.generalScheduleList.get(0).scheduleList.get(0).child_hems_fee;
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(extraMoney + " 元");
                        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffa200")), 0, extraMoney.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        mDoctorCost2.setText(builder2);
                    }

                    mScheduleListAdapter.setData(doctorSchedule.generalScheduleList.get(0).scheduleList,
                            mSelectedScheduleSourceBean.clinic_date);
                }
                // The listener is set again each time a schedule arrives, so a tap always uses the
                // current list and a valid slot leads to the get_visit event.
                mScheduleListAdapter.setOnItemClickListener(new OnItemClickListener<DepartmentCommonScheduleDetailBean>() {
                    @Override
                    public void onItemClick(int position, DepartmentCommonScheduleDetailBean departmentScheduleSourceBean) {
                        if (departmentScheduleSourceBean != null) {
                            mActions.queryVisitTime(departmentScheduleSourceBean.resource_id,
                                    departmentScheduleSourceBean.clinic_time, departmentScheduleSourceBean.clinic_date, department_id,departmentScheduleSourceBean.doctor_code);
                            // A new tap overwrites these fields and clears mListBean until a new
                            // visit time is picked in the popup.
                            mListBean = null;
                            schedule_id = departmentScheduleSourceBean.resource_id;
                            register_level = departmentScheduleSourceBean.register_level;
                            clinic_time = departmentScheduleSourceBean.clinic_time;
                            clinic_time_quantum = departmentScheduleSourceBean.clinic_time_quantum;
                        }
                    }
                });

                break;
            case "get_default_patient":
                // setPatientInfo returns at once on null, so a missing default leaves the patient
                // block as it was.
                PatientInfoBean defaultPatient = mStore.getDefaultPatient();

                setPatientInfo(defaultPatient);

                break;
            case "common_no_patient":
                // Shows the empty-patient view and drops the local selection, so submit asks for a
                // patient again.
                noPatient.setVisibility(View.VISIBLE);
                hasPatient.setVisibility(View.GONE);
                if (mSelectedPatient!=null){
                    mSelectedPatient=null;
                }
                break;
            case "get_visit":
                // A null or empty list only shows a toast, and mListBean stays null.
                final List<VisitTimeBean> list = mStore.getVisitTimeList();
                if (list != null && list.size() > 0) {

                    // The popup is given the store's current visit time, or an empty string when
                    // none is selected, along with the list; its close button just dismisses it.
                    popupWindow = PopWindowGenerator.createSelectVisitTimePop(this,
                            mStore.getSelectedVisitTime() == null ? "" : mStore.getSelectedVisitTime().visit_time,
                            list, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();
                                }
                            }, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A pick keeps the bean for submit, records it in the store
                                    // and the adapter, writes the date and time into the selected
                                    // label, and stores visit_time for submit.
                                    mListBean=list.get(position);
                                    mActions.selectVisitTime(list.get(position));
                                    mScheduleListAdapter.setVisitTime(list.get(position));
                                    mTimeSelected.setText("您已选择:" + mSelectedScheduleSourceBean.clinic_date + "\b" + list.get(position).visit_time);
                                    visit_time = list.get(position).visit_time;
                                    popupWindow.dismiss();
                                }
                            });
                    popupWindow.showAtLocation(mScheduleList, Gravity.BOTTOM, 0, 0);
                } else {
                    showToast("暂无号源");
                }

                break;

            // Needs no screen change here; the pick is already shown by the popup handler.
            case "select_visit_time":
                break;
            // Opens the detail screen with the patient's HIS number, the store's subscription info
            // and the clinic label.
            case "action_add_regist_success":
                intent.putExtra("HIS_NO", mSelectedPatient.his_no);
                intent.putExtra("sub_reg_info", mStore.getSubscriptionInfo());
                intent.putExtra("doc", doc);
                startActivity(intent);

                break;
            // Same as registration success, but passes where_from instead of the clinic label.
            case "add_subscription_sc":
                intent.putExtra("HIS_NO", mSelectedPatient.his_no);
                intent.putExtra("sub_reg_info", mStore.getSubscriptionInfo());
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY);
                startActivity(intent);

                break;
            case "query_sub_detail":
                // Here the event itself carries the record to show, not the store.
                SubscriptionRegisterInfoBean subscriptionBean = (SubscriptionRegisterInfoBean) changeEvent.getEventData();
                intent.putExtra("sub_reg_info", subscriptionBean);
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY);
                startActivity(intent);

                break;
        }
    }

    /**
     * Any OK result that carries data replaces the patient, whatever the request code; any other
     * result clears the saved patient in the store and asks again for the default one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode==RESULT_OK&&data!=null){
            PatientInfoBean patientInfoBean = (PatientInfoBean) data.getSerializableExtra("patientDetailsInfo");
            setPatientInfo(patientInfoBean);
        }else{
           mActions.savePatientInfo(null);
           mActions.getDefaultPatient("");
        }
    }

    /**
     * Makes the given patient the current one: shows the patient block, fills name, masked ID card
     * and patient card, saves the patient in the store, and sets the global his_no.
     */
    private void setPatientInfo(final PatientInfoBean patientInfoBean) {
        if (patientInfoBean == null) {
            return;
        }
        noPatient.setVisibility(View.GONE);
        hasPatient.setVisibility(View.VISIBLE);

        mPatientName.setText(patientInfoBean.real_name);

        // An empty ID card hides its hint label; the masked string from CommonUtils is set either
        // way.
        if (TextUtils.isEmpty(patientInfoBean.id_card)) {
            mPatientIDCardHint.setVisibility(View.GONE);
        }
        mPatientIDCard.setText(CommonUtils.getHiddenIdCardString(patientInfoBean.id_card));
        mActions.savePatientInfo(patientInfoBean);
        tv_patient_card_content.setText(patientInfoBean.patient_card);
        MyApplication.his_no = patientInfoBean.his_no;
        mSelectedPatient = patientInfoBean;

    }

    /**
     * Enables the submit button only when the store holds both a selected visit time and a
     * selected patient, and disables it otherwise.
     */
    private void changeConfirmBtnState() {
        if (mStore.getSelectedVisitTime() != null && mStore.getSelectedPatient() != null) {
            mSubmitAppointment.setEnabled(true);
        } else {
            mSubmitAppointment.setEnabled(false);
        }
    }

    /**
     * Maps an error code to a response: 0 and 5 show the server message as a toast, 1 to 4 open a
     * dialog with a fixed message and the server message as the record id, and any other code does
     * nothing.
     */
    public void handlerAppointmentError(int code, String msg) {
        switch (code) {
            case 0:
            case 5:
                showToast(msg);
                break;
            case 1:
                // Codes 1, 3 and 4 send type "2" and code 2 sends type "1" on to the detail
                // lookup.
                showDialog("您有当前科室已支付的预约记录，是否查看？","2",msg);
                break;
            case 2:
                showDialog("同一时间段内，您已存在一笔当前科室的预约记录，不允许再次预约！","1",msg);
                break;
            case 3:
                showDialog("您有当前科室已支付的挂号记录，是否查看？","2",msg);
                break;
            case 4:
                showDialog("同一时间段内，您已存在一笔当前科室的挂号记录，不允许再次预约！","2",msg);
                break;
        }
    }

    /**
     * The positive button looks up the record for the store's selected patient with the given type
     * and id; cancel only closes the dialog.
     */
    private void showDialog(String msg,final String type,final String id){
        mErrorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.alert_title)
                .setMessage(msg)
                .setPositiveButton("查看详情", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String patient_id = mStore.getSelectedPatient().patient_id;
                        mActions.getAppointmentDetailFromList(patient_id,type,id);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        mErrorDialog.show();
    }



}
