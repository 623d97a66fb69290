/*
 * Binds the list, the two labels, the empty layout and the no-more label of OnlineCourseActivity
 * by id, with no click handlers. Each lookup throws if the id is missing or the view has another
 * type. unbind nulls all five fields and throws if called again.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OnlineCourseActivity_ViewBinding implements Unbinder {
  private OnlineCourseActivity target;

  public OnlineCourseActivity_ViewBinding(OnlineCourseActivity target) {
    // Without an explicit root, the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCourseActivity_ViewBinding(OnlineCourseActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeat call fails at the check above.
    this.target = null;

    target.recycleView = null;
    target.tvClassName = null;
    target.categoryName = null;
    target.rlEmpty = null;
    target.tvNoMore = null;
  }
}
