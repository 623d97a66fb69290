package com.torrivio.yzfyuser;

import android.app.Activity;

import com.torrivio.yzfyuser.actions.Action;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.OrderInfoBean;
import com.torrivio.yzfyuser.view.activity.PayConfirmActivity;
import com.torrivio.yzfyuser.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;

/** Jobs that pay: a logged-in user with one patient verified by the hospital, and the pay screen. */
public abstract class PayingAppTest extends AppTest {

    static final String PHONE = "13900000001", ID = "320102199001011234";

    @Before
    public void noWechatAnswerYet() {
        // The flag is static and outlives a test, so it is reset before each one; otherwise an
        // earlier success would leak into the next test.
        WXPayEntryActivity.sPaySuccess = false;
    }

    /** Logs in and adds a patient verified with the hospital's SMS code (it then has a his_no and unpaid fees). */
    protected String verifiedPatient() {
        // The SMS code goes to PHONE, so verification must use that number.
        String id = addedPatient();
        verify(id, PHONE);
        return id;
    }

    protected String addedPatient() {
        login("13800000020", "abc123");
        return addPatient("张三", ID, PHONE);
    }

    /** The pay screen that {@code from} opened, with its lifecycle at hand (WeChat returns to it by resuming it). */
    protected static ActivityController<PayConfirmActivity> payScreen(Activity from) {
        return followController(from, PayConfirmActivity.class);
    }

    protected static OrderInfoBean order(ActivityController<PayConfirmActivity> pay) {
        return (OrderInfoBean) pay.getIntent().getSerializableExtra("payOrder");
    }

    /** Pays with WeChat (which nothing plays here) and comes back to the pay screen. */
    protected static void wechatAndBack(ActivityController<PayConfirmActivity> pay) {
        // The click starts WeChat, which never answers here; resuming the pay screen makes it look
        // up the order, so the outcome rests on whether the server marked it paid.
        click(pay.get(), R.id.btn_go_pay);
        backTo(pay);
    }

    /** The success_data of the last {@code type} action that the app dispatched while {@code run} ran. */
    protected static Object dispatched(String type, Runnable run) {
        // Registered before run and dropped only after idle, so actions dispatched later on the
        // main looper still count.
        Catch c = new Catch(type);
        Dispatcher.get().register(c);
        run.run();
        idle();
        Dispatcher.get().unRegister(c);
        // Fails the test when no action of that type came.
        assertNotNull("no " + type, c.data);
        return c.data;
    }

    public static class Catch {
        final String type;
        Object data;

        Catch(String type) {
            this.type = type;
        }

        @Subscribe
        public void on(Action a) {
            // Overwritten on each match, so the last one dispatched is kept.
            if (type.equals(a.getType())) data = a.getData().get("success_data");
        }
    }

}
