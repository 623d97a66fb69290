/*
 * Shows a patient's reports in an expandable list, grouped by month and then by day. onCreate
 * reads the query type and patient from the intent, sets the header title, highlights the
 * seven-day tab and asks the actions creator for the patient's reports. Results come back as store
 * change events in onStoreChange. On the report event it reads the list from the store and builds
 * month headings, the days within each month and one model per report. It then hands all three
 * lists to the adapter and expands every group. The period tabs only change which tab is
 * highlighted.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.PatientInfoBean;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.model.ReportModel;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.ReportInfoExAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoActivity extends BaseActivity<ReportActionsCreator, ReportStore> {

    ExpandableListView lstInfo;
    TextView txtName;
    TextView txtCard;
    TextView txt_week;
    TextView txt_month;
    TextView txt_months;
    TextView txt_year;
    TextView txt_years;



    ReportInfoExAdapter mAdapter;
    /**
     * Patient read from the intent in onCreate; its id is sent with the report request and copied
     * into every ReportModel.
     */
    PatientInfoBean mPatient;

    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    RelativeLayout rl_empty;

    /**
     * A value of "1" selects the lab report list title, and any other value selects the
     * examination report list title.
     */
    String query_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_info);
        // Binding must follow setContentView because the generated binding searches the decor view
        // for the fields used below.
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);

        query_type=getIntent().getStringExtra("query_type");
        if(query_type.equals("1")){
            headerBar.setTitle("检验报告列表");
        }else {
            headerBar.setTitle("检查报告列表");
        }
        headerBar.setDefaultBackIcon();

        mPatient = (PatientInfoBean) getIntent().getSerializableExtra("mPatient");
        txtName.setText(mPatient.real_name);
        txtCard.setText("卡号："+mPatient.patient_card);

        // Marks the seven-day tab as the initial selection; the request below takes only the
        // patient id, so it is not limited by period.
        doChangeBg(txt_week,"7",img1);
        mActions.getReportInfo(mPatient.patient_id);
    }

    /**
     * Called through the generated binding for the five period tabs. Each case highlights its own
     * tab and marker image, and ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_week:
                doChangeBg(txt_week,"7",img1);
                break;
            case R.id.txt_month:
                doChangeBg(txt_month,"30",img2);
                break;
            case R.id.txt_months:
                doChangeBg(txt_months,"90",img3);
                break;
            case R.id.txt_year:
                doChangeBg(txt_year,"365",img4);
                break;
            case R.id.txt_years:
                doChangeBg(txt_years,"1095",img5);
                break;
        }
    }

    // Highlights the selected period tab; the days value is not used here
    private void doChangeBg(TextView mTextView,String days,ImageView imageView) {
        // Resets all five tabs and markers before highlighting the chosen one, so exactly one tab
        // is marked after each call.
        txt_week.setTextColor(getResources().getColor(R.color.light_bfe1cc));
        txt_month.setTextColor(getResources().getColor(R.color.light_bfe1cc));
        txt_months.setTextColor(getResources().getColor(R.color.light_bfe1cc));

        txt_year.setTextColor(getResources().getColor(R.color.light_bfe1cc));
        txt_years.setTextColor(getResources().getColor(R.color.light_bfe1cc));

        img1.setVisibility(View.INVISIBLE);
        img2.setVisibility(View.INVISIBLE);
        img3.setVisibility(View.INVISIBLE);
        img4.setVisibility(View.INVISIBLE);
        img5.setVisibility(View.INVISIBLE);

        imageView.setVisibility(View.VISIBLE);
        mTextView.setTextColor(getResources().getColor(R.color.white));
    }


    /**
     * The first switch turns the event type string into a code. An unknown type leaves -1, which
     * matches no case in the second switch, so that event is ignored.
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String eventType = event.getEventType();
        int action = -1;
        switch (eventType) {
            case "request_start":
                action = 0;
                break;
            case "request_end":
                action = 1;
                break;
            case "common_fail":
                action = 2;
                break;
            case "get_report":
                action = 3;
                break;
        }

        switch (action) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                // For failures the event data is taken to be the message text; a non-String
                // payload would throw ClassCastException.
                showToast((String) event.getEventData());
                break;
            case 3:
                List<ReportBean> list = mStore.getReportList();
                // Returning false lets the list run its default expand and collapse when a group
                // is clicked.
                lstInfo.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return false;
                    }
                });
                // An empty list shows the empty-state layout and hides the list.
                if(list.size()<=0){
                    rl_empty.setVisibility(View.VISIBLE);
                    lstInfo.setVisibility(View.GONE);
                }else {
                    rl_empty.setVisibility(View.GONE);
                    lstInfo.setVisibility(View.VISIBLE);

                    List<String> mFirstList = new ArrayList<String>();
                    List<List<String>> mSecondList = new ArrayList<List<String>>();
                    List<ReportModel> mThirdList = new ArrayList<ReportModel>();

                    // Holds the month of the last group added. Month strings always contain the
                    // year and month markers, so starting empty means the first report always
                    // opens a group.
                    String GroupName = "";

                    // Reports are grouped in the order they arrive. A new month group starts
                    // whenever a report's month differs from the previous group's month, so a
                    // month that comes back after a different month gets a second group.
                    for (int i = 0; i < list.size(); i++) {
                        Log.i("size",list.size()+""+ i +list.get(i).report_name);
                        // 一：提取一级列表
                        String firstDate = getDate(list.get(i).report_date);// 检验报告日期，只提取到具体的月份
                        String date = list.get(i).report_date;
                        ReportModel model = new ReportModel();


                        // Every report gets one model, whatever its month, so mThirdList has one
                        // entry per report in list order. The adapter receives day and month
                        // strings rather than the raw date.
                        model.day= getDay(list.get(i).report_date);
                        model.year= getDate(list.get(i).report_date);
                        model.name=list.get(i).report_name;
                        model.real_name=list.get(i).real_name;
                        model.report_type=list.get(i).report_type;
                        model.report_id=list.get(i).report_id;
                        model.patient_id=mPatient.patient_id;


                        mThirdList.add(model);

                        // 如果相等，则说明上一个数据和这个是在同一个月内的循环体：
                        // 如果不相等，则说明是新的一个月份，我们需要在一级列表中添加新的日期：
                        if (!firstDate.equals(GroupName)) {
                            // mFirstList and mSecondList are appended together, so index i in both
                            // lists describes the same month.
                            mFirstList.add(firstDate);
                            Log.i("month", GroupName);

                            List<String> mSecondList2 = new ArrayList<String>();
                            String GroupName2 = "";
                            // For the new month this scans the whole report list and collects that
                            // month's day strings. A day is skipped only when it equals the last
                            // day added, so repeated days next to each other collapse to one; for
                            // example, days 03, 03 and 10 in the month give 03 and 10.
                            for (int j = 0; j < list.size(); j++) {
                                String secondDate = getDay(list.get(j).report_date);// 就显示日
                                String reportMonth = getDate(list.get(j).report_date);

                                if(!GroupName2.equals(secondDate)) {
                                    if (reportMonth.equals(firstDate)) {
                                        mSecondList2.add(secondDate);
                                        GroupName2 = secondDate;
                                    }
                                }
                            }
                            // 每次增加了一个二级列表中的值
                            mSecondList.add(mSecondList2);
                            // 添加新的月份之后，把groupName也要更新为新的月份
                            GroupName = firstDate;
                        }

                    }

                    ReportInfoExAdapter adapter = new ReportInfoExAdapter(this,  mFirstList,  mSecondList,mThirdList);
                    lstInfo.setAdapter(adapter);
                    lstInfo.setGroupIndicator(null);
                    // getCount is read before anything is expanded, when only group rows are
                    // counted, so the loop runs once per month group.
                    int groupCount = lstInfo.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        lstInfo.expandGroup(i);
                    }
                }

                break;
        }
    }
    /**
     * Takes characters 8 and 9 of the date string, which is the day in a yyyy-MM-dd layout. A
     * string shorter than 10 characters throws StringIndexOutOfBoundsException.
     */
    private String getDay(String szTime) {
        return szTime.substring(8, 10);
    }

    /**
     * Takes characters 0-3 as the year and 5-6 as the month, skipping the separator at index 4,
     * and joins them with the Chinese year and month markers. The result is the key used to group
     * reports by month.
     */
    private String getDate(String szTime) {
        String szY = szTime.substring(0, 4);
        String szM = szTime.substring(5, 7);
        return szY+"年"+szM+"月";
    }



    /**
     * Factory for the store; each call builds a new ReportStore on the given dispatcher.
     */
    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }

}
