/*
 * Wires the time-selection screen's views into the activity's fields and routes three buttons to
 * its single onClick. Construction looks up every required view by id and casts it to the field's
 * type. Each clickable view is kept in a private field so that unbind can detach its listener
 * later. unbind then nulls all target fields and listeners and fails on a second call. The
 * activity must tell the buttons apart by the view id passed to onClick.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class AppointmentSelectTimeActivity_ViewBinding implements Unbinder {
  private AppointmentSelectTimeActivity target;

  /**
   * Held only so unbind can remove the listeners; two of these views have no matching field on the
   * activity.
   */
  private View submitAppointView;
  private View addPatientView;
  private View exchangeView;

  public AppointmentSelectTimeActivity_ViewBinding(AppointmentSelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSelectTimeActivity_ViewBinding(final AppointmentSelectTimeActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once, then both cast into a field
    // and given a listener.
    View view;
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    target.tvDep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tvDep'", TextView.class);
    target.mDoctorCost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
    target.mClinicTime = Utils.findRequiredViewAsType(source, R.id.tv_clinic_time, "field 'mClinicTime'", TextView.class);
    target.mClinicWeek = Utils.findRequiredViewAsType(source, R.id.tv_clinic_week, "field 'mClinicWeek'", TextView.class);
    // The lookup is done untyped first because the same view also needs a click listener; castView
    // then narrows it to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_submit_appoint, "field 'mSubmitAppointment' and method 'onClick'");
    target.mSubmitAppointment = Utils.castView(view, R.id.btn_submit_appoint, "field 'mSubmitAppointment'", Button.class);
    submitAppointView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick, so
    // the activity sees at most one submit per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScheduleList = Utils.findRequiredViewAsType(source, R.id.schedule_list, "field 'mScheduleList'", RecyclerView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIDCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'mPatientIDCard'", TextView.class);
    target.mPatientIDCardHint = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card, "field 'mPatientIDCardHint'", TextView.class);
    target.mTimeSelected = Utils.findRequiredViewAsType(source, R.id.txt_selected, "field 'mTimeSelected'", TextView.class);
    target.tv_patient_card_content = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'tv_patient_card_content'", TextView.class);
    // noPatient and hasPatient are bound as plain View with no cast, so any view type in the
    // layout is accepted.
    target.noPatient = Utils.findRequiredView(source, R.id.no_patient, "field 'noPatient'");
    target.hasPatient = Utils.findRequiredView(source, R.id.select_patient, "field 'hasPatient'");
    target.llCast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'llCast'", LinearLayout.class);
    target.llCast2 = Utils.findRequiredViewAsType(source, R.id.ll_cast2, "field 'llCast2'", LinearLayout.class);
    target.mDoctorCost2 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost2, "field 'mDoctorCost2'", TextView.class);
    // Only the click is bound here; the activity has no field for this view, and it stays
    // reachable only through addPatientView.
    view = Utils.findRequiredView(source, R.id.tv_add_patient, "method 'onClick'");
    addPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exchange control also forwards to the shared onClick, so its id must be handled there.
    view = Utils.findRequiredView(source, R.id.txt_exchange, "method 'onClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentSelectTimeActivity target = this.target;
    // A null target means unbind already ran; failing here stops the listener fields below from
    // being dereferenced a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.tvDep = null;
    target.mDoctorCost = null;
    target.mClinicTime = null;
    target.mClinicWeek = null;
    target.mSubmitAppointment = null;
    target.mScheduleList = null;
    target.mPatientName = null;
    target.mPatientIDCard = null;
    target.mPatientIDCardHint = null;
    target.mTimeSelected = null;
    target.tv_patient_card_content = null;
    target.noPatient = null;
    target.hasPatient = null;
    target.llCast = null;
    target.llCast2 = null;
    target.mDoctorCost2 = null;

    // Listeners are cleared before the references are dropped, so the detached views no longer
    // hold the anonymous listeners and, through them, the activity.
    submitAppointView.setOnClickListener(null);
    submitAppointView = null;
    addPatientView.setOnClickListener(null);
    addPatientView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
