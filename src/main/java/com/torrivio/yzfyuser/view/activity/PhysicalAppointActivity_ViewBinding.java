/*
 * ButterKnife binding for PhysicalAppointActivity: the constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on the patient row and the submit button
 * to the activity's onClick. The two clickable views are kept in view1 and view2 so that unbind
 * can detach their listeners before it nulls the activity's fields. A second call to unbind
 * throws.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalAppointActivity_ViewBinding implements Unbinder {
  private PhysicalAppointActivity target;

  private View view1;

  private View view2;

  public PhysicalAppointActivity_ViewBinding(PhysicalAppointActivity target) {
    // Views are searched from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalAppointActivity_ViewBinding(final PhysicalAppointActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent or the view has
    // another type.
    target.rbMarriage = Utils.findRequiredViewAsType(source, R.id.rb_marriage, "field 'rbMarriage'", RadioGroup.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mPatientName'", TextView.class);
    target.sName = Utils.findRequiredViewAsType(source, R.id.name, "field 'sName'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_patient_info, "method 'onClick'");
    view1 = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalAppointActivity target = this.target;
    // target is cleared first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMarriage = null;
    target.mPatientName = null;
    target.sName = null;
    target.idCard = null;
    target.mobile = null;
    target.sex = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
