/*
 * Wires the offline course list's recycler view, header texts, empty placeholder and no-more
 * footer to the activity, and routes taps on the bottom bar to the activity's onClick. The bottom
 * bar view is also kept in rlBottomView so that unbind can detach its listener. The one-argument
 * constructor reads from the decor view, so the content view must be set first.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class UnderlineCourseActivity_ViewBinding implements Unbinder {
  private UnderlineCourseActivity target;

  /**
   * Kept only so that unbind can remove the click listener; it is the same view that is stored in
   * target.rl_bottom.
   */
  private View rlBottomView;

  @UiThread
  public UnderlineCourseActivity_ViewBinding(UnderlineCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderlineCourseActivity_ViewBinding(final UnderlineCourseActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onClick'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    rlBottomView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has posted a
    // reset after the first one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderlineCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvClassName = null;
    target.categoryName = null;
    target.rlEmpty = null;
    target.tvNoMore = null;
    target.rl_bottom = null;

    // Removing the listener drops the view's reference to the inner class, which holds the
    // activity.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
