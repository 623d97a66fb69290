/*
 * Checks the screens reached from the main screen's 发现 tab and from the more-functions screen
 * against data served by the in-process server. These cover the column grid, hospital details with
 * their map, navigation-app, call and website intents, the guide and news pages, and the two
 * searchable price lists. Most tests reach a column through column, which opens the main screen,
 * drops the intent it starts on its own, taps the named grid cell and follows the started screen.
 * Started intents are read through started, one per call in start order, and page content through
 * html.
 */
package com.torrivio.yzfyuser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.view.activity.AshareActivity;
import com.torrivio.yzfyuser.view.activity.DrugInfoActivity;
import com.torrivio.yzfyuser.view.activity.HospitalDetailActivity;
import com.torrivio.yzfyuser.view.activity.HospitalGuideActivity;
import com.torrivio.yzfyuser.view.activity.HospitalMapActivity;
import com.torrivio.yzfyuser.view.activity.HospitalNavigationActivity;
import com.torrivio.yzfyuser.view.activity.HospitalNavigationContentActivity;
import com.torrivio.yzfyuser.view.activity.HospitalNewsInfoActivity;
import com.torrivio.yzfyuser.view.activity.HospitalNewsInfoListDetailActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentActivity;
import com.torrivio.yzfyuser.view.activity.LoginActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.MoreFunctionsActivity;
import com.torrivio.yzfyuser.view.activity.PregmentBnkActivity;
import com.torrivio.yzfyuser.view.activity.PregnantMumActivity;
import com.torrivio.yzfyuser.view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiscoverTest extends AppTest {

    /** The main screen on its 发现 tab (the storage permission request it starts dropped). */
    private static MainActivity discover() {
        MainActivity main = open(MainActivity.class);
        // Without this, the permission request would be the first intent that follow or started
        // returns, and they would fail or test the wrong screen.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.rb_discover);
        return main;
    }

    /** The 发现 tab's column of that name, tapped, and the screen it starts opened. */
    private static <A extends Activity> A column(String name, Class<A> next) {
        MainActivity main = discover();
        // tapRow builds each cell through the adapter, so a column is found even if the grid has
        // not laid it out on screen.
        tapRow((AdapterView<?>) main.findViewById(R.id.gv_dicover), name);
        return follow(main, next);
    }

    private static String html(Activity a, int id) {
        // The HTML string last passed to loadDataWithBaseURL on that WebView, which is what the
        // detail screens display.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    private static Intent started(Activity a) {
        // Each call takes the oldest started intent off the queue, so a second call returns the
        // next one; it returns null when nothing more was started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void discoverTabListsTheServersColumns() {
        MainActivity main = discover();
        AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.gv_dicover);
        // The grid holds one cell per column the server returns, twelve here, with 医院简介 first.
        assertEquals(12, grid.getAdapter().getCount());
        assertTrue(texts(grid.getAdapter().getView(0, null, grid)).contains("医院简介"));
        tapRow(grid, "医生介绍");
        // Some columns start nothing when tapped; 医生介绍 is checked to be one of them.
        assertNull(started(main));
        tapRow(grid, "药品信息");
        assertEquals("药品信息", started(main).getStringExtra("TitleName"));
    }

    @Test
    public void hospitalIntroductionShowsAreasMapCallAndWebsite() {
        HospitalDetailActivity d = column("医院简介", HospitalDetailActivity.class);
        assertEquals("医院电话:0500-12345678", text(d, R.id.tel));
        assertTrue(text(d, R.id.tv_hospital_brief).startsWith("示例妇幼保健院是"));

        tapRow((AdapterView<?>) d.findViewById(R.id.hint_addr), "东区院区");
        HospitalMapActivity map = follow(d, HospitalMapActivity.class);
        String url = shadowOf((WebView) map.findViewById(R.id.wv_hospital_local)).getLastLoadedUrl();
        // The map page's URL carries the area's coordinates and a percent-encoded title.
        assertTrue(url, url.contains("location=32.3811,119.4702&title=%E7%A4%BA"));

        click(d, R.id.his_addr);
        // The address popup's relationship_others option starts the AMap app; the directions test
        // below uses relationship_self for Baidu Maps.
        popup(R.id.relationship_others);
        Intent amap = started(d);
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // The search keyword is the two area addresses written one after the other, URI-encoded.
        assertTrue(amap.getDataString().contains("keyword=" + Uri.encode("示例市开发区港湾路8号示例市文昌路100号")));

        tapRow((AdapterView<?>) d.findViewById(R.id.telephone), "0500-87654321");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The permission is granted before confirming, so the confirmation dials directly with
        // ACTION_CALL instead of starting a permission request as in the call test further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent call = started(d);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0500-87654321", call.getDataString());

        click(d, R.id.tv_hospital_url_content);
        assertEquals("http://www.hospital.example", started(d).getDataString());
    }

    @Test
    public void guideColumnListsItsItemsAndOpensOne() {
        HospitalGuideActivity g = column("就医指南", HospitalGuideActivity.class);
        AdapterView<?> list = (AdapterView<?>) g.findViewById(R.id.lv_hospital_navigation);
        assertEquals(2, list.getAdapter().getCount());
        tapRow(list, "医保患者就诊须知");
        HospitalNavigationContentActivity c = follow(g, HospitalNavigationContentActivity.class);
        assertEquals("医保患者就诊须知", text(c, R.id.txt_name));
        // The item's content reaches the page as HTML passed to the WebView, not as a loaded URL.
        assertTrue(html(c, R.id.wv_hospital_navigation).contains("请携带医保卡及身份证原件就诊。"));
    }

    @Test
    public void newsColumnPagesNewsByKindAndOpensDetail() {
        HospitalNewsInfoActivity n = column("新闻动态", HospitalNewsInfoActivity.class);
        TabLayout tabs = (TabLayout) n.findViewById(R.id.tab_news);
        assertEquals(3, tabs.getTabCount());
        AdapterView<?> list = (AdapterView<?>) n.findViewById(R.id.lv_news);
        tapRow(list, "我院新门诊楼正式启用");
        HospitalNewsInfoListDetailActivity d = follow(n, HospitalNewsInfoListDetailActivity.class);
        assertEquals("2024-04-01", text(d, R.id.txt_time));
        String text = html(d, R.id.wv_hospital_navigation);
        // The news body is shown with its paragraph tags removed, so the text must be present
        // while "<p>" is not.
        assertTrue(text, text.contains("新门诊楼于本月正式投入使用。") && !text.contains("<p>"));

        // The third tab, at index 2, lists a different kind of news on the same list view, which
        // is why list is reused after selecting it.
        tabs.getTabAt(2).select();
        idle();
        tapRow(list, "院报第一期");
        d = follow(n, HospitalNewsInfoListDetailActivity.class);
        String page = html(d, R.id.wv_hospital_navigation);
        // In this kind of news the images stay as image tags in the page, both of them.
        assertTrue(page, page.contains("<image src=\"report1.png\"></image>") && page.contains("<image src=\"report2.png\"></image>"));
    }

    @Test
    public void directionsColumnOpensAMapAppForAnArea() {
        HospitalNavigationActivity n = column("来院导航", HospitalNavigationActivity.class);
        tapRow((AdapterView<?>) n.findViewById(R.id.lv_areas), "本部院区");
        popup(R.id.relationship_self);
        Intent baidu = started(n);
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString().startsWith("baidumap://map/direction?destination=" + Uri.encode("示例市文昌路100号")));
    }

    @Test
    public void indoorMapColumnLoadsTheGuidePage() {
        WebViewActivity w = column("室内导航", WebViewActivity.class);
        assertEquals("http://indoor-map.example/link-pages/hospital-guide/index.html",
                shadowOf((WebView) w.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void drugAndTechInformationListAndSearch() {
        DrugInfoActivity d = column("药品信息", DrugInfoActivity.class);
        ListView list = d.findViewById(R.id.lst_drug);
        // rows leaves out the load-more footer, so five drug rows are listed before searching.
        assertEquals(5, rows(list));
        type(d, R.id.search, "叶酸");
        // The looper is run after typing so that the list reflects the search before its rows are
        // counted.
        idle();
        assertEquals(1, rows(list));
        tapRow(list, "叶酸片");
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals("15.80", ((TextView) box.findViewById(R.id.price)).getText().toString());

        // The same screen class serves 医技信息, with its own four rows and the same price dialog.
        DrugInfoActivity t = column("医技信息", DrugInfoActivity.class);
        list = t.findViewById(R.id.lst_drug);
        assertEquals(4, rows(list));
        tapRow(list, "胎心监护");
        assertEquals("30.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void moreFunctionsOpenDirectionsInpatientServiceAndPregnancy() {
        MoreFunctionsActivity m = open(MoreFunctionsActivity.class);
        click(m, R.id.ll_map);
        follow(m, HospitalNavigationActivity.class);
        click(m, R.id.ll_warn);
        // The reminder entry starts nothing, so the queue stays empty.
        assertNull(started(m));
        click(m, R.id.ll_service);
        // Before any login, the inpatient service entry leads to the login screen instead.
        follow(m, LoginActivity.class);

        login("13800000016", "abc123");
        // Clears the intents queued so far, so the follow after re-opening sees only the screen
        // that the new click starts.
        shadowOf(m).clearNextStartedActivities();
        m = open(MoreFunctionsActivity.class);
        click(m, R.id.ll_service);
        HospitalizationPaymentActivity p = follow(m, HospitalizationPaymentActivity.class);
        assertEquals("住院预交金", text(p, R.id.txt_comm_name));
        click(m, R.id.ll_mam);
        // With no due date saved in the preferences, the pregnancy entry opens
        // PregnantMumActivity; the last test shows the other case.
        follow(m, PregnantMumActivity.class);
    }

    @Test
    public void ashareOpens() {
        AshareActivity a = open(AshareActivity.class);
        assertTrue(a.getWindow().getDecorView().isShown());
    }

    @Test
    public void callAsksConfirmationAndPermissionAndHospitalPhoneDialsItsNumber() {
        HospitalDetailActivity d = column("医院简介", HospitalDetailActivity.class);
        tapRow((AdapterView<?>) d.findViewById(R.id.telephone), "0500-12345678");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(started(d));

        tapRow((AdapterView<?>) d.findViewById(R.id.telephone), "0500-12345678");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Without the CALL_PHONE grant that the first phone test makes, confirming starts the
        // system permission request instead of a call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(d).getAction());
        // The request result is delivered by hand with request code 2; a denial must not start a
        // call.
        d.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(started(d));

        click(d, R.id.tel);
        Intent dial = started(d);
        // The hospital phone view uses ACTION_DIAL, which needs no permission, so it starts at
        // once.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0500-12345678", dial.getDataString());
    }

    @Test
    public void guideColumnWithoutItemsShowsEmptyView() {
        WebsiteColumnBean empty = new WebsiteColumnBean();
        empty.category_id = "W10";
        empty.category_name = "室内导航";
        // The column is built here with no items behind it and handed over as the screen's extra,
        // instead of being reached from the grid.
        HospitalGuideActivity g = open(HospitalGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HospitalGuideActivity.class).putExtra("WebsiteColumnBean", empty));
        assertEquals(View.VISIBLE, g.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.lv_hospital_navigation).getVisibility());
    }

    @Test
    public void drugSearchWithoutMatchListsNothingAndClearedSearchListsAll() {
        DrugInfoActivity d = column("药品信息", DrugInfoActivity.class);
        ListView list = d.findViewById(R.id.lst_drug);
        type(d, R.id.search, "不存在的药");
        idle();
        assertEquals(0, rows(list));
        // A search with no match empties the list but keeps it visible instead of hiding it, and
        // clearing the search brings back all five rows.
        assertEquals(View.VISIBLE, list.getVisibility());
        type(d, R.id.search, "");
        idle();
        assertEquals(5, rows(list));
    }

    @Test
    public void moreFunctionsPregnancyEntryFollowsLoginAndDueDate() {
        MoreFunctionsActivity m = open(MoreFunctionsActivity.class);
        click(m, R.id.ll_mam);
        // The login screen is told, through the "class" extra, which screen sent the user there.
        assertEquals("MoreFunctionsActivity.class", follow(m, LoginActivity.class).getIntent().getStringExtra("class"));

        login("13800000017", "abc123");
        // With key_is_set saved as true, the pregnancy entry opens PregmentBnkActivity instead of
        // PregnantMumActivity; AppTest clears the preferences singleton after each test.
        prefs().putBoolean("key_is_set", true);
        shadowOf(m).clearNextStartedActivities();
        m = open(MoreFunctionsActivity.class);
        click(m, R.id.ll_mam);
        follow(m, PregmentBnkActivity.class);
    }
}
