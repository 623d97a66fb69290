/*
 * Connects DepartmentFragment's fields to views found by id in the inflated layout. Item clicks
 * from both lists go to the fragment's single onItemClick, which tells them apart by the parent's
 * id. unbind reverses this once: it nulls the fields, removes both click listeners and throws
 * IllegalStateException if called again.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DepartmentFragment_ViewBinding implements Unbinder {
  private DepartmentFragment target;

  private View listParentView;
  private View listChildView;

  public DepartmentFragment_ViewBinding(final DepartmentFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing, so the layout must contain the toolbar and
    // both lists.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.list_parent, "field 'mListParent' and method 'onItemClick'");
    target.mListParent = Utils.castView(view, R.id.list_parent, "field 'mListParent'", ListView.class);
    // Kept so unbind can remove this list's click listener after the fragment fields are nulled.
    listParentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_child, "field 'mListChild' and method 'onItemClick'");
    target.mListChild = Utils.castView(view, R.id.list_child, "field 'mListChild'", ListView.class);
    listChildView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mListParent = null;
    target.mListChild = null;

    ((AdapterView<?>) listParentView).setOnItemClickListener(null);
    listParentView = null;
    ((AdapterView<?>) listChildView).setOnItemClickListener(null);
    listChildView = null;
  }
}
