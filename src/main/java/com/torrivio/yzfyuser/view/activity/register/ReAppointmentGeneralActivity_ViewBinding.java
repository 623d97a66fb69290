/*
 * Binds the nine view fields of the department schedule activity to their ids in the layout and
 * clears them again. The one-argument constructor searches the window's decor view, so it can only
 * run after the activity has set its content view. Each binding can be unbound once.
 */
package com.torrivio.yzfyuser.view.activity.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReAppointmentGeneralActivity_ViewBinding implements Unbinder {
  private ReAppointmentGeneralActivity target;

  @UiThread
  public ReAppointmentGeneralActivity_ViewBinding(ReAppointmentGeneralActivity target) {
    // Uses the whole window content as the search root, so every id below must be present in the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReAppointmentGeneralActivity_ViewBinding(ReAppointmentGeneralActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if its id is missing or the view has a different type, so
    // a layout change that drops or retypes one of these views breaks the whole binding.
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", ImageView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentFeature = Utils.findRequiredViewAsType(source, R.id.depart_feature, "field 'mDepartmentFeature'", TextView.class);
    target.mAppointmentDataEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
    target.mShowMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mShowMoreArrow'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_have = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tv_have'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
  }

  @Override
  public void unbind() {
    ReAppointmentGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of nulling the
    // fields again.
    this.target = null;

    // Nulling the fields releases the views from the activity; code running after unbind must not
    // touch them.
    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentFeature = null;
    target.mAppointmentDataEmpty = null;
    target.mShowMoreArrow = null;
    target.tv_date = null;
    target.tv_have = null;
    target.tv_register = null;
  }
}
