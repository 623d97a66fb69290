/*
 * Menu screen with three handled entries: hospital navigation, inpatient prepayment and a
 * pregnancy section. Login state and a due-date flag are read from shared preferences in onResume
 * and decide each click's destination: logged-out users are sent to LoginActivity with a "class"
 * extra instead. A hospital store and action creator are set up through BaseActivity, and their
 * request events drive the loading indicator and error toasts.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class MoreFunctionsActivity extends BaseActivity<HospitalActionsCreator, HospitalStore> {

    /**
     * Both flags are read in onResume, so a login or due date set elsewhere shows on return.
     */
    boolean isSet = false;//是否设置预产期
    /**
     * Boxed, but always assigned from getBoolean's primitive result, so unboxing in onClick cannot
     * hit null.
     */
    Boolean isLogin = false;//是否登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_fuctions);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("更多功能");
        headerBar.setDefaultBackIcon();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "islogin" and "key_is_set" keys must match whatever writes them elsewhere, or both
        // flags stay at the default false.
        isLogin = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getBoolean("islogin", false);
        isSet = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getBoolean("key_is_set", false);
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
                String eventData = (String) event.getEventData();
                showToast(eventData);
                break;
            // Accepted but ignored, so this event changes nothing on this screen.
            case "get_hospital_info":
                break;
        }
    }

    public void onClick(View view) {
        // A new Intent is built per click; for an id with no case, it is discarded and nothing
        // starts.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_map:
                intent.setClass(this, HospitalNavigationActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_service:
                // Example: when logged out, the intent targets LoginActivity with class
                // "HospitalizationPaymentActivity.class" and no title extra.
                if (isLogin) {
                    intent.setClass(this, HospitalizationPaymentActivity.class);
                    intent.putExtra("TitleName", "住院预交金");
                } else {
                    intent.setClass(this, LoginActivity.class);
                }
                // Set in both branches, so the payment screen also receives this extra when the
                // user is logged in.
                intent.putExtra("class", "HospitalizationPaymentActivity.class");
                startActivity(intent);
                break;
            case R.id.ll_mam:
                // A logged-in user goes to PregmentBnkActivity once the due date is set, otherwise to
                // PregnantMumActivity to set it.
                if (isLogin) {
                    if (isSet) {
                        intent.setClass(this, PregmentBnkActivity.class);
                    } else {
                        intent.setClass(this, PregnantMumActivity.class);
                    }
                } else {
                    intent.setClass(this, LoginActivity.class);
                    // Here the extra names this activity instead of the intended target.
                    intent.putExtra("class","MoreFunctionsActivity.class");
                }
                startActivity(intent);
                break;
        }
    }
}
