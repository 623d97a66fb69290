/*
 * Lets a user reset a password with a mobile number, an SMS verification code and a new password.
 * ForgetPwdActivity_ViewBinding fills the view fields and sends clicks to onClick. onClick turns
 * clicks into LoginActionsCreator calls, and the results come back as store events in
 * onStoreChange. One TextWatcher shared by the three inputs decides whether the next button can be
 * tapped. After a code is sent, a Handler-posted runnable counts the code button down once per
 * second.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.LoginActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.stores.LoginStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.CommonDialog;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 忘记密码页面
 */
public class ForgetPwdActivity extends BaseActivity<LoginActionsCreator, LoginStore> {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call and again after the binding is unbound.
     */
    Button btnCode;
    EditText edtMobile;
    EditText edtCode;
    Button btnNext;
    EditText txtPwd;
    ImageView imgEye;


    //使用的验证码类型
    String inputType;
    /**
     * Nothing in this class reads this field.
     */
    boolean hasChecked = true;

    //计时器
    private int mTimeCounter;
    /**
     * Created on first use and then reused. Each run reads and lowers the shared mTimeCounter
     * rather than holding a count of its own.
     */
    private Runnable mCountDownRunnable;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * UI thread and the runnable may touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * True while the password is masked. Each eye click flips it, together with the icon and the
     * transformation method.
     */
    private boolean isHideFirst = true;
    String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding and binding must happen before initViews, because
        // initViews uses the bound fields and would hit nulls otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        flag = this.getIntent().getStringExtra("flag");
        headerBar.setTitle("忘记密码");

        // Sent unchanged as the code-type argument of sendVerifyCode.
        inputType = "2";
        // The next button stays unclickable until the watcher sees all three inputs filled.
        btnNext.setClickable(false);
        // The same watcher is attached to all three fields, so an edit in any of them re-checks
        // all three.
        edtMobile.addTextChangedListener(textWatcher);
        edtCode.addTextChangedListener(textWatcher);
        txtPwd.addTextChangedListener(textWatcher);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Passes mobile, new password and code in that order. Success comes back as the
                // "forget_password" event and errors as "common_fail".
                mActions.updatePwd(edtMobile.getText().toString(), txtPwd.getText().toString(), edtCode.getText().toString());
                break;
            case R.id.img_eye:
                if (isHideFirst) { // 当前是隐藏密码的状态，点击变成显示密码状态
                    imgEye.setBackgroundResource(R.drawable.icon_show);
                    HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
                    txtPwd.setTransformationMethod(hideReturnsTransformationMethod);
                    isHideFirst = false;
                } else {
                    imgEye.setBackgroundResource(R.drawable.icon_hide);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    txtPwd.setTransformationMethod(passwordTransformationMethod);
                    isHideFirst = true;
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end. For example, a 6-character password gets selection 6.
                int index = txtPwd.getText().toString().length();
                txtPwd.setSelection(index);
                break;
            case R.id.send_verify_code:
                mActions.sendVerifyCode(edtMobile.getText().toString(), inputType);
                break;
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent eventData) {
        switch (eventData.getEventType()) {
            // The dialog's only button closes this screen, so a successful reset returns to the
            // previous activity.
            case "forget_password":
                new CommonDialog.Builder(ForgetPwdActivity.this).setTitle("温馨提示").setMessage("修改密码成功\n下次登录请使用新密码登录")
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ForgetPwdActivity.this.finish();
                            }
                        }).create().show();
                break;
            case "request_start":
                showLoading();
                break;
            case "common_fail":
                // For this event the payload is expected to be the error message String, and the
                // cast fails otherwise.
                showToast((String) eventData.getEventData());
                break;
            case "send_code_succeed":
                showToast("发送成功");
                // The countdown starts only after the server reports the code as sent, not when
                // the button is tapped.
                countDown2GetVerifyCode(60);
                break;
            case "request_end":
                hideLoading();
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // TextUtils.isEmpty checks only for null or zero length, so input made of spaces
            // counts as filled and enables the button.
            if (TextUtils.isEmpty(edtMobile.getText().toString()) || TextUtils.isEmpty(edtCode.getText().toString())
                    || TextUtils.isEmpty(txtPwd.getText().toString())) {
                btnNext.setBackgroundResource(R.drawable.selector_gray_btn);
                btnNext.setClickable(false);
            } else {
                btnNext.setBackgroundResource(R.drawable.selector_green_btn);
                btnNext.setClickable(true);
            }
        }
    };

    /**
     * Disables the code button, sets the counter, then posts the runnable at once. With count 60
     * the first run shows "60s", lowers the counter to 59 and reposts after 1000 ms. When a run
     * sees 0 it shows "0s" and then at once restores the send text, colour and enabled state,
     * about 60 seconds after the start.
     */
    public void countDown2GetVerifyCode(int count) {
        btnCode.setEnabled(false);
        btnCode.setTextColor(ContextCompat.getColor(this, R.color.tx_color_999999));
        mTimeCounter = count;

        if (mCountDownRunnable == null) {
            mCountDownRunnable = new Runnable() {
                @Override
                public void run() {
                    btnCode.setText(mTimeCounter + "s");

                    if (mTimeCounter <= 0) {
                        btnCode.setText(R.string.action_send_verify_code);
                        btnCode.setEnabled(true);
                        btnCode.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.tx_color_32b06b));
                    } else {
                        --mTimeCounter;
                        mHandler.postDelayed(mCountDownRunnable, 1000);
                    }
                }
            };
        }
        // post rather than a direct call, so the first tick also runs through the handler queue.
        mHandler.post(mCountDownRunnable);
    }

    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }
}
