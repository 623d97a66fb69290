/*
 * Looks up the report row's four text views by id for DeclareSelectAdapter.ViewHolder and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DeclareSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeclareSelectAdapter.ViewHolder target;

  /**
   * All lookups are required, so item_declare_select must hold every id; a repeated unbind throws.
   */
  public DeclareSelectAdapter$ViewHolder_ViewBinding(DeclareSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.KKZ001 = Utils.findRequiredViewAsType(source, R.id.KKZ001, "field 'KKZ001'", TextView.class);
    target.STATUS = Utils.findRequiredViewAsType(source, R.id.STATUS, "field 'STATUS'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DeclareSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.KKZ001 = null;
    target.STATUS = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
