/*
 * Application subclass that stores its own instance in a static field during onCreate so other
 * code can reach it through getInstance. It also sets up display helpers and installs a global
 * crash handler only when the project is not in debug mode. It holds the session token and the
 * login info, the latter in a static field shared by all callers.
 */
package com.torrivio.yzfyuser.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import appframe.ProjectConfig;
import appframe.crash.CrashHandler;
import appframe.utils.DisplayHelperUtils;

import com.torrivio.yzfyuser.model.LoginInfoBean;
import com.torrivio.yzfyuser.view.activity.MainActivity;

public class MyApplication extends Application {
    public static String his_no;
    private static MyApplication mInstance;
    /**
     * Starts as an empty string rather than null until setToken is called.
     */
    private String mToken = "";
    private static LoginInfoBean loginInfoBean;

    public void setLoginInfoBean(LoginInfoBean loginInfoBean) {
        MyApplication.loginInfoBean = loginInfoBean;
    }

    public LoginInfoBean getLoginInfoBean() {
        return loginInfoBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = MyApplication.this;
        DisplayHelperUtils.init(this);
        // 全局捕捉异常   在关闭调试的情况下
        if (!ProjectConfig.isDebug()) {
            CrashHandler.getInstance().init(this, MainActivity.class);
        }
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 获取应用版本号
     */
    public static String getVersionCode() {
        String version = "";
        PackageManager pm = mInstance.getPackageManager();
        PackageInfo pi = null;
        try {
            // Depends on mInstance, so this must not be called before onCreate. If the package
            // lookup fails the method returns the empty string; otherwise an int such as 12
            // becomes "12".
            pi = pm.getPackageInfo(mInstance.getPackageName(), 0);
            version = pi.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
