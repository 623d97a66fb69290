/*
 * Binds the date cell holder's date label, weekday label, availability label and outer layout by
 * ID, and nulls them again on unbind. The holder reads default text colours from these views right
 * after ButterKnife.bind returns, so they must be set by then. A second unbind throws.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalDepartmentDataPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalDepartmentDataPagerAdapter.ViewHolder target;

  public HospitalDepartmentDataPagerAdapter$ViewHolder_ViewBinding(HospitalDepartmentDataPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.subTime = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'subTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.hasNo = Utils.findRequiredViewAsType(source, R.id.has_no, "field 'hasNo'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HospitalDepartmentDataPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subTime = null;
    target.tvWeek = null;
    target.hasNo = null;
    target.llMain = null;

    this.target = null;
  }
}
