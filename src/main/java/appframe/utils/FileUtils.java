package appframe.utils;

import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 读取整个文件；读取失败时返回空数组
     */
    public static byte[] read(String path) {
        try {
            return IOUtils.toByteArray(new FileInputStream(path));
        } catch (IOException e) {
            LogUtils.d("read " + path + " failed: " + e);
            return new byte[0];
        }
    }
}
