/*
 * Binds the sub_time TextView from an inflated item view into a PhysicalTimeAdapter.ViewHolder,
 * and clears that reference on unbind; ButterKnife.bind runs this constructor for that holder.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhysicalTimeAdapter.ViewHolder target;

  @UiThread
  public PhysicalTimeAdapter$ViewHolder_ViewBinding(PhysicalTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.subTime = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'subTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalTimeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTime = null;
  }
}
