/*
 * Binds a HosToPayActivity's views with ButterKnife. The constructor looks up the patient-name and
 * hospital-id labels, the amount field and three buttons by id and assigns them to the activity's
 * fields. It also routes clicks on four views (those three buttons plus the pay button) to the
 * activity's single onClick. unbind() reverses this: it clears the activity's fields, then
 * detaches every listener through the four view fields kept for that purpose, and it can run only
 * once per binding.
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

public class HosToPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind() sets it to null, which is how a second unbind call is
   * detected.
   */
  private HosToPayActivity target;

  private View view2131230812;

  private View view2131230828;

  private View view2131230825;

  private View view2131230806;

  /**
   * Searches from the window's decor view, so the activity must already have called setContentView
   * or the required lookups find nothing.
   */
  public HosToPayActivity_ViewBinding(HosToPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HosToPayActivity_ViewBinding(final HosToPayActivity target, View source) {
    this.target = target;

    View view;
    target.real_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'real_name'", TextView.class);
    target.tv_hos_id = Utils.findRequiredViewAsType(source, R.id.tv_hos_id, "field 'tv_hos_id'", TextView.class);
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onClick'");
    target.btn_one = Utils.castView(view, R.id.btn_one, "field 'btn_one'", Button.class);
    view2131230812 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'onClick'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'onClick'");
    target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pay button has a listener but no field on the activity, so this view field is the only
    // reference unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClick'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HosToPayActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.real_name = null;
    target.tv_hos_id = null;
    target.txt_money = null;
    target.btn_one = null;
    target.btn_two = null;
    target.btn_three = null;

    // Listeners are removed through the kept views because the activity's fields were just nulled,
    // and the pay button never had one.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
