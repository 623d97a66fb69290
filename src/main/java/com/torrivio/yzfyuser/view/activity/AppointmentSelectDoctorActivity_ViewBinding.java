/*
 * Binds this activity's doctor list and empty-state text to its fields, and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one finds each view
 * by id and casts it to the field's type. unbind nulls both fields and works only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class AppointmentSelectDoctorActivity_ViewBinding implements Unbinder {
  private AppointmentSelectDoctorActivity target;

  public AppointmentSelectDoctorActivity_ViewBinding(AppointmentSelectDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSelectDoctorActivity_ViewBinding(AppointmentSelectDoctorActivity target,
      View source) {
    this.target = target;

    target.mDoctors = Utils.findRequiredViewAsType(source, R.id.lv_doctors, "field 'mDoctors'", ListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_bg, "field 'mEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentSelectDoctorActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctors = null;
    target.mEmpty = null;
  }
}
