/*
 * Confirms a one-card top-up: it shows the amount handed in by the caller, then requests the card
 * balance and shows it once the store reports it. The patient bean from the intent supplies every
 * field of the balance query. The custom back action returns to OneCardActivity instead of the
 * previous screen.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class ECardSuccessActivity extends BaseActivity<PayActionsCreator,PayStore> {
    TextView txt_sale;
    TextView txt_money;
    PatientInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecard_success);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        // Back is overridden to start OneCardActivity and finish this one, so the success screen
        // is not left on the back stack.
        headerBar.setDefaultBackIcon(Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ECardSuccessActivity.this, OneCardActivity.class);
                startActivity(intent);
                finish();
            }
        });
        headerBar.setTitle("一卡通充值");

        // The amount is shown exactly as given in the txt_money extra, with a label and a yen sign
        // in front.
        txt_money.setText("充值金额：¥" + getIntent().getStringExtra("txt_money"));
        bean = (PatientInfoBean) getIntent().getSerializableExtra("PatientInfoBean");
        // Needs a PatientInfoBean under the PatientInfoBean extra; its phone, name, card numbers
        // and patient id go to the query unchanged.
        mActions.qryECardBalance(bean.phone, bean.real_name, bean.patient_card, bean.id_card, bean.patient_id);
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "query_ecardbalance":
                String balance = mStore.getECardBalanceInfo().balance;
                txt_sale.setText("¥" + balance);
                break;
        }
    }
}
