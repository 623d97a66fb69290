/*
 * Assigns the activity's recommended-department RecyclerView from the given view tree, using the
 * window's decor view when only the activity is passed. unbind clears the field and throws if it
 * is called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SelfTestActivity_ViewBinding implements Unbinder {
  private SelfTestActivity target;

  @UiThread
  public SelfTestActivity_ViewBinding(SelfTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfTestActivity_ViewBinding(SelfTestActivity target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view is not a
    // RecyclerView.
    target.mRecommendDepartList = Utils.findRequiredViewAsType(source, R.id.recommend_depart_list, "field 'mRecommendDepartList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendDepartList = null;
  }
}
