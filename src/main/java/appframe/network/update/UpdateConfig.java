package appframe.network.update;

/**
 * 应用更新设置。未设置更新地址时不检查更新。
 */
public class UpdateConfig {

    /**
     * 检查、提示或下载进行中
     */
    public static boolean sIsUpdating = false;

    private static String sUpdateUrl;

    public static void setUpdateUrl(String url) {
        sUpdateUrl = url;
    }

    public static String getUpdateUrl() {
        return sUpdateUrl;
    }
}
