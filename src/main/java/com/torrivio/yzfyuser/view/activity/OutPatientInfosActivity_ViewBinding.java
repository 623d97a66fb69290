/*
 * Binds OutPatientInfosActivity's ListView, barcode ImageView and container RelativeLayout to
 * their layout ids, and nulls all three on unbind. Each lookup is required and type-checked, so
 * the layout must contain list_info, iv_bar_code and bar_code_container with matching view types.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatientInfosActivity_ViewBinding implements Unbinder {
  private OutPatientInfosActivity target;

  public OutPatientInfosActivity_ViewBinding(OutPatientInfosActivity target) {
    // The one-argument form searches from the window's decor view, covering the content set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientInfosActivity_ViewBinding(OutPatientInfosActivity target, View source) {
    this.target = target;

    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'listInfo'", ListView.class);
    target.mBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'mBarCode'", ImageView.class);
    target.bar_code_container = Utils.findRequiredViewAsType(source, R.id.bar_code_container, "field 'bar_code_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OutPatientInfosActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listInfo = null;
    target.mBarCode = null;
    target.bar_code_container = null;
  }
}
