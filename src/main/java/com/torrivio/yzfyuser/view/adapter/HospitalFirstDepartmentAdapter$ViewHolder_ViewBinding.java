/*
 * Binds the four views of a first-level department row into a
 * HospitalFirstDepartmentAdapter.ViewHolder by looking up their ids in the source view, and unbind
 * later clears the same fields. The constructor fills every field at once and fails through
 * ButterKnife's Utils if an id is missing or has the wrong view type. Unbind releases the holder
 * and may run only once per binding.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class HospitalFirstDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalFirstDepartmentAdapter.ViewHolder target;

  public HospitalFirstDepartmentAdapter$ViewHolder_ViewBinding(
      HospitalFirstDepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mDepartmentIcon = Utils.findRequiredViewAsType(source, R.id.doctor_department_icon, "field 'mDepartmentIcon'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentItem = Utils.findRequiredViewAsType(source, R.id.ll_department_item, "field 'mDepartmentItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HospitalFirstDepartmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mDepartmentIcon = null;
    target.mDepartmentName = null;
    target.mDepartmentItem = null;
  }
}
