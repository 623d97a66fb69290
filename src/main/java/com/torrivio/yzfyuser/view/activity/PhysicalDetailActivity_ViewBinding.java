/*
 * Wires PhysicalDetailActivity to its layout. It fills every view field by id and routes clicks on
 * btn_cancel, btn_cancel_appointment and btn_go_pay to the activity's onClick. These three
 * clickable views are also kept in private fields so that unbind can detach their listeners after
 * the activity's own fields are nulled. Lookups fail fast with a message naming the field when a
 * view is missing or of the wrong type. unbind may run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalDetailActivity_ViewBinding implements Unbinder {
  private PhysicalDetailActivity target;

  /**
   * The three saved views keep their listeners reachable for unbind.
   */
  private View view2131230790;

  private View view2131230791;

  private View view2131230806;

  public PhysicalDetailActivity_ViewBinding(PhysicalDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalDetailActivity_ViewBinding(final PhysicalDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the layout lacks the id or the view is not a TextView.
    target.tv_appointment_type = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type, "field 'tv_appointment_type'", TextView.class);
    target.tv_appointment_title = Utils.findRequiredViewAsType(source, R.id.tv_appointment_title, "field 'tv_appointment_title'", TextView.class);
    // Each clickable button is looked up once as a plain View, then cast into its field, so the
    // stored view and the field are the same instance.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    view2131230790 = view;
    // The debouncing listener stops a quick double tap from calling onClick twice in a row, which
    // here would open two cancel dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_appointment, "field 'btn_cancel_appointment' and method 'onClick'");
    target.btn_cancel_appointment = Utils.castView(view, R.id.btn_cancel_appointment, "field 'btn_cancel_appointment'", Button.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl_re_appointment view must be a LinearLayout in the layout, or the cast inside the
    // lookup fails.
    target.rl_re_appointment = Utils.findRequiredViewAsType(source, R.id.rl_re_appointment, "field 'rl_re_appointment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btn_go_pay' and method 'onClick'");
    target.btn_go_pay = Utils.castView(view, R.id.btn_go_pay, "field 'btn_go_pay'", Button.class);
    view2131230806 = view;
    // The go-pay click reaches the same onClick, which sends createPhyOrder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_appointment_register_type = Utils.findRequiredViewAsType(source, R.id.iv_appointment_register_type, "field 'iv_appointment_register_type'", ImageView.class);
    // The layout id ll_cancel fills the field llCancel.
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.schedule_time = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'schedule_time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.patient_gender = Utils.findRequiredViewAsType(source, R.id.patient_gender, "field 'patient_gender'", TextView.class);
    target.marriage = Utils.findRequiredViewAsType(source, R.id.marriage, "field 'marriage'", TextView.class);
    target.patient_id_card = Utils.findRequiredViewAsType(source, R.id.patient_id_card, "field 'patient_id_card'", TextView.class);
    target.patient_phone = Utils.findRequiredViewAsType(source, R.id.patient_phone, "field 'patient_phone'", TextView.class);
    target.pay_status = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'pay_status'", TextView.class);
    target.submit_time = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submit_time'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so a later showView call on this activity would fail.
    target.tv_appointment_type = null;
    target.tv_appointment_title = null;
    target.btn_cancel = null;
    target.btn_cancel_appointment = null;
    target.rl_re_appointment = null;
    target.btn_go_pay = null;
    target.iv_appointment_register_type = null;
    target.llCancel = null;
    target.schedule_time = null;
    target.price = null;
    target.package_name = null;
    target.patient_name = null;
    target.patient_gender = null;
    target.marriage = null;
    target.patient_id_card = null;
    target.patient_phone = null;
    target.pay_status = null;
    target.submit_time = null;

    // Listeners are removed through the saved views, because the target fields are already
    // cleared.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
