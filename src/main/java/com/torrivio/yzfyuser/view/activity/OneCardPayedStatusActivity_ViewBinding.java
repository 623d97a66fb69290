/*
 * Binds the five views of OneCardPayedStatusActivity by id, with no click handlers. Each lookup
 * throws if its id is missing from the layout or the view has another type. unbind nulls the
 * fields and throws if called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OneCardPayedStatusActivity_ViewBinding implements Unbinder {
  private OneCardPayedStatusActivity target;

  public OneCardPayedStatusActivity_ViewBinding(OneCardPayedStatusActivity target) {
    // Without an explicit root, the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OneCardPayedStatusActivity_ViewBinding(OneCardPayedStatusActivity target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'txtStatus'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    // R.id.txt_money is looked up in this activity's own layout, so here it binds a TextView, not
    // the EditText of the top-up screen.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
  }

  @Override
  public void unbind() {
    OneCardPayedStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.txtStatus = null;
    target.llBalance = null;
    target.txtMoney = null;
    target.txtWarn = null;
  }
}
