/*
 * Tests the self-check screens, none of which log in first: the body map's part popups,
 * symptom-based department recommendations and their booking screens, drug-information
 * recommendations, the satisfaction survey and the medication-reminder screens. Each
 * recommendation list depends on a symptom id. The id is either chosen from a body-map popup or
 * passed in directly through symptom. The server's answer decides which rows appear and which
 * booking screen each row starts.
 */
package com.torrivio.yzfyuser;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.torrivio.yzfyuser.model.PatientPartSymptomBean;
import com.torrivio.yzfyuser.view.activity.AppointmentGeneralActivity;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectDoctorActivity;
import com.torrivio.yzfyuser.view.activity.DrugInformationActivity;
import com.torrivio.yzfyuser.view.activity.IntelligentActivity;
import com.torrivio.yzfyuser.view.activity.PharmacyActivity;
import com.torrivio.yzfyuser.view.activity.PharmacyEdtActivity;
import com.torrivio.yzfyuser.view.activity.SatisfactionActivity;
import com.torrivio.yzfyuser.view.activity.SatisfactionWebActivity;
import com.torrivio.yzfyuser.view.activity.SelfTestActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SelfCheckTest extends AppTest {

    static Intent symptom(String id) {
        // Only symptom_id is filled in, and the screens here load their recommendations from that
        // alone.
        PatientPartSymptomBean s = new PatientPartSymptomBean();
        s.symptom_id = id;
        return new Intent().putExtra("symptom_info", s);
    }

    @Test
    public void symptomSelfTestRecommendsDepartmentsToBook() {
        IntelligentActivity body = open(IntelligentActivity.class);
        click(body, R.id.head);
        View pop = latestPopup().getContentView();
        assertEquals("头部", text(pop, R.id.tv_pop_title));
        // The first symptom in the head popup leads to the self-test screen.
        row((RecyclerView) pop.findViewById(R.id.symptom_list), 0).performClick();
        SelfTestActivity test = follow(body, SelfTestActivity.class);
        RecyclerView departs = test.findViewById(R.id.recommend_depart_list);
        assertEquals(4, departs.getAdapter().getItemCount());
        View general = row(departs, 1);
        assertEquals("妇科(普通)", text(general, R.id.department_name));
        // An ordinary (普通) clinic goes to the general booking screen with the department id and
        // the 普通号 title. The other clinic kinds are checked in
        // eachRecommendedClinicKindOpensItsBookingScreen.
        general.findViewById(R.id.to_sub).performClick();
        AppointmentGeneralActivity booking = follow(test, AppointmentGeneralActivity.class);
        assertEquals("D01", booking.getIntent().getStringExtra("department_id"));
        assertEquals("普通号", booking.getIntent().getStringExtra("titleBar"));
    }

    @Test
    public void drugInformationRecommendsDepartmentsForASymptom() {
        DrugInformationActivity drug = open(DrugInformationActivity.class, symptom("S07"));
        RecyclerView departs = drug.findViewById(R.id.list);
        // S07 has a single recommended department, shown with its address. Booking from it opens
        // doctor selection, passing the department's name.
        assertEquals(1, departs.getAdapter().getItemCount());
        View row = row(departs, 0);
        assertEquals("门诊楼三楼西侧", text(row, R.id.department_address));
        row.findViewById(R.id.to_sub).performClick();
        AppointmentSelectDoctorActivity doctors = follow(drug, AppointmentSelectDoctorActivity.class);
        assertEquals("产科", doctors.getIntent().getStringExtra("department_name"));
    }

    @Test
    public void satisfactionSurveyOpensTheSurveyPage() {
        SatisfactionActivity survey = open(SatisfactionActivity.class);
        // Texts are read through the decor view, so the whole window's view tree is searched
        // rather than only the content layout.
        assertEquals("门诊满意度调查", text(survey.getWindow().getDecorView(), R.id.btn_first));
        assertEquals("请对本次门诊就医体验进行评价", text(survey.getWindow().getDecorView(), R.id.txt_warn));
        // The second button opens the inpatient survey page in a web view.
        click(survey, R.id.btn_second);
        SatisfactionWebActivity web = follow(survey, SatisfactionWebActivity.class);
        assertEquals("满意度调查", text(web.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("http://survey.example/inpatient", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void medicationReminderScreensOpen() {
        PharmacyActivity reminders = open(PharmacyActivity.class);
        assertEquals("用药提醒", text(reminders.getWindow().getDecorView(), R.id.toolbar_title));
        Activity edit = open(PharmacyEdtActivity.class);
        // Only checks that the edit screen is still open after setup.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void bodyMapPartsFollowSexAndSide() {
        IntelligentActivity body = open(IntelligentActivity.class);
        click(body, R.id.reproductive);
        assertEquals("女性生殖", text(latestPopup().getContentView(), R.id.tv_pop_title));
        // A second tap on the same part closes its popup rather than opening another.
        click(body, R.id.reproductive);
        assertFalse(latestPopup().isShowing());

        // Switching the figure to male changes the reproductive popup's title.
        click(body, R.id.icon_man);
        click(body, R.id.reproductive);
        assertEquals("男性生殖", text(latestPopup().getContentView(), R.id.tv_pop_title));
        latestPopup().dismiss();

        // Turning the figure shows its back: front parts such as the head become invisible and
        // back parts such as the hip become visible.
        click(body, R.id.btn_turn);
        assertEquals(View.INVISIBLE, body.findViewById(R.id.head).getVisibility());
        assertEquals(View.VISIBLE, body.findViewById(R.id.hip).getVisibility());
        click(body, R.id.hip);
        assertEquals("臀部", text(latestPopup().getContentView(), R.id.tv_pop_title));
    }

    @Test
    public void eachRecommendedClinicKindOpensItsBookingScreen() {
        SelfTestActivity test = open(SelfTestActivity.class, symptom("S01"));
        RecyclerView departs = test.findViewById(R.id.recommend_depart_list);
        // Row 1 (普通) is covered by the first test. For the expert clinic no titleBar value is
        // sent, so getStringExtra is expected to return null.
        String[][] expected = {{"妇科(专家)", AppointmentSelectDoctorActivity.class.getName(), null},
                {"妇科(精品)", AppointmentSelectDoctorActivity.class.getName(), "精品门诊预约挂号"},
                {"急诊科(急诊)", AppointmentGeneralActivity.class.getName(), "急诊号"}};
        int[] positions = {0, 2, 3};
        for (int i = 0; i < positions.length; i++) {
            View row = row(departs, positions[i]);
            assertEquals(expected[i][0], text(row, R.id.department_name));
            row.findViewById(R.id.to_sub).performClick();
            idle();
            // getNextStartedActivity takes each started intent off Robolectric's queue, so each
            // pass sees only the start caused by its own row.
            Intent next = shadowOf(test).getNextStartedActivity();
            assertEquals(expected[i][1], next.getComponent().getClassName());
            assertEquals(expected[i][2], next.getStringExtra("titleBar"));
        }
    }

    @Test
    public void unknownSymptomShowsTheServersMessage() {
        SelfTestActivity test = open(SelfTestActivity.class, symptom("S99"));
        // The server does not know S99. Its message is shown as a toast, the list stays empty and
        // nothing is started.
        assertEquals("症状不存在", toast());
        assertEquals(0, ((RecyclerView) test.findViewById(R.id.recommend_depart_list)).getAdapter().getItemCount());
        assertNull(shadowOf(test).getNextStartedActivity());
    }
}
