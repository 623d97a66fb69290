/*
 * Routes six views to their pages or dialogs through a single click handler and reacts to store
 * events. User info is fetched on every onResume so the personal info page gets the store's latest
 * copy. Feedback text and logout go through the actions creator. A logout event clears the
 * application's token and login info and closes the screen.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MineActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.MineStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 设置：个人信息、修改密码、更换手机号、用户协议、意见反馈、当前版本、退出登录
 */
public class SettingsActivity extends BaseActivity<MineActionsCreator, MineStore> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("设置");
        headerBar.setDefaultBackIcon();
        // Each id here has a matching case in onClick. A view left out of this array gets no
        // listener.
        int[] ids = {R.id.tv_personal_info, R.id.tv_modify_pwd, R.id.tv_change_mobile,
                R.id.tv_user_agreement, R.id.tv_feedback, R.id.btn_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        ((TextView) findViewById(R.id.tv_version)).setText("V" + Constants.APP_VER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 个人信息页需要用户信息，每次回到本页重新获取
        mActions.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_personal_info:
                // Passes whatever user info the store holds at click time. If the request from
                // onResume has not returned yet, this is what the store held before it.
                startActivity(new Intent(this, MineInfoActivity.class).putExtra("user_info", mStore.getUserInfo()));
                break;
            case R.id.tv_modify_pwd:
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.tv_change_mobile:
                startActivity(new Intent(this, ChangeMobileActivity.class));
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, TorrivioUserAgreement.class));
                break;
            case R.id.tv_feedback:
                // Declared final so the submit listener can read its text when the button is
                // tapped.
                final EditText editText = new EditText(this);
                editText.setHint("请输入您的意见或建议");
                editText.setMinLines(4);
                new AlertDialog.Builder(this)
                        .setTitle("意见反馈")
                        .setView(editText)
                        .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Leading and trailing whitespace is trimmed before the text is
                                // sent.
                                mActions.addSuggest(editText.getText().toString().trim());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                break;
            case R.id.btn_logout:
                new CommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定要退出登录吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logout runs only after confirmation. The local session is
                                // cleared when the store answers with action_logout.
                                mActions.logout();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                break;
        }
    }

    @Override
    protected MineStore createStore(Dispatcher dispatcher) {
        return new MineStore(dispatcher);
    }

    @Override
    protected MineActionsCreator createAction(Dispatcher dispatcher) {
        return new MineActionsCreator(dispatcher);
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
            case "action_addsuggest":
                // The store's reply to submitted feedback is shown as a toast, the same way
                // failures are.
                showToast((String) event.getEventData());
                break;
            case "action_logout":
                // 清掉令牌和登录信息，回到主页（主页无令牌时回到首页）
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLoginInfoBean(null);
                finish();
                break;
        }
    }
}
