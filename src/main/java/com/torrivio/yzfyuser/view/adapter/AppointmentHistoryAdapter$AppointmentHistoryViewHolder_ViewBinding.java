/*
 * Binds ten view fields of an AppointmentHistoryAdapter row holder and routes taps on the details
 * view and the fast-appointment view to the holder's onClick. The two clickable views are also
 * kept in their own fields, so unbind can detach their listeners after nulling the holder's
 * fields. unbind may run only once; a second call throws.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class AppointmentHistoryAdapter$AppointmentHistoryViewHolder_ViewBinding implements Unbinder {
  private AppointmentHistoryAdapter.AppointmentHistoryViewHolder target;

  /**
   * Kept only so unbind can remove the listener attached to the details view.
   */
  private View desClickView;

  private View fastAppointClickView;

  @UiThread
  public AppointmentHistoryAdapter$AppointmentHistoryViewHolder_ViewBinding(final AppointmentHistoryAdapter.AppointmentHistoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'mRegisterType'", TextView.class);
    // The view is fetched untyped first so the same reference can take the click listener, then
    // cast to TextView for the field. The description string names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_check_des, "field 'mDes' and method 'onClick'");
    target.mDes = Utils.castView(view, R.id.tv_check_des, "field 'mDes'", TextView.class);
    desClickView = view;
    // The debouncing listener ignores a tap that follows another before it re-enables on a later
    // main-thread post, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.mPatientDepartment = Utils.findRequiredViewAsType(source, R.id.tv_patient_department_content, "field 'mPatientDepartment'", TextView.class);
    target.mPatientDiagnosisTime = Utils.findRequiredViewAsType(source, R.id.see_doc_time_content, "field 'mPatientDiagnosisTime'", TextView.class);
    target.mPatientDepartmentType = Utils.findRequiredViewAsType(source, R.id.clinic_type_content, "field 'mPatientDepartmentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fast_appoint, "field 'mFastAppoint' and method 'onClick'");
    target.mFastAppoint = Utils.castView(view, R.id.tv_fast_appoint, "field 'mFastAppoint'", TextView.class);
    fastAppointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_physical_examination_fee = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_fee, "field 'tv_physical_examination_fee'", TextView.class);
    target.tv_examination_fee = Utils.findRequiredViewAsType(source, R.id.tv_examination_fee, "field 'tv_examination_fee'", TextView.class);
    // view_line is a plain View, so no type cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentHistoryAdapter.AppointmentHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterType = null;
    target.mDes = null;
    target.tvCost = null;
    target.mPatientDepartment = null;
    target.mPatientDiagnosisTime = null;
    target.mPatientDepartmentType = null;
    target.mFastAppoint = null;
    target.tv_physical_examination_fee = null;
    target.tv_examination_fee = null;
    target.view_line = null;

    // Removing the listeners drops the anonymous callbacks that refer to the holder, so these
    // views no longer keep it reachable.
    desClickView.setOnClickListener(null);
    desClickView = null;
    fastAppointClickView.setOnClickListener(null);
    fastAppointClickView = null;
  }
}
