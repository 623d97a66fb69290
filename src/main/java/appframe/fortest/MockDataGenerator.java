/*
 * Reads a named asset file into a string to serve as mock response data.
 */
package appframe.fortest;

import appframe.utils.IOUtils;
import appframe.utils.LogUtils;

import com.torrivio.yzfyuser.app.MyApplication;

/**
 * 从 assets 中的 json 文件读取模拟数据
 */

public class MockDataGenerator {

    public static String getMockDataFromJsonFile(String fileName) {
        LogUtils.d("getMockDataFromJsonFile");
        String jsonData = "";
        try {
            jsonData = IOUtils.toString(MyApplication.getInstance().getAssets().open(fileName));
        } catch (Exception e) {
            LogUtils.d("getMockDataFromJsonFile IOException");
            e.printStackTrace();

        }
        // Any failure is caught after logging, so a missing or unreadable asset yields the empty
        // string rather than an exception.
        return jsonData;
    }
}
