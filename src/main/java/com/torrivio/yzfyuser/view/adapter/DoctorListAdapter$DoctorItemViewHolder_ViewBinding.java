/*
 * Binds the four views of a DoctorListAdapter.DoctorItemViewHolder (photo, name, job title and
 * department) from an inflated row by resource id, and nulls them in unbind.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind
 * clears the stored target first, so a second call throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class DoctorListAdapter$DoctorItemViewHolder_ViewBinding implements Unbinder {
  private DoctorListAdapter.DoctorItemViewHolder target;

  public DoctorListAdapter$DoctorItemViewHolder_ViewBinding(
      DoctorListAdapter.DoctorItemViewHolder target, View source) {
    this.target = target;

    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.ci_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorListAdapter.DoctorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDepartmentType = null;
  }
}
