/*
 * Shows the detail of one report. It reads a ReportBean and pacs_rep_type from the intent that
 * ReportViewActivity sends and chooses between two layout groups by the type. It requests the
 * detail through ReportActionsCreator and fills the header from the bean at once, then fills the
 * rest when ReportStore posts "get_report_detai". For "HYD" the detail's itemList goes to a
 * SurveyAdapter in list_view. For any other type the message and result are shown, and
 * signInButton opens SatisfactionWebActivity on report_pic. pacs_rep_type is read again in the
 * handler, so intiViews must set it first.
 */
package com.torrivio.yzfyuser.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.model.ReportDetailBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.SurveyAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.MeasureListView;

public class ReportViewDetailActivity extends BaseActivity<ReportActionsCreator, ReportStore> {

    /***
     * 头部
     */
    TextView realName;
    TextView age;
    TextView sex;
    TextView inspectDate;
    /***
     * 检测结论
     */
    TextView txtDetail;
    TextView txtResult;
    TextView txt_rename;
    MeasureListView list_view;

    Button signInButton;
    LinearLayout llChild1;
    LinearLayout llChild2;

    /**
     * Replaced on each detail event; the button's click listener reads this field at click time.
     */
    private ReportDetailBean reportDetail;
    private String pacs_rep_type;
    private ReportBean bean;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_view_detail);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("报告详情");
        headerBar.setDefaultBackIcon();
        // Runs after ButterKnife.bind because it changes the visibility of bound views.
        intiViews();
    }

    private void intiViews() {
        bean = (ReportBean) getIntent().getSerializableExtra("ReportBean");
        pacs_rep_type = getIntent().getStringExtra("pacs_rep_type");
        // "HYD" hides llChild1 and signInButton and shows llChild2; any other value gives the
        // reverse. The match is case-sensitive.
        if (pacs_rep_type.equals("HYD")) {
            llChild1.setVisibility(View.GONE);
            signInButton.setVisibility(View.GONE);
            llChild2.setVisibility(View.VISIBLE);
        } else {
            llChild1.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.VISIBLE);
            llChild2.setVisibility(View.GONE);
        }
        mActions.getReportDetail(bean, pacs_rep_type);
        txt_rename.setText(bean.report_name);
        // The bean's date is set here; the detail handler overwrites inspectDate only if this left
        // it empty.
        inspectDate.setText(bean.report_date);

    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {

            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "common_fail":
                showToast((String) event.getEventData());
                break;

            // The case string must match the store's event type exactly, including its spelling.
            case "get_report_detai":
                reportDetail = mStore.getReportDetail();
                realName.setText(reportDetail.real_name);
                age.setText(reportDetail.age);
                sex.setText(reportDetail.gender);
                // Example: bean.report_date "" leaves inspectDate empty, so the detail's
                // report_date is used; a non-empty bean date is kept.
                if (inspectDate.getText().toString().equals(""))
                    inspectDate.setText(reportDetail.report_date);
                if (pacs_rep_type.equals("HYD")) {//化验单
                    SurveyAdapter adapter = new SurveyAdapter(ReportViewDetailActivity.this, reportDetail.itemList);
                    list_view.setAdapter(adapter);
                } else {
                    txtDetail.setText(reportDetail.report_message);
                    txtResult.setText(reportDetail.report_result);
                    // The listener is set only in this branch, which is the branch where intiViews
                    // made signInButton visible.
                    signInButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ReportViewDetailActivity.this, SatisfactionWebActivity.class);
                            // The value only has to be non-empty: SatisfactionWebActivity checks
                            // it with TextUtils.isEmpty to change its title.
                            intent.putExtra("huayan", "huayan");
                            intent.putExtra("WebUrl", reportDetail.report_pic);
                            startActivity(intent);
                        }
                    });
                }
                break;

        }
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }
}
