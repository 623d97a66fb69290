/*
 * Binds GeneralClinicFragment's seven view fields from its layout by id. Each lookup fails at bind
 * time if the view is absent or has another type, so the layout must contain all seven. unbind
 * nulls the same fields and detaches the fragment, so a second call throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class GeneralClinicFragment_ViewBinding implements Unbinder {
  private GeneralClinicFragment target;

  /**
   * Runs inside ButterKnife.bind(this, v) in onCreateView, before initView reads any of these
   * fields.
   */
  public GeneralClinicFragment_ViewBinding(GeneralClinicFragment target, View source) {
    this.target = target;

    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", ImageView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentFeature = Utils.findRequiredViewAsType(source, R.id.depart_feature, "field 'mDepartmentFeature'", TextView.class);
    target.mAppointmentDataEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mAppointmentDataEmpty'", TextView.class);
    target.gvSelectData = Utils.findRequiredViewAsType(source, R.id.gv_select_data, "field 'gvSelectData'", GridView.class);
    target.mShowMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mShowMoreArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    GeneralClinicFragment target = this.target;
    // Checking target first makes a repeated unbind fail loudly instead of nulling fields on no
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentFeature = null;
    target.mAppointmentDataEmpty = null;
    target.gvSelectData = null;
    target.mShowMoreArrow = null;
  }
}
