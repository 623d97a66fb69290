/*
 * Binds the schedule row holder's department name label, doctor-name container and horizontal
 * scroller from the row view by ID, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor creates this object. unbind may run only once: a second call finds the
 * target already cleared and throws.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.globalscroll.MyHScrollView;

public class DoctorScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private DoctorScheduleAdapter.ScheduleViewHolder target;

  public DoctorScheduleAdapter$ScheduleViewHolder_ViewBinding(DoctorScheduleAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    target.departmentNameTv = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'departmentNameTv'", TextView.class);
    target.doctorNameLinearContainer = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'doctorNameLinearContainer'", LinearLayout.class);
    // findRequiredViewAsType fails at bind time if the ID is missing or the view is not a
    // MyHScrollView, so a layout mismatch shows up as soon as a holder is created.
    target.doctorNameHorizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'doctorNameHorizontalScroll'", MyHScrollView.class);
  }

  @Override
  public void unbind() {
    DoctorScheduleAdapter.ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.departmentNameTv = null;
    target.doctorNameLinearContainer = null;
    target.doctorNameHorizontalScroll = null;

    this.target = null;
  }
}
