/*
 * These methods check account input locally and then call the backend. The phone is checked
 * against a mobile-number rule, passwords must be 6 to 16 ASCII letters or digits, and
 * verification codes must be non-empty. The first check that fails dispatches "common_fail" with a
 * message and returns, so no request is made. Valid input gets the same event pattern as a query:
 * "request_start", then a named success event or "common_fail", then "request_end" from onFinish.
 * login, updateMobile and updatePassword write the SharedPreferences keys login_name, password and
 * islogin. updatePassword reads login_name back, so it relies on an earlier login or phone change
 * having stored it.
 */
package com.torrivio.yzfyuser.actions.creator;

import android.text.TextUtils;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.CommonUtils;
import appframe.utils.SharedPreferencesUtils;

import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseRxAction;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.IsExistsBean;
import com.torrivio.yzfyuser.model.LoginInfoBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * There is no state of its own; shared state lives in MyApplication and SharedPreferences, and
 * events go to the inherited mDispatcher.
 */
public class LoginActionsCreator extends BaseRxAction {

    public LoginActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }
    /**
     * 登录
     * @param loginName 手机号
     * @param pwd 密码
     */
    public void login(String loginName,String pwd) {
        // This runs before any check, so the login name is printed even when the input is later
        // rejected.
        System.out.println("login:"+loginName);
        // A missing name or password is reported with one combined message before any format check
        // runs.
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(pwd)) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号/密码不能为空");
            return;
        }

        /**
         * 手机号格式校验
         */
        if (!loginName.matches("^[1][34578][0-9]{9}$")) {
            // The name must match an 11-character pattern: a 1, then one of 3, 4, 5, 7 or 8, then
            // nine digits. For example, 13812345678 passes, 12812345678 fails on its second digit,
            // and 1381234567 fails with only ten characters.
            mDispatcher.dispatch("common_fail", "error_msg", "手机号码格式不正确");
            return;
        }
        // pwd is already known to be non-empty here, so the pattern decides. It must be 6 to 16
        // ASCII letters or digits: "abc123" passes, while "abc12" (too short) and "abc_123"
        // (underscore) fail.
        if (TextUtils.isEmpty(pwd) || !pwd.matches("^[0-9a-zA-Z]{6,16}$")) {
            mDispatcher.dispatch("common_fail", "error_msg", "您输入的密码不正确");
            return;
        }

        // The start event comes only after every local check passes, so rejected input yields a
        // lone common_fail with no request_start/request_end pair.
        mDispatcher.dispatch("request_start");
        // The third argument to the API login call is always an empty string from here.
        addSubscription(ApiWrapper.getInstance().login(loginName, pwd, ""), new MyCallBack<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean data) {
                System.out.println("LoginActionsCreator: login onSuccess");
                // The bean is stored in the application before login_success goes out, so
                // listeners reacting to that event can already read it from MyApplication.
                MyApplication.getInstance().setLoginInfoBean(data);
                // The login_name key written here is the one updatePassword reads to identify the
                // account.
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("login_name", loginName);
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("password", pwd);
                // islogin is set to true only on a successful response; failures leave all three
                // keys untouched.
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putBoolean("islogin", true);


                mDispatcher.dispatch("login_success", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 验证码异常(更换手机号)登录
     */
    public void sendValidCode(String phone, String oldLoginName) {
        // Only phone is checked; oldLoginName is passed through as given.
        if (TextUtils.isEmpty(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号不能为空");
            return;
        }
        /**
         * 手机号格式校验(以1开头,接下来的第2位只能是3、4、5、7、8这五个其中一个，第3到11位可以是0到9这十个数字中任意一个)
         */
        if (!phone.matches("^[1][34578][0-9]{9}$")) {
            // This applies the same 11-digit rule as login: 1, then one of 3/4/5/7/8, then nine
            // digits.
            mDispatcher.dispatch("common_fail", "error_msg", "手机号码格式不正确");
            return;
        }

        mDispatcher.dispatch("request_start");
        // The response is typed LoginInfoBean, but unlike login nothing is stored; it is only
        // dispatched.
        addSubscription(ApiWrapper.getInstance().sendValidCode(phone,oldLoginName), new MyCallBack<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean data) {
                System.out.println("LoginActionsCreator: login onSuccess");
                mDispatcher.dispatch("login_sendvalidcode", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 获取验证码
     */
    public void sendVerifyCode(String phone, final String reason) {
        // reason is not checked locally and goes to the request unchanged.
        if (TextUtils.isEmpty(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号不能为空");
            return;
        }
        /**
         * 手机号格式校验(以1开头,接下来的第2位只能是3、4、5、7、8这五个其中一个，第3到11位可以是0到9这十个数字中任意一个)
         */
        if (!phone.matches("^[1][34578][0-9]{9}$")) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号码格式不正确");
            return;
        }

        mDispatcher.dispatch("request_start");
        // The response is typed Object and forwarded untouched under success_data.
        addSubscription(ApiWrapper.getInstance().getValidCode(phone,reason), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mDispatcher.dispatch("send_code_succeed", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 校验验证码
     */
    public void validateCode(String phone, String verifyCode,  String reason) {
        // The checks run in order: empty phone, phone format, then empty code; the first failure
        // returns with its own message.
        if (TextUtils.isEmpty(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号不能为空");
            return;
        }
        /**
         * 手机号格式校验(以1开头,接下来的第2位只能是3、4、5、7、8这五个其中一个，第3到11位可以是0到9这十个数字中任意一个)
         */
        if (!phone.matches("^[1][34578][0-9]{9}$")) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号码格式不正确");
            return;
        }

        /**
         * 校验验证码不为空
         */
        if (TextUtils.isEmpty(verifyCode)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入验证码");
            return;
        }

        mDispatcher.dispatch("request_start");
        // phone, code and reason go to the server as given; the actual code check happens only on
        // the server.
        addSubscription(ApiWrapper.getInstance().validCode(phone,verifyCode,reason), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mDispatcher.dispatch("validate_code_succeed", "success_data", data);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 修改用户手机号
     */
    public void updateMobile(final String phone, String verifyCode) {
        // The phone check here is CommonUtils.isMobileNum rather than the inline pattern used by
        // the methods above.
        if (TextUtils.isEmpty(phone)) {
            mDispatcher.dispatch("common_fail",
                    "error_msg", "请输入手机号");
            return;
        } else if (!CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail",
                    "error_msg", "手机号码格式不正确");
            return;
        }
        /**
         * 校验验证码不为空
         */
        if (TextUtils.isEmpty(verifyCode)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入验证码");
            return;
        }
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updateMobile(phone,verifyCode), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {

                // The new phone is saved as login_name only after server success, so a later
                // updatePassword sends the changed number.
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("login_name", phone);
                // modify_phone is dispatched with no payload.
                mDispatcher.dispatch("modify_phone");
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 修改密码
     */
    public void updatePassword(String pwdOld,final String pwdNew) {
        // The old password must pass the same 6 to 16 letters-or-digits pattern; one that does not
        // is refused locally with no request.
        if (TextUtils.isEmpty(pwdOld) || !pwdOld.matches("^[0-9a-zA-Z]{6,16}$")) {
            mDispatcher.dispatch("common_fail", "error_msg", "原始密码错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(pwdNew) || !pwdNew.matches("^[0-9a-zA-Z]{6,16}$")) {
            mDispatcher.dispatch("common_fail", "error_msg", "请设置6~16位数字或字母组合的密码");
            return;
        }

        // The account comes from the stored login_name; if none was ever saved, the default "" is
        // sent.
        String loginName = SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("login_name","");
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updateSettingPassword(loginName,pwdOld,pwdNew), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The stored password is replaced only when the server accepts the change, keeping
                // it in step with what login saved.
                SharedPreferencesUtils.getInstance(MyApplication.getInstance()).putString("password",pwdNew);
                mDispatcher.dispatch("modify_password");
            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 通过userName查询就诊人列表
     */
    public void qryPatientsByUName(final String phone, String userName, final String verifyCode) {
        // The checks run in order: phone present, phone format via CommonUtils, then verification
        // code present.
        if (TextUtils.isEmpty(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入手机号");
            return;
        }
        /**
         * 手机号校验
         */
        if (!CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "手机号码格式不正确");
            return;
        }
        /**
         * 校验验证码不为空
         */
        if (TextUtils.isEmpty(verifyCode)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请输入验证码");
            return;
        }
        mDispatcher.dispatch("request_start");
        // userName is passed to the query without any local check.
        addSubscription(ApiWrapper.getInstance().qryPatientsByUName(phone,userName), new MyCallBack<IsExistsBean>() {
            @Override
            public void onSuccess(IsExistsBean data) {

                // The IsExistsBean result is forwarded whole as query_patients_name.
                mDispatcher.dispatch("query_patients_name", "success_data", data);
            }

            @Override
            public void onFailure(int resultCode, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * 注册
     */
    public void regist(String phone, String pwd, String verifyCode) {
        /**
         * 手机号格式校验
         */
        if (!CommonUtils.isMobileNum(phone)) {
            // The phone rule here is CommonUtils.isMobileNum, not the inline pattern of login.
            mDispatcher.dispatch("common_fail", "error_msg", "手机号码格式不正确");
            return;
        }
        /**
         * 密码格式校验(6-16位数字或字母组合)
         */

        Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6,16}");
        // Matcher.matches() needs the whole input to fit, so this unanchored pattern still limits
        // the password to 6 to 16 characters. "abc123" passes; a 17-letter string fails.
        Matcher matcher = pattern.matcher(pwd);
        if (!matcher.matches()) {
            mDispatcher.dispatch("common_fail", "error_msg", "密码需要6~16位数字或字母组合的密码");
            return;
        }
        /**
         * 校验密码不为空
         */
        if (TextUtils.isEmpty(pwd)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请重新设置6~16位密码");
            return;
        }
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().register(phone,pwd,verifyCode), new MyCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                // Successful registration goes out as the set_password event, with the raw
                // response as payload.
                mDispatcher.dispatch("set_password", "success_data", data);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /***
     * 通过手机号重置密码
     */
    public void updatePwd(String phone, String pwd, String verifyCode) {
        /**
         * 密码格式校验(6-16位数字或字母组合)
         */

        Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6,16}");
        // The matcher is built here but read only after the phone check, so when both are wrong
        // the phone error is the one reported.
        Matcher matcher = pattern.matcher(pwd);
        /**
         * 手机号格式校验
         */
        if (!CommonUtils.isMobileNum(phone)) {
            mDispatcher.dispatch("common_fail", "error_msg", "您输入的手机号不正确");
            return;
        }
        // This uses the same letters-or-digits rule, 6 to 16 long, with a hyphen in the message
        // instead of a tilde.
        if (!matcher.matches()) {
            mDispatcher.dispatch("common_fail", "error_msg", "密码需要6-16位数字或字母组合的密码");
            return;
        }
        /**
         * 校验密码不为空
         */
        if (TextUtils.isEmpty(pwd)) {
            mDispatcher.dispatch("common_fail", "error_msg", "请重新设置6-16位密码");
            return;
        }
        mDispatcher.dispatch("request_start");
        addSubscription(ApiWrapper.getInstance().updatePwd(phone,pwd,verifyCode), new MyCallBack<Object>() {

            @Override
            public void onSuccess(Object data) {
                System.out.println("onSuccess:");
                // A successful reset is announced as forget_password with the raw response.
                mDispatcher.dispatch("forget_password", "success_data", data);
            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("onFailure:"+msg);
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
