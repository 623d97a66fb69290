package appframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置（单一 SharedPreferences 文件，使用 Application Context）。
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "yzfyuser_config";

    private static SharedPreferencesUtils sInstance;

    private final SharedPreferences mPreferences;

    private SharedPreferencesUtils(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesUtils(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
