package com.torrivio.yzfyuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.actions.creator.CommonPatientActionsCreator;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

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
        return followController(from, cls).get();
    }

    /** As {@link #follow}, with the screen's lifecycle at hand (to bring it back to the front). */
    protected static <A extends Activity> ActivityController<A> followController(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(cls, next).setup();
        idle();
        return c;
    }

    /** The screen comes back to the front, as when the screen it started closes. */
    protected static void backTo(ActivityController<?> c) {
        c.pause().resume();
        idle();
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

    /** The texts of the shown views under {@code v}, each followed by '|'. */
    protected static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Taps the row (or grid cell) of a list whose texts include {@code text}, shown on screen or not. */
    protected static void tapRow(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The rows of a list, without its footer (the load-more row). */
    protected static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** The row at a position of a RecyclerView, laid out first. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a view of the popup window shown last. */
    protected static void popup(int id) {
        latestPopup().getContentView().findViewById(id).performClick();
        idle();
    }

    /** The positive button of the latest CommonDialog. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.cd_positive).performClick();
        idle();
    }

    protected static SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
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

    /** A patient of the logged-in account, added through the app's own action as the adult editor adds it; its id. */
    protected String addPatient(String name, String idCard, String phone) {
        new CommonPatientActionsCreator(Dispatcher.get()).addPatient("", "本人", name, idCard, phone, "1", false, "", "", "", "", "", "", "");
        idle();
        JsonArray all = server.rows("patients");
        return all.get(all.size() - 1).getAsJsonObject().get("patient_id").getAsString();
    }

    /** The patient verified with the hospital's SMS code sent to its phone, through the app's own actions (it then has a his_no). */
    protected void verify(String patientId, String phone) {
        CommonPatientActionsCreator c = new CommonPatientActionsCreator(Dispatcher.get());
        c.resendEmpiCodeYd(patientId, "", "", "");
        idle();
        c.confirmPatientVerifyYd(patientId, "", "", "", server.smsCode(phone, "patient"));
        idle();
    }

    /** The server's row of the i-th patient added. */
    protected JsonObject patient(int i) {
        return server.rows("patients").get(i).getAsJsonObject();
    }

    /** The morning schedule of a department, a doctor's or (doctor "") the general one, days ahead of today. */
    protected JsonObject slot(String department, String doctor, int days) {
        for (JsonElement e : server.rows("slots")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("department_id").getAsString().equals(department) && o.get("doctor_id").getAsString().equals(doctor)
                    && o.get("clinic_date").getAsString().equals(LocalDate.now().plusDays(days).toString())) return o;
        }
        throw new AssertionError("no slot");
    }

    /** A slot's n-th visit time booked (预约), or registered (挂号) if {@code register}, through the app's own action as the time screen calls it; the new record's id. */
    protected String book(String patientId, JsonObject slot, int number, boolean register) {
        JsonObject t = slot.getAsJsonArray("times").get(number - 1).getAsJsonObject();
        String dep = slot.get("department_id").getAsString(), money = slot.get("money").getAsString(), date = slot.get("clinic_date").getAsString();
        String doc = slot.get("doctor_name").getAsString(), code = slot.get("doctor_code").getAsString(), time = slot.get("clinic_time_code").getAsString();
        String quantum = slot.get("clinic_time_quantum").getAsString(), no = t.get("source_no").getAsString(), order = t.get("source_order").getAsString();
        String id = slot.get("resource_id").getAsString(), visit = t.get("visit_time").getAsString(), level = slot.get("register_level").getAsString();
        String kind = code.isEmpty() ? "clinic_general" : "clinic_specialist";
        AppointmentActionsCreator c = new AppointmentActionsCreator(Dispatcher.get());
        if (register) c.addRegister(patientId, date, kind, doc, code, time, quantum, no, order, dep, id, id, "", visit, money, "", "", money, level);
        else c.addSubscription(patientId, date, kind, doc, code, time, quantum, no, order, dep, id, "", code, visit, money, "", money, level);
        idle();
        JsonArray records = server.rows("records");
        return records.get(records.size() - 1).getAsJsonObject().get("id").getAsString();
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
