/*
 * Shows a hospitalized patient's expenses for a single day. onCreate takes the patient name and
 * hospital number from the intent and asks for yesterday's expenses. The calendar icon opens a
 * date picker, and the chosen date sends the same query again. Results reach onStoreChange as
 * store events: on success the items go into a DayChargeAdapter and initViews shows the total, and
 * both success and common_fail switch between the list layout and the empty layout. Each query
 * also writes its date into the date label.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.HospitalizationDayExpense;
import com.torrivio.yzfyuser.model.HospitalizationDayExpenseItem;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.DayChargeAdapter;
import com.torrivio.yzfyuser.view.widget.ChangeDatePopwindow;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 住院一日清
 */

public class HospitalizationCostActivity extends BaseActivity<AppointmentActionsCreator,AppointmentRegisterStore> {


    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.totle_amt)
    TextView totle_amt;
    @BindView(R.id.tv_patient_date)
    TextView tv_patient_date;
    @BindView(R.id.lst_cost)
    ListView lstCost;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    /**
     * On each result this is pointed at the store's item list rather than filled with copies of
     * it.
     */
    List<HospitalizationDayExpenseItem> list = new ArrayList();
    HospitalizationDayExpense mHospitalizationDayExpense;

    String name;
    private String edtHosId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_charge_detail);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("住院一日清");
        headerBar.setDefaultBackIcon();
        name = getIntent().getStringExtra("edtName");
        edtHosId = getIntent().getStringExtra("edtHosId");
        // query the previous day's expenses
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls back across month and year boundaries, so on the first of a month it
        // gives the previous month's last day. MONTH is zero-based, hence the +1. No zero-padding
        // is added, so month 3, day 5 gives "-3-5", not "-03-05".
        calendar.add(Calendar.DATE, -1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        tv_patient_name.setText(name);
        // The query uses the same y-m-d string that the date label shows below.
        mActions.queryPrepaidDayExpense("", name, "", edtHosId, year + "-" + month + "-" + day);
        tv_patient_date.setText("时间" + ":" + year + "-" + month + "-" + day);
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }
    /**
     * In the binding, only the calendar icon is wired to this handler.
     */
    @OnClick({R.id.icon_calendar_white})
    public void onClick(View v)  {
        switch (v.getId()) {

            case R.id.icon_calendar_white:
                // A new popup is built on each tap. Its listener takes the picked year, month and
                // day as strings and reruns the query with them.
                ChangeDatePopwindow menuWindow = new ChangeDatePopwindow(this, true);
                menuWindow.showAtLocation(tv_patient_date, Gravity.BOTTOM, 0, 0);
                menuWindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() { // 设置接口监听
                    @Override
                    public void onClick(String year, String month, String day) {
                        tv_patient_date.setText("时间" + ":" + year + "-" + month + "-" + day);
                        mActions.queryPrepaidDayExpense("", name, "", edtHosId, year + "-" + month + "-" + day);
                    }
                });
                break;
        }

    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        switch (type) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // Failure and success call showVisibale with ll_list and rlEmpty in opposite
                // orders, which switches which of the two layouts is on screen.
                showVisibale(ll_list, rlEmpty);
                break;
            case "get_hos_prepaiddayexpense":
                showVisibale(rlEmpty, ll_list);
                HospitalizationDayExpense dayExpensesList = mStore.getDayExpensesList();
                list.clear();
                // list now refers to the same list object as dayExpensesList.list, and the adapter
                // is backed by it.
                list = dayExpensesList.list;
                DayChargeAdapter adapter = new DayChargeAdapter(HospitalizationCostActivity.this,list );
                lstCost.setAdapter(adapter);
                initViews(dayExpensesList);
                break;


        }
    }
    /**
     * Shows the name, sets the adapter and formats the total. The BigDecimal round trip gives back
     * the same double, so rounding happens only in formatDouble; an amount of 123.456 shows as
     * ¥123.46.
     */
    private void initViews(HospitalizationDayExpense HospitalizationDayExpense) {
        tv_patient_name.setText(name);
        list = HospitalizationDayExpense.list;
        DayChargeAdapter adapter = new DayChargeAdapter(HospitalizationCostActivity.this,HospitalizationDayExpense.list);
        lstCost.setAdapter(adapter);
        BigDecimal totleAmt = BigDecimal.valueOf(Double.valueOf(HospitalizationDayExpense.totle_amt)) ;
        totle_amt.setText("¥" + formatDouble(totleAmt.doubleValue()));
    }
    /**
     * Rounds to two decimals with the default locale's separator; for example 1.5 becomes "1.50".
     */
    public static String formatDouble(double number) {
        return String.format("%.2f", number);
    }
}
