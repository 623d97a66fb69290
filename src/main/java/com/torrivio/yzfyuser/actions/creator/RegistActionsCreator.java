/*
 * Checks password input on the device before sending registration or password-reset requests.
 * Input that fails a check becomes common_fail with a message, and no request is made. Input that
 * passes is bracketed by request_start and request_end and ends in set_password, forget_password
 * or common_fail.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;

import java.util.regex.Pattern;

/**
 * 注册相关的 请求类
 */
public class RegistActionsCreator extends BaseRxAction{

    public RegistActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * The checks run in order and stop at the first failure, so only one message is reported per
     * attempt.
     */
    public void regist(String user_phone, String password, String confim_password, String passcode){

        // The whole password must be 6 to 16 ASCII letters or digits. For example, "abc12" (5
        // characters) and "abc 123" (contains a space) are both rejected.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6,16}");
        if(!pattern.matcher(password).matches()){
            mDispatcher.dispatch("common_fail", "error_msg", "密码需要6-16位数字或字母组合的密码");
            return;
        }

        if(TextUtils.isEmpty(password)){
            mDispatcher.dispatch("common_fail", "error_msg", "请重新设置6-16位密码");
            return;
        }

        if(TextUtils.isEmpty(confim_password)){
            mDispatcher.dispatch("common_fail", "error_msg", "请再次输入密码以确认");
            return;
        }

        // The comparison is exact and case-sensitive, so "Abc123" and "abc123" count as different.
        if(!confim_password.equals(password)){
            mDispatcher.dispatch("common_fail", "error_msg", "密码不一致，请重新输入");
            return;
        }

        mDispatcher.dispatch("request_start");

        // Only the phone, the password and the passcode are sent, because the confirmation exists
        // only for the local check above.
        addSubscription(ApiWrapper.getInstance().register(user_phone, password, passcode), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("set_password", "success_data", data);

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("onFailure:"+errorMsg);
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);

            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }



    /**
     * Password reset applies the same pattern but has no confirmation field, and its success is
     * reported as forget_password.
     */
    public void updatePwd(String user_phone, String password, String passcode){

        Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6,16}");
        if(!pattern.matcher(password).matches()){
            mDispatcher.dispatch("common_fail", "error_msg", "密码需要6-16位数字或字母组合的密码");
            return;
        }

        if(TextUtils.isEmpty(password)){
            mDispatcher.dispatch("common_fail", "error_msg", "请重新设置6-16位密码");
            return;
        }

        mDispatcher.dispatch("request_start");

        addSubscription(ApiWrapper.getInstance().updatePwd(user_phone, password, passcode), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                mDispatcher.dispatch("forget_password", "success_data", data);

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("onFailure:"+errorMsg);
                mDispatcher.dispatch("common_fail", "error_msg", errorMsg);

            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
