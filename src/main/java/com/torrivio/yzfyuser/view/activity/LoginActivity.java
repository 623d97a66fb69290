/*
 * A single screen that both signs in and registers, switching between the two modes by showing or
 * hiding views and relabelling the main button. The label "登录" or "确定" is the only mode state, and
 * onClick reads it to choose between login and registration. ButterKnife.bind fills the view
 * fields and routes clicks to onClick, so it must run before any field is touched. Requests go
 * through mActions, and their outcomes return as store events to onStoreChange. That method
 * toggles the loading view, shows toasts, opens MainActivity, returns the form to login mode after
 * registration, or starts the resend countdown that mHandler drives.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * A login screen that offers login via mobile/password.
 */

public class LoginActivity extends BaseActivity<LoginActionsCreator, LoginStore> {

    EditText mMobileView;
    EditText mPasswordView;
    EditText verify_code;
    CheckBox checkBtn;
    ImageView img_clear;
    ImageView imgEye;
    View view_line1;
    RelativeLayout rl_send_code;

    TextView txtLogin;
    TextView txtRegist;
    TextView forgetPwd;
    LinearLayout llRegist;
    Button send_verify_code;
    Button btnLogin;

    /**
     * True while the password is masked. Each eye click flips it, so it decides which icon and
     * transformation the next click applies.
     */
    private boolean isHideFirst = true;
    /**
     * Mirrors the checkbox through the listener set in onCreate. It starts true whatever the
     * checkbox shows, so registration is allowed until the box is actually toggled off.
     */
    boolean hasChecked = true;
    /**
     * 发送验证码倒计时
     */
    private Runnable mCountDownRunnable;
    /**
     * Seconds left before the code can be resent. It is written by countDown2GetVerifyCode and
     * decremented by mCountDownRunnable on the main thread, so a new call simply resets it.
     */
    private int mTimeCounter;
    //  倒计时的handler
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Every field above stays null until this call, and the lines below use them.
        ButterKnife.bind(this);
        // Set up the login form.
        String mobile = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name", "");
        mMobileView.setText(mobile);
        // Called after setText, so the clear icon matches the pre-filled number.
        setDeleteImg();

        // The button starts gray even when the number is pre-filled, because only the password
        // watcher can turn it green.
        btnLogin.setBackgroundResource(R.drawable.selector_gray_btn);
        mMobileView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-empty text re-runs setDeleteImg, so deleting the number by keyboard
                // leaves the clear icon showing; only the icon's own click hides it.
                if (!charSequence.toString().equals("")) {
                    setDeleteImg();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must be non-empty for green. The check runs only on password edits,
                // so changing just the number never recolours the button.
                if (!mMobileView.getText().toString().equals("") && !mPasswordView.getText().toString().equals("")) {
                    btnLogin.setBackgroundResource(R.drawable.selector_green_btn);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.selector_gray_btn);
                }
            }


        });

        // The initial state is login mode, the same view setup as the txt_login branch of onClick.
        setBg(txtLogin);
        mPasswordView.setHint("密码");
        forgetPwd.setVisibility(View.VISIBLE);
        llRegist.setVisibility(View.GONE);
        view_line1.setVisibility(View.GONE);
        rl_send_code.setVisibility(View.GONE);
        // This label is the mode flag later compared in onClick.
        btnLogin.setText("登录");
        checkBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                hasChecked = b;
            }
        });
    }

    /**
     * Shows the clear icon only for a non-empty number. Each call attaches a fresh click listener,
     * which replaces the previous one.
     */
    private void setDeleteImg() {
        if (!mMobileView.getText().toString().equals("")) {
            img_clear.setVisibility(View.VISIBLE);
            img_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMobileView.setText("");
                    // Clearing the password fires its watcher, which turns the login button back
                    // to gray.
                    mPasswordView.setText("");
                    verify_code.setText("");
                    img_clear.setVisibility(View.GONE);
                }
            });
        } else {
            img_clear.setVisibility(View.GONE);
        }
    }

    @Override
    protected LoginStore createStore(Dispatcher mDispatcher) {
        return new LoginStore(mDispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher mDispatcher) {
        return new LoginActionsCreator(mDispatcher);
    }

    /**
     * Event type strings come from the store; types not listed here are ignored.
     */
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
                // The event data is cast to String, so any other payload type throws
                // ClassCastException here.
                showToast((String) event.getEventData());
                break;
            case "login_success":

                showToast("登录成功");
                startActivity(new Intent().setClass(this, MainActivity.class));
                // Finishing keeps the back button from returning to the login screen after a
                // successful login.
                finish();
                break;
            // Sent after a successful registration. It puts the form back in login mode so the
            // next button press calls login with the same number and password.
            case "set_password":
                showToast("注册成功");
                setBg(txtLogin);
                verify_code.setText("");
                forgetPwd.setVisibility(View.VISIBLE);
                llRegist.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                rl_send_code.setVisibility(View.GONE);
                btnLogin.setText("登录");
                break;
            case "login_sendvalidcode":
                showToast("验证码发送成功");
                // Sixty seconds before the send button is enabled again.
                countDown2GetVerifyCode(60);
                break;
        }
    }

    /**
     * 验证码倒数
     */
    public void countDown2GetVerifyCode(int counter) {
        //发送验证码码，按钮有倒数借用，倒数结束能被再次点击
        send_verify_code.setEnabled(false);
        send_verify_code.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        //倒计时秒数
        mTimeCounter = counter;
        if (null == mCountDownRunnable) {
            mCountDownRunnable = new Runnable() {
                @Override
                public void run() {
                    send_verify_code.setText(mTimeCounter + "s");
                    // Returning without reposting ends the countdown chain.
                    if (mTimeCounter <= 0) {
                        send_verify_code.setText(R.string.action_send_verify_code);
                        send_verify_code.setEnabled(true);
                        send_verify_code.setTextColor(ContextCompat.getColor(
                                LoginActivity.this, R.color.tx_color_32b06b));
                        return;
                    }
                    mTimeCounter--;
                    mHandler.postDelayed(mCountDownRunnable, 1000);
                }
            };
        }
        mHandler.post(mCountDownRunnable);
    }

    /**
     * All seven clickable views from the binding land here, selected by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_login:
                setBg(txtLogin);
                mPasswordView.setHint("密码");
                forgetPwd.setVisibility(View.VISIBLE);
                llRegist.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                rl_send_code.setVisibility(View.GONE);
                btnLogin.setText("登录");
                // Leaving register mode discards any typed verification code.
                verify_code.setText("");
                break;
            case R.id.txt_regist:
                setBg(txtRegist);
                // Entering register mode wipes both fields; the password watcher then resets the
                // button to gray.
                mMobileView.setText("");
                mPasswordView.setText("");
                forgetPwd.setVisibility(View.GONE);
                llRegist.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                rl_send_code.setVisibility(View.VISIBLE);
                btnLogin.setText("确定");
                // The 6 to 16 length appears only in the hint; nothing here enforces it.
                mPasswordView.setHint("请设置6~16位数的密码");
                break;
            case R.id.forget_password:
                startActs("forget");
                break;
            case R.id.sign_in_button:
                // Hides the keyboard before the request starts so it does not cover the loading
                // view.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(btnLogin.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The button label, set by the mode switches, decides between login and
                // registration.
                if (btnLogin.getText().toString().equals("登录")) {
                    mActions.login(mMobileView.getText().toString(), mPasswordView.getText().toString());
                } else {
                    // Registration goes ahead only while the checkbox is ticked; otherwise only a
                    // toast is shown.
                    if (hasChecked) {
                        mActions.regist(mMobileView.getText().toString(), mPasswordView.getText().toString(), verify_code.getText().toString());
                    } else {
                        showToast("请勾选");
                    }
                }

                break;
            case R.id.img_eye:
                if (isHideFirst) {
                    imgEye.setBackgroundResource(R.drawable.icon_show);
                    // Shows the password as plain text.
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    mPasswordView.setTransformationMethod(method1);
                    isHideFirst = false;
                } else {
                    //否则隐藏密码
                    imgEye.setBackgroundResource(R.drawable.icon_hide);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    mPasswordView.setTransformationMethod(method);
                    isHideFirst = true;
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                int pwdLength = mPasswordView.getText().toString().length();
                mPasswordView.setSelection(pwdLength);
                break;
            case R.id.agreement:
                startActivity(new Intent(LoginActivity.this, TorrivioUserAgreement.class));
                break;
            case R.id.send_verify_code:
                // Requests a verification code for the typed number. The countdown starts only
                // when the "login_sendvalidcode" event arrives.
                mActions.sendValidCode(mMobileView.getText().toString(), "1");
                break;
        }
    }

    /**
     * Resets both tabs to 16sp, gray text and no indicator, then gives the chosen tab 20sp dark
     * text and the menu drawable underneath.
     */
    private void setBg(TextView v) {
        txtLogin.setTextSize(16);
        txtLogin.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        txtRegist.setTextSize(16);
        txtRegist.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        v.setTextSize(20);
        v.setTextColor(ContextCompat.getColor(this, R.color.tx_color_333333));

        Drawable drawable = getResources().getDrawable(R.drawable.menu);
        // setCompoundDrawables uses the drawable's bounds as set, so the bounds must be given
        // first or nothing is drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtLogin.setCompoundDrawables(null, null, null, null);
        txtRegist.setCompoundDrawables(null, null, null, null);
        v.setCompoundDrawables(null, null, null, drawable);
    }

    private void startActs(String type) {
        // Always opens ForgetPwdActivity.
        startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
    }
}
