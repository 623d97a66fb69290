/*
 * Connects the course detail activity's image and nine text fields to their views by ID, and drops
 * those references on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content view must already be set. Every lookup is required: a missing ID or a
 * view of another type makes ButterKnife throw, which stops construction partway with some fields
 * already assigned.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class UnderCourseDetailActivity_ViewBinding implements Unbinder {
  private UnderCourseDetailActivity target;

  @UiThread
  public UnderCourseDetailActivity_ViewBinding(UnderCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderCourseDetailActivity_ViewBinding(UnderCourseDetailActivity target, View source) {
    // Stored first so that unbind can later find the activity and detect a repeated call.
    this.target = target;

    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTeather = Utils.findRequiredViewAsType(source, R.id.tv_teather, "field 'tvTeather'", TextView.class);
    target.tv_local = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tv_local'", TextView.class);
    target.tvTopeo = Utils.findRequiredViewAsType(source, R.id.tv_topeo, "field 'tvTopeo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderCourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the null check above and throws.
    this.target = null;

    // Nulling each view field stops the activity from holding on to views of a layout that is
    // being torn down.
    target.tvImage = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvContent = null;
    target.tvTeather = null;
    target.tv_local = null;
    target.tvTopeo = null;
    target.tvDate = null;
    target.tvSign = null;
    target.tvStatus = null;
  }
}
