package appframe.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 全局未捕获异常处理：记录崩溃日志，然后重新打开指定的界面并结束当前进程。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler sInstance = new CrashHandler();

    private Context mContext;

    private Class<? extends Activity> mRestartActivity;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return sInstance;
    }

    public void init(Context context, Class<? extends Activity> restartActivity) {
        mContext = context.getApplicationContext();
        mRestartActivity = restartActivity;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        try {
            Intent intent = new Intent(mContext, mRestartActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        } catch (Throwable e) {
            Log.e(TAG, "restart failed", e);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
