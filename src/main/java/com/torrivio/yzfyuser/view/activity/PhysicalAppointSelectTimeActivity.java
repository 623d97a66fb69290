/*
 * Lets the user pick a date for a chosen medical exam package, book it, and go on to payment.
 * onCreate reads the patient and package beans from the intent, shows the package and the current
 * month, greys out the confirm button and asks for the schedule. Store events then drive the page.
 * A schedule fills the grid, a picked date arrives through showDate and enables confirm, confirm
 * books the date, and the booking result immediately creates an order. Its prepay_order event
 * opens PayConfirmActivity. Both onClick and the prepay step read state left by earlier events, so
 * that order of events is required.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MedicalBean;
import com.torrivio.yzfyuser.model.MedicalExamBean;
import com.torrivio.yzfyuser.model.MedicalExamScheduleBean;
import com.torrivio.yzfyuser.model.MedicalScheduleBean;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.PhysicalTimeAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;

public class PhysicalAppointSelectTimeActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> implements PhysicalTimeAdapter.showSelectDate {

    TextView package_name;
    TextView year;
    GridView gridView;
    TextView schedule_date;
    TextView source_num;
    TextView note;
    Button confirm;

    /**
     * Patient data from the intent; its patient_id, marriage and hospital_area_id feed every
     * request this page sends.
     */
    MedicalBean medicalBean;
    MedicalExamBean examBean;//选中的体检项目
    MedicalSuccessBean mMedicalSuccessBean;
    /**
     * Set by the action_get_schedule event; onClick reads its price, so it must arrive before
     * confirm is pressed.
     */
    MedicalExamScheduleBean mMedicalExamScheduleBean;
    MedicalScheduleBean selectBean;//选中的体检日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_appoint_select_time);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("体检预约");
        headerBar.setDefaultBackIcon();
        // Both extras must be present, because the lines below dereference them straight away.
        medicalBean = (MedicalBean) getIntent().getSerializableExtra("MedicalBean");
        examBean= (MedicalExamBean) getIntent().getSerializableExtra("MedicalExamBean");
        package_name.setText(examBean.package_name);
        // Takes the first four characters as the year and characters 5–6 as the month, so the
        // string must start with a four-digit year, one separator and a two-digit month. For a
        // value in the form yyyy-MM-dd this gives yyyy年MM月.
        year.setText(DateUtils.getDateday(0).substring(0,4)+"年"+DateUtils.getDateday(0).substring(5,7)+"月");
        note.setText("备注："+examBean.note);
        // This must follow ButterKnife.bind: attaching the click listener there makes the button
        // clickable, so it is switched off again here until showDate supplies selectBean.
        confirm.setClickable(false);
        confirm.setBackgroundResource(R.color.divider_bg_e5e5e5);
        // The answer comes back through onStoreChange as either action_get_schedule or
        // listsize_none.
        mActions.medicalExamSchedule(medicalBean.patient_id, medicalBean.marriage,examBean.package_id,examBean.discount_price,medicalBean.hospital_area_id,examBean.package_name);
    }

    @Subscribe
    protected void onStoreChange (final Store.StoreChangeEvent event){
        switch (event.getEventType()){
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
                // Only this exact duplicate-booking message stays on the page as a toast; any
                // other text opens the failure page with it as ErrInfo. Appending "" turns null
                // data into "null" instead of throwing.
                if("当天已存在该病人的预约记录，请勿重复预约！".equals(event.getEventData()+"")){
                    showToast((String)event.getEventData());
                }else {
                    Intent intent = new Intent(this, PhysicalAppointFailedActivity.class);
                    intent.putExtra("ErrInfo", (String) event.getEventData());
                    startActivity(intent);
                }
                break;
            case "action_get_schedule":
                mMedicalExamScheduleBean = (MedicalExamScheduleBean) event.getEventData();
                // A new adapter is built for each schedule event and receives this activity as its
                // date-selection listener; it is final so the click listener below can reach it.
                final PhysicalTimeAdapter adapter=new PhysicalTimeAdapter(this,mMedicalExamScheduleBean.list,this);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter.setBg(position);
                    }
                });
                break;
            case "action_add_subscription":
                //待支付状态
                mMedicalSuccessBean= (MedicalSuccessBean) event.getEventData();
                // The order request that follows still takes the patient id from medicalBean, not
                // from this bean.
                mMedicalSuccessBean.patient_id=medicalBean.patient_id;
                mActions.createPhyOrder(mMedicalSuccessBean.subscription_id,medicalBean.patient_id,mMedicalSuccessBean.price,"",mMedicalSuccessBean.patient_name,mMedicalSuccessBean.patient_id_card,mMedicalSuccessBean.hospital_area_id);
                break;
            //跳转之预支付
            case "prepay_order":
                Intent intent = new Intent(this, PayConfirmActivity.class);
                intent.putExtra("payOrder", (OrderInfoBean)event.getEventData());
                // Relies on action_add_subscription having already set mMedicalSuccessBean during
                // this page's lifetime.
                intent.putExtra("subscription_id",mMedicalSuccessBean.subscription_id);
                startActivity(intent);
                break;
            case "listsize_none":
                // An empty adapter clears any grid that an earlier schedule filled.
                ArrayList<MedicalScheduleBean> list =new ArrayList<>();
                PhysicalTimeAdapter adapter1=new PhysicalTimeAdapter(this,list,this);
                gridView.setAdapter(adapter1);
                break;
            default:
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The price comes from the schedule response, while the source id and date come
                // from the picked day.
                mActions.examAddSubscription( selectBean.source_id,mMedicalExamScheduleBean.price,selectBean.schedule_date, medicalBean.patient_id, medicalBean.marriage, medicalBean.hospital_area_id,examBean.package_id,examBean.package_name);
                break;
            case R.id.show:
                startActivity(new Intent(this, PhysicalAppointDetailActivity.class).putExtra("MedicalExamBean", examBean));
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

    @Override
    public void showDate(MedicalScheduleBean selectBean) {
        this.selectBean=selectBean;
        confirm.setClickable(true);
        confirm.setBackgroundResource(R.color.btn_blue);
        // The header month follows the picked date, using the same character positions as
        // onCreate.
        year.setText(selectBean.schedule_date.substring(0, 4) + "年" + selectBean.schedule_date.substring(5, 7) + "月");
        schedule_date.setText("预约时间："+selectBean.schedule_date);
        source_num.setText("余"+selectBean.source_num);
        // A day with "0" places left is still shown but cannot be booked. Any other value,
        // including null, leaves confirm enabled.
        if("0".equals(selectBean.source_num)){
            confirm.setClickable(false);
            confirm.setBackgroundResource(R.color.divider_bg_e5e5e5);
        }
    }
}
