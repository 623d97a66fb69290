/*
 * Runs a search page for departments, clinics and doctor schedules. An empty search box shows the
 * stored search history, and any non-empty text starts a schedule query through mActions. The
 * store answers with events that arrive in onStoreChange; "get_schedule" passes the store's
 * schedule bean to showSearchContent, which moves the current text to the front of the history,
 * saves it and fills the result list. A doctor-schedule click with no login token opens the login
 * screen first, and onActivityResult resumes with the doctor and schedule kept in two fields.
 * showSearchHistory creates the history data manager, so onCreate calls it before any history can
 * be deleted or written.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import appframe.utils.DateUtils;
import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.database.SearchHistoryDataManager;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentDetailInfo;
import com.torrivio.yzfyuser.model.DepartmentDoctorScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleInfoBean;
import com.torrivio.yzfyuser.model.DepartmentScheduleSourceBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.SearchContentAdapter;
import com.torrivio.yzfyuser.view.adapter.SearchHistoryAdapter;
import com.torrivio.yzfyuser.view.listener.OnSearchContentClickListener;
import com.torrivio.yzfyuser.view.widget.SearchContentDecoration;
import com.torrivio.yzfyuser.view.widget.SearchHeaderBar;

import java.util.ArrayList;

/**
 *预约科室搜索页
 */
public class SearchActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> {

    /**
     * Filled by ButterKnife.bind in onCreate; shown only when the adapter holds at least one item
     * after a query.
     */
    @BindView(R.id.search_list)
    RecyclerView mSearchContentList;
    @BindView(R.id.lv_search_history)
    ListView mSearchHistory;
    /**
     * Container of the history list; hidden as soon as any text is typed.
     */
    @BindView(R.id.search_history)
    View mSearchHistoryContent;
    /**
     * Shown instead of the result list when a query returns no items; showSearchHistory hides it
     * again.
     */
    @BindView(R.id.rl_search_empty)
    View mSearchContentEmpty;

    /**
     * Created in onCreate; showSearchContent reads the search text from it to record history.
     */
    SearchHeaderBar mSearchHeaderBar;
    private SearchContentAdapter mSearchContentAdapter;
    /**
     * Stored history, most recent first. The history adapter holds this same list, so it is
     * changed in place and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * Created on the first showSearchHistory call and used by the delete handler and
     * showSearchContent.
     */
    private SearchHistoryDataManager dataManager;
    private SearchHistoryAdapter searchHistoryAdapter;

    /**
     * The last clicked doctor and schedule, kept so that onActivityResult can continue the booking
     * after a login.
     */
    DepartmentDoctorScheduleInfoBean mTempDoctorsBean;
    DepartmentScheduleSourceBean mTempScheduleSourceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come before any use of the bound views below.
        ButterKnife.bind(this);

        //搜索头部
        mSearchHeaderBar = new SearchHeaderBar(this);
        mSearchHeaderBar.setDefaultBackIcon();
        mSearchHeaderBar.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchHeaderBar.setSearchContent("");
            }
        });
        mSearchHeaderBar.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("afterTextChanged:" + s.toString());
                // Empty text, including a cleared box, switches back to the history view.
                if (TextUtils.isEmpty(s.toString())) {//输入框内容为空
                    mSearchHeaderBar.hideClearBtn();
                    showSearchHistory();
                } else {//输入框内容不为空
                    mSearchHeaderBar.showClearBtn();
                    String dateFrom = TimeUtils.dateToStr(TimeUtils.addDay(1));
                    String dateTo = TimeUtils.dateToStr(TimeUtils.addDay(7));
                    // The query covers the coming week; it has no field for the typed text, so the
                    // text does not reach it. Results come back through the "get_schedule" event.
                    mActions.queryDepartmentScheduleByPeriod(dateFrom, dateTo, "", "", "");
                    // Only the history is hidden here; the result list keeps its current
                    // visibility until showSearchContent runs on the store event.
                    mSearchHistoryContent.setVisibility(View.GONE);
                }
            }
        });


        mSearchContentList.setLayoutManager(new LinearLayoutManager(this));
        mSearchContentAdapter = new SearchContentAdapter(this);
        // The decoration groups rows by adapter view type and asks this callback for each group's
        // title.
        mSearchContentList.addItemDecoration(new SearchContentDecoration(this, new SearchContentDecoration.DecorationCallback() {
            @Override
            public int getGroupId(int position) {
                return mSearchContentAdapter.getItemViewType(position);
            }

            @Override
            public String getGroupTitle(int position) {
                int type = getGroupId(position);
                String content = null;
                // View types 0, 1 and 2 map to the department, places and doctor titles; any other
                // type gives a null title.
                switch (type) {
                    case 0:
                        content = getString(R.string.depart);
                        break;
                    case 1:
                        content = getString(R.string.txt_places);
                        break;
                    case 2:
                        content = getString(R.string.doctor);
                        break;
                }
                return content;
            }
        }));
        mSearchContentList.setAdapter(mSearchContentAdapter);
        mSearchContentAdapter.setOnSearchItemClickListener(new OnSearchContentClickListener() {
            @Override
            public void onDepartmentItemClick(int position, DepartmentDetailInfo departmentInfo) {
                Intent intent = new Intent();
                intent.setClass(SearchActivity.this, DepartmentIntroduceActivity.class);
                // Opens the department introduction with only the id; the clinic click below also
                // passes the name.
                intent.putExtra("department_id", departmentInfo.department_id);
                startActivity(intent);
            }

            @Override
            public void onClinicItemClick(int position, DepartmentDetailInfo departmentInfo) {
                Intent intent = new Intent();
                intent.setClass(SearchActivity.this, AppointmentSelectDoctorActivity.class);
                intent.putExtra("department_id", departmentInfo.department_id);
                intent.putExtra("department_name", departmentInfo.department_name);
                startActivity(intent);
            }

            @Override
            public void onDoctorScheduleClick(DepartmentScheduleSourceBean scheduleSourceBean, DepartmentDoctorScheduleInfoBean doctorInfoBean) {
                // Saved before the login check so both the direct path and the after-login path
                // use the same beans.
                mTempDoctorsBean = doctorInfoBean;
                mTempScheduleSourceBean = scheduleSourceBean;
                //判断是否已登录
                String token = MyApplication.getInstance().getToken();
                // A null or empty token counts as not logged in.
                if (TextUtils.isEmpty(token)) {
                    //跳转登录页面
                    Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
                    intent.putExtra("canBack", true);
                    // The request code is not checked in onActivityResult; any RESULT_OK result
                    // continues the booking.
                    startActivityForResult(intent, 1);
                } else {
                    //跳转医生停诊信息，确认预约挂号信息页
                    Intent intent = new Intent(SearchActivity.this, AppointmentSelectTimeActivity.class);
                    intent.putExtra("doctorScheduleInfo", mTempDoctorsBean);
                    intent.putExtra("scheduleSourceBean", mTempScheduleSourceBean);
                    intent.putExtra("where_from", Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
                    // A plain string comparison: if clinic_date equals the string from
                    // DateUtils.getCurrentDate, the booking is "register", otherwise
                    // "appointment", so both must use the same date format.
                    intent.putExtra("registerOrAppointment", mTempScheduleSourceBean.clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                    startActivity(intent);
                }

            }
        });

        searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistory);
        mSearchHistory.setAdapter(searchHistoryAdapter);
        mSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes searchHistory directly, which lines up with the list rows
                // because the adapter shares that list.
                mSearchHeaderBar.setSearchContent(searchHistory.get(position));
            }
        });

        // Shows the history at start and creates dataManager.
        showSearchHistory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断是否登录
        if (resultCode == RESULT_OK) {//登录成功
            if (mTempDoctorsBean != null && mTempScheduleSourceBean != null) {
                //跳转医生停诊信息，确认预约挂号信息页
                Intent intent = new Intent(SearchActivity.this, AppointmentSelectTimeActivity.class);
                intent.putExtra("doctorScheduleInfo", mTempDoctorsBean);
                intent.putExtra("scheduleSourceBean", mTempScheduleSourceBean);
                intent.putExtra("where_from", Constants.FROM_DOCTOR_TO_APPOINTMENT_REGISTER);
                intent.putExtra("registerOrAppointment", mTempScheduleSourceBean.clinic_date.equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                startActivity(intent);
            }
        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        // The store whose events reach onStoreChange and whose schedule bean is read there.
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        String type = event.getEventType();
        int eventType = -1;
        switch (type) {
            case "request_start":
                eventType = 0;
                break;
            case "request_end":
                eventType = 1;
                break;
            case "common_fail":
                eventType = 2;
                break;
            case "get_schedule":
                eventType = 3;
                break;
        }
        switch (eventType) {
            case 0:
                showLoading();
                break;
            case 1:
                hideLoading();
                break;
            case 2:
                showToast((String) event.getEventData());
                break;
            case 3:
                showSearchContent(mStore.getScheduleBean());
                break;
        }
    }

    @OnClick(R.id.iv_search_delete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_delete:
                //删除历史搜索
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus() may return null when no view has focus, and then the keyboard
                // is left as it is.
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow( focusView.getWindowToken() , InputMethodManager.HIDE_NOT_ALWAYS) ;
                }
                searchHistory.clear();
                dataManager.deleteAll();
                searchHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Records the search text and shows results. Example: history [a, b, c] and search "b" becomes
     * [b, a, c]; the stored history is then rewritten in full through deleteAll and add.
     */
    public void showSearchContent(DepartmentScheduleInfoBean departmentScheduleInfoBean) {
        String searchStr = mSearchHeaderBar.getSearchContent();
        if (!TextUtils.isEmpty(searchStr)) {
            // Removing an existing copy first keeps each text in the history at most once.
            if (searchHistory.contains(searchStr)) {
                searchHistory.remove(searchStr);
            }
            searchHistory.add(0, searchStr);
            dataManager.deleteAll();
            dataManager.add(searchHistory);
        }

        mSearchContentAdapter.setData(departmentScheduleInfoBean);
        // The list and the empty view are switched by item count, so exactly one of them is
        // visible after a result.
        if (mSearchContentAdapter.getItemCount() > 0) {
            mSearchContentList.setVisibility(View.VISIBLE);
            mSearchContentEmpty.setVisibility(View.GONE);
        } else {
            mSearchContentList.setVisibility(View.GONE);
            mSearchContentEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the history view and reloads the history from storage.
     */
    public void showSearchHistory() {
        mSearchContentList.setVisibility(View.GONE);
        mSearchContentEmpty.setVisibility(View.GONE);
        mSearchHistoryContent.setVisibility(View.VISIBLE);

        if (dataManager == null) {
            dataManager = new SearchHistoryDataManager(this);
        }
        // Each call replaces the list in memory with what is stored, so unsaved changes would not
        // survive it.
        searchHistory.clear();
        searchHistory.addAll(dataManager.query());
        searchHistoryAdapter.notifyDataSetChanged();

        // The history list shows this view whenever it has no entries.
        View emptyView = findViewById(R.id.rl_search_empty_lv);
        mSearchHistory.setEmptyView(emptyView);
    }
}
