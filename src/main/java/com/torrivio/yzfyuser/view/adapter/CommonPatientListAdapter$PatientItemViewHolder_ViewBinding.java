/*
 * Binds the row views of a patient list item to the holder's fields and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs its constructor,
 * which looks each view up in the inflated row by id. unbind nulls the same fourteen fields in the
 * same order.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class CommonPatientListAdapter$PatientItemViewHolder_ViewBinding implements Unbinder {
  private CommonPatientListAdapter.PatientItemViewHolder target;

  /**
   * Every lookup is required, so each of the three row layouts the adapter can inflate must
   * contain all fourteen ids, or construction fails with an exception naming the missing field.
   */
  public CommonPatientListAdapter$PatientItemViewHolder_ViewBinding(CommonPatientListAdapter.PatientItemViewHolder target,
      View source) {
    this.target = target;

    target.mSelectPatient = Utils.findRequiredViewAsType(source, R.id.iv_select_patient, "field 'mSelectPatient'", ImageView.class);
    // view_click is bound as a plain View with no cast, so any view type may carry that id.
    target.view_click = Utils.findRequiredView(source, R.id.view_click, "field 'view_click'");
    target.mCommonPatient = Utils.findRequiredViewAsType(source, R.id.common_patient_hint, "field 'mCommonPatient'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientIDCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_idCard_content, "field 'mPatientIDCard'", TextView.class);
    target.mPatientEditor = Utils.findRequiredViewAsType(source, R.id.iv_patient_editor, "field 'mPatientEditor'", ImageView.class);
    target.mDefaultPatient = Utils.findRequiredViewAsType(source, R.id.cb_select_default_patient, "field 'mDefaultPatient'", CheckBox.class);
    target.mRelationShip = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'mRelationShip'", TextView.class);
    target.txtAuthorized = Utils.findRequiredViewAsType(source, R.id.txt_authorized, "field 'txtAuthorized'", LinearLayout.class);
    target.txtUnauthorized = Utils.findRequiredViewAsType(source, R.id.txt_unauthorized, "field 'txtUnauthorized'", TextView.class);
    target.ll_vlied_edit = Utils.findRequiredViewAsType(source, R.id.ll_vlied_edit, "field 'll_vlied_edit'", LinearLayout.class);
    target.ll_vlied_white = Utils.findRequiredViewAsType(source, R.id.ll_vlied_white, "field 'll_vlied_white'", LinearLayout.class);
    target.tv_vlied = Utils.findRequiredViewAsType(source, R.id.tv_vlied, "field 'tv_vlied'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonPatientListAdapter.PatientItemViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which is what makes the check above fire on any
    // later call.
    this.target = null;

    target.mSelectPatient = null;
    target.view_click = null;
    target.mCommonPatient = null;
    target.mPatientName = null;
    target.mPatientIDCard = null;
    target.mPatientEditor = null;
    target.mDefaultPatient = null;
    target.mRelationShip = null;
    target.txtAuthorized = null;
    target.txtUnauthorized = null;
    target.ll_vlied_edit = null;
    target.ll_vlied_white = null;
    target.tv_vlied = null;
    target.tv_edit = null;
  }
}
