/*
 * Generated binding that looks up fourteen views by ID in a root view and assigns them to the
 * matching package-visible fields of an OutPatinetDetailActivity. unbind() reverses this by
 * nulling every field. Each lookup is required, so a layout missing any of these IDs fails at bind
 * time instead of leaving a null field.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatinetDetailActivity_ViewBinding implements Unbinder {
  private OutPatinetDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public OutPatinetDetailActivity_ViewBinding(OutPatinetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field assignments run in declaration order, and a failed lookup throws before the remaining
   * fields are set.
   */
  public OutPatinetDetailActivity_ViewBinding(OutPatinetDetailActivity target, View source) {
    this.target = target;

    target.fee_type = Utils.findRequiredViewAsType(source, R.id.fee_type, "field 'fee_type'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.patient_card = Utils.findRequiredViewAsType(source, R.id.patient_card, "field 'patient_card'", TextView.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", TextView.class);
    target.his_status = Utils.findRequiredViewAsType(source, R.id.his_status, "field 'his_status'", TextView.class);
    target.trade_no = Utils.findRequiredViewAsType(source, R.id.trade_no, "field 'trade_no'", TextView.class);
    target.endorse_no = Utils.findRequiredViewAsType(source, R.id.endorse_no, "field 'endorse_no'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.endorse_no_title = Utils.findRequiredViewAsType(source, R.id.endorse_no_title, "field 'endorse_no_title'", TextView.class);
    target.pay_name = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", TextView.class);
    // The field name differs from the layout ID: mBarCode comes from iv_bar_code.
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
    target.bar_code_container = Utils.findRequiredViewAsType(source, R.id.bar_code_container, "field 'bar_code_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated call hits the null check and
    // throws.
    OutPatinetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references the activity holds. Any later code in the
    // activity that uses them would hit null.
    target.fee_type = null;
    target.order_amount = null;
    target.order_status = null;
    target.real_name = null;
    target.patient_card = null;
    target.area_name = null;
    target.his_status = null;
    target.trade_no = null;
    target.endorse_no = null;
    target.create_time = null;
    target.endorse_no_title = null;
    target.pay_name = null;
    target.mBarCode = null;
    target.bar_code_container = null;
  }
}
