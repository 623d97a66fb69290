/*
 * Shows a two-level department picker: a parent list of categories, and a child list of
 * departments sorted by the first letter of their pinyin, with a letter side bar for jumping
 * through it, plus a quick-appointment list. onCreate reads the "flag" extra, builds the adapters
 * and requests the hospital departments. onResume requests quick appointments whenever a token
 * exists. Results arrive through onStoreChange, which refills the shared lists in place.
 * firstDepartmentIndex, the chosen parent row, decides which children are shown and which screen
 * and title a child tap opens.
 */
package com.torrivio.yzfyuser.view.activity.register;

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
import com.torrivio.yzfyuser.view.activity.AppointmentIntroduceActivity;
import com.torrivio.yzfyuser.view.activity.SearchActivity;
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

/**
 * Receives child-row taps from SortAdapter through OnCLick, and list taps through onItemClick,
 * which the generated binding wires to both ListViews.
 */
public class ReAppointmentSelectDepartActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore> implements SortAdapter.OnCLick {

    /**
     * These five views are assigned by the generated binding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    RecyclerView mFasterAppointmentList;
    LinearLayout mFasterAppointmentContent;
    ListView mListParent;
    ListView mListChild;
    LetterView sidrBar;
    private SortAdapter mDepartmentAdapter;
    FastAppointmentAdapter mFastAppointmentAdapter;
    private HospitalFirstDepartmentAdapter mParentDepartmentAdapter;
    /**
     * The parent list is only cleared and refilled in place, so the adapter built over it in
     * initViews keeps seeing the same list object.
     */
    private List<DepartmentCategory> mParentDepartmentList = new ArrayList<>();
    private List<DepartmentInfoBean> mChildDepartmentList = new ArrayList<>();
    /**
     * Selected parent category, starting at the first one. It picks which children are listed, and
     * in the click handlers 0 and 3 open the general-clinic screen while 1 and 2 open doctor
     * selection.
     */
    private int firstDepartmentIndex = 0;
    /**
     * Read from the launching intent; the value "doctorsrecommend" changes the title and sends
     * child taps to the introduction screen.
     */
    private String flag;
    /**
     * Only used by filterData, which first runs on a store event or a parent tap, both after this
     * is assigned.
     */
    private CharacterParser characterParser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_doctor);
        ButterKnife.bind(this);
        // Must be read before initViews, which checks it to pick the header title.
        flag=getIntent().getStringExtra("flag");
        initViews();
        characterParser = CharacterParser.getInstance();
        // The reply comes back as a "get_department" store event, handled in onStoreChange.
        mActions.getHospitalDepartment("");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refreshes the quick list; with no
        // token nothing is requested, and the reply otherwise arrives as "fast_appoint".
        if(!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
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
        // The activity is passed both as context and as the OnCLick callback for child-row taps.
        mDepartmentAdapter = new SortAdapter(this, mChildDepartmentList,this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("预约挂号");
        // The "doctorsrecommend" flag overrides the default title set just above.
        if(flag.equals("doctorsrecommend")){
            headerBar.setTitle("科室介绍");
        }
        sidrBar.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mDepartmentAdapter.getPositionForSection(s.charAt(0));
                // getPositionForSection yields -1 when no child carries that letter, and the list
                // is only scrolled otherwise.
                if(position != -1){
                    mListChild.setSelection(position);
                }
            }
        });

        mParentDepartmentAdapter = new HospitalFirstDepartmentAdapter(this, mParentDepartmentList);
        mListParent.setAdapter(mParentDepartmentAdapter);
        mListChild.setAdapter(mDepartmentAdapter);
        //快速预约的item
        mFasterAppointmentList.setLayoutManager(new LinearLayoutManager(this));
        mFasterAppointmentList.addItemDecoration(new ListViewDecoration(0));
        // A quick-appointment tap rebuilds a DepartmentInfoBean from the tapped item's department
        // id and name, then picks the target screen by its clinic_type.
        mFastAppointmentAdapter=new FastAppointmentAdapter(new OnItemClickListener<SubscriptionRegisterInfoBean>() {
            @Override
            public void onItemClick(int position, SubscriptionRegisterInfoBean bean) {
                DepartmentInfoBean highClinicDepartmentInfoBean=new DepartmentInfoBean();
                highClinicDepartmentInfoBean.department_id=bean.department_id;
                highClinicDepartmentInfoBean.department_name=bean.department_name;
                Intent intent=new Intent();

                //判断是否是普通门诊然后进入到普通门诊
                if(bean.clinic_type.equals("普通门诊")){
                    intent.setClass(ReAppointmentSelectDepartActivity.this,ReAppointmentGeneralActivity.class);
                }else {
                    //其他门诊到指定医生页面
                    intent.setClass(ReAppointmentSelectDepartActivity.this,ReAppointmentSelectDoctorActivity.class);
                }
                intent.putExtra("department_id",bean.department_id);
                intent.putExtra("department_name",bean.department_name);
                intent.putExtra("doctorId",bean.doctor_id);
                intent.putExtra("DepartmentInfoBean",highClinicDepartmentInfoBean);
                // Sends the parent category currently selected in the left list, not one taken
                // from the tapped quick-appointment item.
                intent.putExtra("DepartmentCategory",mParentDepartmentList.get(firstDepartmentIndex));
                startActivity(intent);
            }
        });
        mFasterAppointmentList.setAdapter(mFastAppointmentAdapter);


    }
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent){
        // Event types are plain strings. request_start and request_end toggle the loading view,
        // and common_fail carries a String message for a toast.
        switch(changeEvent.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
               hideLoading();
                break;
            case "common_fail":
                String msg= (String) changeEvent.getEventData();
                showToast(msg);
                break;
            case "get_department":
                // A null department list from the store leaves the parent list empty.
                mParentDepartmentList.clear();
                if(mStore.getDepartmentList()!=null) {
                    mParentDepartmentList.addAll(mStore.getDepartmentList());
                }
                // Resets a selection that no longer fits the refreshed list. For example, with 3
                // categories and index 3, size-1 is 2 and 2<3, so it becomes 0; an empty list
                // gives -1<0 and also resets to 0.
                if(mParentDepartmentList.size()-1<firstDepartmentIndex){
                    firstDepartmentIndex=0;
                }
                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);
                mChildDepartmentList.clear();
                // The size check keeps get from running on an empty list, so no categories means
                // no children.
                if(mParentDepartmentList!=null&&mParentDepartmentList.size()>0
                        &&mParentDepartmentList.get(firstDepartmentIndex).departmentList!=null) {
                    mChildDepartmentList.addAll(mParentDepartmentList.get(firstDepartmentIndex).departmentList);
                }
                // filterData runs before sorting so each bean carries its sort letter and the side
                // bar receives its letters.
                mChildDepartmentList = filterData(mChildDepartmentList);
                Collections.sort(mChildDepartmentList, new PinyinComparator());
                mDepartmentAdapter.setData(mChildDepartmentList);
                mDepartmentAdapter.notifyDataSetChanged();

                break;
            case "fast_appoint":
                // The adapter receives the store's list as it is, including null or empty.
                List<SubscriptionRegisterInfoBean> fastAppointmentList = mStore.getFastAppointmentList();
                mFastAppointmentAdapter.setData(fastAppointmentList);
                if(fastAppointmentList!=null&&fastAppointmentList.size()!=0){
                    if(flag.equals("doctorsrecommend")){
                        mFasterAppointmentContent.setVisibility(View.GONE);
                    }else {
                        mFasterAppointmentContent.setVisibility(View.GONE);
                    }
                }else {
                    mFasterAppointmentContent.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     *科室的item点击事件
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Both ListViews are routed here by the binding, and the adapter view's id tells them
        // apart.
        Intent intent=new Intent();
        switch (adapterView.getId()){
            case R.id.list_parent:
                // A parent tap remembers the index, then rebuilds the children from that category
                // with the same filter, sort and adapter update as the department event.
                firstDepartmentIndex=i;
                mChildDepartmentList.clear();
                if(mParentDepartmentList.get(i).departmentList!=null) {
                    mChildDepartmentList.addAll(mParentDepartmentList.get(i).departmentList);
                }
                mChildDepartmentList = filterData(mChildDepartmentList);
                Collections.sort(mChildDepartmentList, new PinyinComparator());
                mParentDepartmentAdapter.setSelectedItemIndex(firstDepartmentIndex);
                // Categories 2 and 3 set the side bar flag to 1, and every other category sets it
                // to 0.
                if(i==3||i==2){
                    sidrBar.setFlag(1);
                }else {
                    sidrBar.setFlag(0);
                }
                mDepartmentAdapter.setData(mChildDepartmentList);
                mDepartmentAdapter.notifyDataSetChanged();
                break;
            case R.id.list_child:
                //普通号和急诊号进入普通门诊页面，其他进入指定医生页面
                if(firstDepartmentIndex==0||firstDepartmentIndex==3){
                    intent.setClass(this,ReAppointmentGeneralActivity.class);
                }else {
                    intent.setClass(this,ReAppointmentSelectDoctorActivity.class);
                }
                // i indexes the sorted mChildDepartmentList, which is the list the child adapter
                // was last given.
                DepartmentInfoBean highClinicDepartmentInfoBean=mChildDepartmentList.get(i);
                intent.putExtra("department_id",highClinicDepartmentInfoBean.department_id);
                intent.putExtra("department_name",highClinicDepartmentInfoBean.department_name);
                // Index 0 maps to 普通号, 1 to 专家号, 2 to 精品号 and 3 to 急诊号; any other index adds no
                // titleBar extra.
                if(firstDepartmentIndex==2){
                    intent.putExtra("titleBar","精品号");
                }else if(firstDepartmentIndex==3){
                    intent.putExtra("titleBar","急诊号");
                }else if(firstDepartmentIndex==0){
                    intent.putExtra("titleBar","普通号");
                }else if(firstDepartmentIndex==1){
                    intent.putExtra("titleBar","专家号");
                }
                intent.putExtra("DepartmentInfoBean", highClinicDepartmentInfoBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * 为科室设置拼音首字母并更新侧边字母栏
     */
    private List<DepartmentInfoBean> filterData(List<DepartmentInfoBean> list) {
        // Works on the given list in place and returns that same list, or a new empty list for
        // null, so callers can reassign the field without losing the adapter's reference.
        List<DepartmentInfoBean> filterDateList;
        if (list == null) {
            return new ArrayList<>();
        } else {
            filterDateList = list;
        }
        List<String> letter = new ArrayList<>();
        //科室信息的转成拼音
        for (int i = 0; i < filterDateList.size(); i++) {
            DepartmentInfoBean sortModel = filterDateList.get(i);
            // The first character of this text, upper-cased, becomes the sort letter. For example,
            // text starting with "k" gives "K".
            String departmentName = characterParser.getSelling(filterDateList
                    .get(i).department_name);
            // This one department name is pinned to "d", so it always files under D whatever the
            // parser returns.
            if(filterDateList.get(i).department_name.equals("癫痫门诊")){
                departmentName="d";
            }
            // substring(0, 1) needs the parser text to be non-empty.
            String sortString = departmentName.substring(0, 1).toUpperCase();
            // Text starting with "unknown" and first characters outside A-Z both go under "#".
            if (departmentName.startsWith("unknown")) {
                sortModel.setSortLetters("#");
                letter.add("#");
            } else {
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                    letter.add(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                    letter.add("#");
                }
            }
        }
        // Letters are collected in list order before sorting and include duplicates, so two
        // departments under K add "K" twice.
        sidrBar.setLetter(letter);
        return filterDateList;
    }


    /**
     * Opens the search screen when attached to a view.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ReAppointmentSelectDepartActivity.this, SearchActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public void OnCLick(DepartmentInfoBean bean) {
        if(flag.equals("doctorsrecommend")){
            Intent intent = new Intent(ReAppointmentSelectDepartActivity.this, AppointmentIntroduceActivity.class);
            intent.putExtra("firstDepartmentIndex", firstDepartmentIndex);
            intent.putExtra("departmentInfo", bean);
            startActivity(intent);
        }else {
            Intent intent=new Intent();
            //普通号和急诊号进入普通门诊页面，其他进入指定医生页面
            if(firstDepartmentIndex==0||firstDepartmentIndex==3){
                intent.setClass(this,ReAppointmentGeneralActivity.class);
            }else {
                intent.setClass(this,ReAppointmentSelectDoctorActivity.class);
            }
            intent.putExtra("department_id",bean.department_id);
            intent.putExtra("department_name",bean.department_name);
            if(firstDepartmentIndex==2){
                intent.putExtra("titleBar","精品号");
            }else if(firstDepartmentIndex==3){
                intent.putExtra("titleBar","急诊号");
            }else if(firstDepartmentIndex==0){
                intent.putExtra("titleBar","普通号");
            }else if(firstDepartmentIndex==1){
                intent.putExtra("titleBar","专家号");
            }
            intent.putExtra("DepartmentInfoBean", bean);
            intent.putExtra("DepartmentCategory", mParentDepartmentList.get(firstDepartmentIndex));
            startActivity(intent);
        }
    }
}
