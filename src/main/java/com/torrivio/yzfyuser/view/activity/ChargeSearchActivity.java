/*
 * Searches charge items by name and keeps a local search history. Each non-empty change to the
 * search text sends a list request through HospitalActionsCreator and moves that text to the front
 * of the history. The whole history is then rewritten through ChargeHistoryDataManager. Empty text
 * switches back to the history view, which is reloaded from that manager into the list the adapter
 * shares. Store events return results, failures and loading state. The result list, an
 * empty-result view and the history panel are toggled so that the list and the empty view are
 * never visible together.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.database.ChargeHistoryDataManager;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.HosChageBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HosChargeAdapter;
import com.torrivio.yzfyuser.view.adapter.SearchHistoryAdapter;
import com.torrivio.yzfyuser.view.widget.LoadListView;
import com.torrivio.yzfyuser.view.widget.SearchHeaderBar;

import java.util.ArrayList;
import java.util.List;

public class ChargeSearchActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    SearchHeaderBar mSearchHeaderBar;
    //搜索结果列表
    LoadListView mSearchList;
    //搜索历史
    ListView mSearchHistory;
    View mSearchContentEmpty;
    View mSearchHistoryContent;
    private ArrayList<DepartmentDoctorScheduleInfoBean> mDoctorList = new ArrayList<>();
    /**
     * Created lazily in showSearchHistory, which onCreate calls, so it exists before any
     * text-change callback uses it.
     */
    private ChargeHistoryDataManager dataManager;
    //用于存放查询到的历史记录的集合
    private ArrayList<String> searchHistory = new ArrayList<String>();
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_charge);
        ButterKnife.bind(this);

        mSearchHeaderBar = new SearchHeaderBar(this);
        mSearchHeaderBar.setDefaultBackIcon();
        mSearchHeaderBar.setHintText("请输入收费项目名称");

        mSearchHeaderBar.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchHeaderBar.setSearchContent("");
            }
        });

        mSearchHeaderBar.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("afterTextChanged:"+s.toString());
                // Runs on every edit, so typing "ab" requests and records both "a" and "ab".
                if (!TextUtils.isEmpty(s.toString())){
                    mSearchHeaderBar.showClearBtn();
                    mActions.getItemList(1, s.toString());
                    mSearchList.setVisibility(View.VISIBLE);
                    mSearchHistoryContent.setVisibility(View.GONE);
                    // Keeps entries unique and most recent first: history ["b","a"] and input "a"
                    // gives ["a","b"].
                    if (searchHistory.contains(s.toString())){
                        //要将该记录放到第一个，所以首先在list中删除
                        searchHistory.remove(s.toString());
                    }
                    //重新放入到第一个位置
                    searchHistory.add(0, s.toString());
                    // The store is emptied and refilled in list order, so the saved order matches
                    // searchHistory.
                    dataManager.deleteAll();
                    dataManager.add(searchHistory);
                }else {
                    mSearchHeaderBar.hideClearBtn();
                    showSearchHistory();
                }
            }
        });
        //实例化一个adapter
        searchHistoryAdapter = new SearchHistoryAdapter(this,searchHistory);
        mSearchHistory.setAdapter(searchHistoryAdapter);
        //设置itemOnclick事件

        mSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mSearchHeaderBar.setSearchContent(searchHistory.get(i));
            }
        });
        showSearchHistory();
    }

    @Override
    protected HospitalStore createStore(Dispatcher dispatcher) {
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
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
                showToast((String) event.getEventData());
                // On failure the history panel is shown and the result area is left showing the
                // empty view.
                showSearchHistory();
                showSearchContent(null);
                break;

            case "get_itemlist":

                showSearchContent(mStore.getItemList());
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the keyboard, then wipes both the in-memory and the stored history and
            // refreshes the list.
            case R.id.iv_search_delete:
                InputMethodManager imm = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchHistory.clear();
                dataManager.deleteAll();
                searchHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void showSearchContent(List<HosChageBean> list) {
        // Null and empty results are treated the same: the list is hidden and the empty view is
        // shown.
        if(list == null || list.size() == 0){
            mSearchContentEmpty.setVisibility(View.VISIBLE);
            mSearchList.setVisibility(View.GONE);
        }else{
            mSearchList.setVisibility(View.VISIBLE);
            // A fresh adapter is built for each result set instead of updating the old one.
            HosChargeAdapter adapter = new HosChargeAdapter(this, list);
            mSearchList.setAdapter(adapter);
            mSearchContentEmpty.setVisibility(View.GONE);
        }
    }

    public void showSearchHistory() {
        mSearchList.setVisibility(View.GONE);
        mSearchContentEmpty.setVisibility(View.GONE);
        mSearchHistoryContent.setVisibility(View.VISIBLE);
        if (dataManager == null){
            dataManager = new ChargeHistoryDataManager(this);
        }
        //清空数据
        searchHistory.clear();
        searchHistory.addAll(dataManager.query());
        //用adapter更新
        searchHistoryAdapter.notifyDataSetChanged();
        //设置无历史记录时显示的视图
        mSearchHistory.setEmptyView(findViewById(R.id.rl_search_empty_lv));
    }
}
