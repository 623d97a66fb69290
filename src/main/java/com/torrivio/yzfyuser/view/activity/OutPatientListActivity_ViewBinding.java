/*
 * Binds the six views of OutPatientListActivity by resource id into its package-visible fields,
 * and nulls them on unbind.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatientListActivity_ViewBinding implements Unbinder {
  private OutPatientListActivity target;

  public OutPatientListActivity_ViewBinding(OutPatientListActivity target) {
    // With no explicit root view, the window's decor view is used, so the ids are found anywhere
    // in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientListActivity_ViewBinding(OutPatientListActivity target, View source) {
    this.target = target;

    // txtName is bound to the real_name id, and listInfo below to lst_info, so the field names and
    // the layout ids differ.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'txtName'", TextView.class);
    target.listInfo = Utils.findRequiredViewAsType(source, R.id.lst_info, "field 'listInfo'", ExpandableListView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", TextView.class);
    target.btn_topay = Utils.findRequiredViewAsType(source, R.id.btn_topay, "field 'btn_topay'", Button.class);
    target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OutPatientListActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.listInfo = null;
    target.txt_total = null;
    target.nothing = null;
    target.btn_topay = null;
    target.all_layout = null;
  }
}
