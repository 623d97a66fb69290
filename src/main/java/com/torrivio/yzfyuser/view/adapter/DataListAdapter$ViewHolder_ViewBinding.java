/*
 * Looks up the four views of a schedule-day row by id for DataListAdapter.ViewHolder and nulls
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataListAdapter.ViewHolder target;

  /**
   * Each lookup is required, so item_data must contain all four ids or construction throws.
   */
  public DataListAdapter$ViewHolder_ViewBinding(DataListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.subTime = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'subTime'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.has_no = Utils.findRequiredViewAsType(source, R.id.has_no, "field 'has_no'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTime = null;
    target.tv_week = null;
    target.has_no = null;
    target.llMain = null;
  }
}
