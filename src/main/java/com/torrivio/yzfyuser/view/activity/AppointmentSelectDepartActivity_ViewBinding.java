/*
 * Fills the activity's view fields from views looked up by id under a root view and routes item
 * taps from both list views to the activity's single onItemClick, which tells them apart by
 * adapter view id. unbind clears the fields and detaches both listeners.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.LetterView;

public class AppointmentSelectDepartActivity_ViewBinding implements Unbinder {
  private AppointmentSelectDepartActivity target;

  /**
   * Each list view is kept here so unbind can detach the click listener set on it.
   */
  private View view2131231061;

  private View view2131231056;

  public AppointmentSelectDepartActivity_ViewBinding(AppointmentSelectDepartActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSelectDepartActivity_ViewBinding(final AppointmentSelectDepartActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFasterAppointmentList = Utils.findRequiredViewAsType(source, R.id.faster_appointment_list, "field 'mFasterAppointmentList'", RecyclerView.class);
    target.mFasterAppointmentContent = Utils.findRequiredViewAsType(source, R.id.ll_faster_appointment, "field 'mFasterAppointmentContent'", LinearLayout.class);
    // findRequiredView throws if the id is missing from the layout, so every bound field is
    // non-null once binding succeeds.
    view = Utils.findRequiredView(source, R.id.list_parent, "field 'mListParent' and method 'onItemClick'");
    target.mListParent = Utils.castView(view, R.id.list_parent, "field 'mListParent'", ListView.class);
    view2131231061 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_child, "field 'mListChild' and method 'onItemClick'");
    target.mListChild = Utils.castView(view, R.id.list_child, "field 'mListChild'", ListView.class);
    view2131231056 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.sidrBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrBar'", LetterView.class);
  }

  @Override
  public void unbind() {
    AppointmentSelectDepartActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFasterAppointmentList = null;
    target.mFasterAppointmentContent = null;
    target.mListParent = null;
    target.mListChild = null;
    target.sidrBar = null;

    ((AdapterView<?>) view2131231061).setOnItemClickListener(null);
    view2131231061 = null;
    ((AdapterView<?>) view2131231056).setOnItemClickListener(null);
    view2131231056 = null;
  }
}
