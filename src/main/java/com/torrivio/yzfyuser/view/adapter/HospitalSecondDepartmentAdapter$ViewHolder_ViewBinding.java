/*
 * Looks up the line, icon and name views of a second-level department row and stores them in a
 * HospitalSecondDepartmentAdapter.ViewHolder, with unbind nulling them again. The icon is resolved
 * as an ImageView here, so the view behind that id must be an ImageView or a subclass of it.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalSecondDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSecondDepartmentAdapter.ViewHolder target;

  public HospitalSecondDepartmentAdapter$ViewHolder_ViewBinding(
      HospitalSecondDepartmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mDepartmentIcon = Utils.findRequiredViewAsType(source, R.id.doctor_department_icon, "field 'mDepartmentIcon'", ImageView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'mDepartmentName'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalSecondDepartmentAdapter.ViewHolder target = this.target;
    // Throws on a repeat call because target was already set to null by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mDepartmentIcon = null;
    target.mDepartmentName = null;
  }
}
