/*
 * Drives the physical-exam flow against the test server: registering, choosing a package area and
 * a date, reaching the pay screen, and then paying, cancelling or being refused. Each test starts
 * from verifiedPatient, so a logged-in account with a hospital-verified patient exists before any
 * screen opens. Bookings are made either through the screens (packageDates, then pick) or directly
 * through the app's own action with booked. Results are checked both on screen and in the server's
 * "exams" rows.
 */
package com.torrivio.yzfyuser;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.actions.creator.CommonPatientActionsCreator;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MedicalSuccessBean;
import com.torrivio.yzfyuser.view.activity.PayConfirmActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalAppointActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalAppointDetailActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalAppointFailedActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalAppointListActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalAppointSelectTimeActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalDetailActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalPaySuccessActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PhysicalExamTest extends PayingAppTest {

    /**
     * ISO date string (yyyy-MM-dd) for today plus offset. Screen texts and server rows are
     * compared against this form.
     */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** The date grid's cell of the day {@code offset} days ahead: the grid starts tomorrow, under its weekday. */
    static int cell(int offset) {
        // The grid's first row begins at Monday, so tomorrow sits in column getValue() - 1 and
        // later days follow it. For example, if tomorrow is a Wednesday (value 3), cell(1) = 2 and
        // cell(2) = 3.
        return LocalDate.now().plusDays(1).getDayOfWeek().getValue() - 1 + offset - 1;
    }

    /** Registration screen → package list (first area) → the first package's date screen. */
    PhysicalAppointSelectTimeActivity packageDates() {
        PhysicalAppointActivity reg = open(PhysicalAppointActivity.class);
        assertEquals("张三", text(reg, R.id.name));
        click(reg, R.id.rb_married);
        click(reg, R.id.btn_submit);
        PhysicalAppointListActivity list = follow(reg, PhysicalAppointListActivity.class);
        // The area is chosen in the dialog the list screen shows. idle lets the load that follows
        // finish before the rows are counted.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_east).performClick();
        idle();
        ListView lv = list.findViewById(R.id.lst_appoint_list);
        assertEquals(2, lv.getAdapter().getCount());
        // A click with a freshly built row view, position 0 and id 0 opens the first package.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        return follow(list, PhysicalAppointSelectTimeActivity.class);
    }

    static void pick(PhysicalAppointSelectTimeActivity t, int offset) {
        GridView grid = t.findViewById(R.id.gv_select_data);
        // Position and id are both the computed cell. idle lets the work started by the click
        // finish before the caller reads the date and quota fields.
        grid.performItemClick(grid.getAdapter().getView(cell(offset), null, grid), cell(offset), cell(offset));
        idle();
    }

    JsonObject exam() {
        // First row of the server's exams table. The tests that read it have each created a single
        // exam booking.
        return server.rows("exams").get(0).getAsJsonObject();
    }

    @Test
    public void bookExamPackage() {
        verifiedPatient();
        PhysicalAppointSelectTimeActivity t = packageDates();
        assertEquals("女性基础体检套餐", text(t, R.id.package_name));
        click(t, R.id.show);
        PhysicalAppointDetailActivity d = follow(t, PhysicalAppointDetailActivity.class);
        // The detail screen lists the package's five items. The test then goes on picking a date
        // on the date screen it opened from.
        assertEquals(5, ((ListView) d.findViewById(R.id.lst_appoint_list)).getAdapter().getCount());
        pick(t, 2);
        assertEquals("预约时间：" + day(2), text(t, R.id.schedule_date));
        // The day after tomorrow has ten places left.
        assertEquals("余10", text(t, R.id.source_num));
        click(t, R.id.confirm);
        ActivityController<PayConfirmActivity> pay = payScreen(t);
        assertEquals("examinationSrc", order(pay).data_src);
        assertEquals("398", order(pay).order_amount);
        // The booking is stored on the server with the picked date as soon as confirm is pressed,
        // before any payment.
        assertEquals(day(2), exam().get("schedule_date").getAsString());
    }

    /** An exam booked for the day after tomorrow through the app's own action, as the date screen books it. */
    MedicalSuccessBean booked(String pid) {
        // Returns the success_data that the app's add-subscription action dispatched, cast to the
        // bean the booking-detail screen takes. The values are a married patient booking the same
        // package that bookExamPackage books, for day(2).
        return (MedicalSuccessBean) dispatched("action_add_subscription", () -> new AppointmentActionsCreator(Dispatcher.get())
                .examAddSubscription("E01|" + day(2), "398", day(2), pid, "已婚", "A01", "E01", "女性基础体检套餐"));
    }

    @Test
    public void payExamBookingFromMyBooking() {
        String pid = verifiedPatient();
        PhysicalDetailActivity mine = open(PhysicalDetailActivity.class, new Intent().putExtra("MedicalSuccessBean", booked(pid)));
        assertEquals("待支付", text(mine, R.id.pay_status));
        click(mine, R.id.btn_go_pay);
        ActivityController<PayConfirmActivity> pay = payScreen(mine);
        // The WeChat flag stays false (noWechatAnswerYet), so the order is marked paid on the
        // server before returning. The success screen here therefore follows from the server's
        // record.
        server.markOrderPaid(order(pay).trade_no);
        wechatAndBack(pay);
        PhysicalPaySuccessActivity ok = follow(pay.get(), PhysicalPaySuccessActivity.class);
        assertEquals("¥398", text(ok, R.id.order_amount));
        click(ok, R.id.btn_detail);
        PhysicalDetailActivity after = follow(ok, PhysicalDetailActivity.class);
        assertEquals("已支付", text(after, R.id.pay_status));
    }

    @Test
    public void cancelMyExamBooking() {
        String pid = verifiedPatient();
        PhysicalDetailActivity mine = open(PhysicalDetailActivity.class, new Intent().putExtra("MedicalSuccessBean", booked(pid)));
        click(mine, R.id.btn_cancel_appointment);
        // Cancelling asks for confirmation first. After it, both the screen label and the server
        // row's status are checked.
        confirm();
        assertEquals("已取消", text(mine, R.id.pay_status));
        assertEquals("3", exam().get("status").getAsString());
    }

    @Test
    public void bookingChecksAndServerRefusals() {
        String pid = verifiedPatient();
        PhysicalAppointActivity reg = open(PhysicalAppointActivity.class);
        // Submitting without a marital status is refused on the device: a toast appears and no
        // next screen starts.
        click(reg, R.id.btn_submit);
        assertEquals("请选择婚姻状态", toast());
        assertNull(shadowOf(reg).getNextStartedActivity());

        // A booking for day(2) made first makes the same day refuse as a duplicate. The server's
        // message is shown as a toast and the date screen stays.
        booked(pid);
        PhysicalAppointSelectTimeActivity t = packageDates();
        pick(t, 2);
        click(t, R.id.confirm);
        assertEquals("当天已存在该病人的预约记录，请勿重复预约！", toast());
        assertNull(shadowOf(t).getNextStartedActivity());

        // Day 3 has no booking, so here the refusal comes from deleting the patient before
        // confirming. The server's message then appears on the failure screen rather than as a
        // toast.
        pick(t, 3);
        new CommonPatientActionsCreator(Dispatcher.get()).delPatient(pid);
        idle();
        click(t, R.id.confirm);
        PhysicalAppointFailedActivity failed = follow(t, PhysicalAppointFailedActivity.class);
        assertEquals("就诊人不存在", text(failed, R.id.txt_info));
    }
}
