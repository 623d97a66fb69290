/*
 * Attaches PhysicalReportFragment's nine view fields to their views inside source, and detaches
 * them later. The constructor looks each view up by id and assigns it straight into the fragment's
 * field. unbind clears the same fields and drops the fragment reference, so it works only once per
 * binding.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalReportFragment_ViewBinding implements Unbinder {
  private PhysicalReportFragment target;

  public PhysicalReportFragment_ViewBinding(PhysicalReportFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with this id or it is not
    // a TextView.
    target.txtSugg = Utils.findRequiredViewAsType(source, R.id.txt_sugg, "field 'txtSugg'", TextView.class);
    target.list_result = Utils.findRequiredViewAsType(source, R.id.list_result, "field 'list_result'", ListView.class);
    target.txt_conclusion = Utils.findRequiredViewAsType(source, R.id.txt_conclusion, "field 'txt_conclusion'", TextView.class);
    target.txt_rename = Utils.findRequiredViewAsType(source, R.id.txt_rename, "field 'txt_rename'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.inspect_date = Utils.findRequiredViewAsType(source, R.id.inspect_date, "field 'inspect_date'", TextView.class);
    target.txt_doctor = Utils.findRequiredViewAsType(source, R.id.txt_doctor, "field 'txt_doctor'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalReportFragment target = this.target;
    // A second unbind call hits this check, because the reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind throws even if
    // clearing fails partway.
    this.target = null;

    target.txtSugg = null;
    target.list_result = null;
    target.txt_conclusion = null;
    target.txt_rename = null;
    target.real_name = null;
    target.age = null;
    target.sex = null;
    target.inspect_date = null;
    target.txt_doctor = null;
  }
}
