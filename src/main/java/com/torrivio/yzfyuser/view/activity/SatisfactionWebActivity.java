/*
 * Loads the URL passed as "WebUrl" into a WebView with JavaScript, DOM storage, network images and
 * network loads enabled. The title changes when the "huayan" extra is non-empty. The activity
 * extends AppCompatActivity directly, so it uses no store or dispatcher.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class SatisfactionWebActivity extends AppCompatActivity {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satisfaction_web);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("满意度调查");
        headerBar.setDefaultBackIcon();
        String huayan = getIntent().getStringExtra("huayan");
        // Any non-null, non-empty value switches the title; callers pass "huayan".
        if (!TextUtils.isEmpty(huayan)) {
            headerBar.setTitle("查看影像");
        }
        initViews();
    }

    private void initViews() {
        String webUrl = getIntent().getStringExtra("WebUrl");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);//显示网络图片
        webSettings.setBlockNetworkLoads(false);
        // Returning false lets the WebView load each navigated link itself inside this screen,
        // rather than handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                System.out.println("shouldOverrideUrlLoading---------------------------");
                return false;
            }
        });
        mWebView.loadUrl(webUrl);
    }
}
