package com.torrivio.yzfyuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.torrivio.yzfyuser.actions.creator.LoginActionsCreator;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.SharedPreferencesUtils;
import butterknife.internal.DebouncingOnClickListener;

import hospitalserver.HospitalServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the jobs' tests: the server replacement in this JVM (the app pointed at it), network
 * work made synchronous, and a fresh Dispatcher and preferences for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected HospitalServer server;

    @Before
    public void startServer() {
        server = HospitalServer.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetApp() throws Exception {
        RxJavaPlugins.reset();
        for (Class<?> singleton : new Class<?>[]{Dispatcher.class, SharedPreferencesUtils.class}) {
            Field f = singleton.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // ButterKnife turns its clicks back on in a posted runnable, which a failed test may skip.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Lets the main looper run what is due, and what is posted meanwhile. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static <A extends Activity> A open(Class<A> cls, Intent intent) {
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    protected static <A extends Activity> A open(Class<A> cls) {
        return open(cls, null);
    }

    /** The screen that {@code from} started last, checked to be {@code cls}, and opened. */
    protected static <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps a view of the popup window shown last. */
    protected static void popup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Taps the home tab's grid tile at {@code position}; returns the main screen to follow from. */
    protected static MainActivity tile(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gv_home);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        return main;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** An account that exists on the server, registered as another phone of the user would. */
    protected void account(String phone, String password) {
        post("auth/sendValidCode", "{\"user_name\":\"" + phone + "\",\"info_type\":\"1\"}");
        post("auth/registerUser", "{\"user_name\":\"" + phone + "\",\"user_password\":\"" + password
                + "\",\"valid_code\":\"" + server.smsCode(phone, "1") + "\"}");
    }

    /** An account, logged in through the app's own login action. */
    protected void login(String phone, String password) {
        account(phone, password);
        new LoginActionsCreator(Dispatcher.get()).login(phone, password);
        idle();
        assertNotEquals("", MyApplication.getInstance().getToken());
    }

    private void post(String path, String requestData) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.getOutputStream().write(("{\"requestToken\":\"\",\"requestData\":" + requestData + "}").getBytes(StandardCharsets.UTF_8));
            String reply = new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
            assertTrue(reply, reply.contains("\"responseCode\":\"" + MyCallBack.SUCCESS_CODE + "\""));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }
}
