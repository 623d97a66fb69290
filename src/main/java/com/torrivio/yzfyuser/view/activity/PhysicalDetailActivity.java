/*
 * Shows one physical exam appointment from the MedicalSuccessBean extra and lets the user cancel
 * it or pay for it. showView fills the patient and schedule fields and picks the icon, texts and
 * visible buttons from the status code. Cancel asks for confirmation and then sends
 * examCancelSubscription; the store's action_cancel_subscription event redraws the page from the
 * returned bean. Pay sends createPhyOrder, and the prepay_order answer opens PayConfirmActivity.
 * The bean field keeps the intent's bean, so later cancel and pay requests use its ids even after
 * a redraw.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PhysicalDetailActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {

    TextView tv_appointment_type;
    TextView tv_appointment_title;
    Button btn_cancel;
    Button btn_cancel_appointment;
    LinearLayout rl_re_appointment;
    Button btn_go_pay;
    ImageView iv_appointment_register_type;
    LinearLayout llCancel;
    TextView schedule_time;
    TextView price;
    TextView package_name;
    TextView patient_name;
    TextView patient_gender;
    TextView marriage;
    TextView patient_id_card;
    TextView patient_phone;
    TextView pay_status;
    TextView submit_time;

    /**
     * Set once from the intent and never replaced; onClick and prepay_order read it.
     */
    MedicalSuccessBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_detail);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("我的体检预约");
        headerBar.setDefaultBackIcon();
        bean= (MedicalSuccessBean) getIntent().getSerializableExtra("MedicalSuccessBean");
        showView(bean);
    }

    /**
     * Status codes are handled as follows: "1" waits for payment, "2" is paid, "3" is cancelled,
     * and "7", "41" and "9" mean payment failed. Other codes leave the status views as they were
     * before the call, and a null status throws in the switch.
     */
    private void showView(MedicalSuccessBean bean) {
        schedule_time.setText(bean.schedule_date+"\b"+bean.week+"\b"+bean.morning_afternoon);
        price.setText(bean.price+"元");
        package_name.setText(bean.package_name);
        patient_name.setText(bean.patient_name);
        patient_gender.setText(bean.patient_gender);
        marriage.setText(bean.marriage);
        patient_id_card.setText(bean.patient_id_card);
        patient_phone.setText(bean.patient_phone);

        switch (bean.status){
            case "1":
                iv_appointment_register_type.setBackgroundResource(R.drawable.icon_nopayment);
                pay_status.setText("待支付");
                // Status 1 and status 2 pass the cancel and re-appointment layouts in opposite
                // order.
                showVisibale(llCancel,rl_re_appointment);
                tv_appointment_type.setText("预约成功,待支付");
                tv_appointment_title.setText("请于15分钟内完成支付，否则号源将被释放！\n如需取消支付,请至少提前一天");
                break;
            case "2":
                iv_appointment_register_type.setBackgroundResource(R.drawable.icon_success);
                pay_status.setText("已支付");
                showVisibale(rl_re_appointment,llCancel);
                tv_appointment_type.setText("已支付！");
                tv_appointment_title.setText("如需取消预约，请至少提前一天");
                break;
            case "3":
                iv_appointment_register_type.setBackgroundResource(R.drawable.icon_cancel);
                pay_status.setText("已取消");
                llCancel.setVisibility(View.GONE);
                rl_re_appointment.setVisibility(View.GONE);
                tv_appointment_type.setText("取消成功");
                tv_appointment_title.setText("您已成功取消预约，如有疑问，请联系客服。");
                // Only the cancelled state also hides btn_cancel_appointment.
                btn_cancel_appointment.setVisibility(View.GONE);
                break;
            case "7":
            case "41":
            case "9":
                iv_appointment_register_type.setBackgroundResource(R.drawable.state_paymentfailure);
                pay_status.setText("缴费异常");
                tv_appointment_type.setText("缴费异常");
                tv_appointment_title.setText("很抱歉，您的订单交易失败。");
                // Failed payments hide both button panels but leave btn_cancel_appointment as it
                // was.
                llCancel.setVisibility(View.GONE);
                rl_re_appointment.setVisibility(View.GONE);
                break;
        }
        // The submit time is set whatever the status is.
        submit_time.setText(bean.submit_time);
    }

    @Subscribe
    protected void onStoreChange (final Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start"://开始请求网络之前
                showLoading();
                break;

            case "request_end"://结束请求网络之后
                hideLoading();
                break;

            case "common_fail"://通常的失败
                showToast((String)event.getEventData());
                break;

            case "unique_fail":
                showToast((String)event.getEventData());
                break;

            case "action_cancel_subscription":
                // The returned bean is used only for display; the field bean keeps the intent's
                // data.
                showView((MedicalSuccessBean)event.getEventData());
                break;
            case "prepay_order":
                Intent intent = new Intent(this, PayConfirmActivity.class);
                intent.putExtra("payOrder", ((OrderInfoBean)event.getEventData()));
                // The subscription id comes from the intent's bean, not from any bean returned
                // later.
                intent.putExtra("subscription_id",bean.subscription_id);
                intent.putExtra("subscription_id",bean.subscription_id);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected  AppointmentRegisterStore createStore(Dispatcher dispatcher){
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected  AppointmentActionsCreator createAction(Dispatcher dispatcher){
        return  new AppointmentActionsCreator(dispatcher);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_cancel_appointment:
                // Both cancel buttons share this path, and the request is sent only after the user
                // accepts the dialog.
                CommonDialog dialog = new CommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("您确定要取消此次预约吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The appointment is identified by subscription id, ID card and
                                // package name.
                                mActions.examCancelSubscription(bean.subscription_id,bean.patient_id_card,bean.package_name);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
                break;
            case R.id.btn_go_pay:
                // This is the same order call the time-selection page makes, including the empty
                // fourth argument.
                mActions.createPhyOrder(bean.subscription_id,bean.patient_id,bean.price,"",bean.patient_name,bean.patient_id_card,bean.hospital_area_id);
                break;
        }
    }
}
