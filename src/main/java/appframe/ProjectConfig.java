package appframe;

/**
 * Description 项目全局基本配置
 */
public class ProjectConfig {

    // 是否 开发者模式
    private static boolean sIsDebug = false;

    /**
     * app 是否开发者模式
     */
    public static boolean isDebug(){
        return sIsDebug;
    }

    /**
     * Plain static write with no synchronization; set it once at startup so every later reader
     * sees the same mode.
     */
    public static void setDebug(boolean isDebug){
        sIsDebug = isDebug;
    }
}
