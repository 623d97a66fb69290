/*
 * Inpatient tab: a looping banner carousel with four position dots sits above a three-item grid
 * that opens the inpatient payment screens. The carousel advances through a Handler that posts
 * delayed messages to itself. Each message moves the pager one page, updates the dots and
 * schedules the next. Touching the pager cancels pending messages until the finger lifts or the
 * touch is cancelled. The dots follow the current page modulo the banner count on both timed moves
 * and swipes. onAttach reads hospital info from the host, which must be MainActivity.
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

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.DoctorActionsCreator;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;
import com.torrivio.yzfyuser.stores.DoctorStore;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentActivity;
import com.torrivio.yzfyuser.view.activity.HospitalizationPaymentRecordActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.adapter.HomeGvAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PublicInformationPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 住院 fragment
 */

public class InHospitalFragment extends BaseFragment<DoctorActionsCreator, DoctorStore> {

    WebsiteHospitalInfoBean bean;
    GridView gvInhospital;
    ViewPager mNews;
    private PublicInformationPagerAdapter adapter;
    private int[] icons = {R.drawable.icon_hospital_paycost, R.drawable.icon_hospitallisting, R.drawable.icon_hospitalrecord};
    private String[] names = {"住院预交金", "住院费用清单", "住院缴费记录"};
    /**
     * Each message moves forward one page and reschedules through startRolling, so the chain keeps
     * going until removeCallbacksAndMessages drops the pending message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int next = mNews.getCurrentItem() + 1;
            mNews.setCurrentItem(next);
            setCarousel(next);

            startRolling();
        }
    };

    public static InHospitalFragment newInstance() {
        return new InHospitalFragment();
    }

    /**
     * Selects only the dot whose index equals value. Integer == int unboxes value, so this is a
     * numeric comparison.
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
    List<ImageView> mPagerDots;

    /**
     * Delays in milliseconds: 4000 when the current page is a multiple of the banner count (the
     * first banner), 3000 otherwise.
     */
    private final int SWITCH_TIME_PERIOD = 3000;
    private final int SWITCH_TIME_PERIOD_UNIQUEE = 4000;

    /**
     * The four banner drawables. Their count is the modulus used for the dots and for the delay
     * choice, and it matches the four bound dots.
     */
    private List<Integer> mData = new ArrayList<Integer>() {
        {
            add(R.drawable.banner1);
            add(R.drawable.banner2);
            add(R.drawable.banner3);
            add(R.drawable.banner4);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, view);

        initPublicInformationPager();
        // The context is cast to AppCompatActivity for the header bar, so the host must be one.
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(), view);
        headerBar.setTitle("示例医疗中心");
        headerBar.setBackImgInVisible();
        initViews();
        return view;
    }

    private void setCarousel(int value) {
        // An empty list uses 1 to avoid division by zero, which maps every page to dot 0. With
        // four banners, page 302 gives 302 % 4 = 2, selecting the third dot.
        int size = mData.size() == 0 ? 1 : mData.size();
        ButterKnife.apply(mPagerDots, mSelectSetter, value % size);
    }

    private void startRolling() {
        // With no banners nothing is posted and the carousel stays still. From page 300, 300 % 4 =
        // 0, so the wait is 4000 ms; from page 301 it is 3000 ms.
        if (mData.size() > 0) {
            if ((mNews.getCurrentItem() % mData.size()) == 0) {
                handler.sendEmptyMessageDelayed(0, SWITCH_TIME_PERIOD_UNIQUEE);
            } else {
                handler.sendEmptyMessageDelayed(0, SWITCH_TIME_PERIOD);
            }
        }
    }

    /**
     * 展示 头条图片。 支持手指滑动
     */
    public void initPublicInformationPager() {
        // Returning false lets the pager still handle the touch and be swiped. A press cancels
        // pending advances, and a release or cancel restarts the timer from the current page.
        mNews.setOnTouchListener(new View.OnTouchListener() {
            private float rawX;
            private float rawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rawX = event.getRawX();
                        rawY = event.getRawY();

                        handler.removeCallbacksAndMessages(null);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (event.getRawX() == rawX) {
                            if (event.getRawY() == rawY) {
                            }
                        }
                        startRolling();
                        break;
                }

                return false;
            }
        });

        // onPageSelected fires for swipes and timed moves alike, so the dots are updated in one
        // place.
        mNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCarousel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new PublicInformationPagerAdapter(getActivity(), mData);
        mNews.setAdapter(adapter);
        // Page 300 is a multiple of four, so the carousel starts on the first banner's dot with
        // the longer 4000 ms delay.
        mNews.setCurrentItem(300, true);
        setCarousel(mNews.getCurrentItem());

        // Clearing first ensures that running this method again does not start a second message
        // chain alongside the first.
        handler.removeCallbacksAndMessages(null);
        startRolling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages here stops the handler from moving mNews after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast needs a MainActivity host; any other activity throws ClassCastException.
        bean = ((MainActivity) context).getWebsiteHospitalInfoBean();
    }

    private void initViews() {

        // Grid positions 0 to 2 follow the order of the icons and names arrays, and the click
        // switch below relies on that order.
        gvInhospital.setAdapter(new HomeGvAdapter(getActivity(), icons, names));
        gvInhospital.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Positions 0 and 1 open the same activity, and only the TitleName extra tells
                // them apart. Position 2 opens the record activity without extras, and any other
                // position does nothing.
                switch (position) {
                    case 0:
                        intent.setClass(getActivity(), HospitalizationPaymentActivity.class);
                        intent.putExtra("TitleName", "住院预交金");
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getActivity(), HospitalizationPaymentActivity.class);
                        intent.putExtra("TitleName", "住院一日清");
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(), HospitalizationPaymentRecordActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    protected DoctorStore createStore(Dispatcher dispatcher) {
        return new DoctorStore(dispatcher);
    }

    @Override
    protected DoctorActionsCreator createAction(Dispatcher dispatcher) {
        return new DoctorActionsCreator(dispatcher);
    }

}
