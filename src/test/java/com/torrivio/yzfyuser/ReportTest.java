/*
 * Robolectric tests of the report screens, checked against rows held by the test server:
 * outpatient lab, imaging and PDF reports, physical exam reports and the inpatient lookup. Most
 * tests first create a logged-in account with one patient through patientOf. They then open a
 * screen either from the home tile or directly, with an Intent carrying a PatientInfoBean or
 * ReportBean built here. The static helpers turn adapter contents into inspectable views, and
 * report finds the server row needed to compare ids and URLs. Verification decides the outpatient
 * path: an unverified patient gets a refusal dialog or an empty history, while the inpatient
 * search works without verification.
 */
package com.torrivio.yzfyuser;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalInfosActivity;
import com.torrivio.yzfyuser.view.activity.PhysicalSuggestActivity;
import com.torrivio.yzfyuser.view.activity.ReportDetailActivity;
import com.torrivio.yzfyuser.view.activity.ReportInfoActivity;
import com.torrivio.yzfyuser.view.activity.SurveyReportActivity;
import com.torrivio.yzfyuser.view.fragment.PhysicalErrFragment;
import com.torrivio.yzfyuser.view.activity.ReportActivity;
import com.torrivio.yzfyuser.view.activity.ReportListActivity;
import com.torrivio.yzfyuser.view.activity.ReportViewActivity;
import com.torrivio.yzfyuser.view.activity.ReportViewDetailActivity;
import com.torrivio.yzfyuser.view.activity.SatisfactionWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTest extends AppTest {

    /** A logged-in account with one patient, verified through the hospital's SMS code if asked. Returns the patient_id. */
    String patientOf(boolean verified) {
        // One phone number serves as the login, as the patient's phone and as the target of the
        // verification code.
        login("13800000001", "abc123");
        String id = addPatient("王芳", "110101199203034567", "13800000001");
        if (verified) verify(id, "13800000001");
        return id;
    }

    /** The server's row of the patient's report of that name. */
    JsonObject report(String name) {
        // This is a linear scan. The first row matching both the report name and the fixed patient
        // name wins, and null comes back when none does, so a chained .get on a missing report
        // throws NullPointerException.
        for (JsonElement e : server.rows("reports")) {
            JsonObject r = e.getAsJsonObject();
            if (name.equals(r.get("report_name").getAsString()) && "王芳".equals(r.get("real_name").getAsString())) return r;
        }
        return null;
    }

    static View row(ListView list, int position) {
        // Passing null as convertView asks the adapter for a new item view instead of a recycled
        // one. The view is used for inspection or handed to performItemClick and is not attached
        // to the list.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void labAndImagingReportsFromHomeTile() {
        patientOf(true);
        MainActivity main = open(MainActivity.class);
        tile(main, 1);
        ReportActivity report = follow(main, ReportActivity.class);
        assertEquals("已认证", text(report, R.id.txt_authorized));
        click(report, R.id.btn_next);
        ReportListActivity kinds = follow(report, ReportListActivity.class);

        // Card 04 is expected only to show a toast, while 01 opens the lab reports and 03 the
        // imaging reports.
        click(kinds, R.id.rl_common_patient04);
        assertEquals("暂不支持", toast());

        click(kinds, R.id.rl_common_patient01);
        ReportViewActivity labs = follow(kinds, ReportViewActivity.class);
        ListView list = labs.findViewById(R.id.lst_declare);
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick receives the freshly built row with position and id 0, firing the
        // list's item-click listener for the first report.
        list.performItemClick(row(list, 0), 0, 0);
        ReportViewDetailActivity lab = follow(labs, ReportViewDetailActivity.class);
        assertEquals("血常规", text(lab, R.id.txt_rename));
        assertEquals("王芳", text(lab, R.id.real_name));
        ListView items = lab.findViewById(R.id.list_view);
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("血红蛋白", text(row(items, 1), R.id.report_name));

        // The same kinds screen is clicked again, so its next started activity is followed to
        // reach the imaging list.
        click(kinds, R.id.rl_common_patient03);
        ReportViewActivity images = follow(kinds, ReportViewActivity.class);
        list = images.findViewById(R.id.lst_declare);
        list.performItemClick(row(list, 0), 0, 0);
        ReportViewDetailActivity image = follow(images, ReportViewDetailActivity.class);
        assertEquals("BI-RADS 1类", text(image, R.id.txt_result));
        click(image, R.id.sign_in_button);
        SatisfactionWebActivity web = follow(image, SatisfactionWebActivity.class);
        // The detail's button opens a web view whose last loaded URL must equal the report_pic
        // that the server stored for that report.
        assertEquals(report("乳腺钼靶").get("report_pic").getAsString(), shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The patient as the report screens receive it. */
    static PatientInfoBean patient(String id) {
        // Only id, name and ID-card number are set, which is all these report screens are given
        // about the patient.
        PatientInfoBean p = new PatientInfoBean();
        p.patient_id = id;
        p.real_name = "王芳";
        p.patient_card = "110101199203034567";
        return p;
    }

    /** The report links that ReportInfoActivity shows, by name, over every month and day. */
    static Map<String, TextView> historyLinks(ReportInfoActivity info) {
        ExpandableListView days = info.findViewById(R.id.lst_info);
        ExpandableListAdapter adapter = days.getExpandableListAdapter();
        Map<String, TextView> links = new HashMap<>();
        for (int g = 0; g < adapter.getGroupCount(); g++)
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // getChildView with a null convertView builds each day's row, whose ll_child
                // container holds one TextView per report of that day.
                ViewGroup reports = adapter.getChildView(g, c, false, null, days).findViewById(R.id.ll_child);
                for (int i = 0; i < reports.getChildCount(); i++) {
                    TextView t = (TextView) reports.getChildAt(i);
                    // Dropping the first two characters keys each link by report name. A repeated
                    // name overwrites the earlier link, and text shorter than two characters would
                    // throw StringIndexOutOfBoundsException.
                    links.put(t.getText().toString().substring(2), t);
                }
            }
        return links;
    }

    @Test
    public void reportHistoryOpensLabItemsAndPdf() throws Exception {
        String id = patientOf(true);
        Intent intent = new Intent().putExtra("query_type", "1").putExtra("mPatient", patient(id));
        ReportInfoActivity info = open(ReportInfoActivity.class, intent);
        Map<String, TextView> links = historyLinks(info);
        // Four distinct report names are expected across all months and days.
        assertEquals(4, links.size());

        links.get("血常规").performClick();
        SurveyReportActivity lab = follow(info, SurveyReportActivity.class);
        assertEquals("王芳", text(lab, R.id.real_name));
        assertEquals(2, ((ListView) lab.findViewById(R.id.list_result)).getAdapter().getCount());

        links.get("妇科超声").performClick();
        ReportDetailActivity pdf = follow(info, ReportDetailActivity.class);
        assertEquals("妇科超声", text(pdf, R.id.txt_rename));
        // The PDF is expected at myPDF.pdf under the cache directory and may appear some time
        // after the screen opens, so the file is polled.
        File file = new File(pdf.getCacheDir(), "myPDF.pdf");
        String pdfText = "";
        // The loop makes at most 50 checks 100 ms apart, about 5 seconds in all. It ends early
        // once the content finishes with the PDF trailer %%EOF and a newline.
        for (int i = 0; i < 50 && !pdfText.endsWith("%%EOF\n"); i++) {
            Thread.sleep(100);
            // ISO-8859-1 maps each byte to exactly one char, so binary PDF bytes read back without
            // decoding errors and the header and trailer can be matched as text.
            if (file.exists()) pdfText = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        }
        idle();
        // If the file never appeared, pdfText is still the empty string and this assertion fails.
        assertTrue(pdfText.startsWith("%PDF"));
    }

    @Test
    public void physicalExamReportShowsConclusionAdviceAndItems() {
        patientOf(true);
        ReportBean bean = new ReportBean();
        // The report id comes from the server row, so the bean names a report the exam screen can
        // actually load.
        bean.report_id = report("健康体检报告").get("report_id").getAsString();
        PhysicalInfosActivity exam = open(PhysicalInfosActivity.class, new Intent().putExtra("ReportBean", bean));
        assertEquals("健康体检报告", text(exam, R.id.txt_rename));
        assertEquals("轻度贫血，其余未见明显异常。", text(exam, R.id.txt_conclusion));

        click(exam, R.id.txt_sugg);
        PhysicalSuggestActivity advice = follow(exam, PhysicalSuggestActivity.class);
        ListView rows = advice.findViewById(R.id.lv_suggest);
        assertEquals("建议：补充铁剂，复查", text(row(rows, 0), android.R.id.text2));

        TabLayout tabs = exam.findViewById(R.id.tab_physical);
        // Tab 1 holds the itemised results, and idle runs the work queued by the tab switch before
        // the list is read.
        tabs.getTabAt(1).select();
        idle();
        ExpandableListView items = exam.findViewById(R.id.lst_info);
        assertEquals(1, items.getExpandableListAdapter().getGroupCount());
        assertEquals(2, items.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void outpatientReportsNeedAPatientVerifiedByTheHospital() {
        // With no login and no patient the placeholder shows, and the next button starts nothing.
        ReportActivity none = open(ReportActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_patient).getVisibility());
        click(none, R.id.btn_next);
        assertNull(shadowOf(none).getNextStartedActivity());

        patientOf(false);
        ReportActivity report = open(ReportActivity.class);
        assertEquals("未认证", text(report, R.id.txt_authorized));
        click(report, R.id.btn_next);
        assertEquals("未实名认证用户暂不支持查看报告，请前往窗口进行实名认证",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void inpatientReportsFoundByNameAndNumberOnly() {
        patientOf(false);
        ReportActivity report = open(ReportActivity.class);
        click(report, R.id.tv_report);
        // The popup's relationship_others entry switches the screen to inpatient reports, as the
        // label check confirms.
        popup(R.id.relationship_others);
        assertEquals("住院报告", text(report, R.id.tv_report));
        type(report, R.id.tv_patient_name_in, "张三");
        // The inpatient lookup needs only a name and a hospital number, even for the unverified
        // patient created above.
        type(report, R.id.tv_hos_id, "zy0001");
        click(report, R.id.btn_next);
        ReportListActivity kinds = follow(report, ReportListActivity.class);
        click(kinds, R.id.rl_common_patient02);
        ReportViewActivity found = follow(kinds, ReportViewActivity.class);
        ListView list = found.findViewById(R.id.lst_declare);
        assertEquals("张三", text(row(list, 0), R.id.tv_name));

        // The same hospital number with a different name must find nothing, so the search matches
        // on both fields. The first report screen is reused for this second search.
        type(report, R.id.tv_patient_name_in, "李四");
        click(report, R.id.btn_next);
        kinds = follow(report, ReportListActivity.class);
        click(kinds, R.id.rl_common_patient02);
        ReportViewActivity other = follow(kinds, ReportViewActivity.class);
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.lst_declare).getVisibility());
    }

    @Test
    public void reportHistoryOfAnUnverifiedPatientIsEmpty() {
        String id = patientOf(false);
        // query_type 2 with an unverified patient shows the empty state instead of the history
        // list.
        ReportInfoActivity info = open(ReportInfoActivity.class, new Intent().putExtra("query_type", "2").putExtra("mPatient", patient(id)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.lst_info).getVisibility());
    }

    @Test
    public void physicalExamWithoutOrWithUnknownReport() {
        // Opened with no ReportBean, the exam screen falls back to the error fragment.
        PhysicalInfosActivity none = open(PhysicalInfosActivity.class);
        assertTrue(none.getSupportFragmentManager().findFragmentById(R.id.fl_physical) instanceof PhysicalErrFragment);

        patientOf(true);
        ReportBean bean = new ReportBean();
        // RP0 has no server row, so selecting the item tab shows 报告不存在 and the empty state.
        bean.report_id = "RP0";
        PhysicalInfosActivity exam = open(PhysicalInfosActivity.class, new Intent().putExtra("ReportBean", bean));
        ((TabLayout) exam.findViewById(R.id.tab_physical)).getTabAt(1).select();
        idle();
        assertEquals("报告不存在", toast());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.rl_empty).getVisibility());
    }
}
