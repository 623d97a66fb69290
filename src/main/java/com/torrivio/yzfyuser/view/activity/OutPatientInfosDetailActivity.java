/*
 * Shows the details of one paid outpatient record. Two beans arrive as serialized intent extras:
 * the record item and its parent order. The first fee detail entry supplies the amount and the
 * paid or unpaid status, and every fee detail entry is listed below through SelfInfosAdapter.
 * ButterKnife must fill the view fields before initViews writes to them.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.projectutils.Common;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.view.adapter.SelfInfosAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 功能说明：门诊缴费记录药品详情界面
 */

public class OutPatientInfosDetailActivity extends BaseActivity<PayActionsCreator, PayStore>{

    ListView listInfo;

    TextView item_name;

    TextView order_amount;

    TextView order_title;

    TextView tv_windowno;

    OutpatientPayRecordDetailItemBean mBean;
    OrderInfoBean mOrderInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_autinfos_detail);
        // initViews writes to the bound view fields, so it has to run after this line; if the
        // order were swapped, those fields would still be null.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews()
    {
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("处方详情");
        headerBar.setDefaultBackIcon();

        // getSerializableExtra returns null when an extra is absent, so a caller that leaves out
        // either bean makes the dereferences below throw.
        mBean = (OutpatientPayRecordDetailItemBean)getIntent().getSerializableExtra("OutpatientPayRecordDetailItemBean");
        mOrderInfoBean = (OrderInfoBean)getIntent().getSerializableExtra("OrderInfoBean");

        tv_windowno.setText("取药地点："+mOrderInfoBean.windowNo);
        item_name.setText(mBean.fee_type);
        // The amount and status come only from the first fee detail entry, so an empty feeDetail
        // list throws here. A status of "1" shows as unpaid, and any other value shows as paid.
        order_amount.setText("¥" + Common.menoyTool(mBean.feeDetail.get(0).price));
        if (mBean.feeDetail.get(0).status.equals("1")) {
            order_title.setText("未支付");
        } else {
            order_title.setText("已支付");
        }

        SelfInfosAdapter adaapter = new SelfInfosAdapter(this,mBean.feeDetail);
        listInfo.setAdapter(adaapter);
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
