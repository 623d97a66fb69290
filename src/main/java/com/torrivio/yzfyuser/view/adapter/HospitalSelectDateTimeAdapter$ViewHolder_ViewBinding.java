/*
 * Binds the date text, weekday text and selection underline of a date cell into
 * HospitalSelectDateTimeAdapter.ViewHolder and clears them again on unbind. A missing id, or date
 * and week views that are not TextViews, makes the constructor throw.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalSelectDateTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSelectDateTimeAdapter.ViewHolder target;

  public HospitalSelectDateTimeAdapter$ViewHolder_ViewBinding(
      HospitalSelectDateTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDepartmentDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDepartmentDate'", TextView.class);
    target.mDepartmentWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mDepartmentWeek'", TextView.class);
    target.mSelectLine = Utils.findRequiredView(source, R.id.select_line, "field 'mSelectLine'");
  }

  @Override
  public void unbind() {
    HospitalSelectDateTimeAdapter.ViewHolder target = this.target;
    // A repeat unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentDate = null;
    target.mDepartmentWeek = null;
    target.mSelectLine = null;
  }
}
