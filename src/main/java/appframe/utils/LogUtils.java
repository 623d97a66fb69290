package appframe.utils;

import android.util.Log;

import appframe.ProjectConfig;

/**
 * 日志，仅在开发者模式下输出。
 */
public class LogUtils {

    private static final String TAG = "yzfyuser";

    public static void d(String msg) {
        if (ProjectConfig.isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (ProjectConfig.isDebug()) {
            Log.i(tag, msg);
        }
    }
}
