/*
 * Shows a web page under a header titled from the WebsiteColumnBean passed as a serializable
 * extra. The bean sets only the title; the page loaded is fixed, with DOM storage enabled.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.wv_webview)
    WebView wv_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visiter);
        ButterKnife.bind(this);
        // The extra must be present, because its category_name is read right after.
        WebsiteColumnBean websitesBean = (WebsiteColumnBean) this.getIntent().getSerializableExtra("WebsiteColumnBean");
        HeaderBar headerBar=new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(websitesBean.category_name);
        wv_webview.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms it out to fit the screen.
        wv_webview.getSettings().setUseWideViewPort(true); //自适应屏幕
        wv_webview.getSettings().setLoadWithOverviewMode(true);
        wv_webview.loadUrl("http://indoor-map.example/link-pages/hospital-guide/index.html");

    }
}
