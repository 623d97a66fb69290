/*
 * Robolectric tests that drive the booking (预约) and same-day registration (挂号) screens by tapping
 * views and following each started screen, then check both the screen text and the rows the test
 * server stored. Most tests log in and add a verified patient through the shared helpers. They
 * then walk from the home screen, or from a screen opened directly, through the department, doctor
 * and time pickers to the detail screen. The helpers at the end find views by their exact visible
 * text, pick a visit time from a schedule popup, and hand a picked patient back to the history
 * screen by replaying the activity result.
 */
package com.torrivio.yzfyuser;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.view.activity.AppointmentDetailActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentGeneralActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentHistoryActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentIntroduceActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectDepartActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectDoctorActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectTimeActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientActivity;
import com.torrivio.yzfyuser.view.activity.DepartmentIntroduceActivity;
import com.torrivio.yzfyuser.view.activity.DoctorFormActivity;
import com.torrivio.yzfyuser.view.activity.DoctorIntroduceActivity;
import com.torrivio.yzfyuser.view.activity.DoctorListActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.SearchActivity;
import com.torrivio.yzfyuser.view.activity.register.ReAppointmentGeneralActivity;
import com.torrivio.yzfyuser.view.activity.register.ReAppointmentSelectDepartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppointmentTest extends AppTest {
    /**
     * PHONE serves both as the login account and as the phone number of the patients added under
     * it.
     */
    static final String PHONE = "13800000011", PW = "abc123", NAME = "张三", ID_CARD = "110101199001011234";

    @Test
    public void bookAnAppointment() {
        login(PHONE, PW);
        // The id is kept so the stored record can be checked against the patient who booked.
        String patientId = patient(NAME, ID_CARD, PHONE);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_appointment_child2);
        // The tile opens a dialog, and its button sits in the dialog's own window, so the search
        // starts from that window's decor view and not from the activity.
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_appoint);
        // Each follow call names the screen that the previous tap is expected to have started.
        AppointmentSelectDepartActivity depart = follow(main, AppointmentSelectDepartActivity.class);
        clickText(depart, "妇科");
        AppointmentGeneralActivity general = follow(depart, AppointmentGeneralActivity.class);
        clickText(general, "预约");
        AppointmentSelectTimeActivity time = follow(general, AppointmentSelectTimeActivity.class);
        // Index 0 is the first visit time in the popup of the first schedule row (see pickTime).
        pickTime(time, 0);
        click(time, R.id.btn_submit_appoint);
        AppointmentDetailActivity detail = follow(time, AppointmentDetailActivity.class);

        // only fails unless exactly one record was stored, so a second stored booking would fail
        // the test here.
        JsonObject r = only(server.rows("records"));
        assertEquals(patientId, s(r, "patient_id"));
        // Type 1 is what this booking flow stores, while registerForToday expects 2 for a same-day
        // registration.
        assertEquals("1", s(r, "type"));
        assertTrue(texts(detail).contains("妇科"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_code).getVisibility());
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_bar_code)).getDrawable());
    }

    @Test
    public void registerForToday() {
        login(PHONE, PW);
        patient(NAME, ID_CARD, PHONE);
        MainActivity main = open(MainActivity.class);
        // The other appointment tile leads into the registration screens (Re…) instead of the
        // booking ones.
        click(main, R.id.ll_appointment_child1);
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_appoint);
        ReAppointmentSelectDepartActivity depart = follow(main, ReAppointmentSelectDepartActivity.class);
        clickText(depart, "儿科");
        ReAppointmentGeneralActivity general = follow(depart, ReAppointmentGeneralActivity.class);
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which the registration screen is
        // expected to show as today's date.
        assertEquals(LocalDate.now().toString(), text(general, R.id.tv_date));
        click(general, R.id.tv_register);
        AppointmentSelectTimeActivity time = follow(general, AppointmentSelectTimeActivity.class);
        // When the time screen is reached from the registration flow, its submit button carries
        // the registration wording.
        assertEquals("确认挂号", text(time, R.id.btn_submit_appoint));
        pickTime(time, 0);
        click(time, R.id.btn_submit_appoint);
        AppointmentDetailActivity detail = follow(time, AppointmentDetailActivity.class);

        JsonObject r = only(server.rows("records"));
        assertEquals("2", s(r, "type"));
        assertEquals(LocalDate.now().toString(), s(r, "clinic_date"));
        assertTrue(texts(detail).contains("挂号申请已提交"));
    }

    @Test
    public void bookFromADepartmentsIntroduction() {
        login(PHONE, PW);
        patient(NAME, ID_CARD, PHONE);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_discover);
        // The discover grid's entry is reached through its AdapterView, because grid entries
        // respond to item clicks and not to click listeners.
        tapRow((AdapterView<?>) main.findViewById(R.id.gv_dicover), "科室介绍");
        AppointmentSelectDepartActivity depart = follow(main, AppointmentSelectDepartActivity.class);
        clickText(depart, "产科");
        AppointmentIntroduceActivity intro = follow(depart, AppointmentIntroduceActivity.class);
        assertTrue(texts(intro).contains("高危妊娠管理"));
        click(intro, R.id.sign_in_button);
        AppointmentGeneralActivity general = follow(intro, AppointmentGeneralActivity.class);
        clickText(general, "预约");
        AppointmentSelectTimeActivity time = follow(general, AppointmentSelectTimeActivity.class);
        // Index 1 picks the second time in the first row's popup.
        pickTime(time, 1);
        click(time, R.id.btn_submit_appoint);
        follow(time, AppointmentDetailActivity.class);
        // The department picked by the name 产科 is stored under the id D02.
        assertEquals("D02", s(only(server.rows("records")), "department_id"));
    }

    @Test
    public void historyShowsBookingsAndCancelsOne() {
        login(PHONE, PW);
        // Both patients belong to the same account, and the history screen shows only one
        // patient's bookings at a time.
        String me = patient(NAME, ID_CARD, PHONE), mother = patient("李梅", "110101196502021226", PHONE);
        // These bookings are stored without going through the screens, one in D01 and one in D02.
        book(me, slot("D01", "", 2), 1, false);
        book(mother, slot("D02", "", 3), 1, false);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.appointment_history);
        AppointmentHistoryActivity history = follow(main, AppointmentHistoryActivity.class);
        // The history starts on the first patient, so only that patient's booking in 妇科 is listed.
        assertTrue(texts(history).contains("妇科"));
        assertFalse(texts(history).contains("产科"));

        clickText(history, "查看详情");
        AppointmentDetailActivity detail = follow(history, AppointmentDetailActivity.class);
        click(detail, R.id.btn_cancel_appointment);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The detail screen is started again after cancelling, not updated in place.
        AppointmentDetailActivity cancelled = follow(detail, AppointmentDetailActivity.class);
        assertTrue(texts(cancelled).contains("取消成功"));
        // The first stored record is this patient's booking, and status 3 is what cancelling sets.
        assertEquals("3", s(server.rows("records").get(0).getAsJsonObject(), "status"));

        // This drains the starts recorded on history so that pickPatient reads the patient
        // picker's intent and not an earlier start.
        while (shadowOf(history).getNextStartedActivity() != null) {
        }
        pickPatient(history, "李梅");
        assertTrue(texts(history).contains("产科"));
        assertFalse(texts(history).contains("妇科"));
    }

    @Test
    public void historyOpenedWithoutAPatientShowsTheBookingsOfTheOnePickedLater() {
        login(PHONE, PW);
        AppointmentHistoryActivity history = open(AppointmentHistoryActivity.class);
        // The screen is opened before any patient exists, so it shows its empty text.
        assertEquals("暂无就诊人~~", text(history, R.id.tv_empty));
        // The patient and booking are added after the screen is already open, so the list can only
        // appear once a patient is picked.
        book(patient(NAME, ID_CARD, PHONE), slot("D01", "", 2), 1, false);
        pickPatient(history, NAME);
        assertEquals(View.VISIBLE, history.findViewById(R.id.appointment_history_list).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void searchKeepsItsHistory() {
        login(PHONE, PW);
        // The screen is opened directly with the flag extra that puts it in booking mode.
        AppointmentSelectDepartActivity depart = open(AppointmentSelectDepartActivity.class, new Intent().putExtra("flag", "Appointment"));
        click(depart, R.id.toolbar_right_image);
        SearchActivity search = follow(depart, SearchActivity.class);
        type(search, R.id.search, "李芳");
        // The loop is idled so the search results are in place before they are read.
        idle();
        assertTrue(texts(search).contains("李芳"));
        // Each result row holds its own list of bookable days, and seven entries are expected
        // there.
        RecyclerView days = row(search.findViewById(R.id.search_list), 0).findViewById(R.id.rv_appointment_data);
        assertEquals(7, days.getAdapter().getItemCount());
        clickText(search, "预约");
        AppointmentSelectTimeActivity time = follow(search, AppointmentSelectTimeActivity.class);
        assertTrue(texts(time).contains("李芳"));
        // Finishing this search and opening a fresh one shows that the searched term was kept and
        // is listed first in the history.
        search.finish();
        SearchActivity again = open(SearchActivity.class);
        AdapterView<?> history = (AdapterView<?>) again.findViewById(R.id.lv_search_history);
        assertEquals("李芳", text(history.getAdapter().getView(0, null, history), R.id.tv_search_item));
    }

    @Test
    public void doctorsAndDepartments() {
        login(PHONE, PW);
        patient(NAME, ID_CARD, PHONE);
        ArrayList<DepartmentInfoBean> deps = new ArrayList<>();
        // The entry with an empty id and the label 不限 comes first, followed by two real
        // departments, as the department popup's choices.
        for (String[] d : new String[][]{{"", "不限"}, {"D01", "妇科"}, {"D02", "产科"}}) {
            DepartmentInfoBean b = new DepartmentInfoBean();
            b.department_id = d[0];
            b.department_name = d[1];
            deps.add(b);
        }
        DoctorListActivity list = open(DoctorListActivity.class, new Intent().putExtra("department_id", "D01")
                .putExtra("departmentName", "妇科").putExtra("child_depart_list", deps));
        assertTrue(texts(list).contains("李芳"));
        assertFalse(texts(list).contains("陈敏"));
        click(list, R.id.department);
        View pop = latestPopup().getContentView();
        // The popup content is measured and laid out so that its list creates its rows before they
        // are searched by text.
        layout(pop);
        clickText(pop, "产科");
        // Choosing another department reloads the doctor list for it.
        assertTrue(texts(list).contains("陈敏"));
        clickText(list, "陈敏");
        DoctorIntroduceActivity doctor = follow(list, DoctorIntroduceActivity.class);
        assertTrue(texts(doctor).contains("高危妊娠、产前诊断"));
        click(doctor, R.id.btn_go_appointment_register);
        AppointmentSelectDoctorActivity doctors = follow(doctor, AppointmentSelectDoctorActivity.class);
        clickText(doctors, "预约");
        AppointmentSelectTimeActivity time = follow(doctors, AppointmentSelectTimeActivity.class);
        pickTime(time, 0);
        click(time, R.id.btn_submit_appoint);
        follow(time, AppointmentDetailActivity.class);
        // DR03 is the doctor picked from the list above.
        assertEquals("DR03", s(only(server.rows("records")), "doctor_id"));

        DepartmentCategory dep = new DepartmentCategory();
        dep.id = "D06";
        dep.category_name = "乳腺科";
        dep.category_desc = "乳腺科开展乳腺疾病筛查与诊治。";
        // The introduction screen is given a department category object directly through its
        // intent extra.
        DepartmentIntroduceActivity intro = open(DepartmentIntroduceActivity.class, new Intent().putExtra("DepartmentCategory", dep));
        assertTrue(texts(intro).contains("乳腺疾病筛查"));
        click(intro, R.id.btn_go_appointment_register);
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_appoint);
        follow(intro, AppointmentSelectDoctorActivity.class);

        DoctorFormActivity form = open(DoctorFormActivity.class);
        // The table is laid out so that its cells exist before one is clicked by text.
        layout(form.findViewById(R.id.lst_table));
        clickText(form, "王静");
        Intent next = shadowOf(form).getNextStartedActivity();
        // Tapping a doctor in the table starts a screen carrying that doctor's department id.
        assertEquals("D01", next.getStringExtra("department_id"));
    }

    @Test
    public void aClashingBookingOffersTheExistingRecord() {
        login(PHONE, PW);
        String me = patient(NAME, ID_CARD, PHONE);
        book(me, slot("D01", "", 2), 1, false);
        // The id of the existing booking is kept so the clash dialog's target can be checked at
        // the end.
        String existing = s(only(server.rows("records")), "id");
        AppointmentSelectDepartActivity depart = open(AppointmentSelectDepartActivity.class, new Intent().putExtra("flag", "Appointment"));
        // Choosing 专家号 makes the department lead to doctor selection instead of the general
        // screen.
        clickText(depart, "专家号");
        clickText(depart, "妇科");
        AppointmentSelectDoctorActivity doctors = follow(depart, AppointmentSelectDoctorActivity.class);
        // substring(5) drops the year and its dash from the ISO date, which leaves the MM-dd form
        // shown on the day buttons.
        clickText(doctors, LocalDate.now().plusDays(2).toString().substring(5));
        AppointmentSelectTimeActivity time = follow(doctors, AppointmentSelectTimeActivity.class);
        // Time index 2 is expected to clash with the booking stored above.
        pickTime(time, 2);
        click(time, R.id.btn_submit_appoint);

        // The server stores no second record for the clashing booking.
        assertEquals(1, server.rows("records").size());
        AlertDialog clash = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(clash.getWindow().getDecorView()).contains("同一时间段内，您已存在一笔当前科室的预约记录，不允许再次预约！"));
        // Confirming the dialog starts the detail screen of the existing record, which is passed
        // as sub_reg_info.
        clash.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(time).getNextStartedActivity();
        assertEquals(existing, ((SubscriptionRegisterInfoBean) next.getSerializableExtra("sub_reg_info")).id);
    }

    @Test
    public void timeScreenAsksForATimeAndAPatientAndShowsTheServersRefusal() {
        // A booking made first from another account's patient takes the slot that is picked again
        // further down.
        login("13800000012", PW);
        book(patient("王五", "110101198003033315", "13800000012"), slot("D01", "", 1), 1, false);
        login(PHONE, PW);
        AppointmentSelectTimeActivity time = generalTimeScreen("妇科");
        // The signed-in account has no patient yet, so the no_patient view is shown.
        assertEquals(View.VISIBLE, time.findViewById(R.id.no_patient).getVisibility());
        // Submit checks for a time first and only then for a patient.
        click(time, R.id.btn_submit_appoint);
        assertEquals("请选择时间点", toast());
        pickTime(time, 0);
        click(time, R.id.btn_submit_appoint);
        assertEquals("请选择就诊人", toast());

        patient(NAME, ID_CARD, PHONE);
        // The screen is opened again after the patient is added so that it loads that patient.
        time = generalTimeScreen("妇科");
        pickTime(time, 0);
        ((RecyclerView) time.findViewById(R.id.schedule_list)).getChildAt(1).performClick();
        idle();
        latestPopup().dismiss();
        click(time, R.id.btn_submit_appoint);
        assertEquals("请选择时间点", toast());
        pickTime(time, 0);
        // This is the slot already taken by the other account, so the server refuses it and no
        // record is added.
        click(time, R.id.btn_submit_appoint);
        assertEquals("该时段已被预约，请选择其他时段", toast());
        assertEquals(1, server.rows("records").size());
    }

    @Test
    public void emergencyNumbersAreForTodayOnly() {
        // Opened without logging in.
        AppointmentSelectDepartActivity depart = open(AppointmentSelectDepartActivity.class, new Intent().putExtra("flag", "Appointment"));
        clickText(depart, "急诊号");
        clickText(depart, "急诊科");
        AppointmentGeneralActivity general = follow(depart, AppointmentGeneralActivity.class);
        clickText(general, "预约");
        // Emergency numbers can only be taken on the same day, so the booking button shows a
        // dialog and starts nothing.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("急诊号只允许当日挂号"));
        assertNull(shadowOf(general).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** A patient added and verified with the hospital's code through the app's own patient actions; its id. */
    String patient(String name, String idCard, String phone) {
        String id = addPatient(name, idCard, phone);
        verify(id, phone);
        return id;
    }

    /** Picks a patient in the patient screen that the history screen opens, and hands the choice back. */
    static void pickPatient(AppointmentHistoryActivity history, String name) {
        click(history, R.id.rl_patient_info);
        // The history screen starts the picker for a result, and that recorded intent is reused as
        // the picker's own intent and as the result's request.
        Intent pick = shadowOf(history).getNextStartedActivity();
        CommonPatientActivity picker = open(CommonPatientActivity.class, pick);
        clickText(picker, name);
        // Running the main looper one second ahead lets the picker's delayed work finish before
        // its result is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The picker's result code and intent are delivered to history as the system would deliver
        // them.
        shadowOf(history).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Taps a schedule row of the time screen and picks the n-th visit time of its popup. */
    static void pickTime(AppointmentSelectTimeActivity time, int n) {
        RecyclerView list = (RecyclerView) time.findViewById(R.id.schedule_list);
        // Fails with a message when the schedule has no rows.
        assertTrue("no schedule rows", list.getChildCount() > 0);
        // This always taps the first schedule row.
        list.getChildAt(0).performClick();
        idle();
        PopupWindow pop = latestPopup();
        AdapterView<?> grid = (AdapterView<?>) pop.getContentView().findViewById(R.id.gv_time);
        // The item view is built from the adapter because the popup's grid is not laid out, and
        // both the position and the id are n.
        grid.performItemClick(grid.getAdapter().getView(n, null, grid), n, n);
        idle();
    }

    static void layout(View v) {
        // Measures at exactly 1080 px wide and at most 1920 px high, then lays the view out at its
        // measured height so lists inside create their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The time screen of a department's first bookable day under 普通号, reached as the home tab reaches it. */
    static AppointmentSelectTimeActivity generalTimeScreen(String department) {
        AppointmentSelectDepartActivity depart = open(AppointmentSelectDepartActivity.class, new Intent().putExtra("flag", "Appointment"));
        clickText(depart, department);
        AppointmentGeneralActivity general = follow(depart, AppointmentGeneralActivity.class);
        // 预约 hits the first visible booking button that the text search finds.
        clickText(general, "预约");
        return follow(general, AppointmentSelectTimeActivity.class);
    }

    static JsonObject only(JsonArray a) {
        // Fails unless there is exactly one element and prints the whole array on failure, then
        // returns that element as an object.
        assertEquals(a.toString(), 1, a.size());
        return a.get(0).getAsJsonObject();
    }

    static String s(JsonObject o, String k) {
        // Returns an empty string when the key is missing or JSON null, so {"type":1} gives "1"
        // for type and "" for status.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static void clickIn(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        // The idle call lets work posted by the click run before the test goes on.
        idle();
    }

    static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the first shown view with exactly this text, or its nearest parent that takes clicks. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text, v);
        // Climbs until it reaches a view that has a click listener, and a list met on the way
        // turns the tap into an item click at the view's position, because list rows respond to
        // item clicks.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        // When no ancestor has a listener, the top-most view reached is clicked.
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        // The search is depth-first in child order and skips hidden or gone views together with
        // their subtrees, returning null when nothing matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
