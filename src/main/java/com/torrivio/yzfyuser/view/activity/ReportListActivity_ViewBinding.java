/*
 * Finds the four category rows of ReportListActivity, stores them on the activity and routes their
 * clicks to its onClick. Each row view is also kept here so unbind can remove its listener after
 * nulling the activity's fields. unbind can run only once per binding.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReportListActivity_ViewBinding implements Unbinder {
    private ReportListActivity target;

    /**
     * References kept only for unbind, which uses them to detach each row's click listener.
     */
    private View patient01ClickView;
    private View patient02ClickView;
    private View patient03ClickView;
    private View patient04ClickView;

    /**
     * Uses the decor view as root, which requires the content view to be set first.
     */
    public ReportListActivity_ViewBinding(ReportListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it.
     */
    public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
        this.target = target;

        View view;
        // A row missing from the layout, or one that is not a RelativeLayout, throws with the
        // quoted field and method names in the message. Every row here is required, including the
        // fourth, which only shows a toast.
        view = Utils.findRequiredView(source, R.id.rl_common_patient01, "field 'rlCommonPatient01' and method 'onClick'");
        target.rlCommonPatient01 = Utils.castView(view, R.id.rl_common_patient01, "field 'rlCommonPatient01'", RelativeLayout.class);
        patient01ClickView = view;
        // Repeated clicks in quick succession are debounced; onClick receives the row view and
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_common_patient02, "field 'rlCommonPatient02' and method 'onClick'");
        target.rlCommonPatient02 = Utils.castView(view, R.id.rl_common_patient02, "field 'rlCommonPatient02'", RelativeLayout.class);
        patient02ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_common_patient03, "field 'rlCommonPatient03' and method 'onClick'");
        target.rlCommonPatient03 = Utils.castView(view, R.id.rl_common_patient03, "field 'rlCommonPatient03'", RelativeLayout.class);
        patient03ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_common_patient04, "field 'rlCommonPatient04' and method 'onClick'");
        target.rlCommonPatient04 = Utils.castView(view, R.id.rl_common_patient04, "field 'rlCommonPatient04'", RelativeLayout.class);
        patient04ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportListActivity target = this.target;
        // Unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCommonPatient01 = null;
        target.rlCommonPatient02 = null;
        target.rlCommonPatient03 = null;
        target.rlCommonPatient04 = null;

        // Detaching the listeners means the views no longer reference the activity through them.
        patient01ClickView.setOnClickListener(null);
        patient01ClickView = null;
        patient02ClickView.setOnClickListener(null);
        patient02ClickView = null;
        patient03ClickView.setOnClickListener(null);
        patient03ClickView = null;
        patient04ClickView.setOnClickListener(null);
        patient04ClickView = null;
    }
}
