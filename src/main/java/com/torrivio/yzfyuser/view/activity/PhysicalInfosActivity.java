/*
 * Shows a medical report on two tabs, using the serializable "ReportBean" extra. Each tab swaps a
 * fragment into R.id.fl_physical. Both page fragments are created once with the activity and
 * reused on every tab switch. The report stays in mReportBean, which the fragments can read
 * through getReportBean(). With no report in the intent, an error fragment fills the container and
 * no tabs are added.
 */
package com.torrivio.yzfyuser.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.actions.creator.ReportActionsCreator;
import com.torrivio.yzfyuser.base.BaseActivity;
import com.torrivio.yzfyuser.dispatcher.Dispatcher;
import com.torrivio.yzfyuser.model.ReportBean;
import com.torrivio.yzfyuser.stores.ReportStore;
import com.torrivio.yzfyuser.view.fragment.PhysicalErrFragment;
import com.torrivio.yzfyuser.view.fragment.PhysicalInfoFragment;
import com.torrivio.yzfyuser.view.fragment.PhysicalReportFragment;
import com.torrivio.yzfyuser.view.widget.HeaderBar;

/**
 * 体检报告：“体检结论”和“检查明细”两页，报告取自 ReportBean；没有报告时显示错误页。
 */
public class PhysicalInfosActivity extends BaseActivity<ReportActionsCreator, ReportStore> {

    ReportBean mReportBean;
    /**
     * Indexed by tab position: 0 is the conclusion page and 1 is the details page, matching the
     * order in which the tabs are added below.
     */
    final Fragment[] mPages = {PhysicalReportFragment.newInstance(), PhysicalInfoFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_infos);
        mReportBean = (ReportBean) getIntent().getSerializableExtra("ReportBean");
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("体检报告");
        headerBar.setDefaultBackIcon();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_physical);
        // Returning here, before the listener and tabs are set, leaves the tab bar empty, so the
        // error page is the only thing shown.
        if (mReportBean == null) {
            showPage(PhysicalErrFragment.newInstance());
            return;
        }
        // The listener is attached before the tabs are added. When the first tab goes into an
        // empty TabLayout it is selected automatically, and that selection already shows page 0.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(mPages[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText("体检结论"));
        tabLayout.addTab(tabLayout.newTab().setText("检查明细"));
    }

    private void showPage(Fragment fragment) {
        // replace removes whatever fragment is in the container, so only one page is attached at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_physical, fragment).commit();
    }

    public ReportBean getReportBean() {
        return mReportBean;
    }

    @Override
    protected ReportStore createStore(Dispatcher dispatcher) {
        return new ReportStore(dispatcher);
    }

    @Override
    protected ReportActionsCreator createAction(Dispatcher dispatcher) {
        return new ReportActionsCreator(dispatcher);
    }
}
