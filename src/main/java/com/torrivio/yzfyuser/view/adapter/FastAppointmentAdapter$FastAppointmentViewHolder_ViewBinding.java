/*
 * Binds the quick-appointment holder's doctor image, department name and type labels, doctor name
 * and appointment button from the row view. Button clicks are routed to the holder's onClick. The
 * button view is kept in view2131230801 so unbind can detach its listener. unbind nulls every
 * field and throws if called again.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class FastAppointmentAdapter$FastAppointmentViewHolder_ViewBinding implements Unbinder {
  private FastAppointmentAdapter.FastAppointmentViewHolder target;

  private View view2131230801;

  public FastAppointmentAdapter$FastAppointmentViewHolder_ViewBinding(final FastAppointmentAdapter.FastAppointmentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time when the ID is missing or the view has a different type.
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_department_type, "field 'mDepartmentType'", TextView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    // The same view serves as both the field and the click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_faster_appointment, "field 'mFasterAppointmentBtn' and method 'onClick'");
    target.mFasterAppointmentBtn = Utils.castView(view, R.id.btn_faster_appointment, "field 'mFasterAppointmentBtn'", Button.class);
    view2131230801 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FastAppointmentAdapter.FastAppointmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentType = null;
    target.mDoctorName = null;
    target.mFasterAppointmentBtn = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;

    this.target = null;
  }
}
