/*
 * Connects QueueUpActivity's radio group and two indicator icons to views found by id, and unbind
 * clears the three fields once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class QueueUpActivity_ViewBinding implements Unbinder {
  private QueueUpActivity target;

  @UiThread
  public QueueUpActivity_ViewBinding(QueueUpActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueUpActivity_ViewBinding(QueueUpActivity target, View source) {
    this.target = target;

    target.mTopGroup = Utils.findRequiredViewAsType(source, R.id.top_group, "field 'mTopGroup'", RadioGroup.class);
    target.btnDep = Utils.findRequiredViewAsType(source, R.id.btn_dep, "field 'btnDep'", ImageView.class);
    target.btnWarn = Utils.findRequiredViewAsType(source, R.id.btn_warn, "field 'btnWarn'", ImageView.class);
  }

  @Override
  public void unbind() {
    QueueUpActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopGroup = null;
    target.btnDep = null;
    target.btnWarn = null;
  }
}
