/*
 * Shows a weekly table of doctor schedules. initViews sets up a RecyclerView with
 * DoctorScheduleAdapter, requests the data through mActions.getDoctorForm() and fills the header
 * with one column per day shown. Results come back as store events to onStoreChange, where
 * "get_doctor_table" hands mStore's list to the adapter, which is also given the header's
 * MyHScrollView. Tapping a doctor entry on any day other than today opens
 * AppointmentSelectDoctorActivity with that row's department and the doctor's id.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.DoctorActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.TablesByDeptBean;
import com.torrivio.yzfyuser.model.TablesDoctorBean;
import com.torrivio.yzfyuser.stores.DoctorStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.DoctorScheduleAdapter;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.ColorHeightDecoration;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.globalscroll.MyHScrollView;

import java.util.Date;

public class DoctorFormActivity extends BaseActivity<DoctorActionsCreator, DoctorStore> {
    @BindView(R.id.roa_title)
    RelativeLayout roaTitle;
    @BindView(R.id.lst_table)
    RecyclerView mScheduleList;
    @BindView(R.id.horizontalScrollView1)
    MyHScrollView mHeadScrollView;
    @BindView(R.id.ll_date)
    LinearLayout mHeadScrollContent;
    @BindView(R.id.schedule_time)
    TextView mScheduleTime;

    /**
     * Created in initViews before the fetch is sent, so it exists by the time "get_doctor_table"
     * arrives.
     */
    DoctorScheduleAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_form);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected DoctorStore createStore(Dispatcher dispatcher){
        return new DoctorStore(dispatcher);
    }

    @Override
    protected DoctorActionsCreator createAction(Dispatcher dispatcher) {
        return new DoctorActionsCreator(dispatcher);
    }

    private void initViews() {
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle(R.string.hospital_name);
        headerBar.setDefaultBackIcon();

        // Rows stack vertically and are separated by a divider whose color and pixel height come
        // from resources.
        mScheduleList.setLayoutManager(new LinearLayoutManager(this));
        mScheduleList.addItemDecoration(new ColorHeightDecoration(this,  R.color.dark_1394A9,
                getResources().getDimensionPixelSize(R.dimen.px2_divider)));

        mAdapter = new DoctorScheduleAdapter(this, mHeadScrollView);
        mAdapter.setOnDoctorClickListener(new OnItemClickListener<TablesDoctorBean>() {
            @Override
            public void onItemClick(int position, TablesDoctorBean object) {
                // Clicks on today's schedule are ignored
                String today = TimeUtils.getCurrentDate();
                System.out.println("clinic_date:" + object.clinic_date);
                System.out.println("today:" + today);
                // An empty or null clinic_date never matches today, so such an entry still opens
                // the next screen.
                if (!TextUtils.isEmpty(object.clinic_date) && object.clinic_date.equals(today)) {
                    return;
                }
                // The row is looked up by position in the store's current list, the same list that
                // onStoreChange gives to the adapter.
                TablesByDeptBean bean = mStore.getTablesByDeptList().get(position);
                Intent intent = new Intent();
                intent.setClass(DoctorFormActivity.this, AppointmentSelectDoctorActivity.class);
                intent.putExtra("department_id", bean.department_id);
                intent.putExtra("department_name", bean.department_name);
                intent.putExtra("doctorId", object.doctor_id);
                startActivity(intent);
            }
        });
        mScheduleList.setAdapter(mAdapter);

        // The request is sent after the adapter is attached, and its result arrives through
        // onStoreChange.
        mActions.getDoctorForm();

        // The heading range covers today plus six days: day 0 and day 6 give a seven-day span,
        // joined with 至 and wrapped in parentheses.
        Date staDate = TimeUtils.addDay(0);
        Date endDate = TimeUtils.addDay(6);
        String startDateStr = TimeUtils.dateToChineseStrAll(staDate);
        String endDateStr = TimeUtils.dateToChineseStrAll(endDate);
        String date = startDateStr+"至"+endDateStr;
        mScheduleTime.setText("("+date+")");
        // Adds one header column for each of DoctorScheduleAdapter.mShowDays, where index 0 is
        // today and each index is that many days later.
        for (int i=0;i<DoctorScheduleAdapter.mShowDays;i++) {
            mHeadScrollContent.addView(createTitleDayView(i));
        }

    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        switch (type){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "get_doctor_table":
                mAdapter.setData(mStore.getTablesByDeptList());
                break;
        }
    }
    /**
     * Builds one header cell: the date number days from today, formatted by TimeUtils, followed by
     * its weekday in parentheses, which is derived from the dateToStr form of the same date.
     */
    private View createTitleDayView(int number) {
        Date endDate = TimeUtils.addDay(number);
        String endDateStr = TimeUtils.dateToStr(endDate);
        String week = TimeUtils.getWeekDay(endDateStr);
        String date = TimeUtils.dateToChineseStr(endDate)+"("+week+")";
       View view = LayoutInflater.from(this).inflate(R.layout.item_roa_title_weekday, null);
        TextView textView = (TextView) view.findViewById(R.id.date);
        textView.setText(date);
        return view;
    }
}
