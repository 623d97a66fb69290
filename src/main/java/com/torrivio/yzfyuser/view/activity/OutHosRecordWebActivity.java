/*
 * Displays a patient's discharge records in a WebView. It reads the PatientOutInfoBean passed
 * under "OutBean" by OutHosRecordActivity, enables JavaScript, DOM storage, the database and
 * network loads, and then loads a record list page. The page URL takes his_pat_id as serial_number
 * and the bean's real_name as query parameters.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.PatientOutInfoBean;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class OutHosRecordWebActivity extends AppCompatActivity {
    @BindView(R.id.wv)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_hos_record_web);
        ButterKnife.bind(this);
        // The bean is expected under "OutBean". OutHosRecordActivity puts it there when its next
        // button is pressed.
        PatientOutInfoBean bean = (PatientOutInfoBean) getIntent().getSerializableExtra("OutBean");

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("出院记录");

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 允许加载网络资源
        webSettings.setBlockNetworkLoads(false);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                System.out.println("shouldOverrideUrlLoading---------------------------");
                return false;
            }
        });
        // his_pat_id and real_name are appended to the query string as they are, without encoding.
        webView.loadUrl("http://ehospital.example/ehospital3web/web/payment-outpatient-record-list?hospital_id=HOSPITAL_ID_PLACEHOLDER&serial_number="+bean.his_pat_id+"&real_name="+bean.real_name);
    }
}
