/*
 * Looks up the ListView and the empty-state TextView of ReAppointmentSelectDoctorActivity by id,
 * stores them in its fields, and nulls those fields again on unbind. Each lookup throws if the id
 * is absent or the view has another type.
 */
package com.torrivio.yzfyuser.view.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReAppointmentSelectDoctorActivity_ViewBinding implements Unbinder {
  private ReAppointmentSelectDoctorActivity target;

  @UiThread
  public ReAppointmentSelectDoctorActivity_ViewBinding(ReAppointmentSelectDoctorActivity target) {
    // Passes the window's decor view as the search root, so the activity's content view has to be
    // in place before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReAppointmentSelectDoctorActivity_ViewBinding(ReAppointmentSelectDoctorActivity target,
      View source) {
    this.target = target;

    target.mDoctors = Utils.findRequiredViewAsType(source, R.id.lv_doctors, "field 'mDoctors'", ListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_bg, "field 'mEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReAppointmentSelectDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctors = null;
    target.mEmpty = null;
  }
}
