/*
 * Lets the user pick a hospital area and then a physical-exam package for the patient chosen on
 * the previous screen. On start it queries the hospital areas, and the store's
 * "query_hospitalareabyhospitalid" event opens a dialog offering the first one or two areas.
 * Choosing an area stores its id and requests the package list for the patient's id, marriage
 * status and that area. The "action_get_examlist" event fills the list, and tapping a package
 * opens PhysicalAppointSelectTimeActivity with the whole response and the tapped entry.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalInfoBean;
import com.torrivio.yzfyuser.model.MedicalBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.AppointAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.List;

public class PhysicalAppointListActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {
    TextView hosArea;
    ListView lstAppoint;
    TextView txt_emlpty;
    AppointAdapter adapter;
    /**
     * Patient from the previous screen; its patient_id and marriage feed each package request, so
     * the extra must be present.
     */
    PatientInfoBean bean;
    /**
     * Id of the area last picked in the dialog; null until a choice is made.
     */
    String hospital_area_id;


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
        setContentView(R.layout.activity_physical_appoint_list);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("选择体检套餐");
        headerBar.setDefaultBackIcon();
        mActions.qryHospitalArea();
        bean = (PatientInfoBean) getIntent().getSerializableExtra("PatientInfoBean");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the area label reruns the query, which reopens the selection dialog when
            // areas come back.
            case R.id.hos_area:
                mActions.qryHospitalArea();
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent storeChangeEvent) {
        switch (storeChangeEvent.getEventType()) {
            case "common_fail":
                showToast((String) storeChangeEvent.getEventData());
                break;
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "query_hospitalareabyhospitalid":
                List<HospitalInfoBean> list = mStore.getHospitalInfoBeanList();
                // An empty or null list opens no dialog, so the dialog is only reached with at
                // least one area.
                if (list != null && list.size() > 0) {
                    showHospitalAreaSelectDialog(list);
                }
                break;
            case "action_get_examlist":
                // This branch and the "unique_fail" branch call showVisibale with the two views in
                // swapped order.
                showVisibale(txt_emlpty, lstAppoint);
                // This local bean shadows the PatientInfoBean field, so bean inside the item
                // listener below is the package response.
                MedicalBean bean = (MedicalBean) storeChangeEvent.getEventData();
                adapter = new AppointAdapter(this, bean.list);
                lstAppoint.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // position indexes bean.list directly, which matches the adapter built from the
                // same list.
                lstAppoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        startActivity(new Intent(PhysicalAppointListActivity.this, PhysicalAppointSelectTimeActivity.class)
                                .putExtra("MedicalBean", bean)
                                .putExtra("MedicalExamBean", bean.list.get(position)));
                    }
                });
                break;
            case "unique_fail":
                showToast((String) storeChangeEvent.getEventData());
                showVisibale(lstAppoint, txt_emlpty);
                break;
        }
    }

    /**
     * Reads entry 0 without a size check, so the list must hold at least one area; entry 1 is shown only when present.
     */
    public void showHospitalAreaSelectDialog(List<HospitalInfoBean> list) {
        final AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_select_hos, null);
        TextView txt_east = (TextView) view.findViewById(R.id.txt_east);
        // For example, area_name "East" with hospital_addr "No. 1 Road" shows as "East(No. 1
        // Road)".
        txt_east.setText(list.get(0).area_name
                + "(" + list.get(0).hospital_addr + ")");
        txt_east.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The stored id and the label follow the tapped entry, and the request uses the
                // patient field, not a package response.
                hospital_area_id = list.get(0).hospital_area_id;
                hosArea.setText(list.get(0).area_name);
                mActions.medicalExamList(bean.patient_id, bean.marriage,hospital_area_id);
            }
        });
        TextView txt_west = (TextView) view.findViewById(R.id.txt_west);
        // With only one area, the second option is hidden rather than left blank.
        if (list.size() > 1) {
            txt_west.setText(list.get(1).area_name
                    + "(" + list.get(1).hospital_addr + ")");
            txt_west.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    hosArea.setText(list.get(1).area_name);
                    hospital_area_id = list.get(1).hospital_area_id;
                    mActions.medicalExamList(bean.patient_id, bean.marriage, hospital_area_id);

                }
            });
        } else {
            txt_west.setVisibility(View.GONE);
        }
        // The dialog is cancelable, so dismissing it without a choice leaves hospital_area_id and
        // the list unchanged.
        dialog.setView(view);
        dialog.show();
    }
}
