/*
 * Binds six views of a message list item into RecyclerMessageListAdapter.MessageItemHolder and
 * clears them on unbind. Every lookup is required, so a layout missing one of these ids makes the
 * constructor throw. No click listeners are set here.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class RecyclerMessageListAdapter$MessageItemHolder_ViewBinding implements Unbinder {
  private RecyclerMessageListAdapter.MessageItemHolder target;

  @UiThread
  public RecyclerMessageListAdapter$MessageItemHolder_ViewBinding(
      RecyclerMessageListAdapter.MessageItemHolder target, View source) {
    this.target = target;

    target.iconLeading = Utils.findRequiredViewAsType(source, R.id.icon_leading, "field 'iconLeading'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The field named linearLayout is typed ConstraintLayout, and the view found is checked
    // against that class.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerMessageListAdapter.MessageItemHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconLeading = null;
    target.title = null;
    target.subtitle = null;
    target.date = null;
    target.linearLayout = null;
    target.imageView2 = null;
  }
}
