/*
 * Shows a lab report. It builds a ReportBean from separate intent extras, shows the name fields at
 * once and sends a detail request. When the store posts the detail event, the patient fields and
 * the result list are filled from the store's ReportDetailBean. That detail replaces the name
 * taken from the intent. Loading and failure events toggle the indicator and show toasts.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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

/**
 * 检验报告（report_type "1"）详情：患者信息和检验项目结果列表。
 */
public class SurveyReportActivity extends BaseActivity<ReportActionsCreator, ReportStore> {

    TextView txtRename;
    TextView real_name;
    TextView age;
    TextView sex;
    TextView inspect_date;
    ListView list_result;
    LinearLayout ll_sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_report);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("检验报告");
        headerBar.setDefaultBackIcon();

        // Only these five fields are filled. The bean serves as the request to getReportDetail and
        // is not kept by the activity.
        ReportBean bean = new ReportBean();
        bean.report_name = getIntent().getStringExtra("name");
        bean.real_name = getIntent().getStringExtra("real_name");
        bean.patient_id = getIntent().getStringExtra("patient_id");
        bean.report_type = getIntent().getStringExtra("report_type");
        bean.report_id = getIntent().getStringExtra("report_id");
        txtRename.setText(bean.report_name);
        // Shown before the request returns, then overwritten by detail.real_name when it does.
        real_name.setText(bean.real_name);
        // 检验单按化验单（HYD）查询明细
        mActions.getReportDetail(bean, "HYD");
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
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
            case "get_report_detai":
                ReportDetailBean detail = mStore.getReportDetail();
                real_name.setText(detail.real_name);
                age.setText(detail.age);
                sex.setText(detail.gender);
                // The sex row is hidden when gender is null or empty, so the label never appears
                // without a value.
                ll_sex.setVisibility(TextUtils.isEmpty(detail.gender) ? View.GONE : View.VISIBLE);
                // Falls back to report_date when inspect_date is null or empty.
                inspect_date.setText(TextUtils.isEmpty(detail.inspect_date) ? detail.report_date : detail.inspect_date);
                // A new adapter is built for each detail event, replacing any earlier list.
                list_result.setAdapter(new SurveyAdapter(this, detail.itemList));
                break;
        }
    }
}
