/*
 * Connects the detail activity's view fields to the views in its layout and releases them again.
 * The one-argument constructor searches under the window's decor view, so setContentView must
 * already have run; the two-argument one searches any root it is given. Each lookup requires a
 * view with the stated id and type. unbind clears every field and may be called only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalizationPaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind so that a second call can be detected.
   */
  private HospitalizationPaymentDetailActivity target;

  public HospitalizationPaymentDetailActivity_ViewBinding(HospitalizationPaymentDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalizationPaymentDetailActivity_ViewBinding(HospitalizationPaymentDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.fee_type = Utils.findRequiredViewAsType(source, R.id.fee_type, "field 'fee_type'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.patientno = Utils.findRequiredViewAsType(source, R.id.patientno, "field 'patientno'", TextView.class);
    target.inpatient_area = Utils.findRequiredViewAsType(source, R.id.inpatient_area, "field 'inpatient_area'", TextView.class);
    target.bed_no = Utils.findRequiredViewAsType(source, R.id.bed_no, "field 'bed_no'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.order_amount_in_words = Utils.findRequiredViewAsType(source, R.id.order_amount_in_words, "field 'order_amount_in_words'", TextView.class);
    target.pay_type_name = Utils.findRequiredViewAsType(source, R.id.pay_type_name, "field 'pay_type_name'", TextView.class);
    target.serial_number = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serial_number'", TextView.class);
    target.invoiceNo = Utils.findRequiredViewAsType(source, R.id.invoiceNo, "field 'invoiceNo'", TextView.class);
    target.pay_update_time = Utils.findRequiredViewAsType(source, R.id.pay_update_time, "field 'pay_update_time'", TextView.class);
    target.img_print = Utils.findRequiredViewAsType(source, R.id.img_print, "field 'img_print'", ImageView.class);
  }

  @Override
  public void unbind() {
    HospitalizationPaymentDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    target.fee_type = null;
    target.real_name = null;
    target.patientno = null;
    target.inpatient_area = null;
    target.bed_no = null;
    target.order_amount = null;
    target.order_amount_in_words = null;
    target.pay_type_name = null;
    target.serial_number = null;
    target.invoiceNo = null;
    target.pay_update_time = null;
    target.img_print = null;
  }
}
