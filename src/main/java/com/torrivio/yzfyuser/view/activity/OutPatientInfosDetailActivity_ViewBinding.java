/*
 * Binds the five views of OutPatientInfosDetailActivity by resource id into its package-visible
 * fields, and clears them again on unbind.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatientInfosDetailActivity_ViewBinding implements Unbinder {
  private OutPatientInfosDetailActivity target;

  public OutPatientInfosDetailActivity_ViewBinding(OutPatientInfosDetailActivity target) {
    // With no explicit root view, the window's decor view is used, so every id is searched across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientInfosDetailActivity_ViewBinding(OutPatientInfosDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is of another
    // type, with the quoted field name in its message.
    target.listInfo = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'listInfo'", ListView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.tv_windowno=Utils.findRequiredViewAsType(source, R.id.tv_windowno, "field 'tv_windowno'", TextView.class);
  }

  @Override
  public void unbind() {
    OutPatientInfosDetailActivity target = this.target;
    // unbind can run only once; a second call throws, because the target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listInfo = null;
    target.item_name = null;
    target.order_amount = null;
    target.order_title = null;
    target.tv_windowno=null;
  }
}
