/*
 * Lets a logged-in user move their account to a new mobile number. The current number comes from
 * shared preferences. Two text watchers restyle the complete button while the user types. Clicks
 * go through a LoginActionsCreator, whose results come back as store change events handled in
 * onStoreChange. A successful code request starts a 60-second countdown that blocks repeat sends.
 * A successful change shows a dialog whose button closes the screen.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.LoginActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.LoginStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

public class ChangeMobileActivity extends BaseActivity<LoginActionsCreator, LoginStore> {

    EditText mMobileEt;
    EditText mVerifyCode;
    Button mCompleteBtn;
    Button mSendCodeBtn;
    TextView mCurrentMobile;

    /**
     * Gate for the send-code button: false from the start of the countdown until onFinish, true
     * otherwise.
     */
    boolean canSendVerify = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile);
        // Must follow setContentView, because binding looks up the fields' views in the layout
        // that was just set.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.change_mobile);

        // Falls back to an empty string when no login name has been saved, and that value is shown
        // as is.
        String loginName = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");
        mCurrentMobile.setText(getString(R.string.ch_mobile, loginName));

        mMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The complete button turns green only when both inputs hold text, e.g. mobile
                // filled but code empty stays gray; this changes only its look, not whether clicks
                // are handled.
                if(TextUtils.isEmpty(mMobileEt.getText().toString()) || TextUtils.isEmpty(mVerifyCode.getText().toString())){
                    mCompleteBtn.setTextColor(getResources().getColor(R.color.tx_color_666666));
                    mCompleteBtn.setBackgroundResource(R.drawable.selector_gray_btn);
                }else {
                    mCompleteBtn.setTextColor(getResources().getColor(R.color.white));
                    mCompleteBtn.setBackgroundResource(R.drawable.selector_green_btn);
                }
            }
        });
        // Same check as the mobile watcher, so editing either field re-evaluates both.
        mVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(mMobileEt.getText().toString()) || TextUtils.isEmpty(mVerifyCode.getText().toString())){
                    mCompleteBtn.setTextColor(getResources().getColor(R.color.tx_color_666666));
                    mCompleteBtn.setBackgroundResource(R.drawable.selector_gray_btn);
                }else {
                    mCompleteBtn.setTextColor(getResources().getColor(R.color.white));
                    mCompleteBtn.setBackgroundResource(R.drawable.selector_green_btn);
                }
            }
        });

    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    /**
     * Dispatches on the event's type string; types not listed here are ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "common_fail":
                // The failure payload is cast to String, so the store must send a message string
                // with this event.
                showToast((String)event.getEventData());
                break;

            case "send_code_succeed":
                showToast("验证码已发送");
                // The countdown starts only after the server confirms the send, not on the click
                // itself.
                startTimeCount();
                mCompleteBtn.setEnabled(true);
                break;

            case "modify_phone":
                new CommonDialog.Builder(ChangeMobileActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("更换手机号成功\n下次登录请使用新手机号登录。")
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The screen closes only when the dialog button is pressed,
                                // leaving the user to read the notice first.
                                finish();
                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.send_verify_code:
                // Clicks during the countdown are dropped, because canSendVerify stays false until
                // the timer finishes.
                if(canSendVerify) {
                    mActions.sendVerifyCode(mMobileEt.getText().toString(), "3");
                }
                break;
            case R.id.btn_complete:
                // Sends both raw field values without checking them here; any empty-field handling
                // is left to the action creator or the server.
                mActions.updateMobile(mMobileEt.getText().toString(), mVerifyCode.getText().toString());
                break;
        }
    }


    public void startTimeCount() {
        canSendVerify = false;
        // Ticks every 1000 ms over 60000 ms; the label uses integer division, so 45300 ms
        // remaining shows "45s".
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mSendCodeBtn.setText(millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                // Re-enables sending and restores the original label once the full minute has
                // passed.
                canSendVerify = true;
                mSendCodeBtn.setText(R.string.action_send_verify_code);
            }
        }.start();
    }

}
