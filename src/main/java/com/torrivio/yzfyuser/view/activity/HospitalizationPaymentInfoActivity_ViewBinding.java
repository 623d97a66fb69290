/*
 * Binds the info activity's eight text views and its pay button, and routes button clicks to the
 * activity's onClick through a DebouncingOnClickListener. The button's view is also kept in
 * btnTopayView so that unbind can detach the listener. unbind nulls every field, and a second call
 * throws.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalizationPaymentInfoActivity_ViewBinding implements Unbinder {
  private HospitalizationPaymentInfoActivity target;

  /**
   * Held only so unbind can remove the click listener after the activity's own field has been
   * nulled.
   */
  private View btnTopayView;

  public HospitalizationPaymentInfoActivity_ViewBinding(HospitalizationPaymentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalizationPaymentInfoActivity_ViewBinding(final HospitalizationPaymentInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.remainName = Utils.findRequiredViewAsType(source, R.id.remain_name, "field 'remainName'", TextView.class);
    target.remainHisno = Utils.findRequiredViewAsType(source, R.id.remain_hisno, "field 'remainHisno'", TextView.class);
    target.hosId = Utils.findRequiredViewAsType(source, R.id.hos_id, "field 'hosId'", TextView.class);
    target.hosArea = Utils.findRequiredViewAsType(source, R.id.hos_area, "field 'hosArea'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.totleAmt = Utils.findRequiredViewAsType(source, R.id.totle_amt, "field 'totleAmt'", TextView.class);
    target.usedAmt = Utils.findRequiredViewAsType(source, R.id.used_amt, "field 'usedAmt'", TextView.class);
    target.outJin = Utils.findRequiredViewAsType(source, R.id.out_jin, "field 'outJin'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btnTopay' and method 'onClick'");
    target.btnTopay = Utils.castView(view, R.id.btn_topay, "field 'btnTopay'", Button.class);
    btnTopayView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap does
    // not open HosToPayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalizationPaymentInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remainName = null;
    target.remainHisno = null;
    target.hosId = null;
    target.hosArea = null;
    target.department = null;
    target.totleAmt = null;
    target.usedAmt = null;
    target.outJin = null;
    target.btnTopay = null;

    // Removing the listener drops the anonymous class's reference to target.
    btnTopayView.setOnClickListener(null);
    btnTopayView = null;
  }
}
