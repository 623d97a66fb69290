/*
 * Fills the ten view fields of a ReSpecialistClinicAdapter row holder from one row view and nulls
 * them on unbind. This lets the adapter reach the doctor photo, name, title, specialty text,
 * arrow, department, date, status and register views without repeated lookups. Each lookup throws
 * if its id is absent from the row or the view has another type.
 */
package com.torrivio.yzfyuser.view.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReSpecialistClinicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReSpecialistClinicAdapter.ViewHolder target;

  @UiThread
  public ReSpecialistClinicAdapter$ViewHolder_ViewBinding(ReSpecialistClinicAdapter.ViewHolder target,
      View source) {
    // The holder is kept so unbind can null the same fields later; source is the inflated row, not
    // the whole screen.
    this.target = target;

    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorTitle = Utils.findRequiredViewAsType(source, R.id.doc_title, "field 'mDoctorTitle'", TextView.class);
    target.mDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_have = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tv_have'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
    target.mShowMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mShowMoreArrow'", ImageView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReSpecialistClinicAdapter.ViewHolder target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorTitle = null;
    target.mDoctorDes = null;
    target.tv_date = null;
    target.tv_have = null;
    target.tv_register = null;
    target.mEmpty = null;
    target.mShowMoreArrow = null;
    target.mDepartment = null;
  }
}
