/*
 * ButterKnife binding for PaySuccessActivity. It looks up five text views and the detail button in
 * the source view and assigns them to the activity. It attaches a debouncing listener that
 * forwards button clicks to the activity's onClick. unbind nulls those fields and detaches the
 * listener, which works only once per binding.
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

public class PaySuccessActivity_ViewBinding implements Unbinder
{
    private PaySuccessActivity target;

    /**
     * Kept here so unbind can still detach the button's listener after target.btnDetail has been
     * nulled.
     */
    private View view2131230797;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws when the layout lacks the id, so a mismatch fails inside
        // ButterKnife.bind in onCreate.
        target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
        target.fee_type = Utils.findRequiredViewAsType(source, R.id.fee_type, "field 'fee_type'", TextView.class);
        target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
        target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
        target.trade_no = Utils.findRequiredViewAsType(source, R.id.trade_no, "field 'trade_no'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onClick'");
        target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", Button.class);
        view2131230797 = view;
        // Repeated taps are dropped until the listener re-enables, so one tap leads to one
        // navigation or one list request.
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
        PaySuccessActivity target = this.target;
        // The first unbind clears target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_amount = null;
        target.fee_type = null;
        target.update_time = null;
        target.pay_type = null;
        target.trade_no = null;
        target.btnDetail = null;

        view2131230797.setOnClickListener(null);
        view2131230797 = null;
    }
}
