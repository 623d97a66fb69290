/*
 * Shows one report's itemized physical results as a fully expanded list. onAttach reads the report
 * from the host activity, and onCreateView uses its report_id to request the details and shows a
 * loading indicator. The "get_report_detail" store event fills an ExpandableListView whose groups
 * are the detail entries and whose children are each entry's typedetailList. A failure or an empty
 * result shows the empty layout instead.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PhysicalDetailBean;
import com.torrivio.yzfyuser.model.PhysicalDetailInfoBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.activity.PhysicalInfosActivity;
import com.torrivio.yzfyuser.view.adapter.PhysicalInfodapter;

import java.util.ArrayList;
import java.util.List;

public class PhysicalInfoFragment extends BaseFragment<ReportActionsCreator, ReportStore>
{

    ExpandableListView listView;
    RelativeLayout rl_empty;//没有数据时显示的布局

    ReportBean mReportBean;

    /**
     * Kept public and empty so the framework can recreate the fragment.
     */
    public PhysicalInfoFragment()
    {
    }

    public static PhysicalInfoFragment newInstance()
    {
        return new PhysicalInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_ph_info, container, false);
        ButterKnife.bind(this, view);

        // mReportBean is set by onAttach, which runs before onCreateView; "3" selects lookup by
        // report id and the first argument is left empty.
        mActions.getReportPhDetail("", "3", mReportBean.report_id); //"3"表示按报告id查询
        showLoading();

        return view;
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent storeChangeEvent)
    {

        switch (storeChangeEvent.getEventType())
        {
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            // On failure the empty layout is shown so the screen does not stay blank.
            case "common_fail":
                showToast((String) storeChangeEvent.getEventData());
                hideLoading();
                showNoDataView(getActivity(), rl_empty, true, "暂无数据！");
                break;

            case "get_report_detail":
                hideLoading();

                List<PhysicalDetailBean> mList = mStore.getPhysicalDetailList();

                // A null or empty result shows the no-data layout instead of the list.
                if(mList==null||mList.size()==0)
                {
                    showNoDataView(getActivity(), rl_empty, true, "暂无数据！");
                }
                else
                {
                    showNoDataView(getActivity(), rl_empty, false, "");

                    // Children are gathered in group order, so list_detail.get(i) holds the rows
                    // of mList.get(i).
                    List<List<PhysicalDetailInfoBean>> list_detail = new ArrayList<>();

                    for (int i = 0; i < mList.size(); i++)
                    {
                        list_detail.add(mList.get(i).typedetailList);
                    }
                    listView.setAdapter(new PhysicalInfodapter(getActivity(), mList, list_detail));

                    listView.setGroupIndicator(null);//去掉箭头
                    // The count is read once, before any group is expanded; every group is then
                    // opened so all rows show without tapping.
                    for (int i = 0, count = listView.getCount(); i < count; i++)
                    {
                        // 展开所有的组
                        listView.expandGroup(i);
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        mReportBean = ((PhysicalInfosActivity) context).getReportBean();
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher)
    {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher)
    {
        return new ReportActionsCreator(dispatcher);
    }
}
