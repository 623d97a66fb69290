package com.torrivio.yzfyuser;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.view.activity.HosToPayActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentInfoActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentRecordActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.PayConfirmActivity;
import com.torrivio.yzfyuser.view.activity.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InpatientTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The 住院 tab's grid item, logged in. */
    private MainActivity inpatientTab() {
        login("13800000013", "abc123");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_notice);
        return main;
    }

    private static void gridItem(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gv_inhospital);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    @Test
    public void prepayHospitalStay() {
        MainActivity main = inpatientTab();
        gridItem(main, 0);
        HospitalizationPaymentActivity form = follow(main, HospitalizationPaymentActivity.class);
        type(form, R.id.tv_patient_name_in, "张三");
        type(form, R.id.tv_hos_id, "zy0001");
        click(form, R.id.btn_next);
        HospitalizationPaymentInfoActivity info = follow(form, HospitalizationPaymentInfoActivity.class);
        assertEquals("¥3000.00", text(info, R.id.totle_amt));
        click(info, R.id.btn_topay);
        HosToPayActivity pay = follow(info, HosToPayActivity.class);
        click(pay, R.id.btn_one);
        click(pay, R.id.btn_go_pay);
        ActivityController<PayConfirmActivity> c = Robolectric.buildActivity(PayConfirmActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup();
        idle();
        JsonObject order = server.rows("orders").get(0).getAsJsonObject();
        assertEquals("prepaySrc", order.get("data_src").getAsString());
        assertEquals("500", order.get("order_amount").getAsString());
        click(c.get(), R.id.btn_go_pay);
        server.markOrderPaid(order.get("trade_no").getAsString());
        c.pause().resume();
        idle();
        PaySuccessActivity done = follow(c.get(), PaySuccessActivity.class);
        assertEquals("¥500", text(done, R.id.order_amount));
        click(done, R.id.btn_detail);
        follow(done, HospitalizationPaymentRecordActivity.class);
    }
}
