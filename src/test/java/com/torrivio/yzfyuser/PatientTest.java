package com.torrivio.yzfyuser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.torrivio.yzfyuser.actions.creator.CommonPatientActionsCreator;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PatientTest extends AppTest {

    static final String ID1 = "320102199001011234", ID2 = "320102196505052345", PHONE = "13900000001";

    /** A patient added through the app's own action, as the adult editor adds it. */
    void addPatient(String name, String idCard) {
        new CommonPatientActionsCreator(Dispatcher.get()).addPatient("", "本人", name, idCard, PHONE, "二代身份证",
                false, "", "", "", "", "", "", "");
        idle();
    }

    JsonObject patient(int i) {
        return server.rows("patients").get(i).getAsJsonObject();
    }

    static RecyclerView list(Activity a) {
        RecyclerView r = a.findViewById(R.id.patient_list);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    static void clickRow(Activity a, int row, int id) {
        list(a).getChildAt(row).findViewById(id).performClick();
        idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen {@code from} started last, opened with a controller to pause and resume it. */
    static <A extends Activity> ActivityController<A> start(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(cls, next).setup();
        idle();
        return c;
    }

    static void back(ActivityController<?> c) {
        c.pause().resume();
        idle();
    }

    static <A extends Activity> A tab(MainActivity main, int tab, int item, Class<A> cls) {
        click(main, tab);
        GridView grid = main.findViewById(R.id.gv_home);
        grid.performItemClick(grid.getChildAt(item), item, item);
        return follow(main, cls);
    }

    ActivityController<CommonPatientActivity> listFromMine() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.rl_common_patient);
        return start(main, CommonPatientActivity.class);
    }

    static void pickRelationship(Activity a, int choice) {
        click(a, R.id.ct_relationship);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
    }

    static Dialog codeDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    static void typeCode(Dialog d, String code) {
        ((TextView) d.findViewById(R.id.code_input_view)).setText(code);
        idle();
    }

    static String decode(ImageView v) throws Exception {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    // ------------------------------------------------------------------ one test a job

    @Test
    public void patientListFromMineTabSetsDefault() {
        login("13800000010", "abc123");
        addPatient("张三", ID1);
        addPatient("李四", ID2);
        CommonPatientActivity a = listFromMine().get();
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals("李四", text(list(a).getChildAt(1), R.id.tv_patient_name));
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
        PatientInfoBean added = (PatientInfoBean) shadowOf(e).getResultIntent().getSerializableExtra("SelectedPatientId");
        assertEquals(patient(0).get("patient_id").getAsString(), added.patient_id);
        assertEquals("父母", patient(0).get("relationship").getAsString());
        back(lc);
        assertEquals("王五", text(list(list).getChildAt(0), R.id.tv_patient_name));

        clickRow(list, 0, R.id.tv_edit);
        e = follow(list, CommonPatientEditActivity.class);
        type(e, R.id.et_patient_phone, "13900000002");
        click(e, R.id.btn_save_patient);
        assertEquals("保存成功", toast());
        assertEquals("13900000002", patient(0).get("phone").getAsString());
        assertEquals(added.patient_id, ((PatientInfoBean) shadowOf(e).getResultIntent().getSerializableExtra("SelectedPatientId")).patient_id);

        back(lc);
        clickRow(list, 0, R.id.tv_edit);
        e = follow(list, CommonPatientEditActivity.class);
        click(e, R.id.btn_del_patient);
        ShadowDialog.getLatestDialog().findViewById(R.id.cd_positive).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(0, server.rows("patients").size());
        back(lc);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
    }
}
