/*
 * Shows a paged list of charge items. Page 1 is requested in onCreate, and each further page is
 * requested when the LoadListView asks for more. Every page arrives through the "get_itemlist"
 * store event and is appended to HosChargeAdapter, which is attached to the list only once. An
 * empty-state layout replaces the list whenever the adapter holds nothing. The header's search
 * icon opens ChargeSearchActivity.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HosChageBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HosChargeAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.LoadListView;

import java.util.List;

public class HosChargeActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    LoadListView mList;
    RelativeLayout rl_empty;

    /**
     * The number of the page requested last. It starts at 1 and is raised just before each
     * load-more request, so the requests go 1, 2, 3 and so on.
     */
    int position = 1;

    HosChargeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_charge);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("收费项目");
        headerBar.setRightImage(R.drawable.nav_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HosChargeActivity.this, ChargeSearchActivity.class);
                startActivity(intent);
            }
        });

        // The adapter starts with no data, and the list gets it only when the first result
        // arrives.
        mAdapter = new HosChargeAdapter(this, null);
        mList.setLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMoreData() {
                System.out.println("onLoadMoreData");
                // The pre-increment sends the next page number. loadMoreComplete is called
                // straight after the request is issued, not when its data comes back.
                mActions.getItemList(++position, "");
                mList.loadMoreComplete();
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }
        });

        mActions.getItemList(position, "");
    }


    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent eventData) {
        switch (eventData.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) eventData.getEventData());
                break;
            case "get_itemlist":
                List<HosChageBean> list = mStore.getItemList();
                // Each page is appended to what the adapter already holds, so the list grows page
                // by page.
                mAdapter.addData(list);

                // More loading is switched on only when a page holds at least 20 items. For
                // example, 20 items enable it and 7 leave it as it was, and this code never
                // switches it off.
                if (list != null && list.size() >= 20) {
                    mList.setLoadMore(true);
                }

                // The empty view is decided by the adapter's total count over all pages, not by
                // the size of the last page.
                if (mAdapter.getCount() > 0) {
                    rl_empty.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                }

                // The adapter is set once, on the first result, and later pages reach the list
                // through addData.
                if (mList.getAdapter() == null) {
                    mList.setAdapter(mAdapter);
                }
                break;
        }
    }

    @Override
    protected HospitalStore createStore(Dispatcher dispatcher) {
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
    }
}
