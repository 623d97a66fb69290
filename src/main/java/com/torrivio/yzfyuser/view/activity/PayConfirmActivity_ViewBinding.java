/*
 * Generated binding for PayConfirmActivity: it fills the total-money label and the payment radio
 * group, and sends debounced clicks on the go-pay button to the activity's onClick. unbind() nulls
 * those fields, detaches the listener and throws if called twice.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PayConfirmActivity_ViewBinding implements Unbinder {
  private PayConfirmActivity target;

  private View btnGoPayView;

  public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayConfirmActivity_ViewBinding(final PayConfirmActivity target, View source) {
    this.target = target;

    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoney'", TextView.class);
    target.mPayGroup = Utils.findRequiredViewAsType(source, R.id.pay_group, "field 'mPayGroup'", RadioGroup.class);
    View view;
    // Only the button is looked up here, not stored in an activity field. It is kept in
    // btnGoPayView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClick'");
    btnGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayConfirmActivity target = this.target;
    // Guards against a second unbind(), which would otherwise dereference fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalMoney = null;
    target.mPayGroup = null;

    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;
  }
}
