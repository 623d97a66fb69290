/*
 * Password-change screen built on BaseActivity's action/store pattern. The complete button sends
 * both entered passwords through LoginActionsCreator.updatePassword. The outcome arrives as
 * string-typed events in onStoreChange, which shows loading, errors, or a success dialog that
 * closes the screen. One TextWatcher shared by both fields enables the button only while both hold
 * text. The eye icon toggles plain or masked display of the new-password field only.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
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

public class ModifyPwdActivity extends BaseActivity<LoginActionsCreator, LoginStore> {

    /**
     * True while the new password is treated as masked; the first tap on the eye reveals it.
     */
    private boolean isHideFirst = true;
    EditText mOldPwd;
    EditText mNewPwd;
    Button mCompleteBtn;
    ImageView imgEye;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle(R.string.repwd);

        // One watcher instance serves both fields, so it reads both fields directly instead of
        // relying on s, which is only the field just edited.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shortcut: if the edited field is empty, the button is off without checking the
                // other field.
                if(TextUtils.isEmpty(s.toString())){
                    mCompleteBtn.setEnabled(false);
                }else{
                    String oldPwd = mOldPwd.getText().toString();
                    String newPwd = mNewPwd.getText().toString();

                    // Example: old "abc" and new "" keeps the button disabled; typing one
                    // character into new enables it. Until either field is edited, the button
                    // keeps its layout state.
                    if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
                        mCompleteBtn.setEnabled(false);
                    } else {
                        mCompleteBtn.setEnabled(true);
                    }
                }
            }
        };

        mOldPwd.addTextChangedListener(textWatcher);
        mNewPwd.addTextChangedListener(textWatcher);
    }

    /**
     * Hooks for BaseActivity; each returns a new instance tied to the given dispatcher.
     */
    @Override
    protected LoginStore createStore(Dispatcher dispatcher) {
        return new LoginStore(dispatcher);
    }

    @Override
    protected LoginActionsCreator createAction(Dispatcher dispatcher) {
        return new LoginActionsCreator(dispatcher);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                String oldPwd = mOldPwd.getText().toString();
                String newPwd = mNewPwd.getText().toString();
                // No checks on the passwords here; the reply reaches onStoreChange as events, not
                // as a return value.
                mActions.updatePassword(oldPwd, newPwd);
                break;
            case R.id.img_eye:
                if(isHideFirst){
                    imgEye.setBackgroundResource(R.drawable.icon_show);//设置图片
                    // Swapping the transformation method changes only the display; the field's
                    // text is unchanged.
                    HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();//明文显示密码
                    mNewPwd.setTransformationMethod(hideReturnsTransformationMethod);
                    isHideFirst = false;
                }else{
                    imgEye.setBackgroundResource(R.drawable.icon_hide);//设置图片
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();//密码显示
                    mNewPwd.setTransformationMethod(passwordTransformationMethod);
                    isHideFirst = true;
                }
                // Puts the cursor after the last character so that typing after the toggle
                // continues at the end.
                int length = mNewPwd.getText().toString().length();
                mNewPwd.setSelection(length);//保持光标在文字后面
                break;
        }
    }

    /**
     * Receives store events by type string; types not listed here are ignored.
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
                // The cast assumes "common_fail" always carries a String message; other data would
                // throw ClassCastException.
                String eventData = (String) event.getEventData();
                showToast(eventData);
                break;
            case "modify_password":
                // Success does not close the screen directly; it finishes only when the dialog's
                // button is pressed.
                new CommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("修改密码成功\n下次登录请使用新密码登录")
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .create()
                        .show();
                break;
        }
    }
}
