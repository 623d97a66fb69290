/*
 * Binds the single text view of PhysicalAppointFailedActivity by id and fails if it is absent or
 * not a TextView; unbind nulls it and throws on a second call.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalAppointFailedActivity_ViewBinding implements Unbinder {
  private PhysicalAppointFailedActivity target;

  public PhysicalAppointFailedActivity_ViewBinding(PhysicalAppointFailedActivity target) {
    // Views are looked up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalAppointFailedActivity_ViewBinding(PhysicalAppointFailedActivity target,
      View source) {
    this.target = target;

    target.txt_info = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txt_info'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalAppointFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_info = null;
  }
}
