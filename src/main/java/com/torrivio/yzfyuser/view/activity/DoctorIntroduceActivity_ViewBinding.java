/*
 * Binds the doctor-introduction screen's views to the activity's fields by resource id, and sends
 * the register button's clicks to the activity's onClick. The one-argument constructor searches
 * the window's decor view. unbind nulls every bound field and detaches the stored click listener.
 * It may run only once per binding.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class DoctorIntroduceActivity_ViewBinding implements Unbinder {
  private DoctorIntroduceActivity target;

  private View view2131230805;

  /**
   * Uses the activity's whole decor view as the search root, so the content view must already be
   * set when this constructor runs.
   */
  public DoctorIntroduceActivity_ViewBinding(DoctorIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorIntroduceActivity_ViewBinding(final DoctorIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // The button is both a field and a click target, so the raw view is also kept in a field of
    // its own; unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_go_appointment_register, "field 'mGoAppointmentRegister' and method 'onClick'");
    target.mGoAppointmentRegister = Utils.castView(view, R.id.btn_go_appointment_register, "field 'mGoAppointmentRegister'", Button.class);
    view2131230805 = view;
    // Clicks pass through a debouncing listener before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    target.mDoctorCost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
    target.mDoctorSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_department_brief_content, "field 'mDoctorSpecialty'", TextView.class);
    target.mDoctorSummary = Utils.findRequiredViewAsType(source, R.id.tv_department_feature_content, "field 'mDoctorSummary'", TextView.class);
    target.mDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mDoctorDepartment'", TextView.class);
    target.mDoctorAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'mDoctorAppoint'", TextView.class);
    target.mDoctorFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mDoctorFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorIntroduceActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoAppointmentRegister = null;
    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDoctorCost = null;
    target.mDoctorSpecialty = null;
    target.mDoctorSummary = null;
    target.mDoctorDepartment = null;
    target.mDoctorAppoint = null;
    target.mDoctorFollow = null;

    // Clearing the listener drops the anonymous class's reference to the activity held by the
    // button.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
