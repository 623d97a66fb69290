/*
 * Tests the common-patient screens: listing, adding, editing and deleting adult and child
 * patients, verifying a patient with an SMS code, and showing the electronic health code. Each
 * test logs in with its own phone number and seeds patients with addPatient or verify. It then
 * walks the UI with the AppTest helpers and compares the screens with the patients rows on the
 * server. The static helpers cover repeated steps: finding the RecyclerView, clicking a view
 * inside a row, picking a relationship, typing into the code dialog, and decoding a shown code
 * image back to text with ZXing.
 */
package com.torrivio.yzfyuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.view.activity.CommonChildEditActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientEditActivity;
import com.torrivio.yzfyuser.view.activity.ElectronicBigCodeActivity;
import com.torrivio.yzfyuser.view.activity.ElectronicCodeActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.ReportActivity;
import com.torrivio.yzfyuser.view.activity.ReportListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PatientTest extends AppTest {

    /**
     * ID1 is also the value an unverified patient's code decodes to, and PHONE is the number the
     * SMS code is sent to in every test.
     */
    static final String ID1 = "320102199001011234", ID2 = "320102196505052345", PHONE = "13900000001";

    /**
     * Every screen that shows patients here uses the same patient_list id, so this works for the
     * list reached from the mine tab and for the picker.
     */
    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.patient_list);
    }

    /**
     * Clicks a child view inside the row rather than the row itself, because a row has separate
     * targets for edit, verify, default and show code; idle() lets the click's request or
     * navigation finish.
     */
    static void clickRow(Activity a, int row, int id) {
        row(list(a), row).findViewById(id).performClick();
        idle();
    }

    /**
     * Reaches the list the way a user does, through the mine tab, and returns the controller so
     * tests can resume the list with backTo after an editor closes.
     */
    ActivityController<CommonPatientActivity> listFromMine() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.rl_common_patient);
        return followController(main, CommonPatientActivity.class);
    }

    /**
     * Opens the relationship popup and clicks the choice by its view id through popup().
     */
    static void pickRelationship(Activity a, int choice) {
        click(a, R.id.ct_relationship);
        popup(choice);
    }

    /**
     * Fails the test right here if the verify click did not leave a showing dialog.
     */
    static Dialog codeDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Sets the whole code at once; the tests then check his_no or the toast with no submit click,
     * so a full code starts the check on its own.
     */
    static void typeCode(Dialog d, String code) {
        ((TextView) d.findViewById(R.id.code_input_view)).setText(code);
        idle();
    }

    /**
     * Needs a BitmapDrawable, or the cast fails.
     */
    static String decode(ImageView v) throws Exception {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Pixels are copied as ARGB ints with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // With no hints, MultiFormatReader tries every format it supports, so both QR codes and
        // barcodes decode; it throws NotFoundException if no code is found.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    // ------------------------------------------------------------------ one test a job

    @Test
    public void patientListFromMineTabSetsDefault() {
        // Rows keep the order patients were added in, so 李四 is row 1. Ticking row 1's default box
        // makes that patient the default and clears the flag on 张三, so only one is default at a
        // time.
        login("13800000010", "abc123");
        addPatient("张三", ID1, PHONE);
        addPatient("李四", ID2, PHONE);
        CommonPatientActivity a = listFromMine().get();
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals("李四", text(row(list(a), 1), R.id.tv_patient_name));
        clickRow(a, 1, R.id.cb_select_default_patient);
        assertTrue(patient(1).get("is_default").getAsBoolean());
        assertFalse(patient(0).get("is_default").getAsBoolean());
    }

    @Test
    public void addEditAndDeleteAdultPatient() {
        login("13800000011", "abc123");
        ActivityController<CommonPatientActivity> lc = listFromMine();
        CommonPatientActivity list = lc.get();
        click(list, R.id.btn_add_patient_empty);
        CommonPatientEditActivity e = follow(list, CommonPatientEditActivity.class);
        type(e, R.id.et_patient_name, "王五");
        pickRelationship(e, R.id.relationship_parents);
        type(e, R.id.et_patient_card, ID1);
        type(e, R.id.et_patient_phone, PHONE);
        click(e, R.id.cb_userinfo);
        click(e, R.id.btn_add_patient);
        assertEquals("添加成功", toast());
        // The editor returns the saved patient under SelectedPatientId after both adding and
        // saving, with the same patient_id.
        PatientInfoBean added = (PatientInfoBean) shadowOf(e).getResultIntent().getSerializableExtra("SelectedPatientId");
        assertEquals(patient(0).get("patient_id").getAsString(), added.patient_id);
        assertEquals("父母", patient(0).get("relationship").getAsString());
        // The list is checked only after backTo has resumed it.
        backTo(lc);
        assertEquals("王五", text(row(list(list), 0), R.id.tv_patient_name));

        clickRow(list, 0, R.id.tv_edit);
        e = follow(list, CommonPatientEditActivity.class);
        type(e, R.id.et_patient_phone, "13900000002");
        click(e, R.id.btn_save_patient);
        assertEquals("保存成功", toast());
        assertEquals("13900000002", patient(0).get("phone").getAsString());
        assertEquals(added.patient_id, ((PatientInfoBean) shadowOf(e).getResultIntent().getSerializableExtra("SelectedPatientId")).patient_id);

        backTo(lc);
        clickRow(list, 0, R.id.tv_edit);
        e = follow(list, CommonPatientEditActivity.class);
        click(e, R.id.btn_del_patient);
        // Deleting asks for confirmation first; once the list resumes after the deletion, it shows
        // the empty view.
        confirm();
        assertEquals("删除成功", toast());
        assertEquals(0, server.rows("patients").size());
        backTo(lc);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void addAndEditChildPatient() {
        login("13800000012", "abc123");
        ActivityController<CommonPatientActivity> lc = listFromMine();
        CommonPatientActivity list = lc.get();
        click(list, R.id.btn_add_children_empty);
        CommonChildEditActivity e = follow(list, CommonChildEditActivity.class);
        type(e, R.id.et_child_name, "小明");
        click(e, R.id.et_child_date);
        // The birthday is whatever the date popup confirms by default, so it is compared with the
        // field's text below instead of with a fixed value.
        popup(R.id.btn_confirm);
        click(e, R.id.rb_girl);
        pickRelationship(e, R.id.relationship_parents);
        type(e, R.id.et_patient_name, "王芳");
        type(e, R.id.et_patient_card, ID1);
        type(e, R.id.et_patient_phone, PHONE);
        click(e, R.id.cb_userinfo);
        click(e, R.id.btn_add_patient);
        assertEquals("添加成功", toast());
        JsonObject p = patient(0);
        assertEquals("小明|儿童|女|母亲|王芳", p.get("real_name").getAsString() + "|" + p.get("relationship").getAsString() + "|"
                + p.get("gender").getAsString() + "|" + p.get("guardian_relationship").getAsString() + "|" + p.get("guardian_name").getAsString());
        // A child is stored with relationship 儿童, and the relationship chosen in the popup is kept
        // as guardian_relationship beside the guardian's name.
        assertEquals(text(e, R.id.et_child_date), p.get("birthday").getAsString());
        backTo(lc);

        clickRow(list, 0, R.id.tv_edit);
        e = follow(list, CommonChildEditActivity.class);
        assertEquals("女", text(e, R.id.et_child_gender));
        assertEquals("王芳", text(e, R.id.et_patient_name));
        type(e, R.id.et_child_name, "小红");
        click(e, R.id.btn_save_patient);
        assertEquals("保存成功", toast());
        assertEquals("小红", patient(0).get("real_name").getAsString());
    }

    @Test
    public void verifyPatientWithHospitalCodeFromReportScreen() {
        login("13800000013", "abc123");
        addPatient("张三", ID1, PHONE);
        ReportActivity report = follow(tile(open(MainActivity.class), 1), ReportActivity.class);
        assertEquals("未认证", text(report.getWindow().getDecorView(), R.id.txt_authorized));
        click(report, R.id.txt_exchange);
        CommonPatientActivity picker = follow(report, CommonPatientActivity.class);
        clickRow(picker, 0, R.id.txt_unauthorized);
        // Reads the code the server sent to PHONE and types it, the same path a user would take.
        typeCode(codeDialog(), server.smsCode(PHONE, "patient"));
        String hisNo = patient(0).get("his_no").getAsString();
        assertFalse(hisNo.isEmpty());
        assertEquals(View.VISIBLE, row(list(picker), 0).findViewById(R.id.txt_authorized).getVisibility());
        clickRow(picker, 0, R.id.view_click);
        // Moves the main looper clock on by 100 ms so work the row click posted with a delay has
        // run before its result is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Robolectric does not pass results between activities, so the report screen's
        // started-for-result intent is paired by hand with the picker's result code and intent.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals("已认证", text(report.getWindow().getDecorView(), R.id.txt_authorized));
        click(report, R.id.btn_next);
        follow(report, ReportListActivity.class);
    }

    @Test
    public void electronicHealthCardFromHomeTileAndMineTab() throws Exception {
        login("13800000014", "abc123");
        verify(addPatient("张三", ID1, PHONE), PHONE);
        String hisNo = patient(0).get("his_no").getAsString();
        MainActivity main = open(MainActivity.class);
        CommonPatientActivity picker = follow(tile(main, 6), CommonPatientActivity.class);
        clickRow(picker, 0, R.id.ll_vlied_white);
        ElectronicCodeActivity code = follow(picker, ElectronicCodeActivity.class);
        // A verified patient's QR code decodes to his_no.
        assertEquals(hisNo, decode((ImageView) code.findViewById(R.id.iv_code)));
        click(code, R.id.iv_bar_code);
        ElectronicBigCodeActivity big = follow(code, ElectronicBigCodeActivity.class);
        assertEquals(View.GONE, big.findViewById(R.id.iv_code).getVisibility());
        assertNotNull(((ImageView) big.findViewById(R.id.iv_bar_code)).getDrawable());

        // The mine tab's QR is checked on the same MainActivity that opened the tile, after the
        // code screens.
        click(main, R.id.rb_mine);
        ImageView qr = main.findViewById(R.id.qr_code);
        assertEquals(hisNo, decode(qr));
        qr.performClick();
        // Tapping the QR opens a dialog that shows the very same drawable object.
        assertEquals(qr.getDrawable(), ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.start_img)).getDrawable());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void adultEditorChecksFieldsInOrderThenShowsServerRefusal() {
        // The adult editor checks in this order: agreement, relationship, name, ID, phone.
        // 12900000001 fails the phone check. A copy of an existing patient passes every local
        // check and is then refused by the server.
        login("13800000020", "abc123");
        addPatient("张三", ID1, PHONE);
        CommonPatientActivity list = listFromMine().get();
        click(list, R.id.btn_add_patient_empty);
        CommonPatientEditActivity e = follow(list, CommonPatientEditActivity.class);
        click(e, R.id.btn_add_patient);
        assertEquals("请先阅读并同意用户协议", toast());
        click(e, R.id.cb_userinfo);
        click(e, R.id.btn_add_patient);
        assertEquals("请选择关系", toast());
        pickRelationship(e, R.id.relationship_self);
        click(e, R.id.btn_add_patient);
        assertEquals("请输入正确的姓名", toast());
        type(e, R.id.et_patient_name, "张三");
        click(e, R.id.btn_add_patient);
        assertEquals("请填写身份证号", toast());
        type(e, R.id.et_patient_card, ID1);
        type(e, R.id.et_patient_phone, "12900000001");
        click(e, R.id.btn_add_patient);
        assertEquals("请输入正确的手机号", toast());
        type(e, R.id.et_patient_phone, PHONE);
        click(e, R.id.btn_add_patient);
        assertEquals("该就诊人已存在", toast());
        // After the server's refusal the editor stays open and no second row is added.
        assertFalse(e.isFinishing());
        assertEquals(1, server.rows("patients").size());
    }

    @Test
    public void childEditorChecksChildThenGuardianFields() {
        login("13800000021", "abc123");
        CommonPatientActivity list = listFromMine().get();
        click(list, R.id.btn_add_children_empty);
        CommonChildEditActivity e = follow(list, CommonChildEditActivity.class);
        click(e, R.id.cb_userinfo);
        click(e, R.id.btn_add_patient);
        assertEquals("请输入儿童姓名", toast());
        type(e, R.id.et_child_name, "小明");
        click(e, R.id.btn_add_patient);
        assertEquals("请选择出生日期", toast());
        // The birth date is typed straight into the field, skipping the picker.
        type(e, R.id.et_child_date, "2020-1-2");
        click(e, R.id.btn_add_patient);
        assertEquals("请选择关系", toast());
        pickRelationship(e, R.id.relationship_self);
        click(e, R.id.btn_add_patient);
        assertEquals("请输入监护人姓名", toast());
        type(e, R.id.et_patient_name, "王强");
        click(e, R.id.btn_add_patient);
        assertEquals("请填写身份证号", toast());
        assertEquals(0, server.rows("patients").size());
    }

    @Test
    public void wrongHospitalCodeShowsServersMessageAndClearsTheCode() {
        login("13800000022", "abc123");
        addPatient("张三", ID1, PHONE);
        CommonPatientActivity list = listFromMine().get();
        clickRow(list, 0, R.id.tv_vlied);
        Dialog d = codeDialog();
        // The sent-to number keeps the first three and last four digits: 13900000001 shows as
        // 139****0001.
        assertEquals("验证码已发送至 139****0001", text(d.getWindow().getDecorView(), R.id.phone));
        // The wrong code always differs from the one sent: 000000 unless that is the real code,
        // otherwise 111111.
        String wrong = server.smsCode(PHONE, "patient").equals("000000") ? "111111" : "000000";
        typeCode(d, wrong);
        assertEquals("验证码错误", toast());
        // After the refusal the code box is emptied and the dialog stays open for another try,
        // while his_no stays empty.
        assertEquals("", text(d.getWindow().getDecorView(), R.id.code_input_view));
        assertTrue(d.isShowing());
        assertEquals("", patient(0).get("his_no").getAsString());
    }

    /**
     * Five patients is the cap: the title reads 5 added and 0 left, and both add buttons are
     * hidden.
     */
    @Test
    public void listHoldsAtMostFivePatients() {
        login("13800000023", "abc123");
        // Only the last digit changes, so IDs ending 0 to 4 keep the five patients apart.
        for (int i = 0; i < 5; i++) addPatient("病人" + i, "32010219900101000" + i, PHONE);
        CommonPatientActivity list = listFromMine().get();
        assertEquals("已添加5人，还可添加0人", text(list.getWindow().getDecorView(), R.id.tv_patient_num_title));
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_patient_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_children_empty).getVisibility());
    }

    @Test
    public void chosenHospitalAreaGoesWithTheElectronicCode() {
        login("13800000024", "abc123");
        addPatient("张三", ID1, PHONE);
        CommonPatientActivity picker = follow(tile(open(MainActivity.class), 6), CommonPatientActivity.class);
        click(picker, R.id.hos_area);
        Dialog d = ShadowDialog.getLatestDialog();
        // The area dialog's first entry is the main campus; tapping the other entry closes it.
        assertEquals("本部院区(示例市文昌路100号)", text(d.getWindow().getDecorView(), R.id.txt_east));
        d.findViewById(R.id.txt_west).performClick();
        assertFalse(d.isShowing());
        clickRow(picker, 0, R.id.ll_vlied_white);
        // The intent is taken before any follow so its PatientInfoBean extra can be read; it
        // carries area A02 from the choice.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals("A02", ((PatientInfoBean) next.getSerializableExtra("PatientInfoBean")).hospital_area_id);
    }

    @Test
    public void unverifiedPatientShowsItsCardCode() throws Exception {
        login("13800000025", "abc123");
        addPatient("张三", ID1, PHONE);
        CommonPatientActivity picker = follow(tile(open(MainActivity.class), 6), CommonPatientActivity.class);
        // An unverified patient's row in the code picker shows 展码 (show code) where other lists
        // show edit.
        assertEquals("展码", text(row(list(picker), 0), R.id.tv_edit));
        clickRow(picker, 0, R.id.tv_edit);
        ElectronicCodeActivity code = follow(picker, ElectronicCodeActivity.class);
        // Without verification the code encodes the ID number instead of his_no.
        assertEquals(ID1, decode((ImageView) code.findViewById(R.id.iv_code)));
    }
}
