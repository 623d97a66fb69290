/*
 * Requests hospital info on create. When get_hospital_info arrives, it shows the traffic text and
 * lists the hospital area addresses. Tapping a row opens a popup with three map choices, and the
 * chosen item sends that row's address to the matching MapUtil method. Any tap inside the popup
 * then dismisses it. The title is the WebsiteColumnBean extra's category_name when that extra is
 * present.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;
import com.torrivio.yzfyuser.projectutils.MapUtil;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.HosInfoAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PopWindowGenerator;

/**
 * 来院导航：交通方式和各院区地址，点击院区用地图应用导航过去。
 */
public class HospitalNavigationActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    ListView mAreaList;
    TextView mTraffic;
    PopupWindow mMapPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_navigation);
        mAreaList = (ListView) findViewById(R.id.lv_areas);
        mTraffic = (TextView) findViewById(R.id.tv_traffic);
        // 从更多功能进入时没有栏目
        WebsiteColumnBean column = (WebsiteColumnBean) getIntent().getSerializableExtra("WebsiteColumnBean");
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(column == null ? "来院导航" : column.category_name);
        headerBar.setDefaultBackIcon();
        // The result comes back as a store event, handled in onStoreChange.
        mActions.getHospitalInfo();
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
            case "get_hospital_info":
                // final so that the row listener can read the same info later; position indexes
                // the hospitalAreas list that was given to the adapter.
                final WebsiteHospitalInfoBean info = mStore.getHospitalInfo();
                // A null hospital_traffic appears as the text "null" after the label, because of
                // string concatenation.
                mTraffic.setText("交通方式：" + info.hospital_traffic);
                mAreaList.setAdapter(new HosInfoAdapter(this, info.hospitalAreas, "hospital_addr"));
                // Each new get_hospital_info event replaces both the adapter and this listener.
                mAreaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        showMapPop(view, info.hospitalAreas.get(position).hospital_addr);
                    }
                });
                break;
        }
    }

    /**
     * Each call builds a new popup and overwrites mMapPop, which the listener dismisses after any
     * tap, including ids outside the three cases.
     */
    private void showMapPop(View anchor, final String address) {
        mMapPop = PopWindowGenerator.createMapPop(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The popup reuses the relationship item ids: self, child and others open the
                    // first, second and third map app, in MapUtil's method order.
                    case R.id.relationship_self:
                        MapUtil.baidu(HospitalNavigationActivity.this, address);
                        break;
                    case R.id.relationship_child:
                        MapUtil.tencent(HospitalNavigationActivity.this, address);
                        break;
                    case R.id.relationship_others:
                        MapUtil.gaode(HospitalNavigationActivity.this, address);
                        break;
                }
                mMapPop.dismiss();
            }
        });
        // Shown just below the tapped row.
        mMapPop.showAsDropDown(anchor);
    }
}
