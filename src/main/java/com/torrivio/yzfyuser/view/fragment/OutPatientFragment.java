/*
 * Runs the outpatient home screen: a grid of seven service tiles that each open an activity, a
 * banner ViewPager that advances itself on a timer, and two appointment entries that open a
 * confirmation dialog first. onCreateView binds the views, then sets up the pager and the grid.
 * The auto-scroll is a Handler loop that reschedules itself; a touch pauses it, a release resumes
 * it, and onDestroy drops any pending step. Store events drive the loading indicator, error toasts
 * and the bound-patient flag, which onVisible refreshes each time the page is shown.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.app.Constants;
import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.HomeActionsCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseFragment;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.WebsiteHospitalInfoBean;
import com.torrivio.yzfyuser.stores.HomeStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.activity.AppointmentSelectDepartActivity;
import com.torrivio.yzfyuser.view.activity.CommonPatientActivity;
import com.torrivio.yzfyuser.view.activity.MainActivity;
import com.torrivio.yzfyuser.view.activity.MessageCenterActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientActivity;
import com.torrivio.yzfyuser.view.activity.OutPatientRecordActivity;
import com.torrivio.yzfyuser.view.activity.PregmentBnkActivity;
import com.torrivio.yzfyuser.view.activity.PregmentSchoolActivity;
import com.torrivio.yzfyuser.view.activity.QueueDepActivity;
import com.torrivio.yzfyuser.view.activity.ReportActivity;
import com.torrivio.yzfyuser.view.activity.register.ReAppointmentSelectDepartActivity;
import com.torrivio.yzfyuser.view.adapter.HomeGvAdapter;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PublicInformationPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊Fragment
 */
public class OutPatientFragment extends BaseFragment<HomeActionsCreator, HomeStore>{
    GridView gvHome;
    ViewPager mNews;
    List<ImageView> mPagerDots;
    private PublicInformationPagerAdapter adapter;
    /**
     * icons and names are parallel arrays: the tile at grid position i shows icons[i] and
     * names[i], and the click switch in initViews maps the same position to its activity, so all
     * three must be reordered together.
     */
    private int[] icons = {R.drawable.icon_outpatient,R.drawable.icon_report,R.drawable.icon_lineup,
            R.drawable.icon_hospitalpaycost,R.drawable.icon_examination_s,R.drawable.icon_examination_s,R.drawable.icon_code};
    private String[] names = {"门诊缴费","查看报告","排队候诊","门诊缴费记录","健康孕妈","孕妇学校","我的电子码"};

    /**
     * Replaced on every appointment click in onClick; the dialog's listeners dismiss whichever
     * dialog this field holds when they fire.
     */
    AlertDialog mErrorDialog;

    /**
     * Set from the "get_patient_list" store event and stays false until that event arrives.
     */
    boolean hasBondPatient;
    WebsiteHospitalInfoBean bean;
    public static OutPatientFragment newInstance(){
        return new OutPatientFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgment_home,container,false);
        ButterKnife.bind(this, view);
        initPublicInformationPager();
        HeaderBar headerBar = new HeaderBar((AppCompatActivity) getContext(), view);
        headerBar.setTitle("示例医院");
        headerBar.setBackImgInVisible();
        headerBar.setRightImage(R.drawable.nav_news, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MessageCenterActivity.class);
                startActivity(intent);

            }
        });
        initViews();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        bean =((MainActivity)activity).getWebsiteHospitalInfoBean();
    }

    /**
     * Click target for the two appointment entries. Each click builds a fresh dialog from the
     * appointment layout; the close icon and the disagree button only dismiss it, and only the
     * confirm button's action depends on which entry was tapped.
     */
    public void onClick(View view) {
        mErrorDialog = new AlertDialog.Builder(getActivity()).create();

        //单击时弹出提示dialog
        LayoutInflater inflaterDl = getActivity().getLayoutInflater();
        View dialog = inflaterDl.inflate(R.layout.activity_appointment, null);
        ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);
        Button btn_appoint = (Button) dialog.findViewById(R.id.btn_appoint);

        img_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mErrorDialog.dismiss();
            }
        });

        Button btnLeft = (Button) dialog.findViewById(R.id.un_agree);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mErrorDialog.dismiss();
            }
        });

        // Both entries pass flag "Appointment" but open different department pickers; any other
        // view id builds the dialog and never shows it.
        switch (view.getId()) {
            case R.id.ll_appointment_child1:
                btn_appoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(),ReAppointmentSelectDepartActivity.class);
                        intent.putExtra("flag","Appointment");
                        startActivity(intent);
                        mErrorDialog.dismiss();
                    }
                });
                mErrorDialog.setView(dialog);
                mErrorDialog.show();
                break;
            case R.id.ll_appointment_child2:
                btn_appoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(),AppointmentSelectDepartActivity.class);
                        intent.putExtra("flag","Appointment");
                        startActivity(intent);
                        mErrorDialog.dismiss();
                    }
                });
                mErrorDialog.setView(dialog);
                mErrorDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        mActions.getCommonPatientList();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
    }

    private void initViews(){
        gvHome.setAdapter(new HomeGvAdapter(getActivity(),icons,names));
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                // Positions 0 to 6 match the seven tiles; only position 6 adds an extra,
                // Constants.FROM_CHOOSE_ELECTROMIC under "where_from".
                switch (position){
                    case 0:
                        intent.setClass(getActivity(),OutPatientActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getActivity(),ReportActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(),QueueDepActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(getActivity(),OutPatientRecordActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(getActivity(),PregmentBnkActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(getActivity(),PregmentSchoolActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getActivity(),CommonPatientActivity.class);
                        intent.putExtra("where_from", Constants.FROM_CHOOSE_ELECTROMIC);
                        startActivity(intent);
                        break;
                }
            }
        });
    }



    /**
     * 根据当前位置更新轮播指示点
     */
    private void setCarousel(int position) {
        // Position can be far larger than the banner count, so it is reduced modulo the count:
        // with four banners, position 301 lights dot 1. An empty banner list uses 1 as the divisor
        // to avoid division by zero, which always lights dot 0.
        int dotCount = mData.size() == 0 ? 1 : mData.size();
        butterknife.ButterKnife.apply(mPagerDots, mSelectSetter, position % dotCount);
    }

    /**
     * ButterKnife.apply calls this for every dot with its list index; only the dot whose index
     * equals the passed value is selected and all others are cleared, so one dot is lit whenever
     * the value is within the dot count.
     */
    final butterknife.ButterKnife.Setter<ImageView, Integer> mSelectSetter = new butterknife.ButterKnife.Setter<ImageView, Integer>() {
        @Override
        public void set(ImageView view, Integer value, int index) {
            if (value == index) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    };

    /**
     * Delays in milliseconds between automatic advances; the longer one applies while the pager is
     * on the first banner.
     */
    private final int SWITCH_TIME_PERIOD = 3000;
    private final int SWITCH_TIME_PERIOD_UNIQUEE = 4000;

    /**
     * Schedules a single advance: 4000 ms when the current item is a multiple of the banner count,
     * otherwise 3000 ms. With no banners nothing is scheduled and the rotation stops. Each call
     * adds a message without removing others, so a second running loop would double the advance
     * rate.
     */
    private void startRolling() {
        if (mData.size() > 0) {
            if (mNews.getCurrentItem() % mData.size() == 0) {
                handler.sendEmptyMessageDelayed(0, SWITCH_TIME_PERIOD_UNIQUEE);
            } else {
                handler.sendEmptyMessageDelayed(0, SWITCH_TIME_PERIOD);
            }
        }
    }

    /**
     * Each message moves the pager one page forward, lights the matching dot and schedules the
     * next message, so the rotation continues until messages are removed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int next = mNews.getCurrentItem() + 1;
            mNews.setCurrentItem(next);
            setCarousel(next);
            startRolling();
        }

        ;
    };

    private List<Integer> mData = new ArrayList<Integer>() {{
        add(R.drawable.banner1);
        add(R.drawable.banner2);
        add(R.drawable.banner3);
        add(R.drawable.banner4);
    }};

    public void initPublicInformationPager() {
        // A press clears pending advances so the banner holds still under the finger, and release
        // or cancel restarts the timer. Returning false leaves the event to the ViewPager, so
        // swiping still works.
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
                        if (event.getRawX() == rawX && event.getRawY() == rawY) {
                        }

                        startRolling();
                        break;

                }
                return false;
            }
        });

        mNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Keeps the dots in step with manual swipes as well as timed advances.
                setCarousel(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1,
                                       int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        adapter = new PublicInformationPagerAdapter(getActivity(), mData);
        mNews.setAdapter(adapter);
        // 300 is a multiple of four, so with the four banners the first dot is lit and the first
        // delay is the longer 4000 ms.
        mNews.setCurrentItem(300, true);
        setCarousel(mNews.getCurrentItem());
        // Clears any loop left from an earlier call before starting a new one.
        handler.removeCallbacksAndMessages(null);
        startRolling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending advances so the handler no longer steps the pager after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent storeChangeEvent) {
        switch (storeChangeEvent.getEventType()) {
            case "request_start":
                showLoading();
                break;

            case "request_end":
                hideLoading();
                break;

            case "common_fail":
                showToast((String)storeChangeEvent.getEventData());
                break;

            case "get_patient_list":
                hasBondPatient = (boolean) storeChangeEvent.getEventData();
                break;
        }
    }

    @Override
    protected HomeStore createStore(Dispatcher dispatcher) {
        return new HomeStore(dispatcher);
    }

    @Override
    protected HomeActionsCreator createAction(Dispatcher dispatcher) {
        return new HomeActionsCreator(dispatcher);
    }
}
