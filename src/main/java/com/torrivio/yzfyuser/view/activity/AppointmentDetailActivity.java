/*
 * Shows one appointment or registration record passed in through the intent, and lets the user
 * cancel it, pay for it or book again. onCreate reads the record and the extras, sets regSub to
 * register or subscription mode, and fills the screen through refreshAppointData.
 * refreshAppointData hands off to setRegisterState or setSubscriptionState for the texts and
 * buttons that depend on the status. Button clicks call the actions creator, and results come back
 * as string events in onStoreChange. Those events may replace the record, chain an added register
 * into a pay order, or open the payment screen through go2Pay. The record in
 * mSubscriptionRegisterInfo is shared state that these events replace or edit in place.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import appframe.utils.DateUtils;
import appframe.utils.TimeUtils;
import appframe.utils.ZXingUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentDetailActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentDetailStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 预约详情
 */
public class AppointmentDetailActivity extends BaseActivity<AppointmentDetailActionsCreator, AppointmentDetailStore> {
    /**
     * Header bar built in code in onCreate rather than bound from the layout; only its title and
     * back icon are set.
     */
    HeaderBar headerBar;
    @BindView(R.id.tv_appointment_register_title)
    TextView mTextTypeTitle;
    /**
     * Cancel button; onCreate sets its label from the record type, and each state method sets it
     * again. Only the state methods change its visibility.
     */
    @BindView(R.id.btn_cancel_appointment)
    Button mCancel;

    @BindView(R.id.iv_appointment_register_type)
    ImageView mImageType;
    @BindView(R.id.tv_appointment_register_type)
    TextView mTextType;
    @BindView(R.id.sub_diagnostic_fee)
    TextView subDiagnosticFee;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.department_address)
    TextView mSeeDoctorAddress;
    @BindView(R.id.clinic_date)
    TextView mSeeDoctorTime;
    @BindView(R.id.department_name)
    TextView mDepartmentName;
    @BindView(R.id.registration_address)
    TextView registrationAddress;
    @BindView(R.id.registration_type)
    TextView registrationType;
    @BindView(R.id.warn)
    TextView warn;
    @BindView(R.id.clinic_num)
    TextView mClinicNum;
    /**
     * Pay button, hidden first by both state methods and shown only for states that still need
     * payment; its label can embed the fee text already shown in subDiagnosticFee.
     */
    @BindView(R.id.btn_go_pay)
    Button mPay;
    @BindView(R.id.rl_re_appointment)
    LinearLayout rl_re_appointment;
    @BindView(R.id.btn_re_sub)
    Button btnReSub;
    /**
     * Row holding the clinic number; a cancelled record (state "3" in either state method) hides
     * it, and nothing in this class shows it again.
     */
    @BindView(R.id.layout_clinic_num)
    RelativeLayout layout_clinic_num;
    @BindView(R.id.area_name)
    TextView areaName;
    @BindView(R.id.update_date)
    TextView mSubmitData;
    /**
     * Barcode container; onCreate keeps it visible only when the HIS_NO extra is non-empty.
     */
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.iv_bar_code)
    ImageView mBarCode;
    @BindView(R.id.status)
    TextView status;
    /**
     * Row for the second fee, made visible only for records whose child_special_type is "1".
     */
    @BindView(R.id.rl_tijian)
    RelativeLayout rl_tijian;
    @BindView(R.id.sub_diagnostic_fee2)
    TextView subDiagnosticFee2;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.patient_his_no)
    TextView patient_his_no;
    @BindView(R.id.his_no)
    TextView his_no;
    @BindView(R.id.scroll)
    ScrollView mScroll;


    /**
     * The record on screen. It is set from the intent and replaced by the query_sub_detail and
     * action_add_regist_success events. It is also edited in place before the screen reopens after
     * a cancel and before payment.
     */
    SubscriptionRegisterInfoBean mSubscriptionRegisterInfo;
    /**
     * Holds either "register" or "subscription", chosen once in onCreate from the record type;
     * every mode check below compares against these two literals.
     */
    String regSub;
    /**
     * Cancelled in onDestroy when set; nothing in this class assigns it.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Department id from the intent; go2Pay uses it when the record's own department_id is empty.
     */
    String departmentID;
    String flag;
    /**
     * HIS number extra. Its presence decides whether the barcode is drawn and whether the pay
     * click offers online payment.
     */
    String his_No;
    /**
     * Origin code from the intent, 0 when absent. It decides whether details are queried again,
     * which labels are filled, and which id a register cancel sends.
     */
    int whereFrom;
    /**
     * Optional clinic-type label; outside the history origin, a non-empty value replaces
     * clinic_type in the registration type line.
     */
    String doc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
        // Views must be bound before any of them are touched below.
        ButterKnife.bind(this);

        // The sub_reg_info extra is required: the type check further down dereferences the record
        // with no null check, so a missing extra throws NullPointerException.
        Intent intent = getIntent();
        if (intent != null) {
            mSubscriptionRegisterInfo = (SubscriptionRegisterInfoBean) intent.getSerializableExtra("sub_reg_info");
            whereFrom = intent.getIntExtra("where_from", 0);
            departmentID = intent.getStringExtra("DepartmentID");
            flag = intent.getStringExtra("flag");
            his_No = intent.getStringExtra("HIS_NO");
            doc = intent.getStringExtra("doc");
        }

        // The container is shown first and hidden again when there is no HIS number, so its final
        // state follows that extra alone.
        ll_code.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(his_No)) {
            mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(),
                    his_No, 760, 208, true));
        } else {
            ll_code.setVisibility(View.GONE);
        }

        headerBar = new HeaderBar(this);
        headerBar.setTitle("预约挂号");
        headerBar.setDefaultBackIcon();

        // Only the list-to-history origin asks the store for fresh details. The answer arrives
        // later as query_sub_detail and redraws the screen; meanwhile the intent copy is shown.
        if (whereFrom != 0) {
            switch (whereFrom) {
                case Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY:
                    mActions.queryRegSubDetail(mSubscriptionRegisterInfo.type, mSubscriptionRegisterInfo.id);
                    break;
            }
        }
        // Type "2" means register mode; any other value, null included, means subscription mode.
        // regSub must be set before refreshAppointData runs, because it branches on it.
        if ("2".equals(mSubscriptionRegisterInfo.type)) {
            regSub = "register";
            mCancel.setText("取消挂号");
        } else {
            regSub = "subscription";
            mCancel.setText("取消预约");
        }
        // Fills the screen from the intent record at once, even when a fresh query is still
        // pending.
        refreshAppointData(mSubscriptionRegisterInfo);
    }

    @Override
    protected AppointmentDetailStore createStore(Dispatcher dispatcher) {
        return new AppointmentDetailStore(dispatcher);
    }

    @Override
    protected AppointmentDetailActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentDetailActionsCreator(dispatcher);
    }


    @OnClick({R.id.btn_cancel_appointment, R.id.btn_re_sub, R.id.btn_go_pay})
    public void onClick(View v) {
        // One handler serves the three bound buttons, and the view id picks the action.
        switch (v.getId()) {
            case R.id.btn_cancel_appointment:
                showCancelDialog();
                break;
            case R.id.btn_re_sub:
                // Rebooking copies the record's department name, clinic address, hospital area and
                // department id into a category. This makes the doctor selection screen open on
                // the same department, together with the hospital and area names.
                DepartmentCategory departmentCategory = new DepartmentCategory();
                departmentCategory.category_name = mSubscriptionRegisterInfo.department_name;
                departmentCategory.category_address = mSubscriptionRegisterInfo.clinic_address;
                departmentCategory.hospital_area_id = mSubscriptionRegisterInfo.hospital_area_id;
                departmentCategory.id = mSubscriptionRegisterInfo.department_id;
                Intent intent = new Intent(this, AppointmentSelectDoctorActivity.class);

                intent.putExtra("HospitalName", mSubscriptionRegisterInfo.hospital_name);
                intent.putExtra("DepartmentCategory", departmentCategory);
                intent.putExtra("hos_area", mSubscriptionRegisterInfo.hospital_area_name);
                startActivity(intent);
                break;
            case R.id.btn_go_pay://立即支付

                // Online payment is offered only when there is an HIS number or the record is a
                // child special one (child_special_type "1"). Otherwise the user is told to
                // complete registration at the window and is sent to the main screen.
                if (!TextUtils.isEmpty(his_No) || (mSubscriptionRegisterInfo != null && ("1".equals(mSubscriptionRegisterInfo.child_special_type)))) {
                    CommonDialog.Builder builder = new CommonDialog.Builder(this);
                    builder.setTitle("温馨提示")
                            .setMessage("您可以线上缴挂号费完成挂号，\b也可以在医院窗口扫描条形码完成挂号，\b是否立即缴费？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Register mode creates a payment order at once. Subscription
                                    // mode first adds a register, and the order is made only when
                                    // action_add_regist_success arrives.
                                    if (regSub == "register") {//挂号
                                        // A fee that is empty or exactly "0" takes the special
                                        // order path. A fee of "15" gives a prepay order, and so
                                        // does "0.00", because it is not equal to "0".
                                        if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.sub_diagnostic_fee) && !"0".equals(mSubscriptionRegisterInfo.sub_diagnostic_fee))
                                            mActions.createPrepayOrder(mSubscriptionRegisterInfo.sub_diagnostic_fee, mSubscriptionRegisterInfo.patient_id,
                                                    regSub, mSubscriptionRegisterInfo.register_id,
                                                    mSubscriptionRegisterInfo.hospital_area_id, mSubscriptionRegisterInfo.id_card);
                                        else
                                            mActions.createSpecialPayOrder(mSubscriptionRegisterInfo.sub_diagnostic_fee,
                                                    mSubscriptionRegisterInfo.patient_id, regSub, mSubscriptionRegisterInfo.register_id);
                                    } else {
                                        // Arguments are positional and must match the actions
                                        // creator's parameter order. schedule_id and doctor_code
                                        // each fill two slots, and one slot gets an empty string.
                                        mActions.addRegister(mSubscriptionRegisterInfo.patient_id,
                                                mSubscriptionRegisterInfo.clinic_date, mSubscriptionRegisterInfo.registration_type,
                                                mSubscriptionRegisterInfo.doctor_name, mSubscriptionRegisterInfo.doctor_code,
                                                mSubscriptionRegisterInfo.clinic_time, mSubscriptionRegisterInfo.visit_time,
                                                mSubscriptionRegisterInfo.source_no, mSubscriptionRegisterInfo.source_order,
                                                mSubscriptionRegisterInfo.department_id, mSubscriptionRegisterInfo.schedule_id,
                                                mSubscriptionRegisterInfo.schedule_id, mSubscriptionRegisterInfo.registration_address,
                                                mSubscriptionRegisterInfo.doctor_code, "", mSubscriptionRegisterInfo.subscription_id);
                                    }
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining calls the base class helper finishListActivitys,
                                    // then opens MainActivity and finishes this screen.
                                    BaseActivity.finishListActivitys();
                                    Intent intent1 = new Intent(AppointmentDetailActivity.this, MainActivity.class);
                                    startActivity(intent1);
                                    finish();
                                }
                            }).create()
                            .show();
                    return;
                }
                // Reached when there is no HIS number and the record is not a child special one;
                // its single button returns to the main screen in the same way as declining above.
                new CommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("请于就诊日前往医院认证后在窗口扫描条形码完成挂号")
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BaseActivity.finishListActivitys();
                                Intent intent1 = new Intent(AppointmentDetailActivity.this, MainActivity.class);
                                startActivity(intent1);
                                finish();
                            }
                        }).create()
                        .show();
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        // Event types are plain strings; any type not listed falls to the default and changes
        // nothing.
        switch (changeEvent.getEventType()) {
            case "request_start": {
                showLoading();
                break;
            }
            case "request_end": {
                hideLoading();
                break;
            }

            case "common_fail": {
                // The failure payload is cast to String, so the store must send a message text
                // with this event.
                String msg = (String) changeEvent.getEventData();
                showToast(msg);
                break;
            }

            // After a successful cancel, the record is shown again as cancelled (state "3") with
            // where_from 100188, and this screen closes.
            case "cancel_subscription": {
                showToast("取消成功");
                // The state is set on the local copy before it goes into the intent, so the new
                // screen draws the cancelled layout from this copy.
                mSubscriptionRegisterInfo.status = "3";
                Intent intent = new Intent(this, AppointmentDetailActivity.class);
                intent.putExtra("ISMYPALN", true);
                intent.putExtra("sub_reg_info", mSubscriptionRegisterInfo);
                intent.putExtra("where_from", Constants.FROM_APPOINTMENT_DETAIL);
                startActivity(intent);
                finish();
                break;
            }
            case "prepay_order":
                // The order is read from the store rather than from the event, so the store must
                // already hold it when this event fires.
                go2Pay(mStore.getOrderInfo());
                break;
            case "query_sub_detail": {
                mSubscriptionRegisterInfo = (SubscriptionRegisterInfoBean) changeEvent.getEventData();
                // A record without register_id takes its id instead, so later pay and cancel calls
                // that send register_id still carry a value.
                if (mSubscriptionRegisterInfo.register_id == null)
                    mSubscriptionRegisterInfo.register_id = mSubscriptionRegisterInfo.id;
                refreshAppointData(mSubscriptionRegisterInfo);
            }
            break;
            case "get_patient":
                // Redraws the barcode from the store's patient HIS number. It leaves ll_code's
                // visibility alone, so a container hidden in onCreate stays hidden.
                if (!TextUtils.isEmpty(mStore.getPatientInfo().his_no)) {
                    mBarCode.setImageBitmap(ZXingUtils.createBarcode(this,
                            mStore.getPatientInfo().his_no, 760, 208, true));
                }
                break;
            // The default label sits above the last case, but Java matches case labels regardless
            // of their position, so action_add_regist_success is still reached.
            default:
                break;

            case "action_add_regist_success":
                // The added register from the store replaces the record. The same fee rule as the
                // pay dialog then chooses between a prepay order and a special order.
                mSubscriptionRegisterInfo = mStore.getSubscriptionInfo();
                if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.sub_diagnostic_fee) && !"0".equals(mSubscriptionRegisterInfo.sub_diagnostic_fee))
                    mActions.createPrepayOrder(mSubscriptionRegisterInfo.sub_diagnostic_fee, mSubscriptionRegisterInfo.patient_id,
                            regSub, mSubscriptionRegisterInfo.register_id,
                            mSubscriptionRegisterInfo.hospital_area_id, mSubscriptionRegisterInfo.id_card);
                else
                    mActions.createSpecialPayOrder(mSubscriptionRegisterInfo.sub_diagnostic_fee,
                            mSubscriptionRegisterInfo.patient_id, regSub, mSubscriptionRegisterInfo.register_id);

                break;
        }
    }


    /**
     * 立即支付
     */
    public void go2Pay(OrderInfoBean orderInfoBean) {
        // Both the order and the record are passed to the payment confirmation screen.
        Intent intent = new Intent(this, PayConfirmActivity.class);
        intent.putExtra("payOrder", orderInfoBean);
        // An empty department_id is filled from the intent's DepartmentID; the field's record
        // object itself is changed, so later redraws see the filled value too.
        mSubscriptionRegisterInfo.department_id = TextUtils.isEmpty(mSubscriptionRegisterInfo.department_id) ? departmentID : mSubscriptionRegisterInfo.department_id;
        intent.putExtra("SubscriptionRegisterInfo", mSubscriptionRegisterInfo);
        startActivity(intent);
        // This screen is not finished here; it is passed to the base class's addList after the
        // payment screen starts.
        addList(this);
    }


    /**
     * 更新预约详情数据
     *
     * @param mSubscriptionRegisterInfo
     */
    public void refreshAppointData(SubscriptionRegisterInfoBean mSubscriptionRegisterInfo) {
        // Scrolls back to the top so that a redraw after a fresh query starts at the header.
        mScroll.scrollTo(0, 0);

        // A null record leaves every field as it was.
        if (mSubscriptionRegisterInfo != null) {
            // The parameter shadows the field, and both callers in this class pass the field
            // itself. The child special block at the end reads the field through this. The sex
            // line is filled only for the FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY origin.
            if (whereFrom != 0 && whereFrom == Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY) {
                tv_sex.setText("性别\b" + (mSubscriptionRegisterInfo.patient_gender.equals("") ? "" : mSubscriptionRegisterInfo.patient_gender));
            }
            tv_age.setText("年龄\b" + mSubscriptionRegisterInfo.age);
            tv_type.setText("人员类别\b" + "普通");
            patient_his_no.setText(mSubscriptionRegisterInfo.patient_his_no);
            his_no.setText(mSubscriptionRegisterInfo.operator_no);
            String text = "";
            // Built as the clinic date, a separator, the weekday from TimeUtils and a space; the
            // half-day label is appended after the switch below.
            String sendTime = mSubscriptionRegisterInfo.clinic_date +
                    "\b星期" + TimeUtils.getWeekDay(mSubscriptionRegisterInfo.clinic_date) + " ";
            String clinic_time = "";

            // A non-empty wb0000 is used as the half-day label as is. Otherwise clinic_time codes
            // "1" to "4" map to 上午, 中午, 下午 and 夜班, and any other code leaves the label empty. For
            // example, an empty wb0000 with clinic_time "3" gives 下午. A null clinic_time throws
            // NullPointerException in the string switch.
            if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.wb0000)) {
                clinic_time = mSubscriptionRegisterInfo.wb0000;
            } else {
                switch (mSubscriptionRegisterInfo.clinic_time) {
                    case "1":
                        clinic_time = "上午";
                        break;
                    case "2":
                        clinic_time = "中午";
                        break;
                    case "3":
                        clinic_time = "下午";
                        break;
                    case "4":
                        clinic_time = "夜班";
                        break;
                }
            }
            text = sendTime + clinic_time;
            // The visit time follows another separator, so one line holds date, weekday, half-day
            // and visit time.
            mSeeDoctorTime.setText(text + "\b" + mSubscriptionRegisterInfo.visit_time);
            // These equals calls need non-null department_address and area_name. An empty value
            // switches to clinic_address or hospital_area_name.
            mSeeDoctorAddress.setText(mSubscriptionRegisterInfo.department_address.equals("") ? mSubscriptionRegisterInfo.clinic_address : mSubscriptionRegisterInfo.department_address);
            mDepartmentName.setText(mSubscriptionRegisterInfo.department_name);
            areaName.setText(mSubscriptionRegisterInfo.area_name.equals("") ? mSubscriptionRegisterInfo.hospital_area_name : mSubscriptionRegisterInfo.area_name);

            // For the history origin, registration_type "clinic_specialist" shows as 专家门诊 with the
            // doctor name; any other value shows as 普通门诊.
            if (whereFrom != 0 && whereFrom == Constants.FROM_APPOINTMENT_TO_APPOINTMENT_HISTORY) {
                registrationType.setText(mSubscriptionRegisterInfo.registration_type.equals("clinic_specialist") ?
                        ("专家门诊 " + mSubscriptionRegisterInfo.doctor_name) : ("普通门诊 " + mSubscriptionRegisterInfo.doctor_name));
            } else {
                // For other origins the clinic_type label is used and the warning is hidden. A
                // non-empty doc extra then overrides the label.
                registrationType.setText(mSubscriptionRegisterInfo.clinic_type + " " + mSubscriptionRegisterInfo.doctor_name);
                warn.setVisibility(View.GONE);
                if (doc != null && !doc.equals("")) {
                    registrationType.setText(doc + " " + mSubscriptionRegisterInfo.doctor_name);
                }
            }
            // number_addr must be non-null; when it is empty, registration_address is shown
            // instead.
            registrationAddress.setText(mSubscriptionRegisterInfo.number_addr.equals("") ? mSubscriptionRegisterInfo.registration_address : mSubscriptionRegisterInfo.number_addr);
            mPatientName.setText(mSubscriptionRegisterInfo.real_name);
            subDiagnosticFee.setText("¥" + mSubscriptionRegisterInfo.sub_diagnostic_fee);
            // update_date is preferred; when it is empty, oper_date is shown.
            mSubmitData.setText(TextUtils.isEmpty(mSubscriptionRegisterInfo.update_date) ? mSubscriptionRegisterInfo.oper_date : mSubscriptionRegisterInfo.update_date);//更改时间

            System.out.println("type-->" + mSubscriptionRegisterInfo.type);
            System.out.println("status-->" + mSubscriptionRegisterInfo.status);

            // Register mode falls back to reg_status when status is empty, while subscription mode
            // always passes status. For example, status "" with reg_status "1" shows the submitted
            // register state with pay and cancel visible.
            if (regSub == "register")
                setRegisterState(TextUtils.isEmpty(mSubscriptionRegisterInfo.status) ? mSubscriptionRegisterInfo.reg_status : mSubscriptionRegisterInfo.status, mSubscriptionRegisterInfo.his_status_name);
            else
                setSubscriptionState(mSubscriptionRegisterInfo.status, mSubscriptionRegisterInfo.his_status_name);

            // This runs after the state method. For child special records, the fee field switches
            // to sub_schedule_fee, but a pay label already built there keeps the
            // sub_diagnostic_fee text. child_special_type must be non-null here.
            if (this.mSubscriptionRegisterInfo.child_special_type.equals("1")) {
                rl_tijian.setVisibility(View.VISIBLE);
                subDiagnosticFee2.setText("￥ " + this.mSubscriptionRegisterInfo.child_hems_fee);//体检费用
                subDiagnosticFee.setText("￥ " + this.mSubscriptionRegisterInfo.sub_schedule_fee);//挂号费
            }

        }
    }

    /**
     * 根据预约状态更新界面
     *
     * @param state
     */
    private void setSubscriptionState(String state, String his_status_name) {
        // Every button, the warning and the icon are reset first. Each case then turns on only
        // what it needs, so a redraw never keeps a button from the previous state.
        System.out.println("setSubscriptionState:" + state);
        Log.e("setSubscriptionState==", state);
        mCancel.setVisibility(View.GONE);
        mPay.setVisibility(View.GONE);
        mPay.setText("立即支付");
        mCancel.setText("取消预约");
        btnReSub.setText("重新预约");
        btnReSub.setVisibility(View.GONE);
        warn.setVisibility(View.GONE);
        mImageType.setImageResource(R.drawable.icon_nopayment);
        // States "0" and "1" share one branch. A null state throws NullPointerException in the
        // string switch.
        switch (state) {
            case "0":
            case "1":
                mTextType.setText("预约成功，待支付");
                mTextTypeTitle.setText("如需取消预约，请于就诊前一天取消，否则按爽约处理！");
                mCancel.setVisibility(View.VISIBLE);
                status.setText(his_status_name);
                mPay.setVisibility(View.VISIBLE);
                warn.setVisibility(View.GONE);
                mClinicNum.setText(mSubscriptionRegisterInfo.source_order);
                // Reads the fee text that refreshAppointData set earlier; for example, a fee of
                // "20" gives 立即支付 followed by ¥20.
                mPay.setText("立即支付" + subDiagnosticFee.getText().toString());
                break;
            case "2":
                mTextType.setText("挂号成功");
                mImageType.setImageResource(R.drawable.icon_success);
                mTextTypeTitle.setText("您已挂号成功，请按时就诊！");
                status.setText(his_status_name);
                warn.setVisibility(View.VISIBLE);
                warn.setText("如果您不能按时来就诊，就诊前一天可取消预约自动退款，就诊当天不可取消预约退款");
                mClinicNum.setText(mSubscriptionRegisterInfo.source_order);
                mCancel.setVisibility(View.VISIBLE);
                mCancel.setText("取消挂号");
                registrationAddress.setText((mSubscriptionRegisterInfo.number_addr.equals("") ? mSubscriptionRegisterInfo.registration_address : mSubscriptionRegisterInfo.number_addr));

                // On the clinic day the cancel button is hidden again. The match needs clinic_date
                // in the same text format as DateUtils.getCurrentDate().
                if (mSubscriptionRegisterInfo.clinic_date.equals(DateUtils.getCurrentDate())) {
                    mCancel.setVisibility(View.GONE);
                }
                // Child special records never show cancel in this state, and their warning text is
                // cleared.
                if (mSubscriptionRegisterInfo.child_special_type.equals("1")) {//儿童体检
                    mCancel.setVisibility(View.GONE);
                    warn.setText("");
                }
                break;
            case "3":
                Log.e("setSubscriptionState==", "套个猴子");
                mTextType.setText("取消成功");
                mTextTypeTitle.setText("您成功取消预约，若有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_cancel);
                layout_clinic_num.setVisibility(View.GONE);
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                break;
            case "4":
                mTextType.setText("已爽约");
                mTextTypeTitle.setText("您已爽约，三次爽约将无法再预约");
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                break;
            case "7":
                mTextType.setText("预约申请已提交");
                mTextTypeTitle.setText("请于30分钟内支付，完成预约");
                mCancel.setVisibility(View.VISIBLE);
                mPay.setVisibility(View.VISIBLE);
                status.setText(his_status_name);
                mClinicNum.setText(mSubscriptionRegisterInfo.source_order);
                // With an empty or "0" fee the pay button reads 确认预约; a click still goes through
                // the same pay branch in onClick.
                if (TextUtils.isEmpty(mSubscriptionRegisterInfo.sub_diagnostic_fee) || "0".equals(mSubscriptionRegisterInfo.sub_diagnostic_fee))
                    mPay.setText("确认预约");
                break;
            case "8":
                mImageType.setImageResource(R.drawable.icon_success);
                mTextType.setText("挂号成功");
                mTextTypeTitle.setText("请您在就诊当天携带身份证原件、就诊卡、病历本到医院直接就诊。\n注：挂号当日有效，隔日作废");
                mCancel.setVisibility(View.VISIBLE);
                registrationAddress.setText((mSubscriptionRegisterInfo.number_addr.equals("") ? mSubscriptionRegisterInfo.registration_address : mSubscriptionRegisterInfo.number_addr));
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                mCancel.setText("取消挂号");
                // As in state "2", child special records lose the cancel button, and the title
                // text is cleared.
                if (mSubscriptionRegisterInfo.child_special_type.equals("1")) {//儿童体检
                    mCancel.setVisibility(View.GONE);
                    mTextTypeTitle.setText("");
                }
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                break;
        }
    }

    /**
     * 根据挂号状态更新界面
     *
     * @param state
     */
    private void setRegisterState(String state, String his_status_name) {
        // Uses the same reset as the subscription method, but fixes the labels to the register
        // wording before the switch.
        System.out.println("setRegisterState:" + state);
        Log.e("setSubscriptionState==", state);
        mCancel.setVisibility(View.GONE);
        mPay.setVisibility(View.GONE);
        mCancel.setText("取消挂号");
        btnReSub.setText("重新挂号");
        btnReSub.setVisibility(View.GONE);
        warn.setVisibility(View.GONE);
        mImageType.setImageResource(R.drawable.icon_nopayment);
        // Only states "1" and "5" show the pay button. Cancel shows for state "1", and for state
        // "2" only when subscription_id is set. A null state throws NullPointerException.
        switch (state) {
            case "0":
                mTextType.setText("就诊成功");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                break;
            case "1":

                mTextType.setText("挂号申请已提交");
                mTextTypeTitle.setText("已认证用户支持线上缴费;\n未认证用户请于就诊日在医院窗口扫描条形码完成缴费。\n");
                mCancel.setVisibility(View.VISIBLE);
                mPay.setVisibility(View.VISIBLE);
                status.setText(his_status_name);
                mClinicNum.setText(mSubscriptionRegisterInfo.source_order);
                mPay.setText("立即支付" + subDiagnosticFee.getText().toString());
                break;
            case "2":
                mTextType.setText("挂号成功");
                mTextTypeTitle.setText("请您在就诊当天携带身份证原件、就诊卡、病历本到医院直接就诊。\n注：挂号当日有效，隔日作废");
                if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.subscription_id))
                    mCancel.setVisibility(View.VISIBLE);
                mClinicNum.setText(mSubscriptionRegisterInfo.source_order);
                mImageType.setImageResource(R.drawable.icon_success);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                // States "2" and "8" replace the registration address line with a reminder text,
                // overriding what refreshAppointData set.
                registrationAddress.setText("注：请务必提前至诊疗区域报道");
                status.setText(his_status_name);
                break;
            case "3":
                Log.e("setSubscriptionState==", "套个猴子");
                mTextType.setText("取消成功");
                layout_clinic_num.setVisibility(View.GONE);
                mTextTypeTitle.setText("您已成功取消，如有疑问，请联系客服。退款将于3日内到达您的支付账户。");
                mImageType.setImageResource(R.drawable.icon_cancel);
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                break;
            case "4":
                mTextType.setText("退款中");
                mTextTypeTitle.setText("请耐心等候");
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                break;
            case "5":
                mTextType.setText("支付失败");
                mTextTypeTitle.setText("请再次发起支付，确保支付成功");
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                mPay.setVisibility(View.VISIBLE);
                break;
            case "6":
                mTextType.setText("系统处理中");
                status.setText(his_status_name);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                mTextTypeTitle.setText("系统处理中，请耐心等候");
                break;
            case "7":
                status.setText(his_status_name);
                mTextType.setText("已退款");
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                mTextTypeTitle.setText("已退款");
                break;
            case "8":
                status.setText(his_status_name);
                mTextType.setText("挂号成功");
                mTextTypeTitle.setText("请您在就诊当天携带身份证原件、就诊卡、病历本到医院直接就诊。\n注：挂号当日有效，隔日作废");
                mImageType.setImageResource(R.drawable.icon_success);
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                registrationAddress.setText("注：请务必提前至诊疗区域报道");
                break;
            case "9":
                status.setText(his_status_name);
                mTextType.setText("挂号异常");
                mTextTypeTitle.setText("预约异常");
                subDiagnosticFee.setTextColor(getResources().getColor(R.color.tx_color_999999));
                break;
            // Unknown codes still show his_status_name, which the subscription method's default
            // does not set.
            default:
                mTextType.setText("未知");
                status.setText(his_status_name);
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base teardown runs first; the timer is cancelled only if one was assigned.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    /**
     * The confirmation message follows regSub. Confirming sends a cancel by the id that fits the
     * mode and origin, and the outcome comes back through onStoreChange.
     */
    private void showCancelDialog() {
        String _msg = "";

        if (regSub == "register")
            _msg = "您确定要取消此次挂号吗？";
        else
            _msg = "您确定要取消此次预约吗？";

        new CommonDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage(_msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String cancel_id = "";
                        if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.subscription_id))
                            cancel_id = mSubscriptionRegisterInfo.subscription_id;
                        else if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.subscription_id))
                            cancel_id = mSubscriptionRegisterInfo.subscription_id;
                        else if (!TextUtils.isEmpty(mSubscriptionRegisterInfo.subscription_id))
                            cancel_id = mSubscriptionRegisterInfo.subscription_id;
                        // In register mode, the list-to-history origin cancels by the record id.
                        // Other origins cancel by register_id, which query_sub_detail fills from
                        // id when it is missing.
                        if (regSub == "register") {//取消挂号
                            if (whereFrom != 0 && whereFrom == Constants.FROM_APPOINTMENT_LIST_TO_APPOINTMENT_HISTORY)
                                mActions.cancelRegister(mSubscriptionRegisterInfo.id);
                            else
                                mActions.cancelRegister(mSubscriptionRegisterInfo.register_id);
                        } else if (regSub == "subscription")//取消预约
                            mActions.cancelSubscription(mSubscriptionRegisterInfo.subscription_id);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }
}
