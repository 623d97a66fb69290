/*
 * Binds the six views of a report list row to the fields of ReportAdapter.ViewHolder, and later
 * clears them. The constructor finds each view by id under the source view and stores it on the
 * holder. unbind first drops its own holder reference and then nulls each field, so each binding
 * can be cleared only once.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ViewHolder target;

  @UiThread
  public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so a layout change surfaces here when the row is created.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtRename = Utils.findRequiredViewAsType(source, R.id.txt_rename, "field 'txtRename'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtHosArea = Utils.findRequiredViewAsType(source, R.id.txt_hos_area, "field 'txtHosArea'", TextView.class);
    target.txtDep = Utils.findRequiredViewAsType(source, R.id.txt_dep, "field 'txtDep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views after unbinding.
    target.imgArrow = null;
    target.txtStatus = null;
    target.txtRename = null;
    target.txtDate = null;
    target.txtHosArea = null;
    target.txtDep = null;
  }
}
