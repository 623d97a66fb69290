/*
 * Shows one physical-examination report in a fragment that must be hosted by
 * PhysicalInfosActivity. onAttach takes the report bean from that activity, so it is set before
 * onCreateView binds the views and initView asks the actions creator for the report by its id.
 * Results come back as store change events in onStoreChange. Request start and end toggle the
 * loading indicator, a failure shows a toast, and "get_report_main" copies the store's result into
 * the header texts and the result list. That event also makes the suggestion text open
 * PhysicalSuggestActivity with the same item list.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PhysicalResultBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.activity.PhysicalInfosActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalSuggestActivity;
import com.torrivio.yzfyuser.view.adapter.PhysicalResListdapter;

import java.io.Serializable;
import java.util.List;

public class PhysicalReportFragment extends BaseFragment<ReportActionsCreator, ReportStore> {

    @BindView(R.id.txt_sugg)
    TextView txtSugg;
    @BindView(R.id.list_result)
    ListView list_result;
    @BindView(R.id.txt_conclusion)
    TextView txt_conclusion;
    @BindView(R.id.txt_rename)
    TextView txt_rename;
    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.inspect_date)
    TextView inspect_date;
    @BindView(R.id.txt_doctor)
    TextView txt_doctor;

    public static PhysicalReportFragment newInstance() {
        return new PhysicalReportFragment();
    }

    /**
     * Written in onAttach and read in initView; stays null if the host activity returns no bean.
     */
    ReportBean mReportBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ph_physical, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;

    }

    private void initView() {
        // Loading is shown before the null check, so it also appears when no request follows.
        showLoading();
        // Without a report bean there is no id to ask for, so no request is made.
        if (mReportBean == null) {
            return;
        }
        // "3" is the physical examination report type
        mActions.getReportInfo("3", mReportBean.report_id);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types are matched as plain strings; any type not listed here is ignored.
        switch (event.getEventType()) {
            case "common_fail":
                // Expects the failure payload to be a message string; any other payload type fails
                // this cast.
                showToast((String) event.getEventData());
                break;
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "get_report_main":
                final PhysicalResultBean physicalResultBean = mStore.getPhysicalResultBean();
                // A report event with no stored result leaves every view as it was.
                if (physicalResultBean == null) break;
                // One list object feeds both the adapter and the suggestion screen, so both show
                // the same items.
                final List mList = physicalResultBean.itemList;
                list_result.setAdapter(new PhysicalResListdapter(getActivity(), mList));
                txt_rename.setText(physicalResultBean.item_name);
                real_name.setText(physicalResultBean.real_name);
                age.setText(physicalResultBean.age);
                sex.setText(physicalResultBean.gender);
                inspect_date.setText(physicalResultBean.check_date);
                txt_doctor.setText(physicalResultBean.chiefDoctor);
                txt_conclusion.setText(physicalResultBean.conclusion);
                // The listener is replaced on each report event, so a click always sends the list
                // from the latest result.
                txtSugg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PhysicalSuggestActivity.class);
                        // The extra needs a Serializable value; a list class that does not
                        // implement it fails this cast at click time.
                        intent.putExtra("PhysicalResBeanList", (Serializable) mList);
                        startActivity(intent);
                    }
                });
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mReportBean = ((PhysicalInfosActivity) context).getReportBean();
    }

}
