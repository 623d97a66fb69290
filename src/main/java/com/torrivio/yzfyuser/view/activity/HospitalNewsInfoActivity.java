/*
 * Lists news page by page under one tab per news type. onCreate sets up an adapter over mNews, the
 * row click, load-more and tab listeners, and then requests only the type list. When
 * get_categorieslisthis arrives, each type becomes a tab. Selecting a tab resets mType, mPage and
 * mNews and requests page 1. get_newslisthis appends the returned page to mNews, turns load-more
 * on when the page is full, and shows or hides the empty view. mType and mPage are the state
 * shared by the tab listener, load-more and the page handler.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.network.response.CommonListResponse;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.CategoriesListBean;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.LoadListView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻动态：按资讯类型分标签，分页列出资讯，点击进入资讯详情。
 */
public class HospitalNewsInfoActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    TabLayout mTabLayout;
    LoadListView mList;
    RelativeLayout rl_empty;
    /**
     * Backed directly by mNews, so rows change by changing mNews and then calling
     * notifyDataSetChanged.
     */
    CommonAdapter<CategoriesListBean> mAdapter;
    /**
     * Types in tab order; a tab's position indexes this list.
     */
    List<CategoriesListBean> mTypes;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    final List<CategoriesListBean> mNews = new ArrayList<>();
    String mType;
    /**
     * The last page requested for mType; a tab selection sets it to 1.
     */
    int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_news_info);
        mTabLayout = (TabLayout) findViewById(R.id.tab_news);
        mList = (LoadListView) findViewById(R.id.lv_news);
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        WebsiteColumnBean column = (WebsiteColumnBean) getIntent().getSerializableExtra("WebsiteColumnBean");
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(column == null ? "新闻动态" : column.category_name);
        headerBar.setDefaultBackIcon();

        // Two-line system row: the title on top, the publish date below.
        mAdapter = new CommonAdapter<CategoriesListBean>(this, android.R.layout.simple_list_item_2, mNews) {
            @Override
            protected void convert(ViewHolder holder, CategoriesListBean news, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(news.title);
                ((TextView) holder.getView(android.R.id.text2)).setText(news.publish_date);
            }
        };
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 底部“加载更多”不是资讯
                if (position >= mNews.size()) {
                    return;
                }
                CategoriesListBean news = mNews.get(position);
                // The detail screen gets name, type and news_id, not the bean itself.
                Intent intent = new Intent(HospitalNewsInfoActivity.this, HospitalNewsInfoListDetailActivity.class);
                intent.putExtra("name", news.name);
                intent.putExtra("type", news.type);
                intent.putExtra("news_id", news.news_id);
                startActivity(intent);
            }
        });
        mList.setLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMoreData() {
                // The pre-increment updates mPage before the request; for example, mPage 1
                // requests page 2 and stays at 2. loadMoreComplete is called right after sending,
                // before that page arrives.
                mActions.queryNewsListHis(mType, String.valueOf(++mPage));
                mList.loadMoreComplete();
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position lookup works only because tabs are added in mTypes order.
                mType = mTypes.get(tab.getPosition()).type;
                mPage = 1;
                // Clearing and notifying before the request keeps the previous type's rows from
                // showing under the new tab while page 1 loads.
                mNews.clear();
                mAdapter.notifyDataSetChanged();
                mActions.queryNewsListHis(mType, "1");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // News is not requested here; it waits for the first tab selection.
        mActions.queryCategoriesListHis();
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
                break;
            case "get_categorieslisthis":
                mTypes = mStore.getmCategoriesList();
                // A null or empty type list shows the empty view and adds no tabs, so no news
                // request is made.
                if (mTypes == null || mTypes.isEmpty()) {
                    showNoDataView(this, rl_empty, true, "暂无资讯");
                    return;
                }
                // With a single type the tab bar is hidden, but that tab is still added and
                // selected, so its news still loads.
                mTabLayout.setVisibility(mTypes.size() > 1 ? View.VISIBLE : View.GONE);
                // 添加第一个标签时即选中它，开始加载第一页
                for (CategoriesListBean type : mTypes) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(type.name));
                }
                break;
            case "get_newslisthis":
                CommonListResponse<CategoriesListBean> response = mStore.getmCategoriesListCopy();
                // A null response or null list appends nothing, but still refreshes the list and
                // the empty view below.
                List<CategoriesListBean> page = response == null ? null : response.list;
                if (page != null) {
                    mNews.addAll(page);
                    // 满一页（10 条）时可能还有下一页
                    if (page.size() >= 10) {
                        // This screen never sets load-more back to false; a short page leaves the
                        // flag as it was.
                        mList.setLoadMore(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The empty view is hidden first and shown again only if mNews is still empty, for
                // example when page 1 of a type returned no rows.
                showNoDataView(this, rl_empty, false, "");
                if (mNews.isEmpty()) {
                    showNoDataView(this, rl_empty, true, "暂无资讯");
                }
                break;
        }
    }
}
