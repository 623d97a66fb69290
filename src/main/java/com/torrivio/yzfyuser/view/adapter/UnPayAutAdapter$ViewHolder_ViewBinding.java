/*
 * Finds the six text views and the ll_select layout of an UnPayAutAdapter.ViewHolder in a row
 * view, and clears them again on unbind.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class UnPayAutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a later call throws.
   */
  private UnPayAutAdapter.ViewHolder target;

  @UiThread
  public UnPayAutAdapter$ViewHolder_ViewBinding(UnPayAutAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not the stated
    // class. The quoted name is used in that message.
    target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
    target.clinic_no = Utils.findRequiredViewAsType(source, R.id.clinic_no, "field 'clinic_no'", TextView.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", TextView.class);
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView.class);
    target.registration_time = Utils.findRequiredViewAsType(source, R.id.registration_time, "field 'registration_time'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPayAutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder keeps no references to the row's views.
    target.department_name = null;
    target.clinic_no = null;
    target.area_name = null;
    target.doctor_name = null;
    target.registration_time = null;
    target.more = null;
    target.llSelect = null;
  }
}
