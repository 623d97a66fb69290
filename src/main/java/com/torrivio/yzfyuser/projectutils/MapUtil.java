/*
 * Opens directions or a search for an address in one of three map apps. Each public method encodes
 * the address once, builds an app-scheme URI and a web URL that both carry the caller's package
 * name as the source, and passes them to open. open tries the app URI restricted to that app's
 * package, and opens the web URL only when no activity can take the app URI.
 */
package com.torrivio.yzfyuser.projectutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 用百度、腾讯或高德地图导航到某地址；未安装该地图应用时打开其网页版。
 */
public class MapUtil {

    public static void baidu(Activity activity, String address) {
        // Uri.encode escapes spaces, '&', '=' and non-ASCII characters, so the address cannot
        // break the query string of either URL.
        String a = Uri.encode(address);
        open(activity, "com.baidu.BaiduMap",
                "baidumap://map/direction?destination=" + a + "&mode=driving&src=" + activity.getPackageName(),
                "https://api.map.baidu.com/geocoder?address=" + a + "&output=html&src=" + activity.getPackageName());
    }

    public static void tencent(Activity activity, String address) {
        String a = Uri.encode(address);
        open(activity, "com.tencent.map",
                "qqmap://map/routeplan?type=drive&to=" + a + "&referer=" + activity.getPackageName(),
                "https://apis.map.qq.com/uri/v1/search?keyword=" + a + "&referer=" + activity.getPackageName());
    }

    public static void gaode(Activity activity, String address) {
        String a = Uri.encode(address);
        open(activity, "com.autonavi.minimap",
                "androidamap://keywordNavi?sourceApplication=" + activity.getPackageName() + "&keyword=" + a + "&style=2",
                "https://uri.amap.com/search?keyword=" + a + "&src=" + activity.getPackageName());
    }

    private static void open(Activity activity, String mapPackage, String appUri, String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
        // With the package set, Android picks no other app and shows no chooser: if the map app is
        // absent, or cannot handle this URI, startActivity throws ActivityNotFoundException, and
        // that exception selects the fallback.
        intent.setPackage(mapPackage);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
