/*
 * Builds a discover tab with an auto-rolling banner pager and a grid of website columns. The pager
 * starts at item 300, and each Handler message advances it one page, moves the dot highlight and
 * schedules the next message. Touching the pager pauses this loop, releasing it restarts it, and
 * destroying the fragment cancels it. The column list is requested when the view is created; when
 * the store reports it, the grid is filled and each column name is routed to its own screen. The
 * host activity must be a MainActivity, which supplies the hospital info bean on attach.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HospitalActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteColumnBean;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;
import com.torrivio.yzfyuser.stores.HospitalStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectDepartActivity;
import com.torrivio.yzfyuser.view.activity.DrugInfoActivity;
import com.torrivio.yzfyuser.view.activity.HospitalDetailActivity;
import com.torrivio.yzfyuser.view.activity.HospitalGuideActivity;
import com.torrivio.yzfyuser.view.activity.HospitalNavigationActivity;
import com.torrivio.yzfyuser.view.activity.HospitalNewsInfoActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.WebViewActivity;
import com.torrivio.yzfyuser.view.adapter.WebsiteColumnAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PublicInformationPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment<HospitalActionsCreator,HospitalStore> {

    @BindView(R.id.gv_dicover)
    GridView gvDicover;
    @BindView(R.id.m_News)
    ViewPager mNews;

    WebsiteHospitalInfoBean bean;

    private PublicInformationPagerAdapter adapter;
    private int[] icons = {R.drawable.icon_dis_introduce,R.drawable.icon_dis_guide,R.drawable.icon_dis_news,
            R.drawable.icon_dis_help,R.drawable.icon_dis_floorguide,R.drawable.icon_dis_hospitalmap,
            R.drawable.icon_dis_department,R.drawable.icon_dis_doctorsrecommend};
    private String[] names = {"医院介绍","就医指南","新闻动态","使用帮助","楼层导航","来院导航","科室介绍","医生介绍"};

    List<ImageView> mPagerDots;
    /**
     * Each message advances the pager by one page and then calls startRolling, so each message
     * queues the next one and the carousel keeps moving until messages are removed.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            int nextItem = mNews.getCurrentItem() + 1;
            mNews.setCurrentItem(nextItem);
            setCarousel(nextItem);
            startRolling();
        }

    };

    /**
     * Selects the dot whose list index equals the value passed to ButterKnife.apply and deselects
     * every other one, so one call moves the highlight.
     */
    final ButterKnife.Setter<ImageView, Integer> mSelectSetter = new ButterKnife.Setter<ImageView, Integer>() {
        @Override
        public void set(ImageView view, Integer value, int index) {

            if (value == index) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    };


    private final int SWITCH_TIME_PERIOD= 3000;
    private final int SWITCH_TIME_PERIOD_UNIQUEE= 4000;
    /**
     * Banner drawables shown by the pager. Their count sets the modulo for the dot index and
     * decides which pages get the longer rolling delay.
     */
    private List<Integer> mData = new ArrayList<Integer>() {
        {
            this.add(R.drawable.banner1);
            this.add(R.drawable.banner2);
            this.add(R.drawable.banner3);
            this.add(R.drawable.banner4);
        }
    };

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dicover, container, false);
        ButterKnife.bind(this,view);
        initPublicInformationPager();
        // getContext is cast to AppCompatActivity, so the fragment must sit in one.
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(), view);
        headerBar.setTitle("示例医院");
        headerBar.setBackImgInVisible();

        // Called on each view creation; the grid stays empty until the store reports the column
        // list.
        mActions.queryWebsiteColumnList();

        return view;
    }
    private void setCarousel(int position) {
        // Maps a pager item to a dot index by taking it modulo the banner count. The count is
        // forced to 1 for an empty list so the modulo never divides by zero. Item 301 with four
        // banners selects dot 1.
        int count = mData.size() == 0 ? 1 : mData.size();

        ButterKnife.apply(mPagerDots, mSelectSetter, position % count);
    }
    private void startRolling() {

        if(mData.size()>0){

            int currentIndex = mNews.getCurrentItem();

            // A page whose index is a multiple of the banner count waits 4000 ms before the next
            // switch; other pages wait 3000 ms. With four banners, item 300 waits 4 s and item 301
            // waits 3 s. With no banners no message is sent, so the loop stops.
            if(currentIndex%mData.size()==0){
                handler.sendEmptyMessageDelayed(0, SWITCH_TIME_PERIOD_UNIQUEE);

            }else {
                handler.sendEmptyMessageDelayed(0, SWITCH_TIME_PERIOD);
            }
        }

    }
    public void initPublicInformationPager() {
        // Pauses automatic rolling while a finger is down and resumes it on release or cancel.
        // Returning false leaves the touch to the pager, so swiping still works.
        mNews.setOnTouchListener(new View.OnTouchListener() {
            private float rawX;
            private float rawY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rawX = motionEvent.getRawX();
                        rawY = motionEvent.getRawY();
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                        if (motionEvent.getRawX() == rawX
                                && motionEvent.getRawY() == rawY) {
                        }
                        // fall through: resume rolling after the touch ends
                    case MotionEvent.ACTION_CANCEL:
                        startRolling();
                        break;
                    default:
                        return false;
                }
                return false;
            }
        });
        mNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Manual swipes also update the dot highlight.
                setCarousel(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        adapter = new PublicInformationPagerAdapter(getActivity(), mData);

        mNews.setAdapter(adapter);
        // Starts far from item 0; 300 is a multiple of four, so with the four banners it maps to
        // dot 0.
        mNews.setCurrentItem(300, true);
        setCarousel(mNews.getCurrentItem());
        // Clears any message already queued so only one rolling chain runs after setup.
        handler.removeCallbacksAndMessages(null);
        startRolling();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes pending rolling messages so the handler no longer moves the pager once the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {

        String type = event.getEventType();
        final int SUCCESS=0,FAIL =1,START_LOADING=2,END_LOADING=3;

        int changeType = -1;
        // request_start shows the loading indicator, request_end hides it, common_fail toasts the
        // event's String data, and get_columist fills the grid. Other events do nothing.
        switch (type){

            case "request_start":

                changeType=SUCCESS;
                break;
            case "request_end":

                changeType=START_LOADING;
                break;
            case "common_fail":

                changeType=END_LOADING;
                break;
            case "get_columist":

                changeType=FAIL;
                break;
        }

        switch (changeType){

            case SUCCESS:

                showLoading();
                break;
            case FAIL:

                // Captured as final so the click listener reads the same list the grid adapter was
                // built from.
                final List<WebsiteColumnBean> mColumnList = mStore.getColumnList();

                gvDicover.setAdapter(new WebsiteColumnAdapter(getActivity(), mColumnList));
                gvDicover.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent=new Intent();

                        WebsiteColumnBean mColumnBean = mColumnList.get(position);
                        // Routes by column name. One name opens the hospital detail screen, and
                        // four share the guide screen. The guide, news, navigation and web screens
                        // receive the column bean serialized. Two names open the same info screen,
                        // differing only in the TitleName extra. The department entry opens
                        // department selection with a flag. The doctor entry and unknown names do
                        // nothing.
                        switch (mColumnBean.category_name){
                            case "医院简介":
                                intent.setClass(getActivity(), HospitalDetailActivity.class);
                                startActivity(intent);
                                break;
                            case "就医指南":
                            case "妇幼专区":
                            case "楼层导航":
                            case "使用帮助":
                                intent.setClass(getActivity(), HospitalGuideActivity.class);
                                intent.putExtra("WebsiteColumnBean", (Serializable) mColumnList.get(position));
                                startActivity(intent);
                                break;
                            case "药品信息":
                                intent.setClass(getActivity(), DrugInfoActivity.class);
                                intent.putExtra("TitleName", "药品信息");
                                startActivity(intent);
                                break;
                            case "医技信息":
                                intent.setClass(getActivity(), DrugInfoActivity.class);
                                intent.putExtra("TitleName", "医技信息");
                                startActivity(intent);
                                break;
                            case "新闻动态":
                                intent.setClass(getActivity(), HospitalNewsInfoActivity.class);
                                intent.putExtra("WebsiteColumnBean",(Serializable) mColumnList.get(position));
                                startActivity(intent);
                                break;
                            case "来院导航":
                                intent.setClass(getActivity(),HospitalNavigationActivity.class);
                                intent.putExtra("WebsiteColumnBean",(Serializable) mColumnList.get(position));
                                startActivity(intent);
                                break;
                            case "室内导航":
                                    intent.setClass(getActivity(),WebViewActivity.class);
                                intent.putExtra("WebsiteColumnBean",(Serializable) mColumnList.get(position));
                                startActivity(intent);
                                break;
                            case "医生介绍":
                                break;
                            case "科室介绍":
                                intent.setClass(getActivity(), AppointmentSelectDepartActivity.class);
                                intent.putExtra("flag", "doctorsrecommend");
                                startActivity(intent);
                                break;

                            default:
                                break;

                        }
                    }
                });
                break;
            case END_LOADING:

                showToast((String) event.getEventData());
                break;
            case START_LOADING:

                hideLoading();
                break;


        }


    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host to MainActivity, so attaching to any other activity throws
        // ClassCastException.
        bean = ((MainActivity) activity).getWebsiteHospitalInfoBean();
    }

    @Override
    protected HospitalStore createStore(Dispatcher dispatcher) {
        return new HospitalStore(dispatcher);
    }

    @Override
    protected HospitalActionsCreator createAction(Dispatcher dispatcher) {
        return new HospitalActionsCreator(dispatcher);
    }
}
