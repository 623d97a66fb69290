package appframe.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * 运行时权限：申请后回调 Activity 中对应请求码的 @PermissionGranted / @PermissionDenied 方法。
 */
public class PermissionManager {

    private static final int REQUEST_CAMERA = 1;

    private static final int REQUEST_CALL_PHONE = 2;

    private static final int REQUEST_EXTERNAL_STORAGE = 3;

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
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        callBack(activity, requestCode, true);
    }

    private static void callBack(Activity activity, int requestCode, boolean granted) {
        for (Method m : activity.getClass().getMethods()) {
            PermissionGranted g = m.getAnnotation(PermissionGranted.class);
            PermissionDenied d = m.getAnnotation(PermissionDenied.class);
            if (granted ? g != null && g.requestCode() == requestCode : d != null && d.requestCode() == requestCode) {
                try {
                    m.invoke(activity);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
