/*
 * ButterKnife binding for PayedFailedActivity. It assigns the warning text and the retry button to
 * the activity and wires the button through a debouncing listener to the activity's onClick.
 * unbind nulls both fields and detaches the listener.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PayedFailedActivity_ViewBinding implements Unbinder
{
    private PayedFailedActivity target;

    /**
     * Held so unbind can detach the listener once target.sign_in_button is null.
     */
    private View view2131231349;

    @UiThread
    public PayedFailedActivity_ViewBinding(PayedFailedActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayedFailedActivity_ViewBinding(final PayedFailedActivity target, View source)
    {
        this.target = target;

        View view;
        target.txt_warn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txt_warn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'sign_in_button' and method 'onClick'");
        target.sign_in_button = Utils.castView(view, R.id.sign_in_button, "field 'sign_in_button'", Button.class);
        view2131231349 = view;
        // Rapid repeated taps collapse into one onClick, so the doctor selection screen opens
        // once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PayedFailedActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_warn = null;
        target.sign_in_button = null;

        view2131231349.setOnClickListener(null);
        view2131231349 = null;
    }
}
