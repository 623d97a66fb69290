/*
 * Binds the detail screen's views to fields of an AppointmentDetailActivity, connects three
 * buttons to its onClick, and undoes all of this on unbind. The constructor looks up each view by
 * id inside a source view and assigns it to the matching activity field. The cancel, pay and
 * resubmit buttons also get a debouncing listener, and those three views are kept here so unbind
 * can detach the listeners later. unbind must come after construction and may run only once,
 * because a second call finds the target already cleared and throws.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  private AppointmentDetailActivity target;

  /**
   * The cancel, pay and resubmit button views are held apart from the activity's fields so their
   * click listeners can still be removed after those fields are nulled.
   */
  private View cancelAppointmentView;
  private View payView;
  private View reSubView;

  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentDetailActivity_ViewBinding(final AppointmentDetailActivity target,
                                               View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view is not of the requested class. A layout change that drops one of these
    // ids therefore fails here rather than later as a null field.
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.iv_appointment_register_type, "field 'mImageType'", ImageView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_type, "field 'mTextType'", TextView.class);
    target.mTextTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_appointment_register_title, "field 'mTextTypeTitle'", TextView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'areaName'", TextView.class);
    target.mSeeDoctorTime = Utils.findRequiredViewAsType(source, R.id.clinic_date, "field 'mSeeDoctorTime'", TextView.class);
    target.mClinicNum = Utils.findRequiredViewAsType(source, R.id.clinic_num, "field 'mClinicNum'", TextView.class);
    target.layout_clinic_num = Utils.findRequiredViewAsType(source, R.id.layout_clinic_num, "field 'layout_clinic_num'", RelativeLayout.class);
    target.registrationAddress = Utils.findRequiredViewAsType(source, R.id.registration_address, "field 'registrationAddress'", TextView.class);
    target.mSeeDoctorAddress = Utils.findRequiredViewAsType(source, R.id.department_address, "field 'mSeeDoctorAddress'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'mDepartmentName'", TextView.class);
    target.registrationType = Utils.findRequiredViewAsType(source, R.id.registration_type, "field 'registrationType'", TextView.class);
    target.subDiagnosticFee = Utils.findRequiredViewAsType(source, R.id.sub_diagnostic_fee, "field 'subDiagnosticFee'", TextView.class);
    target.subDiagnosticFee2 = Utils.findRequiredViewAsType(source, R.id.sub_diagnostic_fee2, "field 'subDiagnosticFee2'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.patient_his_no = Utils.findRequiredViewAsType(source, R.id.patient_his_no, "field 'patient_his_no'", TextView.class);
    target.his_no = Utils.findRequiredViewAsType(source, R.id.his_no, "field 'his_no'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mSubmitData = Utils.findRequiredViewAsType(source, R.id.update_date, "field 'mSubmitData'", TextView.class);
    target.warn = Utils.findRequiredViewAsType(source, R.id.warn, "field 'warn'", TextView.class);
    View view;
    // The button is found first as a plain View so the same reference can be cast into the typed
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_appointment, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.btn_cancel_appointment, "field 'mCancel'", Button.class);
    cancelAppointmentView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap does not run onClick twice. All three buttons call the same target.onClick,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.btn_go_pay, "field 'mPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.rl_tijian = Utils.findRequiredViewAsType(source, R.id.rl_tijian, "field 'rl_tijian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_re_sub, "field 'btnReSub' and method 'onClick'");
    target.btnReSub = Utils.castView(view, R.id.btn_re_sub, "field 'btnReSub'", Button.class);
    reSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_re_appointment = Utils.findRequiredViewAsType(source, R.id.rl_re_appointment, "field 'rl_re_appointment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentDetailActivity target = this.target;
    // Guards against a second unbind. The target reference is the only marker of whether the
    // bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the activity
    // no longer keeps those views alive after unbind.
    target.mImageType = null;
    target.mTextType = null;
    target.mTextTypeTitle = null;
    target.areaName = null;
    target.mSeeDoctorTime = null;
    target.mClinicNum = null;
    target.layout_clinic_num = null;
    target.registrationAddress = null;
    target.mSeeDoctorAddress = null;
    target.mDepartmentName = null;
    target.registrationType = null;
    target.subDiagnosticFee = null;
    target.subDiagnosticFee2 = null;
    target.status = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_type = null;
    target.patient_his_no = null;
    target.his_no = null;
    target.mPatientName = null;
    target.mSubmitData = null;
    target.warn = null;
    target.mCancel = null;
    target.mPay = null;
    target.mBarCode = null;
    target.mScroll = null;
    target.ll_code = null;
    target.rl_tijian = null;
    target.btnReSub = null;
    target.rl_re_appointment = null;

    // Listeners are cleared from the saved views because each anonymous listener captures target
    // and would otherwise keep the activity reachable from the views.
    cancelAppointmentView.setOnClickListener(null);
    cancelAppointmentView = null;
    payView.setOnClickListener(null);
    payView = null;
    reSubView.setOnClickListener(null);
    reSubView = null;
  }
}
