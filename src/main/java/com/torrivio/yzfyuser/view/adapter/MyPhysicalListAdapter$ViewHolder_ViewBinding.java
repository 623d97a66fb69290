/*
 * Resolves the five text views of a medical order row, for status, detail, patient name, package
 * name and submit time, into MyPhysicalListAdapter.ViewHolder, and clears them on unbind. The
 * constructor throws through Utils if any id is missing or not a TextView.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class MyPhysicalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPhysicalListAdapter.ViewHolder target;

  public MyPhysicalListAdapter$ViewHolder_ViewBinding(MyPhysicalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'txtStatus'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_fast_appoint, "field 'tvShowDetail'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.submit_time = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submit_time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPhysicalListAdapter.ViewHolder target = this.target;
    // A repeat call throws because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.tvShowDetail = null;
    target.patient_name = null;
    target.package_name = null;
    target.submit_time = null;
  }
}
