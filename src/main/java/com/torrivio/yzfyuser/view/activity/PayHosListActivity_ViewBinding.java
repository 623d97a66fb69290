/*
 * ButterKnife binding for PayHosListActivity. The constructor looks up the list, the four period
 * tabs and the empty layout in the source view and stores them in the activity's fields. Each tab
 * gets a debouncing click listener that forwards to the activity's onClick. The tab views are also
 * kept here, so unbind can null the activity's fields and still detach those listeners.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PayHosListActivity_ViewBinding implements Unbinder
{
    private PayHosListActivity target;

    /**
     * Each clickable tab is held here as well as on the target, so unbind can remove its listener
     * after the target's fields have been nulled.
     */
    private View view2131231552;
    private View view2131231544;
    private View view2131231590;
    private View view2131231591;

    @UiThread
    public PayHosListActivity_ViewBinding(PayHosListActivity target)
    {
        // This constructor searches from the window's decor view, so every id must exist in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayHosListActivity_ViewBinding(final PayHosListActivity target, View source)
    {
        this.target = target;

        View view;
        target.lstMoney = Utils.findRequiredViewAsType(source, R.id.list_money, "field 'lstMoney'", ListView.class);
        // findRequiredView throws if the id is missing, and the description string is used in that
        // error message. A broken layout therefore fails at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.txt_month, "field 'txt_month' and method 'onClick'");
        target.txt_month = Utils.castView(view, R.id.txt_month, "field 'txt_month'", TextView.class);
        view2131231552 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread,
        // so a quick double tap on a tab fires onClick, and its query, only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_half_year, "field 'txt_half_year' and method 'onClick'");
        target.txt_half_year = Utils.castView(view, R.id.txt_half_year, "field 'txt_half_year'", TextView.class);
        view2131231544 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_year, "field 'txt_year' and method 'onClick'");
        target.txt_year = Utils.castView(view, R.id.txt_year, "field 'txt_year'", TextView.class);
        view2131231590 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_years, "field 'txt_years' and method 'onClick'");
        target.txt_years = Utils.castView(view, R.id.txt_years, "field 'txt_years'", TextView.class);
        view2131231591 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PayHosListActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lstMoney = null;
        target.txt_month = null;
        target.txt_half_year = null;
        target.txt_year = null;
        target.txt_years = null;
        target.rl_empty = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        view2131231552.setOnClickListener(null);
        view2131231552 = null;
        view2131231544.setOnClickListener(null);
        view2131231544 = null;
        view2131231590.setOnClickListener(null);
        view2131231590 = null;
        view2131231591.setOnClickListener(null);
        view2131231591 = null;
    }
}
