/*
 * Finds txt_warn, btn_first and btn_second of SatisfactionActivity by id and clears them on
 * unbind. The one-argument constructor searches the decor view. Each lookup throws when an id is
 * missing or the view has another class, and a second unbind throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SatisfactionActivity_ViewBinding implements Unbinder {
  private SatisfactionActivity target;

  @UiThread
  public SatisfactionActivity_ViewBinding(SatisfactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SatisfactionActivity_ViewBinding(SatisfactionActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the message of a failed lookup.
    target.txt_warn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txt_warn'", TextView.class);
    target.btn_first = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'btn_first'", Button.class);
    target.btn_second = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'btn_second'", Button.class);
  }

  @Override
  public void unbind() {
    SatisfactionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a repeat call fails the check above.
    this.target = null;

    target.txt_warn = null;
    target.btn_first = null;
    target.btn_second = null;
  }
}
