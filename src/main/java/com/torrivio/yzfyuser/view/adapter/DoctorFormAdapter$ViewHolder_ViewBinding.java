/*
 * Binds the three views of a DoctorFormAdapter.ViewHolder from an inflated row by resource id, and
 * clears them again in unbind. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type. unbind works once only: it nulls the stored target, so a second call throws
 * IllegalStateException.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.globalscroll.MyHScrollView;

public class DoctorFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorFormAdapter.ViewHolder target;

  public DoctorFormAdapter$ViewHolder_ViewBinding(DoctorFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.departmentNameTv = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'departmentNameTv'", TextView.class);
    target.doctorNameLinearContainer = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'doctorNameLinearContainer'", LinearLayout.class);
    target.doctorNameHorizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'doctorNameHorizontalScroll'", MyHScrollView.class);
  }

  @Override
  public void unbind() {
    DoctorFormAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the check above rejects every later call.
    this.target = null;

    target.departmentNameTv = null;
    target.doctorNameLinearContainer = null;
    target.doctorNameHorizontalScroll = null;
  }
}
