/*
 * Binds the seven views of the general clinic screen to fields of an AppointmentGeneralActivity
 * and releases them on unbind. The constructor finds each view by id inside the source view and
 * assigns it to the activity. No listeners are set here, because the activity installs its own
 * click handlers once schedule data arrives.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class AppointmentGeneralActivity_ViewBinding implements Unbinder {
  private AppointmentGeneralActivity target;

  public AppointmentGeneralActivity_ViewBinding(AppointmentGeneralActivity target) {
    // Without a given source, lookups start from the window's decor view, so setContentView must
    // already have run, as the activity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentGeneralActivity_ViewBinding(AppointmentGeneralActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException naming the field.
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", ImageView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentFeature = Utils.findRequiredViewAsType(source, R.id.depart_feature, "field 'mDepartmentFeature'", TextView.class);
    target.mAppointmentDataEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
    target.gvSelectData = Utils.findRequiredViewAsType(source, R.id.gv_select_data, "field 'gvSelectData'", GridView.class);
    target.mShowMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mShowMoreArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppointmentGeneralActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentFeature = null;
    target.mAppointmentDataEmpty = null;
    target.gvSelectData = null;
    target.mShowMoreArrow = null;
  }
}
