/*
 * Robolectric tests that drive the pregnancy screens against a test server: the due-date reminder
 * form with its edit and delete flow, and the pregnancy school with its on-site and online course
 * lists. Each test opens activities through the AppTest helpers and moves between screens by
 * clicking views and following the activity that starts. It then checks rendered text, toasts and
 * the rows the server stored. Dates are built relative to today, so week counts and due dates hold
 * whatever day the suite runs. The date helper at the end formats them as the form fields and
 * server rows hold them.
 */
package com.torrivio.yzfyuser;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torrivio.yzfyuser.view.activity.CourseDetailActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.OnlineCourseActivity;
import com.torrivio.yzfyuser.view.activity.PregmentBnkActivity;
import com.torrivio.yzfyuser.view.activity.PregmentEnrolmentActivity;
import com.torrivio.yzfyuser.view.activity.PregmentSchoolActivity;
import com.torrivio.yzfyuser.view.activity.PregnantChangeMumActivity;
import com.torrivio.yzfyuser.view.activity.PregnantMumActivity;
import com.torrivio.yzfyuser.view.activity.UnderCourseDetailActivity;
import com.torrivio.yzfyuser.view.activity.UnderlineCourseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PregnancyTest extends AppTest {

    @Test
    public void healthyPregnancySetsTheDueDateThenChangesAndDeletesTheReminder() {
        login("13800000021", "abc123");
        MainActivity main = open(MainActivity.class);
        // The controller is kept as well as the activity so it can be handed to backTo after each
        // child form finishes; the same bnk instance is then read for its refreshed labels.
        ActivityController<PregmentBnkActivity> page = followController(tile(main, 4), PregmentBnkActivity.class);
        PregmentBnkActivity bnk = page.get();
        assertEquals(6, ((TabLayout) bnk.findViewById(R.id.tab_layout)).getTabCount());
        click(bnk, R.id.txt_set);
        PregnantMumActivity mum = follow(bnk, PregnantMumActivity.class);
        type(mum, R.id.txt_name, "王芳");
        type(mum, R.id.txt_code, "110101199203034567");
        type(mum, R.id.txt_phone, "13900000001");
        // Putting the last period 21 weeks and 3 days before today is what makes the screen read
        // 孕21周3天 below; the same offset is recomputed for the due-date check rather than stored.
        type(mum, R.id.txt_calendar, date(LocalDate.now().minusWeeks(21).minusDays(3)));
        click(mum, R.id.btn_next);
        assertEquals("保存成功", toast());
        assertTrue(mum.isFinishing());
        backTo(page);
        assertEquals("孕21周3天", text(bnk, R.id.current_pregnancy));
        // The due date is the last period plus 280 days (40 weeks). It is compared with
        // LocalDate.toString, which zero-pads month and day, unlike the date helper used for
        // input.
        assertEquals("预产期：" + LocalDate.now().minusWeeks(21).minusDays(3).plusDays(280), text(bnk, R.id.child_birth));
        // At 21 weeks the third tab, index 2, is expected to be preselected, together with that
        // stage's checkup item.
        assertEquals(2, ((TabLayout) bnk.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals("产检项目：大排畸B超", text(bnk, R.id.txt_pro));

        // Once a record is saved, the same txt_set link leads to the edit screen instead of the
        // entry form, prefilled with the saved name.
        click(bnk, R.id.txt_set);
        PregnantChangeMumActivity change = follow(bnk, PregnantChangeMumActivity.class);
        assertEquals("王芳", text(change, R.id.txt_name));
        // Moving the date to exactly 30 weeks ago checks that an edit recomputes the week count,
        // with zero days left over.
        type(change, R.id.txt_calendar, date(LocalDate.now().minusWeeks(30)));
        click(change, R.id.btn_next);
        assertTrue(change.isFinishing());
        backTo(page);
        assertEquals("孕30周0天", text(bnk, R.id.current_pregnancy));

        click(bnk, R.id.txt_set);
        change = follow(bnk, PregnantChangeMumActivity.class);
        // Deletion goes through a confirmation dialog. Afterwards the server's mothers table must
        // be empty, so this account held only the record created above.
        click(change, R.id.btn_delete);
        confirm();
        assertEquals("删除成功", toast());
        assertEquals(0, server.rows("mothers").size());
    }

    @Test
    public void reminderFormTakesThePickedDateAndShowsTheServersRefusalWithoutOne() {
        login("13800000022", "abc123");
        // Opening the form directly with these extras bypasses the home tile. No date is filled
        // in, so the first submit must be refused before anything is saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PregnantMumActivity.class)
                .putExtra("PregmentActivity", true).putExtra("plan_id", "").putExtra("is_rem", "0");
        PregnantMumActivity mum = open(PregnantMumActivity.class, intent);
        click(mum, R.id.btn_next);
        assertEquals("请选择末次月经日期", toast());
        // The form stays open after the refusal so a date can still be picked.
        assertFalse(mum.isFinishing());
        click(mum, R.id.iv_select);
        // Confirming the picker popup without moving it is expected to choose today.
        latestPopup().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(date(LocalDate.now()), text(mum, R.id.txt_calendar));
        click(mum, R.id.btn_next);
        assertEquals("保存成功", toast());
        // The server stores last_menses_date in the same unpadded year-month-day form that the
        // date helper builds.
        assertEquals(date(LocalDate.now()), server.rows("mothers").get(0).getAsJsonObject().get("last_menses_date").getAsString());
    }

    @Test
    public void pregnancySchoolOpensCoursesOnSiteAndOnline() {
        // There is no login here, so the school and course screens are expected to load without an
        // account.
        MainActivity main = open(MainActivity.class);
        tile(main, 5);
        PregmentSchoolActivity school = follow(main, PregmentSchoolActivity.class);
        RecyclerView grid = school.findViewById(R.id.mrl);
        assertEquals("孕早期课堂", text(row(grid, 0), R.id.name));
        row(grid, 0).findViewById(R.id.tolook).performClick();
        UnderlineCourseActivity onSite = follow(school, UnderlineCourseActivity.class);
        RecyclerView courses = onSite.findViewById(R.id.recycle_view);
        assertEquals(2, courses.getAdapter().getItemCount());
        row(courses, 0).findViewById(R.id.cl_layout).performClick();
        UnderCourseDetailActivity course = follow(onSite, UnderCourseDetailActivity.class);
        assertEquals("孕早期注意事项", text(course, R.id.tv_title));
        assertEquals("报名", text(course, R.id.tv_status));
        assertEquals("剩余名额：18/30", text(course, R.id.tv_sign));

        // txt_regist switches the same grid to the online categories, so row 0 is read again
        // through the existing grid reference.
        click(school, R.id.txt_regist);
        assertEquals("孕期保健", text(row(grid, 0), R.id.name));
        row(grid, 0).findViewById(R.id.tolook).performClick();
        OnlineCourseActivity online = follow(school, OnlineCourseActivity.class);
        RecyclerView news = online.findViewById(R.id.recycle_view);
        assertEquals(2, news.getAdapter().getItemCount());
        row(news, 0).findViewById(R.id.cl_layout).performClick();
        CourseDetailActivity article = follow(online, CourseDetailActivity.class);
        assertEquals("孕期如何补钙", text(article, R.id.title));
        assertEquals("孕中晚期每日需钙约1000毫克。", text(article, R.id.content).trim());

        // txt_login switches the grid back before rl_bottom opens the enrolment screen.
        click(school, R.id.txt_login);
        click(school, R.id.rl_bottom);
        PregmentEnrolmentActivity enrol = follow(school, PregmentEnrolmentActivity.class);
        RecyclerView enrolGrid = enrol.findViewById(R.id.mrl);
        assertEquals("孕早期课堂", text(row(enrolGrid, 0), R.id.name));
        click(enrol, R.id.txt_regist);
        row(enrolGrid, 1).findViewById(R.id.tolook).performClick();
        // The target is read from the started intent without following it, so the category_name
        // extra handed to the online list can be checked.
        Intent next = shadowOf(enrol).getNextStartedActivity();
        assertEquals(OnlineCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("新生儿护理", next.getStringExtra("category_name"));
    }

    @Test
    public void offlineCoursesShowTheirStateAndAWithdrawnOneOpensNothing() {
        // Course type K01 is expected to list one online and one withdrawn course, and K02 one
        // course that has ended.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnderlineCourseActivity.class)
                .putExtra("course_type", "K01").putExtra("category_name", "孕早期课堂");
        UnderlineCourseActivity onSite = open(UnderlineCourseActivity.class, intent);
        RecyclerView courses = onSite.findViewById(R.id.recycle_view);
        assertEquals("已上线", text(row(courses, 0), R.id.category_status));
        assertEquals("已下线", text(row(courses, 1), R.id.category_status));
        row(courses, 1).findViewById(R.id.cl_layout).performClick();
        // idle() is called so that work queued by the click has run before the started-activity
        // and dialog checks.
        idle();
        // A withdrawn course opens no detail screen; only a dialog carrying the withdrawal message
        // appears.
        assertNull(shadowOf(onSite).getNextStartedActivity());
        assertEquals("该课程已下线，请关注其他课程。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cd_message)).getText().toString());
        // putExtra replaces the K01 value on the same intent, so the second activity gets the same
        // category name with a different course type.
        intent.putExtra("course_type", "K02");
        UnderlineCourseActivity ended = open(UnderlineCourseActivity.class, intent);
        RecyclerView list = ended.findViewById(R.id.recycle_view);
        assertEquals("已结束", text(row(list, 0), R.id.category_status));
        // An ended course still opens its detail screen, but the status reads 报名已结束 instead of 报名.
        row(list, 0).findViewById(R.id.cl_layout).performClick();
        assertEquals("报名已结束", text(follow(ended, UnderCourseDetailActivity.class), R.id.tv_status));
    }

    // ---------------------------------------------------------------- helpers

    private static String date(LocalDate d) {
        // Month and day are not zero-padded, so month 3 and day 5 give year-3-5 rather than
        // year-03-05. This differs from LocalDate.toString.
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }
}
