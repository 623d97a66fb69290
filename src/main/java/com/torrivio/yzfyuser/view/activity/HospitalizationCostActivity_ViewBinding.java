/*
 * Connects HospitalizationCostActivity to its layout. Six view fields are looked up by id under a
 * root view, and clicks on the calendar icon are forwarded to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. unbind undoes all of this:
 * it nulls the fields and removes the click listener. A missing id or a wrong view type makes a
 * lookup throw, naming the field or method in the message.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalizationCostActivity_ViewBinding implements Unbinder {
  private HospitalizationCostActivity target;

  /**
   * Kept only so that unbind can detach the listener from the same view.
   */
  private View viewIconCalendarWhite;

  public HospitalizationCostActivity_ViewBinding(HospitalizationCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalizationCostActivity_ViewBinding(final HospitalizationCostActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.totle_amt = Utils.findRequiredViewAsType(source, R.id.totle_amt, "field 'totle_amt'", TextView.class);
    target.tv_patient_date = Utils.findRequiredViewAsType(source, R.id.tv_patient_date, "field 'tv_patient_date'", TextView.class);
    target.lstCost = Utils.findRequiredViewAsType(source, R.id.lst_cost, "field 'lstCost'", ListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_calendar_white, "method 'onClick'");
    viewIconCalendarWhite = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalizationCostActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_patient_name = null;
    target.totle_amt = null;
    target.tv_patient_date = null;
    target.lstCost = null;
    target.rlEmpty = null;
    target.ll_list = null;

    viewIconCalendarWhite.setOnClickListener(null);
    viewIconCalendarWhite = null;
  }
}
