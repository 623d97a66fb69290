/*
 * Binds OutPatientActivity's view fields by id and attaches click handlers to btn_next,
 * txt_exchange and tv_add_patient. Each handler forwards to the activity's single onClick, which
 * switches on the view id. DebouncingOnClickListener from ButterKnife drops rapid repeated clicks,
 * so a double tap does not start two activities. The clicked views are kept in fields so unbind
 * can detach their listeners; unbind also nulls every bound field on the activity. Every lookup is
 * required, so a missing id or a wrong type fails at bind time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatientActivity_ViewBinding implements Unbinder {
  private OutPatientActivity target;

  private View btnNextView;
  private View txtExchangeView;
  private View tvAddPatientView;

  public OutPatientActivity_ViewBinding(OutPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientActivity_ViewBinding(final OutPatientActivity target, View source) {
    this.target = target;

    View view;
    // btn_next is looked up once and serves both as the btnNext field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIDCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'mPatientIDCard'", TextView.class);
    target.txtAuthorized = Utils.findRequiredViewAsType(source, R.id.txt_authorized, "field 'txtAuthorized'", TextView.class);
    target.tv_patient_card_content = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'tv_patient_card_content'", TextView.class);
    target.noPatient = Utils.findRequiredView(source, R.id.no_patient, "field 'noPatient'");
    target.hasPatient = Utils.findRequiredView(source, R.id.select_patient, "field 'hasPatient'");
    // txt_exchange has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.txt_exchange, "method 'onClick'");
    txtExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_patient, "method 'onClick'");
    tvAddPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutPatientActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.mPatientName = null;
    target.mPatientIDCard = null;
    target.txtAuthorized = null;
    target.tv_patient_card_content = null;
    target.noPatient = null;
    target.hasPatient = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that captured target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    txtExchangeView.setOnClickListener(null);
    txtExchangeView = null;
    tvAddPatientView.setOnClickListener(null);
    tvAddPatientView = null;
  }
}
