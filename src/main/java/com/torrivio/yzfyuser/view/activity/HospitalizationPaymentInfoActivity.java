/*
 * Shows a patient's inpatient prepayment summary and offers a button to pay more. onCreate binds
 * the views, then initViews reads the HospitalizationPayBean passed in under
 * "HospitalizationPayBean". It writes the name, the masked number, the area, the department and
 * three amounts from that bean. When the pay button is clicked, the same bean is passed on to
 * HosToPayActivity as "selectedPatient". No store events are handled here; the store and action
 * factories are BaseActivity overrides with no other use in this class.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import appframe.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 *住院预交金信息
 */
public class HospitalizationPaymentInfoActivity extends BaseActivity<PayActionsCreator,PayStore> {

    @BindView(R.id.remain_name)
    TextView remainName;
    @BindView(R.id.remain_hisno)
    TextView remainHisno;
    @BindView(R.id.hos_id)
    TextView hosId;
    @BindView(R.id.hos_area)
    TextView hosArea;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.totle_amt)
    TextView totleAmt;
    @BindView(R.id.used_amt)
    TextView usedAmt;
    @BindView(R.id.out_jin)
    TextView outJin;
    @BindView(R.id.btn_topay)
    Button btnTopay;

    /**
     * Kept as a field so that the click handler can pass the same bean on.
     */
    HospitalizationPayBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_hospital);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        HeaderBar headerbar = new HeaderBar(this);
        headerbar.setTitle("住院预交金");
        headerbar.setDefaultBackIcon();
        // The extra must be present, because every following line reads bean.
        bean=(HospitalizationPayBean)getIntent().getSerializableExtra("HospitalizationPayBean");
        department.setText(bean.department_name);
        hosArea.setText(bean.bed_no);
        // An empty amount or the literal "0" is shown as ¥0.00; any other string just gets a ¥
        // prefix, so "1200.5" shows as ¥1200.5 and "0.00" also shows as ¥0.00.
        if (!TextUtils.isEmpty(bean.totle_amt)&&!"0".equals(bean.totle_amt)){
            totleAmt.setText("¥"+bean.totle_amt);
        }else {
            totleAmt.setText("¥0.00");
        }
        if (!TextUtils.isEmpty(bean.used_amt)&&!"0".equals(bean.used_amt)) {
            usedAmt.setText("¥" + bean.used_amt);
        }else {
            usedAmt.setText("¥0.00");
        }
        if (!TextUtils.isEmpty(bean.remain_amt)&&!"0".equals(bean.remain_amt)){
            // Unlike the two amounts above, the remaining balance has a space after the ¥ sign.
            outJin.setText("¥ "+bean.remain_amt);
        }else {
            outJin.setText("¥0.00");
        }
        remainName.setText(bean.real_name);
        remainHisno.setText(CommonUtils.hideMiddleString(bean.serial_number,2,2));
        hosId.setText(bean.inpatient_area);
    }


    @OnClick(R.id.btn_topay)
    public void onClick(View view) {
        // Only the pay button is routed to this handler.
        switch (view.getId()){
            case R.id.btn_topay:
                Intent intent=new Intent(this,HosToPayActivity.class);
                // The whole bean from the intent is forwarded, not just selected fields.
                intent.putExtra("selectedPatient",bean);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected PayStore createStore(Dispatcher mDispatcher) {
        return new PayStore(mDispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher mDispatcher) {
        return new PayActionsCreator(mDispatcher);
    }
}
