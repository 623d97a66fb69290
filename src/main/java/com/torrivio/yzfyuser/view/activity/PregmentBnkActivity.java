/*
 * Builds the pregnancy screen from two store results. The list of antenatal check plans becomes
 * one tab per week range. The user's reminder fills the due-date summary and sets the label and
 * target of the set/modify button. Plans are requested once in onCreate and the reminder on every
 * onResume. Whichever result arrives second lets selectCurrentPlan choose the tab for the current
 * week, since it needs both. Selecting a tab shows that plan's project, explanation and
 * precautions, and the arrow opens a wheel popup whose confirmed index selects a tab.
 */
package com.torrivio.yzfyuser.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.ButterKnife;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.MotherCreator;
import com.torrivio.yzfyuser.annotation.Subscribe;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.MotherBean;
import com.torrivio.yzfyuser.model.MotherDetailBean;
import com.torrivio.yzfyuser.stores.MotherStore;
import com.torrivio.yzfyuser.stores.Store;
import com.torrivio.yzfyuser.view.widget.HeaderBar;
import com.torrivio.yzfyuser.view.widget.PopupMotherWindow;
import com.torrivio.yzfyuser.view.widget.WheelView;

import java.util.List;

/**
 * 健康孕妈：预产期和当前孕周，按孕周分段的产检计划，以及定制/修改产检提醒的入口。
 */
public class PregmentBnkActivity extends BaseActivity<MotherCreator, MotherStore> {

    LinearLayout llChild1;
    TextView txtTiptext;
    ImageView txtTips;
    TextView childBirth;
    TextView currentPregnancy;
    ConstraintLayout llChild2;
    TextView txt_pro;
    TextView txt_warn;
    TextView txt_info;
    TextView txt_set;
    TabLayout mTabLayout;
    ImageView mArrowdown;

    /**
     * Plan stages in tab order. Tab i always shows mPlans.get(i), so this list is replaced
     * together with rebuilding the tabs.
     */
    List<MotherBean> mPlans;
    /**
     * 用户的产检提醒，未设置时为 null
     */
    MotherDetailBean mDetail;
    /**
     * Popup from the most recent arrow click; its own button listener dismisses it.
     */
    PopupWindow mPlanPop;
    /**
     * Wheel index chosen in the popup. It is reset to 0 each time the popup opens and updated by
     * the wheel's endSelect callback; confirm selects the tab at this index.
     */
    int mPicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregment_bnk);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("健康孕妈");
        headerBar.setDefaultBackIcon();

        // With no reminder, the button opens the setup page with an empty plan_id and is_rem "0".
        // With a reminder, it opens the change page with the reminder and is_rem "1". Both intents
        // carry the PregmentActivity flag.
        txt_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("PregmentActivity", true);
                if (mDetail == null) {
                    intent.setClass(PregmentBnkActivity.this, PregnantMumActivity.class);
                    intent.putExtra("plan_id", "");
                    intent.putExtra("is_rem", "0");
                } else {
                    intent.setClass(PregmentBnkActivity.this, PregnantChangeMumActivity.class);
                    intent.putExtra("MotherDetail", mDetail);
                    intent.putExtra("is_rem", "1");
                }
                startActivity(intent);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes mPlans directly; for example, the third tab shows
                // mPlans.get(2).
                MotherBean plan = mPlans.get(tab.getPosition());
                txt_pro.setText("产检项目：" + plan.check_project);
                txt_info.setText("产检说明：" + plan.check_explain);
                txt_warn.setText("注意事项：" + plan.be_careful);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // 展开全部产检，确定后跳到选中的标签
        mArrowdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to choose before the plans arrive, or when the list is empty.
                if (mPlans == null || mPlans.isEmpty()) {
                    return;
                }
                mPicked = 0;
                mPlanPop = PopupMotherWindow.createSelectFunctionPop(PregmentBnkActivity.this, mPlans, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both popup buttons close it; only confirm moves the tab.
                        if (view.getId() == R.id.btn_confirm) {
                            mTabLayout.getTabAt(mPicked).select();
                        }
                        mPlanPop.dismiss();
                    }
                }, new WheelView.onSelectListener() {
                    @Override
                    public void endSelect(int index, String text) {
                        mPicked = index;
                    }
                });
                // Anchored to the clicked arrow at the bottom of the window.
                mPlanPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        // The plan list is requested only here, while the reminder is requested on every onResume.
        mActions.queryCheckall();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从设置页回来时刷新
        mActions.qeueryAntenatalPlanByCustomer();
    }

    @Override
    protected MotherStore createStore(Dispatcher dispatcher) {
        return new MotherStore(dispatcher);
    }

    @Override
    protected MotherCreator createAction(Dispatcher dispatcher) {
        return new MotherCreator(dispatcher);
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
            case "action_query_checkremind":
                // Null means no reminder is set. The set button's click handler above uses the
                // same test to pick its target page.
                mDetail = mStore.getMotherDetailBean();
                // 更多功能页据此决定进入本页还是定制页
                SharedPreferencesUtils.getInstance(this).putBoolean("key_is_set", mDetail != null);
                if (mDetail == null) {
                    txtTiptext.setText("您还未设置末次月经日期，设置后可查看孕周和产检提醒");
                    childBirth.setVisibility(View.GONE);
                    currentPregnancy.setVisibility(View.GONE);
                    txt_set.setText("去设置");
                } else {
                    txtTiptext.setText("距离预产期还有" + mDetail.childbirth_day + "天，下次产检：" + mDetail.next_date);
                    childBirth.setText("预产期：" + mDetail.expected_date);
                    currentPregnancy.setText("孕" + mDetail.current_week_count + "周" + mDetail.current_day_count + "天");
                    childBirth.setVisibility(View.VISIBLE);
                    currentPregnancy.setVisibility(View.VISIBLE);
                    txt_set.setText("修改");
                }
                // Called from both result events because either may arrive first.
                selectCurrentPlan();
                break;
            case "action_query_checkall":
                mPlans = mStore.getMotherBeenList();
                // Tabs are rebuilt from scratch so that their count and order match the new
                // mPlans; a null list leaves no tabs.
                mTabLayout.removeAllTabs();
                if (mPlans != null) {
                    for (MotherBean plan : mPlans) {
                        mTabLayout.addTab(mTabLayout.newTab().setText("孕" + plan.start_week + "-" + plan.end_week + "周"));
                    }
                }
                selectCurrentPlan();
                break;
        }
    }

    /**
     * 选中当前孕周所在的产检阶段
     */
    private void selectCurrentPlan() {
        // Needs both results. Whichever event arrives first returns here, and the second event
        // does the selection.
        if (mDetail == null || mPlans == null) {
            return;
        }
        // Picks the first stage whose end_week is at least the current week, with both values
        // parsed as decimal integers. For example, with week 14 and stages ending at 12, 16 and
        // 20, tab 1 is selected. Past the last stage, no tab is changed.
        int week = Integer.parseInt(mDetail.current_week_count);
        for (int i = 0; i < mPlans.size(); i++) {
            if (Integer.parseInt(mPlans.get(i).end_week) >= week) {
                mTabLayout.getTabAt(i).select();
                return;
            }
        }
    }
}
