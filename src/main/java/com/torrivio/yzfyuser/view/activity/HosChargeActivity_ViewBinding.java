/*
 * Finds HosChargeActivity's list and empty-state layout by id and casts them into its fields. It
 * fails at bind time if either id is missing from the layout. unbind nulls both fields and throws
 * if it is called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.LoadListView;

public class HosChargeActivity_ViewBinding implements Unbinder {
  private HosChargeActivity target;

  public HosChargeActivity_ViewBinding(HosChargeActivity target) {
    // Without a source view, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HosChargeActivity_ViewBinding(HosChargeActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", LoadListView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HosChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.rl_empty = null;
  }
}
