/*
 * Shows the list of reports for one patient. onCreate reads the patient and search values from the
 * launching intent and asks ReportActionsCreator for the list. onStoreChange then reacts to
 * ReportStore events by their string type: it toggles loading, shows a toast on failure, and on
 * "get_report_phlist" either fills lstDeclare or shows tvEmpty. Tapping a row opens
 * ReportViewDetailActivity with that row's ReportBean and the same pacs_rep_type, and the detail
 * screen picks its layout from that type. Views are bound before the request is sent, because the
 * handler writes to them.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.DeclareSelectAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.List;

public class ReportViewActivity extends BaseActivity<ReportActionsCreator, ReportStore> {

    /**
     * Filled by ReportViewActivity_ViewBinding when ButterKnife.bind runs; the handler keeps
     * exactly one of tvEmpty and lstDeclare visible.
     */
    TextView tvEmpty;
    ListView lstDeclare;

    private PatientInfoBean mPatient;

    /**
     * Replaced on each list event; the row click listener reads this field at click time, so a
     * position always maps into the latest list.
     */
    private List<ReportBean> list;

    private String pacs_rep_type;

    private String tv_hos_id;

    private String edtName;

    /**
     * Int extra that defaults to 0 and is sent to the request as text flag + 1, so a missing extra
     * becomes "1".
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_view_list);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("查看报告");
        headerBar.setDefaultBackIcon();

        mPatient = (PatientInfoBean) getIntent().getSerializableExtra("mPatient");
        pacs_rep_type = getIntent().getStringExtra("pacs_rep_type");
        tv_hos_id = getIntent().getStringExtra("tv_hos_id");
        edtName = getIntent().getStringExtra("edtName");
        flag = getIntent().getIntExtra("flag", 0);

        // If tv_hos_id is empty, the patient id comes from mPatient, otherwise it is sent as "";
        // the name is edtName unless empty, then mPatient.real_name. Example: tv_hos_id "",
        // edtName "" and flag 2 give ("", "3", mPatient.patient_id, mPatient.real_name, "",
        // pacs_rep_type).
        mActions.getReportList("", "" + (flag + 1), tv_hos_id.equals("") ? mPatient.patient_id : "",
                edtName.equals("") ? mPatient.real_name : edtName, tv_hos_id, pacs_rep_type);


    }

    /**
     * Event types are matched as exact strings; any other type falls through the switch and is
     * ignored.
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
                showToast((String) event.getEventData());
                break;

            case "get_report_phlist":
                list = mStore.getReportPhList();
                // A null list and an empty list both take the else branch and show tvEmpty.
                if (list != null && list.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    lstDeclare.setVisibility(View.VISIBLE);
                    // Each list event installs a new adapter and click listener, replacing the
                    // previous ones.
                    DeclareSelectAdapter adapter = new DeclareSelectAdapter(this, list);
                    lstDeclare.setAdapter(adapter);
                    lstDeclare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(ReportViewActivity.this, ReportViewDetailActivity.class);
                            // Sent under the key "ReportBean", which ReportViewDetailActivity
                            // reads back with getSerializableExtra.
                            intent.putExtra("ReportBean", (Serializable) list.get(position));
                            intent.putExtra("pacs_rep_type", pacs_rep_type);
                            startActivity(intent);

                        }
                    });
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                    lstDeclare.setVisibility(View.GONE);
                }
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The store and the actions creator both receive the same Dispatcher argument, which links the
     * mActions request to the mStore events handled above.
     */
    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }


}
