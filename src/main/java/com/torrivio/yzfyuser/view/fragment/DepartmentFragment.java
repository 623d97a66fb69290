/*
 * Shows a two-level department picker: a parent list of categories and a child list of the
 * departments in the selected category. Each resume asks the actions creator to fetch departments.
 * When the store reports the result, the parent list is refilled, the selection resets to the
 * first category and that category's children fill the second list. Tapping a category swaps the
 * child list in place, and tapping a child opens a queue screen for that department's id. Both
 * lists belong to the fragment and are shared with their adapters, so they are cleared and
 * refilled, never replaced.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.activity.QueueDepActivity;
import com.torrivio.yzfyuser.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.yzfyuser.view.adapter.HospitalSecondDepartmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DepartmentFragment extends BaseFragment<AppointmentActionsCreator,AppointmentRegisterStore>{


    Toolbar toolbar;
    ListView mListParent;
    ListView mListChild;

    private HospitalFirstDepartmentAdapter mParentDepartmentAdapter;
    private HospitalSecondDepartmentAdapter mChildDepartmentAdapter;
    private List<DepartmentCategory> mParentDepartmentList =new ArrayList<>();
    private List<DepartmentInfoBean> mChildDepartmentList=new ArrayList<>();
    /**
     * Position of the selected category in mParentDepartmentList; reset to 0 whenever new data
     * arrives.
     */
    private int firstDepartmentIndex = 0;

    public static DepartmentFragment newInstance() {
        return new DepartmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_appoint_doctor, container, false);
        ButterKnife.bind(this, view);
        // The inflated layout carries a toolbar, which this fragment hides.
        toolbar.setVisibility(View.GONE);
        initViews();
        return view;
    }


    private void initViews() {

        mParentDepartmentAdapter = new HospitalFirstDepartmentAdapter(getActivity(), mParentDepartmentList);
        mListParent.setAdapter(mParentDepartmentAdapter);

        mChildDepartmentAdapter = new HospitalSecondDepartmentAdapter(getActivity(), mChildDepartmentList);
        mListChild.setAdapter(mChildDepartmentAdapter);

    }

    @OnItemClick({R.id.list_parent, R.id.list_child})
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        switch (parent.getId()) {
            case R.id.list_parent:// 一级科室

                firstDepartmentIndex = position;
                // Cleared and refilled rather than reassigned, so the child adapter keeps seeing
                // the same list. A category whose departmentList is null leaves the child list
                // empty.
                mChildDepartmentList.clear();
                if(mParentDepartmentList.get(position).departmentList!=null) {

                    mChildDepartmentList.addAll(mParentDepartmentList.get(position).departmentList);
                }
                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);
                mChildDepartmentAdapter.notifyDataSetChanged();
                break;
            case R.id.list_child://二级科室

                intent.setClass(getActivity(), QueueDepActivity.class);
                // The position indexes the current child list, which holds the children of the
                // category last tapped or, after a reload, of the first category.
                intent.putExtra("department_id",mChildDepartmentList.get(position).department_id);

                startActivity(intent);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen refetches the data and resets the
        // selection to the first category.
        mActions.getHospitalDepartment("");
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {

        String type = event.getEventType();
        final int SUCCESS=0,FAIL =1,START_LOADING=2,END_LOADING=3;

        int changeType = -1;
        // Event names map to actions: request_start shows the loading indicator, request_end hides
        // it, common_fail shows the event data as a toast, and get_department reloads the lists.
        // Any other event leaves changeType at -1 and does nothing.
        switch (type){

            case "request_start":

                changeType=SUCCESS;
                break;
            case "request_end":

                changeType=START_LOADING;
                break;
            case "common_fail":

                changeType=END_LOADING;
                break;
            case "get_department":

                changeType=FAIL;
                break;

        }

        switch (changeType){

            case SUCCESS:

                showLoading();
                break;
            case FAIL:

                // A null department list from the store leaves both lists empty.
                firstDepartmentIndex=0;
                mParentDepartmentList.clear();
                if(mStore.getDepartmentList()!=null){

                    mParentDepartmentList.addAll(mStore.getDepartmentList());
                }

                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);

                mChildDepartmentList.clear();
                // Children come from entry 0; an entry with no children leaves the second list empty.
                if(mParentDepartmentList!=null&&mParentDepartmentList.size()>0&&mParentDepartmentList.get(0).departmentList!=null){
                    mChildDepartmentList.addAll(mParentDepartmentList.get(0).departmentList);
                }

                mChildDepartmentAdapter.notifyDataSetChanged();
                break;
            case END_LOADING:

                // The failure event's data must be a String, or this cast throws
                // ClassCastException.
                showToast((String) event.getEventData());
                break;
            case START_LOADING:

                hideLoading();
                break;


        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }
}
