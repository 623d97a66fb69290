/*
 * Renders one guide entry entirely from the NewsBean extra: its category name as the header title,
 * its title, a date, and its HTML content in a WebView. No request is sent. createStore and
 * createAction supply the HospitalStore and HospitalActionsCreator that BaseActivity requires, but
 * onCreate uses neither.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.NewsBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 指南条目详情：标题、时间和正文（HTML）都来自传入的 NewsBean，不再请求。
 */
public class HospitalNavigationContentActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_navigation_content);
        // This extra must be present, since every line below dereferences news. The date shown
        // below is update_date when it is non-empty, otherwise create_date, so an entry that was
        // never updated shows its creation date.
        NewsBean news = (NewsBean) getIntent().getSerializableExtra("NewsBean");
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(news.category_name);
        headerBar.setDefaultBackIcon();
        ((TextView) findViewById(R.id.txt_name)).setText(news.title);
        ((TextView) findViewById(R.id.txt_time)).setText(TextUtils.isEmpty(news.update_date) ? news.create_date : news.update_date);
        WebView webView = (WebView) findViewById(R.id.wv_hospital_navigation);
        // The content is wrapped in a bare html/body document. With a null base URL, WebView uses
        // about:blank, so relative links and image paths in the content do not resolve; null
        // content appears as the text "null".
        webView.loadDataWithBaseURL(null, "<html><body>" + news.content + "</body></html>", "text/html", "utf-8", null);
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
