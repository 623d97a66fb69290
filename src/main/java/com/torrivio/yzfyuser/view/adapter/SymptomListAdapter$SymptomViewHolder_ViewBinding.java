/*
 * Ties the icon and title fields of a SymptomListAdapter.SymptomViewHolder to the views with ids
 * item_icon and tv_title, and clears them again on unbind.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SymptomListAdapter$SymptomViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null value afterwards makes a repeated unbind throw.
   */
  private SymptomListAdapter.SymptomViewHolder target;

  @UiThread
  public SymptomListAdapter$SymptomViewHolder_ViewBinding(SymptomListAdapter.SymptomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not of the stated type. The quoted text names the field
    // in that error.
    target.mSymptomIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mSymptomIcon'", ImageView.class);
    target.mSymptomName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mSymptomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomListAdapter.SymptomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSymptomIcon = null;
    target.mSymptomName = null;
  }
}
