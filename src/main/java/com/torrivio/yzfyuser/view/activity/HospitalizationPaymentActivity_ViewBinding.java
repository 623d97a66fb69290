/*
 * Attaches HospitalizationPaymentActivity's six view fields and two click handlers to the views
 * under a root view. btn_next is both a field and a click source: it is found once, cast to Button
 * for the field, and given a listener. txt_exchange_in is only a click source. Both listeners pass
 * the clicked view to the activity's onClick, which tells the two apart by id. unbind nulls the
 * fields and removes both listeners.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalizationPaymentActivity_ViewBinding implements Unbinder {
  private HospitalizationPaymentActivity target;

  /**
   * These two references are kept only so unbind can detach the listeners.
   */
  private View viewBtnNext;

  private View viewTxtExchangeIn;

  public HospitalizationPaymentActivity_ViewBinding(HospitalizationPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalizationPaymentActivity_ViewBinding(final HospitalizationPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtCommName = Utils.findRequiredViewAsType(source, R.id.txt_comm_name, "field 'txtCommName'", TextView.class);
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_in, "field 'edtName'", EditText.class);
    target.edtHosId = Utils.findRequiredViewAsType(source, R.id.tv_hos_id, "field 'edtHosId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    // castView throws if the view found under btn_next is not a Button.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hasPatient = Utils.findRequiredView(source, R.id.select_patient, "field 'hasPatient'");
    view = Utils.findRequiredView(source, R.id.txt_exchange_in, "method 'onClick'");
    viewTxtExchangeIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalizationPaymentActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCommName = null;
    target.txtWarn = null;
    target.edtName = null;
    target.edtHosId = null;
    target.btnNext = null;
    target.hasPatient = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTxtExchangeIn.setOnClickListener(null);
    viewTxtExchangeIn = null;
  }
}
