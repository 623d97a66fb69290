package appframe.network.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 读取更新文件（JSON）：{"version_code":2,"version_name":"1.1","update_info":"...","download_url":"..."}
 */
public class UpdateChecker {

    public static class UpdateInfo {
        public int version_code;
        public String version_name;
        public String update_info;
        public String download_url;
    }

    /**
     * 阻塞读取，需在后台线程调用
     */
    public static UpdateInfo check(String url) throws IOException {
        String json = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        return new Gson().fromJson(json, UpdateInfo.class);
    }

    public static boolean isNewer(Context context, UpdateInfo info) {
        PackageInfo pi = getPackageInfo(context);
        return info != null && pi != null && info.version_code > pi.versionCode;
    }

    /**
     * @return 版本名；context 为 null 或查不到时为空串
     */
    public static String getVersionName(Context context) {
        PackageInfo pi = context == null ? null : getPackageInfo(context);
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
