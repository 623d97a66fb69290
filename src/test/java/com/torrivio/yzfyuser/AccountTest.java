/*
 * Robolectric tests of the account screens. They drive real activities through helpers inherited
 * from AppTest (open, follow, type, click, toast, confirm, idle) and read back the rows of its
 * server object and the saved preferences. The first group follows each task to success and checks
 * both the screen and the stored data. The second group checks each refusal message and that
 * nothing was changed. Private helpers at the end look up user rows and walk through steps that
 * span several screens.
 */
package com.torrivio.yzfyuser;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.view.activity.ChangeMobileActivity;
import com.torrivio.yzfyuser.view.activity.ForgetPwdActivity;
import com.torrivio.yzfyuser.view.activity.LoginActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.MineInfoActivity;
import com.torrivio.yzfyuser.view.activity.MineInfoChangeActivity;
import com.torrivio.yzfyuser.view.activity.ModifyPwdActivity;
import com.torrivio.yzfyuser.view.activity.SettingsActivity;
import com.torrivio.yzfyuser.view.activity.TorrivioUserAgreement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Shared phone and password; most tests first create this account or log in with it.
     */
    private static final String PHONE = "13800000001", PWD = "abc123";

    // ---------------------------------------------------------------- one test a job

    @Test
    public void logInOpensMainAndKeepsPhone() {
        // Opening LoginActivity again afterwards checks that the saved login_name fills in the
        // phone field.
        account(PHONE, PWD);
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobile, PHONE);
        type(login, R.id.password, PWD);
        click(login, R.id.sign_in_button);
        follow(login, MainActivity.class);
        assertEquals(PHONE, prefs().getString("login_name", ""));
        assertEquals(PHONE, text(open(LoginActivity.class), R.id.mobile));
    }

    /**
     * Opening the agreement must start TorrivioUserAgreement, and sending a code must disable its
     * button and show a 60s countdown. After success the form is back in login mode, shown by the
     * button reading 登录, and the server row holds the password as typed.
     */
    @Test
    public void registerCreatesAccountAndReturnsToLogin() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.txt_regist);
        click(login, R.id.agreement);
        follow(login, TorrivioUserAgreement.class);
        type(login, R.id.mobile, PHONE);
        click(login, R.id.send_verify_code);
        assertFalse(login.findViewById(R.id.send_verify_code).isEnabled());
        assertEquals("60s", text(login, R.id.send_verify_code));
        type(login, R.id.verify_code, server.smsCode(PHONE, "1"));
        type(login, R.id.password, PWD);
        click(login, R.id.sign_in_button);
        assertEquals("注册成功", toast());
        assertEquals(PWD, user(PHONE).get("password").getAsString());
        assertEquals("登录", text(login, R.id.sign_in_button));
    }

    /**
     * After the reset, the same login screen must refuse the old password with 密码错误 and let the
     * new one through to MainActivity.
     */
    @Test
    public void resetForgottenPassword() {
        account(PHONE, PWD);
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_password);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        type(forget, R.id.mobile, PHONE);
        click(forget, R.id.send_verify_code);
        type(forget, R.id.verify_code, server.smsCode(PHONE, "2"));
        type(forget, R.id.password, "new456");
        click(forget, R.id.btn_next);
        confirm();
        assertTrue(forget.isFinishing());
        logIn(login, PWD);
        assertEquals("密码错误", toast());
        logIn(login, "new456");
        follow(login, MainActivity.class);
    }

    /**
     * The new password must reach both the server row and the saved password preference.
     */
    @Test
    public void changePasswordFromSettings() {
        SettingsActivity settings = settings();
        click(settings, R.id.tv_modify_pwd);
        ModifyPwdActivity modify = follow(settings, ModifyPwdActivity.class);
        type(modify, R.id.old_password, PWD);
        type(modify, R.id.password, "new456");
        click(modify, R.id.complete);
        confirm();
        assertTrue(modify.isFinishing());
        assertEquals("new456", user(PHONE).get("password").getAsString());
        assertEquals("new456", prefs().getString("password", ""));
    }

    /**
     * The old phone's row must be gone, the row found by the new user_name must also have phone
     * set to it, and login_name must follow.
     */
    @Test
    public void changeLoginPhoneFromSettings() {
        SettingsActivity settings = settings();
        click(settings, R.id.tv_change_mobile);
        ChangeMobileActivity change = follow(settings, ChangeMobileActivity.class);
        assertTrue(text(change, R.id.current_mobile).contains(PHONE));
        type(change, R.id.mobile, "13900000002");
        click(change, R.id.send_verify_code);
        type(change, R.id.verify_code, server.smsCode("13900000002", "3"));
        click(change, R.id.btn_complete);
        confirm();
        assertTrue(change.isFinishing());
        assertEquals("13900000002", prefs().getString("login_name", ""));
        assertNull(user(PHONE));
        assertEquals("13900000002", user("13900000002").get("phone").getAsString());
    }

    /**
     * Each text row goes through the edit screen by way of edit, and sex is chosen in the popup.
     * Each value is checked on its server field (user_nick, sex, addr, work_unit) and on its
     * screen label.
     */
    @Test
    public void personalInfoIsSavedAndShownAgain() {
        MineInfoActivity info = personalInfo();
        edit(info, R.id.rl_name, "张三");
        edit(info, R.id.rl_addr, "北京路1号");
        edit(info, R.id.rl_work_office, "示例公司");
        click(info, R.id.rl_sex);
        popup(R.id.tv_sex_woman);
        JsonObject u = user(PHONE);
        assertEquals("张三", u.get("user_nick").getAsString());
        assertEquals("女", u.get("sex").getAsString());
        assertEquals("北京路1号", u.get("addr").getAsString());
        assertEquals("示例公司", u.get("work_unit").getAsString());
        assertEquals("张三", text(info, R.id.user_name));
        assertEquals("女", text(info, R.id.user_sex));
        assertEquals("北京路1号", text(info, R.id.user_address));
        assertEquals("示例公司", text(info, R.id.user_office));
    }

    @Test
    public void newHeadPictureIsCroppedAndUploaded() throws IOException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Permissions are granted first so that the camera and gallery choices go on to start
        // their intents.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineInfoActivity info = personalInfo();
        click(info, R.id.rl_user_head);
        popup(R.id.photograph);
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop must read from the same uri the camera was told to write to.
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a few bytes to the crop output path so there is a file for the upload to send.
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("修改成功", toast());
        // Only the .png ending of the stored picture name is checked.
        assertTrue(user(PHONE).get("head_pic").getAsString().endsWith(".png"));

        click(info, R.id.rl_user_head);
        popup(R.id.albums);
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri picked = Uri.fromFile(new File(out.getPath()));
        // A gallery pick must pass its uri on unchanged as the data of the next crop request.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, shadowOf(info).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void feedbackIsSent() {
        SettingsActivity settings = settings();
        click(settings, R.id.tv_feedback);
        // find locates the first EditText in the dialog's decor view to type the suggestion into.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find((ViewGroup) dialog.getWindow().getDecorView(), EditText.class).setText("挂号页面字太小");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("您的建议已提交！", toast());
        // The text must arrive as the contents of the first suggestions row.
        assertEquals("挂号页面字太小", server.rows("suggestions").get(0).getAsJsonObject().get("contents").getAsString());
    }

    @Test
    public void logoutForgetsLoginAndMainFallsBackHome() {
        login(PHONE, PWD);
        // Built through a controller so that MainActivity can be paused while settings is open and
        // resumed afterwards.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = c.get();
        click(main, R.id.rb_mine);
        click(main, R.id.rl_settings);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        c.pause();
        click(settings, R.id.btn_logout);
        confirm();
        assertTrue(settings.isFinishing());
        // Takes every activity that settings started and checks that none is LoginActivity; logout
        // only finishes the screen.
        for (Intent i; (i = shadowOf(settings).getNextStartedActivity()) != null; ) {
            assertFalse(i.toString().contains("LoginActivity"));
        }
        assertEquals("", prefs().getString("login_name", ""));
        assertEquals("", prefs().getString("password", ""));
        assertEquals("", MyApplication.getInstance().getToken());
        // Resuming MainActivity after logout must switch it back to the home tab; the radio group
        // is reached as rb_home's parent.
        c.resume();
        idle();
        assertEquals(R.id.rb_home, ((RadioGroup) main.findViewById(R.id.rb_home).getParent()).getCheckedRadioButtonId());
    }

    @Test
    public void mineTabShowsUserNameAndPhone() {
        login(PHONE, PWD);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        assertEquals(PHONE, text(main, R.id.mine_user_name));
        assertEquals(PHONE, text(main, R.id.mine_user_phone));
    }

    // ---------------------------------------------------------------- rules and refusals

    @Test
    public void loginGivesOwnChecksThenServerRefusals() {
        // Each row is phone, password and expected toast: an empty phone, a number refused as
        // badly formed, a three-character password, and an unregistered phone. All rows run on one
        // screen, and the final assert checks that none of them started an activity.
        account(PHONE, PWD);
        LoginActivity login = open(LoginActivity.class);
        String[][] cases = {{"", PWD, "手机号/密码不能为空"}, {"12800000001", PWD, "手机号码格式不正确"},
                {PHONE, "abc", "您输入的密码不正确"}, {"13800000009", PWD, "该手机号未注册"}};
        for (String[] c : cases) {
            type(login, R.id.mobile, c[0]);
            type(login, R.id.password, c[1]);
            click(login, R.id.sign_in_button);
            assertEquals(c[2], toast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * A ten-digit number is refused and the code button stays enabled, so no countdown starts, and
     * a registered phone is refused with a made-up code. For a new phone, a three-character
     * password is refused, then clicking check_btn makes the next attempt fail with 请勾选. At the
     * end no row exists for that phone and the button still reads 确定.
     */
    @Test
    public void registerRefusals() {
        account(PHONE, PWD);
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.txt_regist);
        type(login, R.id.mobile, "1380000000");
        click(login, R.id.send_verify_code);
        assertEquals("手机号码格式不正确", toast());
        assertTrue(login.findViewById(R.id.send_verify_code).isEnabled());
        type(login, R.id.mobile, PHONE);
        type(login, R.id.verify_code, "123456");
        type(login, R.id.password, PWD);
        click(login, R.id.sign_in_button);
        assertEquals("该手机号已注册", toast());

        String other = "13700000003";
        type(login, R.id.mobile, other);
        click(login, R.id.send_verify_code);
        type(login, R.id.verify_code, server.smsCode(other, "1"));
        type(login, R.id.password, "abc");
        click(login, R.id.sign_in_button);
        assertEquals("密码需要6~16位数字或字母组合的密码", toast());
        type(login, R.id.password, PWD);
        click(login, R.id.check_btn);
        click(login, R.id.sign_in_button);
        assertEquals("请勾选", toast());
        assertNull(user(other));
        assertEquals("确定", text(login, R.id.sign_in_button));
    }

    /**
     * Sending the code succeeds even though the phone has no account; only the reset step refuses
     * it, and the screen stays open.
     */
    @Test
    public void resetRefusedForUnknownPhone() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        type(forget, R.id.mobile, PHONE);
        click(forget, R.id.send_verify_code);
        assertEquals("发送成功", toast());
        type(forget, R.id.verify_code, server.smsCode(PHONE, "2"));
        type(forget, R.id.password, "new456");
        click(forget, R.id.btn_next);
        assertEquals("该手机号未注册", toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void changePasswordRefusals() {
        SettingsActivity settings = settings();
        click(settings, R.id.tv_modify_pwd);
        ModifyPwdActivity modify = follow(settings, ModifyPwdActivity.class);
        // Each row is old password, new password and expected toast: a two-character old password,
        // a three-character new one, and a well-formed but wrong old one. The stored password must
        // not change.
        String[][] cases = {{"ab", "new456", "原始密码错误，请重新输入"}, {PWD, "new", "请设置6~16位数字或字母组合的密码"},
                {"abc999", "new456", "原密码错误"}};
        for (String[] c : cases) {
            type(modify, R.id.old_password, c[0]);
            type(modify, R.id.password, c[1]);
            click(modify, R.id.complete);
            assertEquals(c[2], toast());
        }
        assertFalse(modify.isFinishing());
        assertEquals(PWD, user(PHONE).get("password").getAsString());
    }

    @Test
    public void changePhoneRefusals() {
        // A second account owns the target number, so the change must be refused as already used.
        account("13700000003", PWD);
        SettingsActivity settings = settings();
        click(settings, R.id.tv_change_mobile);
        ChangeMobileActivity change = follow(settings, ChangeMobileActivity.class);
        type(change, R.id.mobile, "13700000003");
        // Completing before any code is entered is refused first, before the code is even sent.
        click(change, R.id.btn_complete);
        assertEquals("请输入验证码", toast());
        click(change, R.id.send_verify_code);
        assertEquals("验证码已发送", toast());
        type(change, R.id.verify_code, server.smsCode("13700000003", "3"));
        click(change, R.id.btn_complete);
        assertEquals("该手机号已被使用", toast());
        assertEquals(PHONE, prefs().getString("login_name", ""));
        assertFalse(change.isFinishing());
    }

    @Test
    public void editScreenReturnsOnlyAChangedValue() {
        // The extras give the field's title and its current value.
        Intent name = new Intent().putExtra("change_info_title", "姓名").putExtra("change_info_origin", "张三");
        MineInfoChangeActivity same = open(MineInfoChangeActivity.class, name);
        // Saving the unchanged value finishes with RESULT_CANCELED and no result.
        click(same, R.id.toolbar_right_tx);
        assertTrue(same.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(same).getResultCode());

        MineInfoChangeActivity changed = open(MineInfoChangeActivity.class, name);
        type(changed, R.id.et_personal_info, "一二三四五六七八九十百千");
        // With an edit, back asks for confirmation instead of closing. Once confirmed, the result
        // holds only the first ten of the twelve typed characters.
        changed.onBackPressed();
        assertFalse(changed.isFinishing());
        confirm();
        assertTrue(changed.isFinishing());
        assertEquals("一二三四五六七八九十", shadowOf(changed).getResultIntent().getStringExtra("change_info_new"));
    }

    /**
     * expireTokens ends the session, yet the first change still succeeds, so the app logs in again
     * with the saved password. Then the saved password is replaced with a wrong one: that login
     * fails, the expired-session toast shows, and the password stays new456.
     */
    @Test
    public void expiredSessionLogsInAgainWithSavedPassword() {
        SettingsActivity settings = settings();
        click(settings, R.id.tv_modify_pwd);
        ModifyPwdActivity modify = follow(settings, ModifyPwdActivity.class);
        server.expireTokens();
        type(modify, R.id.old_password, PWD);
        type(modify, R.id.password, "new456");
        click(modify, R.id.complete);
        assertEquals("new456", user(PHONE).get("password").getAsString());

        prefs().putString("password", "wrong1");
        server.expireTokens();
        type(modify, R.id.old_password, "new456");
        type(modify, R.id.password, "new789");
        click(modify, R.id.complete);
        assertEquals("登录已过期，请重新登录", toast());
        assertEquals("new456", user(PHONE).get("password").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(String phone) {
        // Linear scan matching user_name; null when absent, which tests use to show that an
        // account does not exist.
        for (int i = 0; i < server.rows("users").size(); i++) {
            JsonObject u = server.rows("users").get(i).getAsJsonObject();
            if (phone.equals(u.get("user_name").getAsString())) return u;
        }
        return null;
    }

    /**
     * Always uses PHONE; only the password varies.
     */
    private static void logIn(LoginActivity login, String pwd) {
        type(login, R.id.mobile, PHONE);
        type(login, R.id.password, pwd);
        click(login, R.id.sign_in_button);
    }

    /**
     * Depth-first: each child is tested before the search goes into it, so the first match in tree
     * order wins; null when there is none.
     */
    private static <V extends View> V find(ViewGroup g, Class<V> cls) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (cls.isInstance(v)) return cls.cast(v);
            V in = v instanceof ViewGroup ? find((ViewGroup) v, cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** Logged in, the 我的 tab's 设置. */
    private SettingsActivity settings() {
        login(PHONE, PWD);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.rl_settings);
        return follow(main, SettingsActivity.class);
    }

    /**
     * Goes through settings() and its 个人信息 row to reach MineInfoActivity.
     */
    private MineInfoActivity personalInfo() {
        SettingsActivity settings = settings();
        click(settings, R.id.tv_personal_info);
        return follow(settings, MineInfoActivity.class);
    }

    /** One row of the personal info through MineInfoChangeActivity, its result handed back. */
    private static void edit(MineInfoActivity info, int row, String value) {
        click(info, row);
        // peek reads the request without removing it, leaving it in place for follow; it is kept
        // so the result can be delivered against it.
        Intent request = shadowOf(info).peekNextStartedActivityForResult().intent;
        MineInfoChangeActivity change = follow(info, MineInfoChangeActivity.class);
        type(change, R.id.et_personal_info, value);
        click(change, R.id.toolbar_right_tx);
        assertTrue(change.isFinishing());
        // Hands the edit screen's result code and intent back to MineInfoActivity as if that
        // screen had returned; idle then runs whatever the result queued.
        shadowOf(info).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        idle();
    }
}
