/*
 * Lists the clinic-number records of the patient passed in as "selectedPatient" under the
 * outpatient payment title, and opens OutPatientListActivity for a tapped record. initViews reads
 * the patient and starts queryClinicnolist. The answer arrives in onStoreChange, where
 * "get_clinicnolist" builds a new adapter from the store's list, while a failure or an empty list
 * shows the no-data view. The patient bean is read once and passed on again with each tapped
 * record.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.PayStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.SelfOutListAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class SelfOutpatientActivity extends BaseActivity<PayActionsCreator,PayStore>{

    @BindView(R.id.lst_aut)
    ListView lstAut;
    SelfOutListAdapter adapter;
    /**
     * Set in initViews from the intent and passed to OutPatientListActivity with the chosen
     * record.
     */
    PatientInfoBean bean;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_outpatient);
        ButterKnife.bind(this);
        initViews();
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        int eventType = -1;
        switch (type){
            case "request_start":
                eventType = 0;
                break;
            case "request_end":
                eventType = 1;
                break;
            case "common_fail":
                eventType = 2;
                break;
            case "get_clinicnolist":
                eventType = 3;
                break;

        }
        switch (eventType){
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                showToast((String)event.getEventData());
                // A failure shows the message and also the no-data view with the text "暂无数据！".
                showNoDataView(this,rl_empty,true,"暂无数据！");
                break;
            case 3:
                final List list = mStore.getClinicnolist();
                // An empty list returns before the adapter is replaced, so any earlier adapter
                // stays set behind the no-data view.
                if(list.size() == 0) {
                    showNoDataView(this,rl_empty,true,"暂无数据！");
                    return;
                }else{
                    showNoDataView(this,rl_empty,false,"");
                }
                // A new adapter is made for each result. The list is final so the click handler
                // reads the same list the adapter shows.
                adapter = new SelfOutListAdapter(this,list);
                lstAut.setAdapter(adapter);
                lstAut.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(SelfOutpatientActivity.this,OutPatientListActivity.class);
                        // The raw list element is cast to Serializable so it can go into the
                        // intent.
                        intent.putExtra("OutpatientPayClinicnolistBean",(Serializable)list.get(position));
                        intent.putExtra("selectedPatient",bean);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    protected PayStore createStore(Dispatcher dispatcher) {
        return new PayStore(dispatcher);
    }

    @Override
    protected PayActionsCreator createAction(Dispatcher dispatcher) {
        return new PayActionsCreator(dispatcher);
    }

    private void initViews(){
        HeaderBar mHeaderbar = new HeaderBar(this);
        mHeaderbar.setTitle("门诊缴费");
        mHeaderbar.setDefaultBackIcon();
        // The patient must come in the intent; its patient_id and hospital_area_id are the query
        // arguments.
        bean = (PatientInfoBean)getIntent().getSerializableExtra("selectedPatient");
        mActions.queryClinicnolist(bean.patient_id, bean.hospital_area_id);
    }

}
