/*
 * Shows a bundled HTML page in a WebView under a header bar with a back icon. The WebView is bound
 * once the layout is set, and the page is then loaded from the app's assets.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * Description:用户阅读协议
 */
public class TorrivioUserAgreement extends AppCompatActivity {

    @BindView(R.id.wv_witonagreement)
    WebView wv_witonagreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torrivio_user_agreement);
        // Binding has to follow setContentView, because the WebView is looked up in the inflated
        // layout; if the order were reversed, the field would be unset when loadUrl runs.
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        wv_witonagreement.loadUrl("file:///android_asset/witonuserknow.htm");
    }
}
