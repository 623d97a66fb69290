/*
 * Lets the user pick a department for an appointment from a category list, a child list of that
 * category's departments sorted by spelling with a letter side bar, and a fast-appointment list.
 * onCreate binds views, builds adapters in initViews, then requests departments. onResume requests
 * fast appointments when a token exists. Store events reach onStoreChange, which refills the
 * lists. firstDepartmentIndex is shared by the category tap, the department tap and the
 * SortAdapter callback, and decides which screen a chosen department opens and which title label
 * it carries. The "flag" extra changes the title and the department-click target.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.AppointmentActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.app.MyApplication;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.DepartmentCategory;
import com.torrivio.yzfyuser.model.DepartmentInfoBean;
import com.torrivio.yzfyuser.model.SubscriptionRegisterInfoBean;
import com.torrivio.yzfyuser.stores.AppointmentRegisterStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.adapter.FastAppointmentAdapter;
import com.torrivio.yzfyuser.view.adapter.HospitalFirstDepartmentAdapter;
import com.torrivio.yzfyuser.view.adapter.SortAdapter;
import com.torrivio.yzfyuser.view.listener.OnItemClickListener;
import com.torrivio.yzfyuser.view.widget.CharacterParser;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.LetterView;
import com.torrivio.yzfyuser.view.widget.ListViewDecoration;
import com.torrivio.yzfyuser.view.widget.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/****
 * 预约挂号部分，选择科室 tab显示
 */
public class AppointmentSelectDepartActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> implements SortAdapter.OnCLick{

    /**
     * These views through sidrBar are filled by ButterKnife.bind in onCreate, so initViews must
     * run after it; mFastAppointmentAdapter is created in initViews instead.
     */
    RecyclerView mFasterAppointmentList;
    LinearLayout mFasterAppointmentContent;
    ListView mListParent;
    ListView mListChild;
    LetterView sidrBar;
    FastAppointmentAdapter mFastAppointmentAdapter;

    /**
     * Both backing lists are created once. The parent list is only cleared and refilled, so the
     * object handed to HospitalFirstDepartmentAdapter never changes. mChildDepartmentList is
     * reassigned from filterData, which returns the same list for non-null input.
     */
    private List<DepartmentCategory> mParentDepartmentList = new ArrayList<>();
    private List<DepartmentInfoBean> mChildDepartmentList = new ArrayList<>();
    private HospitalFirstDepartmentAdapter mParentDepartmentAdapter;
    /**
     * Index of the selected category in mParentDepartmentList. It picks the child departments and,
     * through the values 0 to 3, the target screen and title label. It survives reloads unless it
     * falls past the end of the new list.
     */
    private int firstDepartmentIndex = 0;
    private SortAdapter mDepartmentAdapter;
    private CharacterParser characterParser;
    /**
     * Value of the "flag" intent extra; "doctorsrecommend" retitles the header and makes a
     * department tap open the introduction screen.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_doctor);
        ButterKnife.bind(this);
        // flag is read before initViews because initViews compares it when setting the header
        // title.
        flag = getIntent().getStringExtra("flag");

        initViews();

        // characterParser is set before the department request goes out; filterData, reached only
        // from the store response and list taps, depends on it.
        characterParser = CharacterParser.getInstance();
        // Requests departments with an empty argument; the result arrives as a "get_department"
        // store event.
        mActions.getHospitalDepartment("");

    }

    @Override
    protected void onResume() {
        super.onResume();
        //只有登录后才能快速预约
        if(!TextUtils.isEmpty(MyApplication.getInstance().getToken())){
            // This runs on every resume, so the fast-appointment list is fetched again each time
            // the screen returns; the reply arrives as "fast_appoint".
            mActions.getFastAppointment();
        }
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    private void initViews() {
        // The SortAdapter gets this activity as its OnCLick callback, which is how a tap on a
        // sorted department reaches OnCLick below.
        mDepartmentAdapter = new SortAdapter(this,mChildDepartmentList,this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("预约挂号");
        // The second setTitle overrides the first when the screen is opened from the
        // doctor-recommendation path.
        if (flag.equals("doctorsrecommend")){
            headerBar.setTitle("科室介绍");
        }
        // listener is an instance field initialised at construction, so it is already set when
        // initViews runs.
        headerBar.setRightImage(R.drawable.nav_search, listener);

        sidrBar.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched letter to the first child-list position of that section; -1
                // means no department carries that letter, and the list is left where it is.
                int position = mDepartmentAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mListChild.setSelection(position);
                }

            }
        });
        mParentDepartmentAdapter = new HospitalFirstDepartmentAdapter(this,mParentDepartmentList);
        mListParent.setAdapter(mParentDepartmentAdapter);
        mListChild.setAdapter(mDepartmentAdapter);

        mFasterAppointmentList.setLayoutManager(new LinearLayoutManager(this));
        mFasterAppointmentList.addItemDecoration(new ListViewDecoration(0));
        // Tapping a fast-appointment entry builds a DepartmentInfoBean holding only id and name,
        // and routes by the entry's clinic_type: "普通门诊" goes to AppointmentGeneralActivity,
        // anything else to AppointmentSelectDoctorActivity.
        mFastAppointmentAdapter = new FastAppointmentAdapter(new OnItemClickListener<SubscriptionRegisterInfoBean>() {
            @Override
            public void onItemClick(int position, SubscriptionRegisterInfoBean data) {
                DepartmentInfoBean departmentInfoBean = new DepartmentInfoBean();
                departmentInfoBean.department_id = data.department_id;
                departmentInfoBean.department_name = data.department_name;

                //按门诊类型选择进入的页面
                Intent intent = new Intent();
                if(data.clinic_type.equals("普通门诊")){
                    intent.setClass(AppointmentSelectDepartActivity.this,AppointmentGeneralActivity.class);
                }else{
                    intent.setClass(AppointmentSelectDepartActivity.this,AppointmentSelectDoctorActivity.class);
                }
                intent.putExtra("department_id", data.department_id);
                intent.putExtra("department_name", data.department_name);
                intent.putExtra("doctorId",data.doctor_id);
                intent.putExtra("DepartmentInfoBean",departmentInfoBean);
                // The category sent along is whichever parent category is selected now, not one
                // taken from the tapped entry.
                intent.putExtra("DepartmentCategory",mParentDepartmentList.get(firstDepartmentIndex));
                startActivity(intent);
            }
        });
        mFasterAppointmentList.setAdapter(mFastAppointmentAdapter);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types are plain strings; any type not listed here is ignored.
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String)event.getEventData());
                break;
            case "get_department":
                // Reload order: refill the categories, clamp the selection, mark it in the parent
                // adapter, then rebuild the child list from the selected category.
                mParentDepartmentList.clear();
                if (mStore.getDepartmentList() != null) {
                    mParentDepartmentList.addAll(mStore.getDepartmentList());
                }

                // Clamps a stale selection. With index 3 and a new list of 2 categories, 1 < 3
                // resets it to 0. An empty list gives -1 < 0 and also lands on 0.
                if(mParentDepartmentList.size() -1 <  firstDepartmentIndex){
                    firstDepartmentIndex = 0;
                }
                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);
                mChildDepartmentList.clear();
                // The size check keeps get(0) from being called on an empty list after the clamp
                // above.
                if(mParentDepartmentList != null && mParentDepartmentList.size() >0
                        && mParentDepartmentList.get(firstDepartmentIndex).departmentList != null){
                    mChildDepartmentList.addAll(mParentDepartmentList.get(firstDepartmentIndex).departmentList);
                }
                // filterData gives each department its section letter and refreshes the side bar.
                // The sort then orders the list with PinyinComparator, and setData hands the
                // result to the adapter.
                mChildDepartmentList = filterData(mChildDepartmentList);
                Collections.sort(mChildDepartmentList,new PinyinComparator());
                mDepartmentAdapter.setData(mChildDepartmentList);
                mDepartmentAdapter.notifyDataSetChanged();
                break;
            case "fast_appoint":
                // The fetched list goes to the adapter as returned, even when null or empty.
                List<SubscriptionRegisterInfoBean> fastAppointList = mStore.getFastAppointmentList();
                mFastAppointmentAdapter.setData(fastAppointList);
                if(fastAppointList == null || fastAppointList.size() == 0){
                    mFasterAppointmentContent.setVisibility(View.GONE);
                }else {
                    if (flag.equals("doctorsrecommend")){
                        mFasterAppointmentContent.setVisibility(View.GONE);
                    }else {
                        mFasterAppointmentContent.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Shared handler for both list views, attached by the view binding; the adapter view's id
     * tells a category tap from a department tap.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();

        switch (adapterView.getId()){
            case R.id.list_parent:
                // The index is stored first because the department tap and OnCLick read it later
                // to choose the target screen.
                firstDepartmentIndex = position;

                mChildDepartmentList.clear();
                if(mParentDepartmentList.get(position).departmentList != null){
                    mChildDepartmentList.addAll(mParentDepartmentList.get(position).departmentList);
                }
                mChildDepartmentList = filterData(mChildDepartmentList);
                Collections.sort(mChildDepartmentList,new PinyinComparator());

                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);

                // Categories at positions 2 and 3 set the letter view's flag to 1; all others set
                // it to 0.
                if (position == 3|| position==2){
                    sidrBar.setFlag(1);
                }else {
                    sidrBar.setFlag(0);
                }


                mDepartmentAdapter.setData(mChildDepartmentList);
                mDepartmentAdapter.notifyDataSetChanged();
                break;
            // Indices 0 and 3 open AppointmentGeneralActivity, and any other index opens
            // AppointmentSelectDoctorActivity. The index also picks the "titleBar" label: 0 普通号, 1
            // 专家号, 2 精品号, 3 急诊号; any other index sends none.
            case R.id.list_child:
                //普通门诊与专家门诊进入页面不同
                if(firstDepartmentIndex == 0 || firstDepartmentIndex == 3){
                    intent.setClass(this,AppointmentGeneralActivity.class);
                }else{
                    intent.setClass(this,AppointmentSelectDoctorActivity.class);
                }
                // position indexes the sorted child list, which is the list last given to the
                // adapter.
                DepartmentInfoBean departmentInfoBean = mChildDepartmentList.get(position);
                intent.putExtra("department_id",departmentInfoBean.department_id);
                intent.putExtra("department_name",departmentInfoBean.department_name);

                intent.putExtra("DepartmentCategory",mParentDepartmentList.get(firstDepartmentIndex));
                if (firstDepartmentIndex == 2){
                    intent.putExtra("titleBar","精品号");
                }else if (firstDepartmentIndex == 3){
                    intent.putExtra("titleBar","急诊号");
                }else if (firstDepartmentIndex==0){
                    intent.putExtra("titleBar","普通号");
                }else if (firstDepartmentIndex==1){
                    intent.putExtra("titleBar","专家号");
                }
                intent.putExtra("DepartmentInfoBean",departmentInfoBean);
                intent.putExtra("DepartmentCategory",mParentDepartmentList.get(firstDepartmentIndex));
                startActivity(intent);
                break;
        }
    }


    /**
     * Nothing is removed here. Each department gets a section letter from the first character of
     * its CharacterParser spelling, and one letter per department, duplicates included, goes to
     * the side bar. A spelling starting with "x" gives "X"; one starting with "unknown" or a
     * non-letter gives "#". Null input returns a new empty list and leaves the side bar untouched.
     */
    private List<DepartmentInfoBean> filterData(List<DepartmentInfoBean> filterDataList){
        if(filterDataList == null){
            return new ArrayList<>();
        }
        List<String> data = new ArrayList<>();
        for(int i=0;i<filterDataList.size();i++){
            DepartmentInfoBean mContent = filterDataList.get(i);
            String pinyin = characterParser.getSelling(mContent.department_name);
            // This department name is always filed under "d", whatever the parser returns.
            if(mContent.department_name.equals("癫痫门诊")){
                pinyin = "d";
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // The "unknown" check comes first, so such a result is filed under "#" even though its
            // first character is a letter.
            if(pinyin.startsWith("unknown")){
                mContent.setSortLetters("#");
                data.add("#");
            } else if(sortString.matches("[A-Z]")){
                mContent.setSortLetters(sortString.toUpperCase());
                data.add(sortString.toUpperCase());
            }else{
                mContent.setSortLetters("#");
                data.add("#");
            }
        }
        sidrBar.setLetter(data);
        return filterDataList;
    }

    /**
     * 打开搜索页面
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Intent intent = new Intent(AppointmentSelectDepartActivity.this, SearchActivity.class);
            startActivity(intent);
        }
    };

    /**
     * SortAdapter callback for a tapped department. With flag "doctorsrecommend" it opens
     * AppointmentIntroduceActivity with the category index and the bean. Otherwise it routes like
     * a department-list tap, with the same index rules for the target screen and "titleBar".
     */
    @Override
    public void OnCLick(DepartmentInfoBean bean) {
        if (flag.equals("doctorsrecommend")){
            Intent mIntent=new Intent(this,AppointmentIntroduceActivity.class);
            mIntent.putExtra("firstDepartmentIndex",firstDepartmentIndex);
            mIntent.putExtra("departmentInfo",bean);
            startActivity(mIntent);
        }else {
            Intent intent = new Intent();
            //普通门诊与专家门诊进入页面不同
            if(firstDepartmentIndex == 0 || firstDepartmentIndex == 3){
                intent.setClass(this,AppointmentGeneralActivity.class);
            }else{
                intent.setClass(this,AppointmentSelectDoctorActivity.class);
            }

            intent.putExtra("department_id",bean.department_id);
            intent.putExtra("department_name",bean.department_name);
            if (firstDepartmentIndex == 2){
                intent.putExtra("titleBar","精品号");
            }else if (firstDepartmentIndex == 3){
                intent.putExtra("titleBar","急诊号");
            }else if (firstDepartmentIndex==0){
                intent.putExtra("titleBar","普通号");
            }else if (firstDepartmentIndex==1){
                intent.putExtra("titleBar","专家号");
            }
            intent.putExtra("DepartmentInfoBean",bean);
            // The selected category is sent as well, so the next screen receives both the category
            // and the department.
            intent.putExtra("DepartmentCategory",mParentDepartmentList.get(firstDepartmentIndex));
            startActivity(intent);
        }

    }
}
