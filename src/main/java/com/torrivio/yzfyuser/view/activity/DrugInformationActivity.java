/*
 * Shows a list of outpatient sources for the symptom passed in the intent, and opens doctor
 * selection for a tapped entry. onCreate sets up the header and the list, then asks the action
 * creator for the data. The store answers through onStoreChange, which fills the adapter when the
 * query event arrives and shows or hides the loading indicator around the request. createStore and
 * createAction supply the store and action creator types named in the BaseActivity type
 * parameters.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PatientActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OutpatientSourceBean;
import com.torrivio.yzfyuser.model.PatientPartSymptomBean;
import com.torrivio.yzfyuser.stores.CommonPatientStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.RecommendDepartListAdapter;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.SpaceItemDecoration;

public class DrugInformationActivity extends BaseActivity<PatientActionsCreator,CommonPatientStore> {
    RecyclerView list;
    RecommendDepartListAdapter mAdapter;
    PatientPartSymptomBean mSymptomBean;
    EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_information);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("药品信息");

        // Requires a serializable PatientPartSymptomBean under the symptom_info extra, because its
        // symptom_id is read for the query below.
        mSymptomBean= (PatientPartSymptomBean) getIntent().getSerializableExtra("symptom_info");
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new SpaceItemDecoration(19));
        // Each tap passes the entry's department id and name on as extras of the same names.
        mAdapter = new RecommendDepartListAdapter(new OnItemClickListener<OutpatientSourceBean>() {
            @Override
            public void onItemClick(int position, OutpatientSourceBean item) {
                Intent intent = new Intent();
                intent.setClass(DrugInformationActivity.this, AppointmentSelectDoctorActivity.class);
                intent.putExtra("department_id", item.department_id);
                intent.putExtra("department_name", item.department_name);
                startActivity(intent);
            }
        });
        list.setAdapter(mAdapter);
        // Issued only after the adapter exists, because the query_outpatient_source event handler
        // writes straight into mAdapter.
        mActions.queryOutpatientSourceList(mSymptomBean.symptom_id, "3");
    }

    @Override
    protected CommonPatientStore createStore(Dispatcher dispatcher) {
        return new CommonPatientStore(dispatcher);
    }

    @Override
    protected PatientActionsCreator createAction(Dispatcher dispatcher) {
        return new PatientActionsCreator(dispatcher);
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
            case "common_fail":
                // The event payload is cast to String, so fail events must carry a message string.
                showToast((String) event.getEventData());
                break;
            case "query_outpatient_source":
                // Reads the list from the store rather than from the event, so the store must be
                // updated before it emits this event type.
                mAdapter.setData(mStore.getOutpatientSourceList());
                break;
        }
    }
}
