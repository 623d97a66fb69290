package appframe.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.torrivio.yzfyuser.app.MyApplication;

import java.io.File;

/**
 * 头像拍照与裁剪用的文件地址。
 */
public class PhotoManager {

    /**
     * 拍照输出地址：Android 7.0 及以上经 FileProvider（authority 为 包名.fileprovider）给出 content:// 地址
     */
    public static Uri createSaveCameraPhotoUriAboveN(Context context) {
        File file = new File(context.getExternalFilesDir(null), "camera_photo.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 裁剪输出地址（file://），按登录名区分
     */
    public static Uri createCropOutputUri(String loginName) {
        return Uri.fromFile(new File(MyApplication.getInstance().getExternalFilesDir(null), "crop_" + loginName + ".jpg"));
    }
}
