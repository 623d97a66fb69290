package appframe.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：申请后回调 Activity 中对应请求码的 @PermissionGranted / @PermissionDenied 方法。
 */
public class PermissionManager {

    public static final int REQUEST_CAMERA = 1;

    public static final int REQUEST_CALL_PHONE = 2;

    public static final int REQUEST_EXTERNAL_STORAGE = 3;

    public static void requestCameraPermission(Activity activity) {
        request(activity, REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    public static void requestCallPhonePermission(Activity activity) {
        request(activity, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
    }

    public static void requestExternalPermission(Activity activity) {
        request(activity, REQUEST_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callBack(activity, requestCode, granted);
    }

    /**
     * 已全部授予时直接回调 @PermissionGranted 方法
     */
    private static void request(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callBack(activity, requestCode, true);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    private static void callBack(Activity activity, int requestCode, boolean granted) {
        for (Method m : activity.getClass().getMethods()) {
            PermissionGranted g = m.getAnnotation(PermissionGranted.class);
            PermissionDenied d = m.getAnnotation(PermissionDenied.class);
            if (granted ? g != null && g.requestCode() == requestCode : d != null && d.requestCode() == requestCode) {
                try {
                    m.invoke(activity);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
