/*
 * Presents four report category rows for a patient and opens ReportViewActivity for three of them.
 * onCreate reads the patient, a flag, a hospital id string and a name string from the intent and
 * keeps them in fields. onClick passes all four on unchanged to the next screen, together with a
 * report type code chosen by the row. Store change events drive the loading indicator and failure
 * toasts.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class ReportListActivity extends BaseActivity<ReportActionsCreator, ReportStore> {
    RelativeLayout rlCommonPatient01;
    RelativeLayout rlCommonPatient02;
    RelativeLayout rlCommonPatient03;
    RelativeLayout rlCommonPatient04;

    /**
     * Intent values held only to be passed on to ReportViewActivity; the strings are null when
     * their extras are missing.
     */
    private String tv_hos_id;
    private String edtName;
    private int flag;
    private PatientInfoBean mPatient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportlist);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("报告单");
        headerBar.setDefaultBackIcon();

        mPatient = (PatientInfoBean) getIntent().getSerializableExtra("mPatient");
        // flag falls back to 0 when the extra is absent.
        flag = getIntent().getIntExtra("flag",0);
        tv_hos_id = getIntent().getStringExtra("tv_hos_id");
        edtName = getIntent().getStringExtra("edtName");
    }

    /**
     * Unknown event types leave action at -1 and are ignored. get_report maps to a case that does
     * nothing, so the report event changes nothing on this screen.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String eventType = event.getEventType();
        int action = -1;
        switch (eventType) {
            case "request_start":
                action = 0;
                break;
            case "request_end":
                action = 1;
                break;
            case "common_fail":
                action = 2;
                break;
            case "get_report":
                action = 3;
                break;
        }

        switch (action) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                // Failure payloads are cast to String for the toast text.
                showToast((String) event.getEventData());
                break;
            case 3:

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClick(View view) {
        // The intent is built before the switch but started only in the first three cases. The
        // fourth row shows a not-supported toast, and an unlisted id does nothing.
        Intent intent = new Intent(this, ReportViewActivity.class);
        switch (view.getId()) {
            case R.id.rl_common_patient01:
                // pacs_rep_type is the only extra that differs between the three rows; the other
                // four are copied from the fields set in onCreate.
                intent.putExtra("pacs_rep_type","HYD");
                intent.putExtra("mPatient", mPatient);
                intent.putExtra("flag", flag);
                intent.putExtra("tv_hos_id", tv_hos_id);
                intent.putExtra("edtName", edtName);
                startActivity(intent);
				break;
            case R.id.rl_common_patient02:
                intent.putExtra("pacs_rep_type","CSNJ");
                intent.putExtra("mPatient", mPatient);
                intent.putExtra("flag", flag);
                intent.putExtra("tv_hos_id", tv_hos_id);
                intent.putExtra("edtName", edtName);
                startActivity(intent);
                break;
            case R.id.rl_common_patient03:
                intent.putExtra("pacs_rep_type","FSYX");
                intent.putExtra("mPatient", mPatient);
                intent.putExtra("flag", flag);
                intent.putExtra("tv_hos_id", tv_hos_id);
                intent.putExtra("edtName", edtName);
                startActivity(intent);
                break;
            case R.id.rl_common_patient04:
                Toast.makeText(this,"暂不支持",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }

}
