/*
 * Shows the detail of one inpatient payment record. onCreate binds the views and reads the
 * OrderInfoBean passed in the intent under "OrderInfoBean". It shows that bean's real_name at once
 * and asks PayActionsCreator to query the detail by trade_no. The answer arrives later through
 * onStoreChange as PayStore events: the loading indicator follows request start and end, a failure
 * shows a toast, and "action_get_payed_detail" fills the remaining text views from the store's
 * detail bean. ButterKnife.bind must run before initViews, since initViews writes to real_name.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OutpatientPayItemFeeDetailBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 住院缴费记录详情页面
 */
public class HospitalizationPaymentDetailActivity extends BaseActivity<PayActionsCreator,PayStore> {


    @BindView(R.id.fee_type)
    TextView fee_type;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.patientno)
    TextView patientno;
    @BindView(R.id.inpatient_area)
    TextView inpatient_area;
    @BindView(R.id.bed_no)
    TextView bed_no;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.order_amount_in_words)
    TextView order_amount_in_words;
    @BindView(R.id.pay_type_name)
    TextView pay_type_name;
    @BindView(R.id.serial_number)
    TextView serial_number;
    @BindView(R.id.invoiceNo)
    TextView invoiceNo;
    @BindView(R.id.pay_update_time)
    TextView pay_update_time;
    @BindView(R.id.img_print)
    ImageView img_print;

    /**
     * Order passed in by the caller; only real_name and trade_no are read here, so a caller may
     * fill just those two, as the record list page does.
     */
    OrderInfoBean mBean;

    /**
     * Called for each store change event; the event type string picks the branch, and any type not
     * listed is ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // For common_fail the event data is cast to String, so the store must send the
                // message text as the payload.
                showToast((String) event.getEventData());
                break;
            case "action_get_payed_detail":
                // The detail is read from the store, not from the event, so the store must have
                // saved it before emitting this event.
                OutpatientPayItemFeeDetailBean bean = mStore.getOutpatientPayItemFeeDetailBean();
                fee_type.setText(bean.fee_type);
                patientno.setText(bean.serial_number);//患者号
                inpatient_area.setText(bean.inpatient_area);
                bed_no.setText(bean.bed_no);//床位号
                order_amount.setText(bean.order_amount);//交易金额
                order_amount_in_words.setText(bean.order_amount_in_words);//交易金额大写
                pay_type_name.setText(bean.pay_type_name);//缴费类型
                serial_number.setText(bean.invoiceNo);//流水号
                invoiceNo.setText(bean.device_id);// 发票号/收据号(预存)
                pay_update_time.setText(bean.pay_update_time); //缴费时间

                // The print icon is shown only when printState is exactly "1"; any other value
                // hides it.
                if(bean.printState.equals("1")){
                    img_print.setVisibility(View.VISIBLE);
                }else {
                    img_print.setVisibility(View.GONE);

                }

                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payed_detail);
        ButterKnife.bind(this);

        HeaderBar headerbar = new HeaderBar(this);
        headerbar.setTitle("住院缴费记录详情");
        headerbar.setDefaultBackIcon();

        // Must run before initViews, which dereferences mBean.
        mBean=(OrderInfoBean)getIntent().getSerializableExtra("OrderInfoBean");

        initViews();
    }

    private void initViews() {

        real_name.setText(mBean.real_name);

        // The result comes back later as the action_get_payed_detail event, not as a return value.
        mActions.queryPaidDetial(mBean.trade_no);
    }

    @Override
    protected PayStore createStore(Dispatcher mDispatcher) {
        // Store and action creator are both built on the dispatcher handed in here.
        return new PayStore(mDispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher mDispatcher) {
        return new PayActionsCreator(mDispatcher);
    }
}
