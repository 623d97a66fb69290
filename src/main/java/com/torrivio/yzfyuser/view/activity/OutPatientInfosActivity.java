/*
 * Prescription detail screen. It reads three serializable extras, draws a barcode from
 * MyApplication.his_no (set by OutPatientActivity) or hides the barcode area when that is null,
 * and lists the detail beans through SelfInfosAdapter. Only the list extra and his_no drive what
 * is displayed.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import appframe.utils.ZXingUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailBean;
import com.torrivio.yzfyuser.model.OutpatientPayRecordDetailItemBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.view.adapter.SelfInfosAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.List;

public class OutPatientInfosActivity extends BaseActivity<PayActionsCreator, PayStore> {

    @BindView(R.id.list_info)
    ListView listInfo;
    @BindView(R.id.iv_bar_code)
    ImageView mBarCode;
    @BindView(R.id.bar_code_container)
    RelativeLayout bar_code_container;

    private OutpatientPayRecordDetailItemBean mPayBean;
    private List<OutpatientPayRecordDetailBean> mBeans;
    OutpatientPayRecordDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_autinfos);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        final HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("处方详情");
        headerBar.setDefaultBackIcon();
        // The key "OutpatientPayRecordDetailItemBean" holds an OutpatientPayRecordDetailBean, and
        // the key "OutpatientPayRecordDetailItem" holds the item bean. Callers must use these
        // exact key-to-type pairings or the casts fail.
        mBean=(OutpatientPayRecordDetailBean) getIntent().getSerializableExtra("OutpatientPayRecordDetailItemBean");
        mPayBean= (OutpatientPayRecordDetailItemBean) getIntent().getSerializableExtra("OutpatientPayRecordDetailItem");
        // An unchecked cast; the list is handed to the adapter as it is.
        mBeans= (List<OutpatientPayRecordDetailBean>) getIntent().getSerializableExtra("OutpatientPayRecordDetailItemBeanList");
        // Only null hides the barcode area. A non-null his_no, even an empty one, goes to
        // createBarcode.
        if (MyApplication.his_no!=null) {
            // The barcode is created with the view's context and the given width and height
            // arguments.
            mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(), MyApplication.his_no, 760, 208, true));
        }else{
            bar_code_container.setVisibility(View.GONE);
        }
        SelfInfosAdapter selfInfosAdapter =  new SelfInfosAdapter(this,mBeans);
        listInfo.setAdapter(selfInfosAdapter);
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);    }


}
