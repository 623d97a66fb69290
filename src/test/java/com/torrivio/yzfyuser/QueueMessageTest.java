/*
 * Checks the triage queue, queue reminders and message center against the test server.
 * Registrations need no payment screen: register books a slot, creates the prepay order through
 * the app's action and marks it paid on the server. payFee does the same for an outpatient bill,
 * so messages and queue numbers exist before a screen opens. The tests then compare views, started
 * intents and the server's tables ("reminders", "messages", "orders", "records", "fees"). Message
 * rows sit inside a swipe layout, so taps go through tap and deletes go through the row's right
 * menu.
 */
package com.torrivio.yzfyuser;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.actions.creator.AppointmentDetailActionsCreator;
import com.torrivio.yzfyuser.actions.creator.CommonPatientActionsCreator;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.actions.creator.QueueUpActionsCreator;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.view.activity.AppointmentDetailActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentRecordActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.MessageCenterActivity;
import com.torrivio.yzfyuser.view.activity.OutPatinetDetailActivity;
import com.torrivio.yzfyuser.view.activity.QueueDepActivity;
import com.torrivio.yzfyuser.view.activity.QueueUpActivity;
import com.torrivio.yzfyuser.view.fragment.MyQueueFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QueueMessageTest extends AppTest {

    @Test
    public void triageQueueShowsTheNumberAndHowManyAreAheadPerDepartment() {
        login("13800000011", "abc123");
        // Three patients share one account. first takes number 1 in D02, so it is the one being
        // called there.
        String me = patient("张三", "110101199001011234"), other = patient("李四", "110101198805052345"), first = patient("王五", "110101198203033456");
        register(me, "D01", 3);
        register(other, "D02", 2);
        register(first, "D02", 1);
        // 张三 ends up with two registrations, D01 at number 3 and D02 at number 4, which is why two
        // department tabs appear.
        register(me, "D02", 4);
        MainActivity main = open(MainActivity.class);
        // The third home tile (index 2) opens the queue screen.
        tile(main, 2);
        QueueDepActivity queue = follow(main, QueueDepActivity.class);
        assertEquals("张三", text(queue, R.id.tv_patient_name));
        RecyclerView tabs = queue.findViewById(R.id.top_tab);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // The first tab is 产科 and shows number 4, the D02 registration. The tabs therefore do not
        // follow the order in which the registrations were made.
        assertEquals("产科", text(row(tabs, 0), R.id.item));
        assertEquals("4", text(queue, R.id.mynum));
        // 王五's number 1 is being called; 李四's number 2 is ahead.
        assertEquals("1", text(queue, R.id.nownum));
        // Only 李四's number 2 lies between the number being called and number 4.
        assertEquals("1", text(queue, R.id.waiting_person));
        // Switching to the second tab reloads the queue for D01, where 张三 holds number 3.
        row(tabs, 1).performClick();
        idle();
        assertEquals("3", text(queue, R.id.mynum));
    }

    @Test
    public void queueRemindersPickADepartmentAndKeepRecords() {
        login("13800000012", "abc123");
        // g is the registration id. Its department, D01, is what the reminder later records.
        String g = register(patient("张三", "110101199001011234"), "D01", 2);
        QueueUpActivity up = open(QueueUpActivity.class);
        ListView departments = up.findViewById(R.id.list_child);
        // Choosing the second department row does not show the queue in place. It starts the queue
        // screen with that department's id.
        departments.performItemClick(departments.getAdapter().getView(1, null, departments), 1, 1);
        idle();
        Intent next = shadowOf(up).getNextStartedActivity();
        assertEquals(QueueDepActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D02", next.getStringExtra("department_id"));
        // The reminder tab swaps the fragment in id_content for MyQueueFragment.
        click(up, R.id.rb_warn);
        assertTrue(up.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof MyQueueFragment);
        QueueUpActionsCreator reminders = new QueueUpActionsCreator(Dispatcher.get());
        reminders.addQueueRemindRecord(g);
        idle();
        // Updating the same registration after adding it leaves a single reminder row, named after
        // the registration's department.
        reminders.updateQueueRemindRecord(g);
        idle();
        JsonArray rows = server.rows("reminders");
        assertEquals(1, rows.size());
        assertEquals("妇科", rows.get(0).getAsJsonObject().get("attention_depname").getAsString());
        // The delete call takes no registration and empties the whole reminders table.
        reminders.deleteQueueRemindRecord();
        idle();
        assertEquals(0, server.rows("reminders").size());
    }

    @Test
    public void messageCenterListsTheBookingMessagesOpensAndDeletes() {
        login("13800000013", "abc123");
        String g = register(patient("张三", "110101199001011234"), "D01", 2);
        MainActivity main = open(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.id_content);
        // The message center is reached from the right-hand toolbar image of the home fragment,
        // not from the activity's own views.
        home.getView().findViewById(R.id.toolbar_right_image).performClick();
        idle();
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.message_list);
        // One paid registration yields two messages.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("挂号缴费成功", text(row(list, 0), R.id.title));
        assertEquals("您好，您已挂号成功，请点击查看详情！", text(row(list, 0), R.id.subtitle));
        // Row 0 opens the booking detail carrying the registration the message is about.
        tap(list, 0);
        Intent detail = shadowOf(center).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(g, ((SubscriptionRegisterInfoBean) detail.getSerializableExtra("sub_reg_info")).register_id);
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, 1);
        swiped.smoothOpenRightMenu();
        // A second of main-looper time lets the open animation run. computeScroll then settles the
        // layout so the right menu's button can be clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        swiped.computeScroll();
        ((ViewGroup) swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.rows("messages").size());
        assertEquals("31", server.rows("messages").get(0).getAsJsonObject().get("mess_type").getAsString());
    }

    @Test
    public void messageTypesOpenTheCancelledRecordThePaymentOrTheInpatientRecords() {
        login("13800000014", "abc123");
        String p = patient("张三", "110101199001011234");
        // A booking made without paying and then cancelled gives the cancellation message.
        String y = book(p, slot("D02", "", 1), 2, false);
        new AppointmentDetailActionsCreator(Dispatcher.get()).cancelSubscription(y);
        idle();
        // Verifying with the patient's phone gives the patient the outpatient bill that payFee
        // looks for.
        verify(p, "13900000000");
        String tradeNo = payFee(p);
        // The inpatient deposit goes through the same action creator as registration but with a
        // different argument list. It is then marked paid from the newest orders row.
        new AppointmentDetailActionsCreator(Dispatcher.get()).createPrepayOrder("ZY0001", "100", "张三", "", "A01");
        idle();
        server.markOrderPaid(last("orders").get("id").getAsString());
        MessageCenterActivity center = open(MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.message_list);
        // Four messages arrive. Rows 0 to 2 are the inpatient deposit, the outpatient fee and the
        // cancelled booking, the reverse of the order in which they were made.
        assertEquals(4, list.getAdapter().getItemCount());
        tap(list, 0);
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(HospitalizationPaymentRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ZY0001", next.getStringExtra("mess_patient"));
        tap(list, 1);
        next = shadowOf(center).getNextStartedActivity();
        assertEquals(OutPatinetDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tradeNo, ((OrderInfoBean) next.getSerializableExtra("OrderInfoBean")).trade_no);
        tap(list, 2);
        next = shadowOf(center).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // A cancelled booking opens the detail screen in its own mode, marked by where_from and
        // ISMYPALN, with the record's status of "3".
        assertEquals(100188, next.getIntExtra("where_from", 0));
        assertTrue(next.getBooleanExtra("ISMYPALN", false));
        assertEquals("3", ((SubscriptionRegisterInfoBean) next.getSerializableExtra("sub_reg_info")).status);
    }

    @Test
    public void queueShowsEmptyWithoutPatientWithoutVisitAndWhenTheServerRefuses() {
        login("13800000015", "abc123");
        QueueDepActivity queue = open(QueueDepActivity.class);
        // With no patient, the screen shows both the no-patient view and the empty notice.
        assertEquals(View.VISIBLE, queue.findViewById(R.id.no_patient).getVisibility());
        assertEquals(View.VISIBLE, queue.findViewById(R.id.tv_empty).getVisibility());
        String p = patient("张三", "110101199001011234");
        click(queue, R.id.tv_add_patient);
        Intent pick = shadowOf(queue).getNextStartedActivity();
        // The picker is opened with the exact intent the queue started. Its result is handed back
        // to the queue by hand through receiveResult.
        CommonPatientActivity picker = open(CommonPatientActivity.class, pick);
        RecyclerView patients = picker.findViewById(R.id.patient_list);
        row(patients, 0).findViewById(R.id.view_click).performClick();
        // A second of main-looper time lets the picker set its result after the row click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(queue).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals("张三", text(queue, R.id.tv_patient_name));
        // A patient with no registration shows the empty notice and hides the number.
        assertEquals(View.VISIBLE, queue.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, queue.findViewById(R.id.ll_mynum).getVisibility());
        register(p, "D01", 1);
        // refrush reloads the queue, and after the registration the number appears.
        click(queue, R.id.refrush);
        assertEquals(View.GONE, queue.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("1", text(queue, R.id.mynum));
        // Deleting the patient makes the next reload fail on the server, and the screen falls back
        // to the empty state.
        new CommonPatientActionsCreator(Dispatcher.get()).delPatient(p);
        idle();
        click(queue, R.id.refrush);
        assertEquals(View.VISIBLE, queue.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, queue.findViewById(R.id.ll_mynum).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** A tap on a message row (the row's own view inside the swipe layout). */
    private static void tap(RecyclerView list, int position) {
        ((ViewGroup) row(list, position).findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0).performClick();
        // idle lets the click's handler and any screen start run before the caller inspects the
        // next intent.
        idle();
    }

    private JsonObject last(String table) {
        JsonArray a = server.rows(table);
        // Last row of a server table. Callers use it right after an action that appends a row; an
        // empty table throws.
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private String patient(String name, String idCard) {
        // Every patient gets the same phone, the one the message-types test verifies with.
        return addPatient(name, idCard, "13900000000");
    }

    /** A paid registration for today's general morning clinic of the department, at the number. */
    private String register(String patientId, String dep, int number) {
        String id = book(patientId, slot(dep, "", 0), number, true);
        // The fee is read from the newest records row, which must be the one this booking just
        // added. The "register" type and the registration id tie the order to it.
        new AppointmentDetailActionsCreator(Dispatcher.get()).createPrepayOrder(last("records").get("sub_diagnostic_fee").getAsString(), patientId, "register",
                id, "A01", "");
        idle();
        // Marking the newest order paid on the server completes the registration without a payment
        // screen.
        server.markOrderPaid(last("orders").get("id").getAsString());
        return id;
    }

    /** Pays the patient's first outpatient bill; the order's trade number. */
    private String payFee(String patientId) {
        JsonObject f = null;
        // Keeps the first fee row of this patient. If there is none, f stays null and the next
        // call fails, so the patient must have been verified first.
        for (JsonElement e : server.rows("fees")) if (f == null && e.getAsJsonObject().get("patient_id").getAsString().equals(patientId)) f = e.getAsJsonObject();
        new PayActionsCreator(Dispatcher.get()).createOutOrder(f.get("clinic_no").getAsString(), patientId, f.get("order_amount").getAsString(),
                "", "", "A01", "", f.get("his_id").getAsString());
        idle();
        server.markOrderPaid(last("orders").get("id").getAsString());
        // Reads trade_no back from the same newest order. This is the value the outpatient-detail
        // intent is checked against.
        return last("orders").get("trade_no").getAsString();
    }
}
