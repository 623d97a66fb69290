/*
 * Binds the package-name text and the list view of PhysicalAppointDetailActivity by id from the
 * given view, and fails if either is absent or of another type. There are no click handlers, so
 * unbind only nulls the two fields, and it throws if called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalAppointDetailActivity_ViewBinding implements Unbinder {
  private PhysicalAppointDetailActivity target;

  public PhysicalAppointDetailActivity_ViewBinding(PhysicalAppointDetailActivity target) {
    // Views are searched from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalAppointDetailActivity_ViewBinding(PhysicalAppointDetailActivity target,
      View source) {
    this.target = target;

    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.lst_appoint_list = Utils.findRequiredViewAsType(source, R.id.lst_appoint_list, "field 'lst_appoint_list'", ListView.class);
  }

  @Override
  public void unbind() {
    PhysicalAppointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.package_name = null;
    target.lst_appoint_list = null;
  }
}
