package com.torrivio.yzfyuser;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.view.activity.AppointmentDetailActivity;
import com.torrivio.yzfyuser.view.activity.PayConfirmActivity;
import com.torrivio.yzfyuser.view.activity.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

public class PaymentTest extends PayingAppTest {

    /** Tomorrow's first general slot, booked (预约) through the app's own action; the detail screen's intent as the booking screen builds it. */
    Intent booked(String patientId) {
        JsonObject slot = tomorrowsGeneralSlot();
        JsonObject t = slot.getAsJsonArray("times").get(0).getAsJsonObject();
        String dep = slot.get("department_id").getAsString(), money = slot.get("money").getAsString();
        Object info = dispatched("add_subscription_sc", () -> new AppointmentActionsCreator(Dispatcher.get()).addSubscription(patientId,
                slot.get("clinic_date").getAsString(), "clinic_general", "", "", slot.get("clinic_time_code").getAsString(),
                slot.get("clinic_time_quantum").getAsString(), t.get("source_no").getAsString(), t.get("source_order").getAsString(), dep,
                slot.get("resource_id").getAsString(), "", "", t.get("visit_time").getAsString(), money, "", money, slot.get("register_level").getAsString()));
        return new Intent().putExtra("DepartmentID", dep).putExtra("HIS_NO", patient().get("his_no").getAsString())
                .putExtra("sub_reg_info", (java.io.Serializable) info).putExtra("where_from", 100103);
    }

    JsonObject tomorrowsGeneralSlot() {
        for (JsonElement e : server.rows("slots")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("doctor_id").getAsString().isEmpty() && o.get("clinic_date").getAsString().equals(LocalDate.now().plusDays(1).toString())) return o;
        }
        throw new AssertionError("no slot tomorrow");
    }

    static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.cd_positive).performClick();
        idle();
    }

    @Test
    public void payBookingFeeShowsReceiptAndLeadsToDetail() {
        AppointmentDetailActivity detail = open(AppointmentDetailActivity.class, booked(verifiedPatient()));
        click(detail, R.id.btn_go_pay);
        yes();
        ActivityController<PayConfirmActivity> pay = payScreen(detail);
        assertEquals("subscription", order(pay).data_src);
        server.markOrderPaid(order(pay).trade_no);
        wechatAndBack(pay);
        PaySuccessActivity ok = follow(pay.get(), PaySuccessActivity.class);
        assertEquals(order(pay).trade_no, text(ok, R.id.trade_no));
        click(ok, R.id.btn_detail);
        AppointmentDetailActivity after = follow(ok, AppointmentDetailActivity.class);
        idle();
        assertEquals("挂号成功", text(after, R.id.tv_appointment_register_type));
    }
}
