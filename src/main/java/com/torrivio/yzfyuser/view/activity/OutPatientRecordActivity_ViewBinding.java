/*
 * Binds an OutPatientRecordActivity's expandable list, name text and empty-state layout to its
 * fields, and routes debounced clicks on the patient-info row to the activity's onClick. The
 * one-argument constructor searches the window's decor view. unbind() clears the fields and the
 * listener, and may run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatientRecordActivity_ViewBinding implements Unbinder {
  private OutPatientRecordActivity target;

  /**
   * Kept so unbind() can remove the click listener it set on this row.
   */
  private View rlPatientInfoView;

  public OutPatientRecordActivity_ViewBinding(OutPatientRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientRecordActivity_ViewBinding(final OutPatientRecordActivity target, View source) {
    this.target = target;

    target.lstPay = Utils.findRequiredViewAsType(source, R.id.list_pay, "field 'lstPay'", ExpandableListView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'txtName'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_patient_info, "method 'onClick'");
    rlPatientInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OutPatientRecordActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstPay = null;
    target.txtName = null;
    target.rl_empty = null;

    rlPatientInfoView.setOnClickListener(null);
    rlPatientInfoView = null;
  }
}
