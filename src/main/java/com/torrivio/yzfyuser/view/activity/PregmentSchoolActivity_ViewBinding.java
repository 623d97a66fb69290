/*
 * Wires a PregmentSchoolActivity to its views. The second constructor fills five fields by
 * resource id and gives the two tabs and the bottom bar click listeners that call target.onClick.
 * unbind clears those fields and listeners and throws if it is called again.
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

public class PregmentSchoolActivity_ViewBinding implements Unbinder {
    private PregmentSchoolActivity target;

    /**
     * These views are held here because unbind nulls the target's fields first and still needs the
     * views to remove their listeners.
     */
    private View txtLoginView;
    private View txtRegistView;
    private View rlBottomView;

    @UiThread
    public PregmentSchoolActivity_ViewBinding(PregmentSchoolActivity target) {
        // The decor view is the lookup root, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregmentSchoolActivity_ViewBinding(final PregmentSchoolActivity target, View source) {
        this.target = target;

        View view;
        // Found once and then cast, because the same view feeds a field and the onClick method;
        // the description names both in the error for a missing id.
        view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onClick'");
        target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
        txtLoginView = view;
        // The debouncing listener ignores a click that closely follows another, so a quick double
        // tap does not trigger onClick twice.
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
        PregmentSchoolActivity target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLogin = null;
        target.txtRegist = null;
        target.listView = null;
        target.tvEmpty = null;
        target.rl_bottom = null;

        // Detaching the listeners releases target, which each anonymous listener captures.
        txtLoginView.setOnClickListener(null);
        txtLoginView = null;
        txtRegistView.setOnClickListener(null);
        txtRegistView = null;
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
    }
}
