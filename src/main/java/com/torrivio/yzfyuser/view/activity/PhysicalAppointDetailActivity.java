/*
 * Shows the contents of one exam package. It reads the MedicalExamBean passed in the intent and
 * asks the actions creator for that package's details by package_id. The store replies with an
 * "action_get_examlist" event whose data is a MedicalBean; its name goes into the header text and
 * its details list into a PhysicalDetailListdapter on the list view. Loading and failure events
 * toggle the spinner or show a toast, and "unique_fail" opens PayedFailedActivity.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MedicalBean;
import com.torrivio.yzfyuser.model.MedicalExamBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.PhysicalDetailListdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class PhysicalAppointDetailActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {

    TextView package_name;
    ListView lst_appoint_list;

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_appoint_detail);
        ButterKnife.bind(this);
        HeaderBar headerBar=new HeaderBar(this);
        headerBar.setTitle("套餐详情");
        headerBar.setDefaultBackIcon();

        // The extra is required: without it bean is null and the next line throws.
        MedicalExamBean bean=(MedicalExamBean) getIntent().getSerializableExtra("MedicalExamBean");
        mActions.medicalExamDetail(bean.package_id);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent storeChangeEvent) {
        switch (storeChangeEvent.getEventType()){
            case "common_fail":
                showToast((String)storeChangeEvent.getEventData());
                break;
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "action_get_examlist":
               // The event data must be a MedicalBean, or the cast throws.
               MedicalBean bean= (MedicalBean) storeChangeEvent.getEventData();
                package_name.setText(bean.package_name);
                // A new adapter is built for every response, which replaces any earlier list.
                PhysicalDetailListdapter physicalDetailListdapter=new PhysicalDetailListdapter(this,bean.details);
                lst_appoint_list.setAdapter(physicalDetailListdapter);
                break;
            case "unique_fail":
                startActivity(new Intent(this,PayedFailedActivity.class));
                break;
        }
    }
}
