/*
 * Binds each view field of DoctorAdapter.ViewHolder to the view with the matching id under the
 * source root, and clears those fields again on unbind. The constructor does every lookup at once,
 * and unbind may run only once per binding.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorAdapter.ViewHolder target;

  public DoctorAdapter$ViewHolder_ViewBinding(DoctorAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is absent or the view has
    // another type, naming the quoted field in the message, so the row layout must contain every
    // one of these ids.
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorTitle = Utils.findRequiredViewAsType(source, R.id.doc_title, "field 'mDoctorTitle'", TextView.class);
    target.mDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
    target.mEmpty = Utils.findRequiredView(source, R.id.appointment_data_empty, "field 'mEmpty'");
    target.mShowMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mShowMoreArrow'", ImageView.class);
    target.mRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mRemainNum'", TextView.class);
    target.mScheduleContainer = Utils.findRequiredView(source, R.id.ll_schedule, "field 'mScheduleContainer'");
    target.mSchedule1 = Utils.findRequiredViewAsType(source, R.id.schedule_1, "field 'mSchedule1'", Button.class);
    target.mSchedule2 = Utils.findRequiredViewAsType(source, R.id.schedule_2, "field 'mSchedule2'", Button.class);
    target.doc_title_num = Utils.findRequiredViewAsType(source, R.id.doc_title_num, "field 'doc_title_num'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws; the reference is cleared before the
    // fields so the binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorTitle = null;
    target.mDoctorDes = null;
    target.mEmpty = null;
    target.mShowMoreArrow = null;
    target.mRemainNum = null;
    target.mScheduleContainer = null;
    target.mSchedule1 = null;
    target.mSchedule2 = null;
    target.doc_title_num = null;
  }
}
