/*
 * Shows one hospital campus on a web map. onCreate reads the HospitalAreas extra, then
 * showHospitalMap configures the bound WebView and loads a marker page built from the campus's
 * coordinates, address and area name. Unlike the other screens it extends AppCompatActivity
 * directly and has no store or action creator.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.model.HospitalAreas;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HospitalMapActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_map);
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();
        mHeaderBar.setTitle("医院地图");
        // Expects a HospitalAreas under the key "HospitalAreas", as sent by
        // HospitalDetailActivity's address list.
        mHospitalAreas = (HospitalAreas) getIntent().getSerializableExtra("HospitalAreas");
        // Java guarantees UTF-8 support, so the catch is not expected to run; if it did, the
        // WebView would stay empty.
        try {
            showHospitalMap(mHospitalAreas);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    WebView mHospitalMapView;

    private HospitalAreas mHospitalAreas;

    private void showHospitalMap(HospitalAreas mHospitalAreas) throws UnsupportedEncodingException {

        WebSettings webSettings = mHospitalMapView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);  // 允许加载网络图片
        webSettings.setBlockNetworkLoads(false);  // 允许加载网络资源
        // Address and area name are percent-encoded so spaces, '&' and non-ASCII text cannot break
        // the query; the coordinates go in unencoded as "latitude,longitude".
        String hos_addr = URLEncoder.encode(mHospitalAreas.hospital_addr, "UTF-8");
        String area_nam = URLEncoder.encode(mHospitalAreas.area_name, "UTF-8");
        String url = "http://api.map.baidu.com/marker?location="+mHospitalAreas.latitude + "," + mHospitalAreas.longitude + "&title="+hos_addr+"&content="+area_nam+"&output=html&src=webapp.baidu.openAPIdemo";
        Log.i("data", url);
        mHospitalMapView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load every followed link itself rather than handing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                System.out.println("shouldOverrideUrlLoading---------------------------");
                return false;
            }
        });

        mHospitalMapView.loadUrl(url);
    }
}
