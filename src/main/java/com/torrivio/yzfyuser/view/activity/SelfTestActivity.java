/*
 * Shows the departments recommended for the symptom passed in as "symptom_info" and opens a
 * booking screen for a tapped one. onCreate sets up the list and queries outpatient sources with
 * the symptom id. The store's "query_outpatient_source" event arrives in onStoreChange, which
 * turns each source into one row per kind flag it has before passing the rows to the adapter. The
 * click handler reads the kind flags on a row to choose the screen and title.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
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

import java.util.ArrayList;
import java.util.List;

public class SelfTestActivity extends BaseActivity<PatientActionsCreator,CommonPatientStore> {
    @BindView(R.id.recommend_depart_list)
    RecyclerView mRecommendDepartList;
    RecommendDepartListAdapter mAdapter ;
    /**
     * Read from the intent in onCreate; its symptom_id is the query argument.
     */
    PatientPartSymptomBean mSymptomBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test);
        ButterKnife.bind(this);

        HeaderBar mHeaderbar = new HeaderBar(this);
        mHeaderbar.setDefaultBackIcon();
        mHeaderbar.setTitle(R.string.self_test_title);

        mSymptomBean = (PatientPartSymptomBean)getIntent().getSerializableExtra("symptom_info");
        mRecommendDepartList.setLayoutManager(new LinearLayoutManager(this));
        //设置间隔
        mRecommendDepartList.addItemDecoration(new SpaceItemDecoration(19));
        mAdapter = new RecommendDepartListAdapter(new OnItemClickListener<OutpatientSourceBean>() {
            @Override
            public void onItemClick(int position, OutpatientSourceBean data) {

                Intent intent = new Intent();
                // General rows open AppointmentGeneralActivity titled "普通号", emergency rows open
                // the same screen titled "急诊号", and all other rows open
                // AppointmentSelectDoctorActivity.
                if(data.is_general ){
                    intent.setClass(SelfTestActivity.this, AppointmentGeneralActivity.class);
                    intent.putExtra("titleBar","普通号");
                } else if(data.is_emergency){
                    intent.setClass(SelfTestActivity.this, AppointmentGeneralActivity.class);
                    intent.putExtra("titleBar","急诊号");
                }else{
                    intent.setClass(SelfTestActivity.this, AppointmentSelectDoctorActivity.class);
                }

                intent.putExtra("department_id",data.department_id);
                intent.putExtra("department_name",data.department_name);
                // On a boutique row this sets the title passed to the doctor-selection screen;
                // rows that are neither general, emergency nor boutique get no title extra.
                if(data.is_boutique){
                    intent.putExtra("titleBar","精品门诊预约挂号");
                }

                startActivity(intent);
            }
        });
        mRecommendDepartList.setAdapter(mAdapter);

        // The adapter is set before this call, so the result handled in onStoreChange finds
        // mAdapter ready.
        mActions.queryOutpatientSourceList(mSymptomBean.symptom_id,"3");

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
    protected void onStoreChange(Store.StoreChangeEvent event){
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
            case "query_outpatient_source":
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
                break;
            case 3:
                // Each source is split into rows. For every kind flag set, a copy is added with a
                // different one of the last four constructor booleans true. For example, a source
                // that is both expert and general gives two rows, expert first, and a source with
                // no flag set gives none.
                List<OutpatientSourceBean> sources = mStore.getOutpatientSourceList();
                List<OutpatientSourceBean> newList = new ArrayList<>();
                for(int i =0;i<sources.size();i++){
                    OutpatientSourceBean item = sources.get(i);
                    if(item.is_expert){
                        OutpatientSourceBean bean = new OutpatientSourceBean(item.hospital_id,item.department_id,item.department_name,item.left_source,item.source,item.department_address,item.log,item.has_source,item.clinic_date,item.area_name,item.hospital_area_id,false,true,false,false);
                        newList.add(bean);
                    }
                    if(item.is_general ){
                        OutpatientSourceBean bean = new OutpatientSourceBean(item.hospital_id,item.department_id,item.department_name,item.left_source,item.source,item.department_address,item.log,item.has_source,item.clinic_date,item.area_name,item.hospital_area_id,true,false,false,false);
                        newList.add(bean);
                    }

                    if(item.is_boutique){
                        OutpatientSourceBean bean = new OutpatientSourceBean(item.hospital_id,item.department_id,item.department_name,item.left_source,item.source,item.department_address,item.log,item.has_source,item.clinic_date,item.area_name,item.hospital_area_id,false,false,true,false);
                        newList.add(bean);
                    }

                    if(item.is_emergency){
                        OutpatientSourceBean bean = new OutpatientSourceBean(item.hospital_id,item.department_id,item.department_name,item.left_source,item.source,item.department_address,item.log,item.has_source,item.clinic_date,item.area_name,item.hospital_area_id,false,false,false,true);
                        newList.add(bean);
                    }
               }
                // The adapter receives only the split rows, never the store's original list.
                mAdapter.setData(newList);

                break;
        }
    }



}
