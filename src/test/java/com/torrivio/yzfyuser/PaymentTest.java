/*
 * Robolectric tests for paying booking fees, outpatient fees and one-card top-ups, which check
 * each screen against the orders and fees held by the test server. Bookings and orders are made
 * through the actions creators, and the object dispatched under the named action is taken as the
 * result. The detail screen is then opened with the extras the booking screen would pass. Payment
 * is simulated by marking the server's order paid and then returning from the payment app, after
 * which the next started screen is followed. The helpers build booking intents, open the fee list
 * and build the answer intent the payment app sends back.
 */
package com.torrivio.yzfyuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torrivio.yzfyuser.actions.creator.AppointmentDetailActionsCreator;
import com.torrivio.yzfyuser.actions.creator.PayActionsCreator;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.view.activity.AppointmentDetailActivity;
import com.torrivio.yzfyuser.view.activity.ECardSuccessActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.OneCardActivity;
import com.torrivio.yzfyuser.view.activity.OneCardPayedStatusActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientInfosActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientInfosDetailActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientListActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientRecordActivity;
import com.torrivio.yzfyuser.view.activity.OutPatinetDetailActivity;
import com.torrivio.yzfyuser.view.activity.PayConfirmActivity;
import com.torrivio.yzfyuser.view.activity.PaySuccessActivity;
import com.torrivio.yzfyuser.view.activity.PayedFailedActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalPaySuccessActivity;
import com.torrivio.yzfyuser.view.activity.SelfOutpatientActivity;
import com.torrivio.yzfyuser.view.activity.UnPayedInfoActivity;
import com.torrivio.yzfyuser.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends PayingAppTest {

    /** A slot's first time booked (预约, or 挂号 for {@code register}); the detail screen's intent as the booking screen builds it. */
    Intent booked(String patientId, JsonObject slot, boolean register) {
        // The awaited action depends on register: action_add_regist_success for registrations, and
        // add_subscription_sc for bookings.
        Object info = dispatched(register ? "action_add_regist_success" : "add_subscription_sc", () -> book(patientId, slot, 1, register));
        Intent i = new Intent().putExtra("DepartmentID", slot.get("department_id").getAsString())
                .putExtra("HIS_NO", patient(0).get("his_no").getAsString()).putExtra("sub_reg_info", (Serializable) info);
        // Registrations get an empty doc extra and bookings get where_from 100103, each matching
        // the extras its own flow passes.
        return register ? i.putExtra("doc", "") : i.putExtra("where_from", 100103);
    }

    /** The detail screen's 立即支付, answered 是. */
    AppointmentDetailActivity payFromDetail(Intent booking) {
        AppointmentDetailActivity detail = open(AppointmentDetailActivity.class, booking);
        click(detail, R.id.btn_go_pay);
        confirm();
        return detail;
    }

    @Test
    public void payBookingFeeShowsReceiptAndLeadsToDetail() {
        String pid = verifiedPatient();
        AppointmentDetailActivity detail = payFromDetail(booked(pid, slot("D01", "", 1), false));
        ActivityController<PayConfirmActivity> pay = payScreen(detail);
        // data_src names the kind of order, and for a booking fee it is subscription.
        assertEquals("subscription", order(pay).data_src);
        // The order is marked paid on the server before returning from the payment app, so the
        // status check made on return finds it paid.
        server.markOrderPaid(order(pay).trade_no);
        wechatAndBack(pay);
        PaySuccessActivity ok = follow(pay.get(), PaySuccessActivity.class);
        assertEquals(order(pay).trade_no, text(ok, R.id.trade_no));
        click(ok, R.id.btn_detail);
        AppointmentDetailActivity after = follow(ok, AppointmentDetailActivity.class);
        idle();
        assertEquals("挂号成功", text(after, R.id.tv_appointment_register_type));
    }

    static View group(ExpandableListView lv, int i) {
        // Builds the group row from the adapter because the list is not laid out, and it serves as
        // the clicked view in performItemClick.
        return lv.getExpandableListAdapter().getGroupView(i, false, null, lv);
    }

    @Test
    public void payOutpatientFeesFromHomeTile() {
        String pid = verifiedPatient();
        MainActivity main = open(MainActivity.class);
        tile(main, 0);
        OutPatientActivity who = follow(main, OutPatientActivity.class);
        click(who, R.id.btn_next);
        OutPatientListActivity list = follow(who, OutPatientListActivity.class);
        ExpandableListView lv = list.findViewById(R.id.lst_info);
        // Two visits are listed, and expanding the first one totals its fees to ¥151.60.
        assertEquals(2, lv.getExpandableListAdapter().getGroupCount());
        lv.performItemClick(group(lv, 0), 0, 0);
        idle();
        assertEquals("¥151.60", text(list, R.id.txt_total));
        assertEquals(1, lv.getExpandableListAdapter().getChildrenCount(0));
        // Flat position 1 is the first child of the expanded group 0, and it opens that visit's
        // prescription list with two items.
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        OutPatientInfosActivity rx = follow(list, OutPatientInfosActivity.class);
        assertEquals(2, ((ListView) rx.findViewById(R.id.list_info)).getAdapter().getCount());
        click(list, R.id.btn_topay);
        ActivityController<PayConfirmActivity> pay = payScreen(list);
        assertEquals("hisSrc", order(pay).data_src);
        server.markOrderPaid(order(pay).trade_no);
        wechatAndBack(pay);
        PhysicalPaySuccessActivity ok = follow(pay.get(), PhysicalPaySuccessActivity.class);
        assertEquals("¥151.60", text(ok, R.id.order_amount));
        // Exactly one fee row is expected to hold a trade number once the opened visit has been
        // paid.
        int paid = 0;
        for (JsonElement f : server.rows("fees")) if (!f.getAsJsonObject().get("trade_no").getAsString().isEmpty()) paid++;
        assertEquals(1, paid);
    }

    @Test
    public void selfOutpatientListLeadsToTheSamePayList() {
        verifiedPatient();
        OutPatientActivity who = open(OutPatientActivity.class);
        click(who, R.id.btn_next);
        Intent i = shadowOf(who).getNextStartedActivity();
        // The patient that OutPatientActivity would pass on is carried into the self-outpatient
        // list, which is opened directly.
        SelfOutpatientActivity self = open(SelfOutpatientActivity.class, new Intent().putExtra("selectedPatient", i.getSerializableExtra("selectedPatient")));
        ListView lv = self.findViewById(R.id.lst_aut);
        assertEquals(2, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("张三", text(row, R.id.real_name));
        // Each row shows the fee's update_time as its registration time.
        assertEquals(server.rows("fees").get(0).getAsJsonObject().get("update_time").getAsString(), text(row, R.id.registration_time));
        lv.performItemClick(row, 0, 0);
        follow(self, OutPatientListActivity.class);
    }

    @Test
    public void outpatientPaymentRecordsFromHomeAndMineTab() {
        String pid = verifiedPatient();
        JsonObject fee = server.rows("fees").get(0).getAsJsonObject();
        // An outpatient order is created and paid directly through the actions creator, without
        // going through the screens.
        OrderInfoBean o = (OrderInfoBean) dispatched("prepay_order", () -> new PayActionsCreator(Dispatcher.get()).createOutOrder(
                fee.get("clinic_no").getAsString(), pid, fee.get("order_amount").getAsString(), "张三", ID, "", "", fee.get("his_id").getAsString()));
        server.markOrderPaid(o.trade_no);
        // A registration is booked and its prepay order paid in the same way, so the records hold
        // both kinds of payment.
        SubscriptionRegisterInfoBean r = (SubscriptionRegisterInfoBean) booked(pid, slot("D01", "", 1), true).getSerializableExtra("sub_reg_info");
        OrderInfoBean reg = (OrderInfoBean) dispatched("prepay_order", () -> new AppointmentDetailActionsCreator(Dispatcher.get())
                .createPrepayOrder(r.sub_diagnostic_fee, pid, "register", r.register_id, r.hospital_area_id, r.id_card));
        server.markOrderPaid(reg.trade_no);
        MainActivity main = open(MainActivity.class);
        tile(main, 3);
        OutPatientRecordActivity rec = follow(main, OutPatientRecordActivity.class);
        ExpandableListView lv = rec.findViewById(R.id.list_pay);
        assertEquals(2, lv.getExpandableListAdapter().getGroupCount());
        // Expanding group 0 and clicking flat position 1 opens the detail of the registration
        // payment.
        lv.performItemClick(group(lv, 0), 0, 0);
        idle();
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        OutPatinetDetailActivity regDetail = follow(rec, OutPatinetDetailActivity.class);
        assertEquals(reg.trade_no, text(regDetail, R.id.trade_no));
        // Group 0 is collapsed and group 1 expanded, so flat position 2 becomes group 1's first
        // child, which opens the outpatient order's detail.
        lv.performItemClick(group(lv, 0), 0, 0);
        lv.performItemClick(group(lv, 1), 1, 1);
        idle();
        lv.performItemClick(lv.getChildAt(2), 2, 0);
        idle();
        OutPatientInfosDetailActivity d = follow(rec, OutPatientInfosDetailActivity.class);
        assertEquals("已支付", text(d, R.id.order_title));
        // The same records screen can also be reached from the mine tab.
        click(main, R.id.rb_mine);
        click(main, R.id.record_patient);
        follow(main, OutPatientRecordActivity.class);
    }

    @Test
    public void oneCardTopUpShowsNewBalance() {
        verifiedPatient();
        OneCardActivity card = open(OneCardActivity.class);
        assertEquals("0.00", text(card, R.id.txt_money));
        // btn_two picks the top-up amount, which the success screen is expected to show as
        // ¥100.00.
        click(card, R.id.btn_two);
        click(card, R.id.btn_topay);
        ActivityController<PayConfirmActivity> pay = payScreen(card);
        assertEquals("eCardPay", order(pay).data_src);
        server.markOrderPaid(order(pay).trade_no);
        wechatAndBack(pay);
        ECardSuccessActivity ok = follow(pay.get(), ECardSuccessActivity.class);
        assertEquals("¥100.00", text(ok, R.id.txt_sale));
        // Without the payStatus extra the status screen reports failure, and with true it reports
        // success.
        OneCardPayedStatusActivity status = open(OneCardPayedStatusActivity.class);
        assertEquals("充值失败", text(status, R.id.pay_status));
        assertEquals("充值成功", text(open(OneCardPayedStatusActivity.class, new Intent().putExtra("payStatus", true)), R.id.pay_status));
    }

    @Test
    public void unpayedInfoOpens() {
        UnPayedInfoActivity a = open(UnPayedInfoActivity.class);
        assertFalse(a.isFinishing());
    }

    @Test
    public void wechatAnswerIsReadByPayScreenOnResume() {
        String pid = verifiedPatient();
        AppointmentDetailActivity detail = payFromDetail(booked(pid, slot("D01", "", 0), true));
        ActivityController<PayConfirmActivity> pay = payScreen(detail);
        assertEquals("register", order(pay).data_src);
        // Here the pay screen's own button is pressed, and the payment app's answer is then
        // delivered to WXPayEntryActivity.
        click(pay.get(), R.id.btn_go_pay);
        server.markOrderPaid(order(pay).trade_no);
        WXPayEntryActivity wx = open(WXPayEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK));
        assertTrue(wx.isFinishing());
        // The entry screen finishes at once and keeps the outcome in its static sPaySuccess field.
        assertTrue(WXPayEntryActivity.sPaySuccess);
        // Resuming the pay screen makes it read that outcome and move on to the success screen.
        backTo(pay);
        PaySuccessActivity ok = follow(pay.get(), PaySuccessActivity.class);
        assertEquals(order(pay).trade_no, text(ok, R.id.trade_no));
    }

    /** The intent WeChat sends back to the app's WXPayEntryActivity after a payment. */
    static Intent wechatAnswer(int errCode) {
        PayResp r = new PayResp();
        // The errCode set here becomes the answer's result code inside the bundle written by
        // toBundle.
        r.errCode = errCode;
        Bundle b = new Bundle();
        r.toBundle(b);
        String content = "weixin://pay", pkg = "com.tencent.mm";
        return new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, pkg));
    }

    @Test
    public void zeroFeeRegistrationCompletesWithoutPayScreen() {
        String pid = verifiedPatient();
        // D06 with doctor DR07 is expected to cost nothing, so the registration completes on the
        // detail screen itself and stores status 2.
        AppointmentDetailActivity detail = payFromDetail(booked(pid, slot("D06", "DR07", 0), true));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("挂号成功", text(detail, R.id.tv_appointment_register_type));
        assertEquals("2", server.rows("records").get(0).getAsJsonObject().get("status").getAsString());
    }

    /** The outpatient fees' list (from its patient screen) with the first visit opened. */
    OutPatientListActivity feesList() {
        OutPatientActivity who = open(OutPatientActivity.class);
        click(who, R.id.btn_next);
        OutPatientListActivity list = follow(who, OutPatientListActivity.class);
        ExpandableListView lv = list.findViewById(R.id.lst_info);
        // Opens the first visit so that its fees become the ones to pay.
        lv.performItemClick(group(lv, 0), 0, 0);
        idle();
        return list;
    }

    ActivityController<PayConfirmActivity> feesPayScreen() {
        OutPatientListActivity list = feesList();
        click(list, R.id.btn_topay);
        return payScreen(list);
    }

    @Test
    public void unpaidOrderEndsOnFailureScreenAfterPolling() {
        verifiedPatient();
        ActivityController<PayConfirmActivity> pay = feesPayScreen();
        // The order is left unpaid before returning, so after the pay screen's checks it ends on
        // the failure screen.
        wechatAndBack(pay);
        PayedFailedActivity failed = follow(pay.get(), PayedFailedActivity.class);
        // In this case the failure screen hides sign_in_button.
        assertEquals(View.GONE, failed.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void alipayFailureIsShown() throws InterruptedException {
        verifiedPatient();
        ActivityController<PayConfirmActivity> pay = feesPayScreen();
        click(pay.get(), R.id.rb_ali_pay);
        click(pay.get(), R.id.btn_go_pay);
        Intent next = null;
        // Alipay's SDK answers on its own thread (here: not paid).
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            idle();
            next = shadowOf(pay.get()).getNextStartedActivity();
        }
        assertEquals(PayedFailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("支付失败", open(PayedFailedActivity.class, next).<TextView>findViewById(R.id.txt_warn).getText().toString());
    }

    @Test
    public void feePaymentChecksAndServerRefusal() {
        // The patient is only added and not verified, so the fee screen refuses with a dialog and
        // starts nothing.
        String pid = addedPatient();
        OutPatientActivity who = open(OutPatientActivity.class);
        click(who, R.id.btn_next);
        assertEquals("未实名认证用户暂不支持使用门诊缴费，请前往窗口进行实名认证",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(who).getNextStartedActivity());

        verify(pid, PHONE);
        OutPatientListActivity list = feesList();
        click(list, R.id.btn_topay);
        ActivityController<PayConfirmActivity> pay = payScreen(list);
        ((RadioGroup) pay.get().findViewById(R.id.pay_group)).clearCheck();
        click(pay.get(), R.id.btn_go_pay);
        assertEquals("请选择一个支付方式！", toast());

        // Once the order is paid on the server, the fee list refuses to pay again and starts no
        // screen.
        server.markOrderPaid(order(pay).trade_no);
        click(list, R.id.btn_topay);
        assertEquals("费用已缴纳", toast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void oneCardTopUpNeedsPatient() {
        // This account has no patient, so the top-up starts no screen and creates no order.
        login("13800000020", "abc123");
        OneCardActivity card = open(OneCardActivity.class);
        click(card, R.id.btn_two);
        click(card, R.id.btn_topay);
        assertNull(shadowOf(card).getNextStartedActivity());
        assertEquals(0, server.rows("orders").size());
    }
}
