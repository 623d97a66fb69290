package appframe.utils;

import android.content.Context;

/**
 * 屏幕尺寸（在 Application 中 init）。
 */
public class DisplayHelperUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * 屏幕宽度，像素
     */
    public static int getScreenWidth() {
        return sContext.getResources().getDisplayMetrics().widthPixels;
    }
}
