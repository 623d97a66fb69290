/*
 * Binds CommonPatientActivity's list, count text and empty-state view, and sends taps on the two
 * add buttons to the activity's onClick(View). The constructor does every lookup. unbind() clears
 * those fields and detaches both listeners, and it throws if called again.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class CommonPatientActivity_ViewBinding implements Unbinder {
  private CommonPatientActivity target;

  private View view2131230788;

  private View view2131230786;

  public CommonPatientActivity_ViewBinding(CommonPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonPatientActivity_ViewBinding(final CommonPatientActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the layout lacks the id or holds another view type. rl_empty is
    // bound as a plain View, so any element type fits.
    target.mPatientList = Utils.findRequiredViewAsType(source, R.id.patient_list, "field 'mPatientList'", RecyclerView.class);
    target.mPatientNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_num_title, "field 'mPatientNum'", TextView.class);
    target.mNoPatientView = Utils.findRequiredView(source, R.id.rl_empty, "field 'mNoPatientView'");
    // btnAdd and btnAddChild are the views with ids btn_add_patient_empty and
    // btn_add_children_empty, which the activity's onClick matches by id.
    view = Utils.findRequiredView(source, R.id.btn_add_patient_empty, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add_patient_empty, "field 'btnAdd'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_children_empty, "field 'btnAddChild' and method 'onClick'");
    target.btnAddChild = Utils.castView(view, R.id.btn_add_children_empty, "field 'btnAddChild'", Button.class);
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonPatientActivity target = this.target;
    // target doubles as the still-bound flag, and clearing it first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientList = null;
    target.mPatientNum = null;
    target.mNoPatientView = null;
    target.btnAdd = null;
    target.btnAddChild = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
