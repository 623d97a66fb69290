/*
 * Looks up the department picker's views by id, stores them on the activity's fields and routes
 * item taps from both ListViews to the activity's onItemClick. unbind reverses this. The
 * "Required" lookups fail when an id is missing, so the layout must already be set on the source
 * view.
 */
package com.torrivio.yzfyuser.view.activity.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.LetterView;

public class ReAppointmentSelectDepartActivity_ViewBinding implements Unbinder {
  private ReAppointmentSelectDepartActivity target;

  private View view2131231061;

  private View view2131231056;

  public ReAppointmentSelectDepartActivity_ViewBinding(ReAppointmentSelectDepartActivity target) {
    // Searches from the window's decor view, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReAppointmentSelectDepartActivity_ViewBinding(final ReAppointmentSelectDepartActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFasterAppointmentList = Utils.findRequiredViewAsType(source, R.id.faster_appointment_list, "field 'mFasterAppointmentList'", RecyclerView.class);
    target.mFasterAppointmentContent = Utils.findRequiredViewAsType(source, R.id.ll_faster_appointment, "field 'mFasterAppointmentContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.list_parent, "field 'mListParent' and method 'onItemClick'");
    target.mListParent = Utils.castView(view, R.id.list_parent, "field 'mListParent'", ListView.class);
    // The list view is kept so unbind can remove its item listener.
    view2131231061 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Both list listeners forward to the same method, which tells the lists apart by id.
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
    ReAppointmentSelectDepartActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fields and listeners releases the references between the activity and its
    // views.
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
