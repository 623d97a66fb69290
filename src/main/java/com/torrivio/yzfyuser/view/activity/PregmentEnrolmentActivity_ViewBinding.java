/*
 * Wires a PregmentEnrolmentActivity to its views. Five fields are filled by resource id, and three
 * of those views get click listeners that forward to target.onClick. unbind reverses both, nulling
 * the fields and removing the listeners, and may run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PregmentEnrolmentActivity_ViewBinding implements Unbinder {
    private PregmentEnrolmentActivity target;

    /**
     * Kept apart from the target's fields so unbind can still reach these views to detach their
     * listeners.
     */
    private View txtLoginView;
    private View txtRegistView;
    private View rlBottomView;

    @UiThread
    public PregmentEnrolmentActivity_ViewBinding(PregmentEnrolmentActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregmentEnrolmentActivity_ViewBinding(final PregmentEnrolmentActivity target, View source) {
        this.target = target;

        View view;
        // This view serves both a field and the click method, so it is found once and then cast to
        // the field's type. The description names both users for the error a missing id raises.
        view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onClick'");
        target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
        txtLoginView = view;
        // DebouncingOnClickListener drops clicks that follow another too closely, so a fast double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_regist, "field 'txtRegist' and method 'onClick'");
        target.txtRegist = Utils.castView(view, R.id.txt_regist, "field 'txtRegist'", TextView.class);
        txtRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.mrl, "field 'listView'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onClick'");
        target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        rlBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PregmentEnrolmentActivity target = this.target;
        // After the first unbind, target is null, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLogin = null;
        target.txtRegist = null;
        target.listView = null;
        target.tvEmpty = null;
        target.rl_bottom = null;

        // Removing the listeners drops their references to target, since each anonymous listener
        // captures it.
        txtLoginView.setOnClickListener(null);
        txtLoginView = null;
        txtRegistView.setOnClickListener(null);
        txtRegistView = null;
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
    }
}
