/*
 * Binds the view holder's time text view from an inflated item row and clears that reference on
 * unbind. Unbind works once: it nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class VisitTimeAdapter$VisitTimeViewHolder_ViewBinding implements Unbinder {
  private VisitTimeAdapter.VisitTimeViewHolder target;

  public VisitTimeAdapter$VisitTimeViewHolder_ViewBinding(VisitTimeAdapter.VisitTimeViewHolder target,
      View source) {
    this.target = target;

    target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mVisitTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitTimeAdapter.VisitTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVisitTime = null;
  }
}
