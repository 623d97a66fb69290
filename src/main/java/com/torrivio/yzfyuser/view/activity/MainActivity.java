/*
 * The main screen: a bottom RadioGroup swaps four lazily created, reused fragments into
 * R.id.id_content. onCreate only requests hospital info. The tab listener and the first fragment
 * are installed after the store reports "get_hospital_info", which stores the bean that
 * getWebsiteHospitalInfoBean returns. Tabs that need a login open LoginActivity when no token is
 * present, and onResume moves back to home after a logout. App update and storage permission are
 * handled by the appframe UpdateAgent and PermissionManager, and back must be pressed twice to
 * exit.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import appframe.network.NetPathConstants;
import appframe.network.update.UpdateAgent;
import appframe.network.update.UpdateConfig;
import appframe.permission.PermissionDenied;
import appframe.permission.PermissionDialog;
import appframe.permission.PermissionGranted;
import appframe.permission.PermissionManager;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MainActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;
import com.torrivio.yzfyuser.stores.EmptyStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.fragment.DiscoverFragment;
import com.torrivio.yzfyuser.view.fragment.InHospitalFragment;
import com.torrivio.yzfyuser.view.fragment.MineFragment;
import com.torrivio.yzfyuser.view.fragment.OutPatientFragment;

/**
 * @描述:app主界面
 */
public class MainActivity extends BaseActivity<MainActionsCreator, EmptyStore> {
    private static final int REQUEST_EXTERNAL_STORAGE = 3;

    /**
     * Main页面下面的导航按钮组合
     */
    RadioGroup mBottomGroup;

    private OutPatientFragment homeFragment;
    private DiscoverFragment payFragment;
    private MineFragment mineFragment;
    private InHospitalFragment doctorFragment;
    /**
     * Time of the last first back press, in milliseconds. It starts at 0, so the first press
     * always just shows the toast.
     */
    double exitTime;
    PermissionDialog mPermissionDialog;
    /**
     * An empty bean until the store event replaces it, so callers that ask early get this default
     * instance.
     */
    WebsiteHospitalInfoBean bean = new WebsiteHospitalInfoBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Tabs stay inert until this request's "get_hospital_info" event reaches onStoreChange and
        // runs initView.
        mActions.getHospitalInfo();
        UpdateAgent.update(this);
        PermissionManager.requestExternalPermission(this);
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
                // Stored before initView, so fragments created from here on can read it through
                // getWebsiteHospitalInfoBean.
                bean = mStore.getHospitalInfo();
                initView();
                break;
            default:
                break;
        }
    }

    public WebsiteHospitalInfoBean getWebsiteHospitalInfoBean(){
        return bean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no token, a login-only tab (mine or notice) left selected, for example after
        // logging out, is switched back to home; other tabs stay as they are.
        if(TextUtils.isEmpty(MyApplication.getInstance().getToken())){
            //退出登陆后默认打开首页
            switch (mBottomGroup.getCheckedRadioButtonId()) {
                case R.id.rb_mine:
                case R.id.rb_notice:
                    // Goes through a real click so the RadioGroup listener runs and replaces the
                    // fragment.
                    switchFrag(R.id.rb_home);
                    break;
            }

        }
    }

    private void initView() {
        mBottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Stays null only for an id not handled below; every listed tab assigns it.
                BaseFragment baseFragment = null;
                switch (i) {
                    case R.id.rb_home:
                        if (homeFragment == null) {
                            homeFragment = OutPatientFragment.newInstance();
                        }
                        baseFragment = homeFragment;
                        break;
                    case R.id.rb_discover:
                        if (payFragment == null) {
                            payFragment = DiscoverFragment.newInstance();
                        }
                        baseFragment = payFragment;
                        break;

                    case R.id.rb_notice:
                        // Opens login on top but still shows the fragment underneath, so pressing
                        // back from login lands on this tab.
                        if(TextUtils.isEmpty(MyApplication.getInstance().getToken())){
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.putExtra("canBack",true);
                            startActivity(intent);
                        }
                        if (doctorFragment == null) {
                            doctorFragment = InHospitalFragment.newInstance();
                        }
                        baseFragment = doctorFragment;
                        break;
                    case R.id.rb_mine:
                        if(TextUtils.isEmpty(MyApplication.getInstance().getToken())){
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.putExtra("canBack",true);
                            startActivity(intent);
                        }
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance();
                        }
                        baseFragment = mineFragment;
                        break;
                }
                // Applied on every selection change, including selecting home at startup.
                setFrag(baseFragment);
            }
        });
        // Set after the listener is installed so that a change of selection shows the home
        // fragment.
        mBottomGroup.check(R.id.rb_home);
    }

    private void setFrag(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes the current fragment from the container, but the instance stays in its
        // field and is reused next time.
        ft.replace(R.id.id_content, fragment);
        ft.commit();
    }

    public void switchFrag(int fragId) {
        findViewById(fragId).performClick();
    }

    @Override
    protected EmptyStore createStore(Dispatcher mDispatcher) {
        return new EmptyStore(mDispatcher);
    }

    @Override
    protected MainActionsCreator createAction(Dispatcher mDispatcher) {
        return new MainActionsCreator(mDispatcher);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Both handlers receive the result: PermissionManager for the annotated callbacks below,
        // UpdateAgent for its own requests.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        UpdateAgent.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UpdateAgent.onActivityResult(this, requestCode);
    }
    //申请扩展模块权限
    @PermissionGranted(requestCode = REQUEST_EXTERNAL_STORAGE)
    public void externalPermissionGranted() {
        System.out.println("externalPermissionGranted");
        // 存储权限申请成功，申请应用升级并执行业务
        if (!UpdateConfig.sIsUpdating) {
            UpdateConfig.setUpdateUrl(NetPathConstants.URL_APP_UPDATE);
            UpdateAgent.update(this);
        }
    }
    @PermissionDenied(requestCode = REQUEST_EXTERNAL_STORAGE)
    public void externalPermissionDenied() {
        System.out.println("externalPermissionDenied");
        // 存储权限申请失败的弹框
        mPermissionDialog = new PermissionDialog(this, getString(R.string.alert_dialog_msg_external));
        mPermissionDialog.show();
    }
    @Override
    public void onBackPressed() {
        Double pressedTime = (double)System.currentTimeMillis();
        // Example: a press at time t with exitTime 0 shows the toast and stores t. A press at
        // t+1500 is within 2000 ms and finishes the activity. A press at t+2500 shows the toast
        // again and restarts the window.
        if (pressedTime - exitTime > 2000) {
            showToast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }

    }
}
