/*
 * Binds the doctor list screen's list, its two selector labels, the empty view and the filter bar
 * by resource id. Clicks on both selectors go to the activity's onClick, which tells them apart by
 * view id. unbind nulls these fields and detaches both listeners; a second call throws.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DoctorListActivity_ViewBinding implements Unbinder {
  private DoctorListActivity target;

  private View view2131230892;

  private View view2131231335;

  /**
   * Searches the activity's decor view, so the content view must already be set.
   */
  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorListActivity_ViewBinding(final DoctorListActivity target, View source) {
    this.target = target;

    View view;
    target.mDoctorList = Utils.findRequiredViewAsType(source, R.id.doctor_list, "field 'mDoctorList'", RecyclerView.class);
    // Each selector's raw view is kept in its own field so unbind can remove that selector's
    // listener.
    view = Utils.findRequiredView(source, R.id.department, "field 'mSelectDepartment' and method 'onClick'");
    target.mSelectDepartment = Utils.castView(view, R.id.department, "field 'mSelectDepartment'", CheckedTextView.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_doctor_title, "field 'mSelectDoctorTitle' and method 'onClick'");
    target.mSelectDoctorTitle = Utils.castView(view, R.id.select_doctor_title, "field 'mSelectDoctorTitle'", CheckedTextView.class);
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The empty view and the filter bar are bound as plain View, with no cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.rl_empty, "field 'mEmptyView'");
    target.mSelectViews = Utils.findRequiredView(source, R.id.ll_select, "field 'mSelectViews'");
  }

  @Override
  public void unbind() {
    DoctorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorList = null;
    target.mSelectDepartment = null;
    target.mSelectDoctorTitle = null;
    target.mEmptyView = null;
    target.mSelectViews = null;

    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
  }
}
