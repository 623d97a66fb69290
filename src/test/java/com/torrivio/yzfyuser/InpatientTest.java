/*
 * Drives the inpatient screens under Robolectric and checks each result against the server data.
 * Each test seeds that data if it needs any, opens or reaches an activity, and works it with the
 * inherited type and click helpers. It then checks shown text, list sizes, toasts, started intents
 * and the rows kept in server tables such as orders. The tests above the divider follow a whole
 * flow across activities with follow or followController. The tests below it check validation
 * messages and empty states on one screen.
 */
package com.torrivio.yzfyuser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.actions.creator.AppointmentDetailActionsCreator;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalizationPayBean;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.view.activity.ChargeSearchActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientActivity;
import com.torrivio.yzfyuser.view.activity.HosChargeActivity;
import com.torrivio.yzfyuser.view.activity.HosToPayActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationCostActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentDetailActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentInfoActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentRecordActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.OutHosRecordActivity;
import com.torrivio.yzfyuser.view.activity.OutHosRecordWebActivity;
import com.torrivio.yzfyuser.view.activity.PayConfirmActivity;
import com.torrivio.yzfyuser.view.activity.PayHosListActivity;
import com.torrivio.yzfyuser.view.activity.PaySuccessActivity;
import com.torrivio.yzfyuser.view.widget.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InpatientTest extends AppTest {

    /** The 住院 tab's grid item, logged in. */
    private MainActivity inpatientTab() {
        login("13800000013", "abc123");
        MainActivity main = open(MainActivity.class);
        // The grid tab is selected before returning, so callers can look up gv_inhospital straight
        // away.
        click(main, R.id.rb_notice);
        return main;
    }

    private static void gridItem(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gv_inhospital);
        // The item view is built from the grid's own adapter and passed with its position also as
        // the row id, so the activity's item listener runs as it would for a tap; idle() then lets
        // the click's effects settle before callers check them.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    /**
     * Prepayment from start to finish: grid item 0 opens the form, and the info screen shows a
     * stay total of ¥3000.00. The first amount button gives a 500 order tagged prepaySrc, and
     * paying it leads to the success and record screens. A lower-case stay number is accepted
     * here.
     */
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
        // The controller is kept, not just the activity, because the confirm screen must later be
        // resumed with backTo after the payment step.
        ActivityController<PayConfirmActivity> c = followController(pay, PayConfirmActivity.class);
        // Only one order exists at this point, so row 0 is the order just created by btn_one and
        // btn_go_pay.
        JsonObject order = server.rows("orders").get(0).getAsJsonObject();
        assertEquals("prepaySrc", order.get("data_src").getAsString());
        assertEquals("500", order.get("order_amount").getAsString());
        click(c.get(), R.id.btn_go_pay);
        // The order is marked paid before backTo(c) resumes the confirm screen; the next line
        // expects that resume to lead to PaySuccessActivity.
        server.markOrderPaid(order.get("trade_no").getAsString());
        backTo(c);
        PaySuccessActivity done = follow(c.get(), PaySuccessActivity.class);
        assertEquals("¥500", text(done, R.id.order_amount));
        click(done, R.id.btn_detail);
        follow(done, HospitalizationPaymentRecordActivity.class);
    }

    @Test
    public void dailyBillWithDatePicker() {
        MainActivity main = inpatientTab();
        gridItem(main, 1);
        HospitalizationPaymentActivity form = follow(main, HospitalizationPaymentActivity.class);
        type(form, R.id.tv_patient_name_in, "张三");
        type(form, R.id.tv_hos_id, "ZY0001");
        click(form, R.id.btn_next);
        // Grid item 1 opens the same form activity, but the same name and stay number now lead to
        // the daily bill, which starts with three cost rows totalling ¥124.50.
        HospitalizationCostActivity bill = follow(form, HospitalizationCostActivity.class);
        assertEquals("¥124.50", text(bill, R.id.totle_amt));
        assertEquals(3, ((ListView) bill.findViewById(R.id.lst_cost)).getAdapter().getCount());
        click(bill, R.id.icon_calendar_white);
        PopupWindow picker = latestPopup();
        // Wheel positions are zero-based indexes, so month and day take value minus one; the 5th
        // selects day index 4. The assertion below expects the picked date to read as today, so
        // year index 10 must be the current year in the picker's list.
        LocalDate d = LocalDate.now();
        ((WheelView) picker.getContentView().findViewById(R.id.wheel_year)).setSelected(10);
        ((WheelView) picker.getContentView().findViewById(R.id.wheel_month)).setSelected(d.getMonthValue() - 1);
        ((WheelView) picker.getContentView().findViewById(R.id.wheel_day)).setSelected(d.getDayOfMonth() - 1);
        picker.getContentView().findViewById(R.id.btn_confirm).performClick();
        idle();
        // The label is not zero-padded: month 3 and day 5 show as 3 and 5. Today's bill keeps the
        // same ¥124.50 total.
        assertEquals("时间:" + d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth(), text(bill, R.id.tv_patient_date));
        assertEquals("¥124.50", text(bill, R.id.totle_amt));
    }

    @Test
    public void paymentRecordsAndDetail() {
        login("13800000013", "abc123");
        addPatient("张三", "110101199001011234", "13800000013");
        // The 1000 prepayment is created and paid before MainActivity opens, so the record list
        // reached from the mine tab already holds one row for the stay.
        paidPrepay("1000");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.record_inhos);
        HospitalizationPaymentRecordActivity records = follow(main, HospitalizationPaymentRecordActivity.class);
        type(records, R.id.search, "zy0001");
        click(records, R.id.txt_search);
        ListView list = records.findViewById(R.id.lst_payment_record);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        HospitalizationPaymentDetailActivity detail = follow(records, HospitalizationPaymentDetailActivity.class);
        // The detail screen writes the amount in Chinese capital numerals: 1000 shows as 壹仟元整.
        assertEquals("壹仟元整", text(detail, R.id.order_amount_in_words));
        assertEquals("住院预交金", text(detail, R.id.fee_type));
    }

    @Test
    public void expensesByPeriodOpenDailyBill() {
        login("13800000013", "abc123");
        PatientInfoBean p = new PatientInfoBean();
        p.real_name = "张三";
        p.patient_card = "C0001";
        // The patient goes in as a serializable extra with only name and card set; card C0001
        // gives one period row, and that row opens the daily bill.
        PayHosListActivity expenses = open(PayHosListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayHosListActivity.class).putExtra("selectedPatient", p));
        ListView list = expenses.findViewById(R.id.list_money);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        HospitalizationCostActivity bill = follow(expenses, HospitalizationCostActivity.class);
        assertEquals("¥124.50", text(bill, R.id.totle_amt));
    }

    @Test
    public void dischargeRecordOpensItsPage() {
        login("13800000013", "abc123");
        addPatient("李四", "110101198805052345", "13800000013");
        OutHosRecordActivity record = open(OutHosRecordActivity.class);
        assertEquals("李四", text(record, R.id.txt_name));
        click(record, R.id.btn_next);
        OutHosRecordWebActivity page = follow(record, OutHosRecordWebActivity.class);
        // The discharge page is a WebView; its last loaded URL carries the stay number ZY0002 and
        // the patient's name as query parameters.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(url, url.contains("serial_number=ZY0002&real_name=李四"));
    }

    /**
     * Runs without logging in, so the price list and charge search load without a session.
     */
    @Test
    public void priceListAndSearchWithHistory() {
        HosChargeActivity prices = open(HosChargeActivity.class);
        ListView list = prices.findViewById(R.id.list);
        assertEquals(20, rows(list));
        // AbsListView has no public getter for its scroll listener, so it is read from the private
        // mOnScrollListener field. Calling onScroll with 21 of 21 items visible and then
        // SCROLL_STATE_IDLE acts like reaching the bottom, which loads the next page.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScroll(list, 0, 21, 21);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();
        assertEquals(22, rows(list));
        click(prices, R.id.toolbar_right_image);
        ChargeSearchActivity search = follow(prices, ChargeSearchActivity.class);
        type(search, R.id.search, "血常规");
        idle();
        ListView found = search.findViewById(R.id.search_list);
        assertEquals(1, found.getAdapter().getCount());
        // A new search screen shows the earlier query as its first history entry, so the history
        // outlives the activity that wrote it.
        ChargeSearchActivity again = open(ChargeSearchActivity.class);
        ListView history = again.findViewById(R.id.lv_search_history);
        assertEquals("血常规", history.getAdapter().getItem(0));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void prepayFormChecksAsksServerAndRemembers() {
        // The checks run in this order: name, then stay number, then the server lookup. A failed
        // lookup starts no activity, yet reopening the form fills in the name and the stay number,
        // now in upper case.
        login("13800000013", "abc123");
        HospitalizationPaymentActivity form = open(HospitalizationPaymentActivity.class, prepayForm());
        click(form, R.id.btn_next);
        assertEquals("请输入姓名", toast());
        type(form, R.id.tv_patient_name_in, "张三");
        click(form, R.id.btn_next);
        assertEquals("请输入住院号", toast());
        type(form, R.id.tv_hos_id, "zy0002");
        click(form, R.id.btn_next);
        assertEquals("未查询到住院信息，请核对姓名和住院号", toast());
        assertNull(shadowOf(form).getNextStartedActivity());
        HospitalizationPaymentActivity again = open(HospitalizationPaymentActivity.class, prepayForm());
        assertEquals("张三", text(again, R.id.tv_patient_name_in));
        assertEquals("ZY0002", text(again, R.id.tv_hos_id));
    }

    @Test
    public void prepayFormTakesDefaultThenPickedPatient() {
        login("13800000013", "abc123");
        addPatient("张三", "110101199001011234", "13800000013");
        addPatient("李四", "110101198805052345", "13800000013");
        HospitalizationPaymentActivity form = open(HospitalizationPaymentActivity.class, prepayForm());
        assertEquals("张三", text(form, R.id.tv_patient_name_in));
        type(form, R.id.tv_hos_id, "ZY0001");
        click(form, R.id.txt_exchange_in);
        // The pick screen is not really run; its answer is fed back by hand with receiveResult
        // under the patientDetailsInfo extra.
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(CommonPatientActivity.class.getName(), pick.getComponent().getClassName());
        PatientInfoBean li = new PatientInfoBean();
        li.real_name = "李四";
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("patientDetailsInfo", li));
        assertEquals("李四", text(form, R.id.tv_patient_name_in));
        // Switching patient clears the stay number typed for the previous one.
        assertEquals("", text(form, R.id.tv_hos_id));
    }

    @Test
    public void prepayAmountRules() {
        login("13800000013", "abc123");
        HospitalizationPayBean stay = new HospitalizationPayBean();
        stay.real_name = "张三";
        stay.serial_number = "ZY0001";
        HosToPayActivity pay = open(HosToPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HosToPayActivity.class).putExtra("selectedPatient", stay));
        // The masked stay number keeps the first two and last two characters, so ZY0001 shows as
        // ZY**01.
        assertEquals("住院号：ZY**01", text(pay, R.id.tv_hos_id));
        click(pay, R.id.btn_go_pay);
        assertEquals("请输入正确的充值金额", toast());
        type(pay, R.id.txt_money, ".");
        assertEquals("0.", text(pay, R.id.txt_money));
        // Appending to the Editable, instead of retyping, checks that a third decimal digit is
        // refused: 12.34 plus 5 stays 12.34.
        type(pay, R.id.txt_money, "12.34");
        ((EditText) pay.findViewById(R.id.txt_money)).getText().append("5");
        assertEquals("12.34", text(pay, R.id.txt_money));
        click(pay, R.id.btn_three);
        assertEquals("3000", text(pay, R.id.txt_money));
        // "00" passes the input rules but is refused at pay time with a different message, and no
        // order row is ever created.
        type(pay, R.id.txt_money, "00");
        click(pay, R.id.btn_go_pay);
        assertEquals("请输入正确的金额", toast());
        assertEquals(0, server.rows("orders").size());
    }

    @Test
    public void dailyBillOfDayOutsideStayIsEmpty() {
        login("13800000013", "abc123");
        // The name and stay number come in as the edtName and edtHosId extras; this stay has no
        // bill for the day shown, so the empty view replaces the list.
        HospitalizationCostActivity bill = open(HospitalizationCostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HospitalizationCostActivity.class).putExtra("edtName", "李四").putExtra("edtHosId", "ZY0002"));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, bill.findViewById(R.id.ll_list).getVisibility());
    }

    @Test
    public void recordSearchRulesAndMessageEntry() {
        login("13800000013", "abc123");
        // Only a ZY0001 payment exists, so searching for ZY0002 shows the empty view, while the
        // mess_patient extra opens the list already filtered to ZY0001.
        paidPrepay("500");
        HospitalizationPaymentRecordActivity records = open(HospitalizationPaymentRecordActivity.class);
        click(records, R.id.txt_search);
        assertEquals("请输入住院号", toast());
        type(records, R.id.search, "ZY0002");
        click(records, R.id.txt_search);
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
        HospitalizationPaymentRecordActivity fromMessage = open(HospitalizationPaymentRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HospitalizationPaymentRecordActivity.class).putExtra("mess_patient", "ZY0001"));
        ListView list = fromMessage.findViewById(R.id.lst_payment_record);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built with getView before tv_patient_name is read from the activity, and the
        // assertion depends on that call having run.
        list.getAdapter().getView(0, null, list);
        assertEquals("张三", text(fromMessage, R.id.tv_patient_name));
    }

    @Test
    public void noStayGivesServerMessageOrEmptyList() {
        login("13800000013", "abc123");
        addPatient("张三", "110101199001011234", "13800000013");
        OutHosRecordActivity record = open(OutHosRecordActivity.class);
        // With no discharge record, the server's message is shown as a toast on open, and btn_next
        // then starts nothing.
        assertEquals("未查询到出院记录", toast());
        click(record, R.id.btn_next);
        assertNull(shadowOf(record).getNextStartedActivity());
        PatientInfoBean nobody = new PatientInfoBean();
        nobody.real_name = "王五";
        nobody.patient_card = "C0009";
        // An unknown card on the expenses screen gives the empty view rather than an error.
        PayHosListActivity expenses = open(PayHosListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayHosListActivity.class).putExtra("selectedPatient", nobody));
        assertEquals(View.VISIBLE, expenses.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void chargeSearchWithoutMatchAndClearedHistory() {
        ChargeSearchActivity search = open(ChargeSearchActivity.class);
        type(search, R.id.search, "不存在的项目");
        idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_search_empty).getVisibility());
        // Clearing the box brings the history back, and the unmatched term is already stored in it
        // as its one entry.
        type(search, R.id.search, "");
        ListView history = search.findViewById(R.id.lv_search_history);
        assertEquals(1, history.getAdapter().getCount());
        // The delete click is done with the search field focused, as it would be after typing.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.search));
        click(search, R.id.iv_search_delete);
        // A new instance also shows an empty history, so deleting clears the stored history as
        // well as the list on screen.
        assertEquals(0, open(ChargeSearchActivity.class).<ListView>findViewById(R.id.lv_search_history).getAdapter().getCount());
    }

    /**
     * Opens the form with TitleName set to 住院预交金 (inpatient prepayment), the title the direct-open
     * tests give it.
     */
    private static Intent prepayForm() {
        return new Intent(RuntimeEnvironment.getApplication(), HospitalizationPaymentActivity.class).putExtra("TitleName", "住院预交金");
    }

    /** A prepayment for 张三's stay, created by the app's action and paid as the platform would tell. */
    private void paidPrepay(String amount) {
        // The order is made through the action creator on the shared Dispatcher instead of by
        // inserting a row, so it has the same fields the pay screen would send.
        new AppointmentDetailActionsCreator(Dispatcher.get()).createPrepayOrder("ZY0001", amount, "张三", "110101199001011234", "A01");
        idle();
        // Orders row 0 is taken as the new order, so this helper must run at most once per test,
        // before any other order is made.
        server.markOrderPaid(server.rows("orders").get(0).getAsJsonObject().get("trade_no").getAsString());
    }
}
