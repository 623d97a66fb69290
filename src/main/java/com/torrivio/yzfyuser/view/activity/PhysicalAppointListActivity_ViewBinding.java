/*
 * Binds the views of PhysicalAppointListActivity by id: hos_area serves as both the hosArea field
 * and a click target routed to the activity's onClick, while the list view and the empty-text view
 * are plain fields. Only the hos_area view holds a listener, so unbind detaches that one, nulls
 * the three fields, and throws if called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalAppointListActivity_ViewBinding implements Unbinder {
  private PhysicalAppointListActivity target;

  private View view1;

  public PhysicalAppointListActivity_ViewBinding(PhysicalAppointListActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalAppointListActivity_ViewBinding(final PhysicalAppointListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hos_area, "field 'hosArea' and method 'onClick'");
    // The view is found once and cast to TextView, failing if it is some other type, so one lookup
    // serves both the field and the click listener.
    target.hosArea = Utils.castView(view, R.id.hos_area, "field 'hosArea'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lstAppoint = Utils.findRequiredViewAsType(source, R.id.lst_appoint_list, "field 'lstAppoint'", ListView.class);
    target.txt_emlpty = Utils.findRequiredViewAsType(source, R.id.txt_emlpty, "field 'txt_emlpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalAppointListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hosArea = null;
    target.lstAppoint = null;
    target.txt_emlpty = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
