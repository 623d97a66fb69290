/*
 * Lists navigation articles for one website column. onCreate reads the WebsiteColumnBean passed in
 * the intent, titles the screen with its category name and asks the action creator for that
 * category's articles. onStoreChange then either shows the empty layout or fills the list. Tapping
 * an article copies the column's name onto it and opens HospitalNavigationContentActivity with it.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.NewsBean;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HospitalNavigationListAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.List;

/**
 * 院内导航
 */
public class HospitalGuideActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    /**
     * Comes from the intent extra "WebsiteColumnBean"; onCreate dereferences it at once, so
     * callers must supply it.
     */
    WebsiteColumnBean mWebsiteColumnBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // The extra is read before the header and request, since both need its category_name and
        // category_id.
        mWebsiteColumnBean = (WebsiteColumnBean) getIntent().getSerializableExtra("WebsiteColumnBean");
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setTitle(mWebsiteColumnBean.category_name);
        mHeaderBar.setDefaultBackIcon();
        mActions.getHospitalNavigation(mWebsiteColumnBean.category_id);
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
                // Failure and success pass the same two views in opposite order, switching between
                // the list and the empty layout.
                showVisibale(mList,rl_empty);
                break;
            case "get_navigation":
                showVisibale(rl_empty,mList);
                // Captured as final so the click handler indexes the same list the adapter was
                // built from; position i maps directly to list.get(i).
                final List<NewsBean> list = mStore.getNewsList();
                HospitalNavigationListAdapter adapter = new HospitalNavigationListAdapter(this, list,mWebsiteColumnBean.category_name);
                mList.setAdapter(adapter);
                mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                      NewsBean newsBean = list.get(i);
                        // The item is changed in place to carry the column name, so the content
                        // screen gets it without a second extra.
                        newsBean.category_name = mWebsiteColumnBean.category_name;
                        Intent intent = new Intent(HospitalGuideActivity.this, HospitalNavigationContentActivity.class);
                        intent.putExtra("NewsBean",newsBean);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Bound to R.id.lv_hospital_navigation and R.id.rl_empty by HospitalGuideActivity_ViewBinding.
     */
    ListView mList;

    RelativeLayout rl_empty;
}
