/*
 * Connects ReportInfoActivity's fields to the views of its layout and routes clicks on the five
 * period tabs to the activity's onClick. The constructor finds each required view under a root and
 * stores it on the activity. It also keeps each tab view in a field of its own so unbind can
 * remove that tab's listener later. unbind nulls every field it set and detaches the five
 * listeners, and it can run only once per binding.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReportInfoActivity_ViewBinding implements Unbinder {
    private ReportInfoActivity target;

    /**
     * Kept only so unbind can detach the click listeners after the activity's own tab fields have
     * been nulled.
     */
    private View weekClickView;
    private View monthClickView;
    private View monthsClickView;
    private View yearClickView;
    private View yearsClickView;

    /**
     * Roots the lookups at the window's decor view, so the activity's content view must already be
     * set.
     */
    public ReportInfoActivity_ViewBinding(ReportInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it to forward clicks.
     */
    public ReportInfoActivity_ViewBinding(final ReportInfoActivity target, View source) {
        this.target = target;

        target.lstInfo = Utils.findRequiredViewAsType(source, R.id.lst_info, "field 'lstInfo'", ExpandableListView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtCard = Utils.findRequiredViewAsType(source, R.id.txt_card, "field 'txtCard'", TextView.class);

        View view;
        // The view is looked up untyped and then cast because it is needed both as a TextView
        // field and as a plain View for the listener. The quoted text goes into the exception if
        // the id is absent or the type is wrong.
        view = Utils.findRequiredView(source, R.id.txt_week, "field 'txt_week' and method 'onClick'");
        target.txt_week = Utils.castView(view, R.id.txt_week, "field 'txt_week'", TextView.class);
        weekClickView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, then
        // forwards the clicked view to onClick, whose id selects the tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_month, "field 'txt_month' and method 'onClick'");
        target.txt_month = Utils.castView(view, R.id.txt_month, "field 'txt_month'", TextView.class);
        monthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_months, "field 'txt_months' and method 'onClick'");
        target.txt_months = Utils.castView(view, R.id.txt_months, "field 'txt_months'", TextView.class);
        monthsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_year, "field 'txt_year' and method 'onClick'");
        target.txt_year = Utils.castView(view, R.id.txt_year, "field 'txt_year'", TextView.class);
        yearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_years, "field 'txt_years' and method 'onClick'");
        target.txt_years = Utils.castView(view, R.id.txt_years, "field 'txt_years'", TextView.class);
        yearsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The marker images and the empty-state layout have no click handling, so they are only
        // stored on the activity.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReportInfoActivity target = this.target;
        // A second call fails here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lstInfo = null;
        target.txtName = null;
        target.txtCard = null;
        target.txt_week = null;
        target.txt_month = null;
        target.txt_months = null;
        target.txt_year = null;
        target.txt_years = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
        target.img5 = null;
        target.rl_empty = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // hold through these views.
        weekClickView.setOnClickListener(null);
        weekClickView = null;
        monthClickView.setOnClickListener(null);
        monthClickView = null;
        monthsClickView.setOnClickListener(null);
        monthsClickView = null;
        yearClickView.setOnClickListener(null);
        yearClickView = null;
        yearsClickView.setOnClickListener(null);
        yearsClickView = null;
    }
}
