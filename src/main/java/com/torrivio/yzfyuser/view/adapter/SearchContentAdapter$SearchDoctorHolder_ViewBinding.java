/*
 * Connects a SearchContentAdapter.SearchDoctorHolder to the views of its doctor row. The
 * constructor looks up seven views in the source view by id, checks each one's type and stores it
 * in the matching holder field. unbind then clears those same fields. The calls must run in the
 * order construct, then unbind once, because the first unbind drops the target reference.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SearchContentAdapter$SearchDoctorHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SearchContentAdapter.SearchDoctorHolder target;

  @UiThread
  public SearchContentAdapter$SearchDoctorHolder_ViewBinding(SearchContentAdapter.SearchDoctorHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks this id or holds a view of another
    // type. The same holds for each lookup below.
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", ImageView.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorTitle = Utils.findRequiredViewAsType(source, R.id.doc_title, "field 'mDoctorTitle'", TextView.class);
    target.mDoctorDes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_des, "field 'mDoctorDes'", TextView.class);
    target.mAppointmentData = Utils.findRequiredViewAsType(source, R.id.rv_appointment_data, "field 'mAppointmentData'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.appointment_data_empty, "field 'mEmpty'", TextView.class);
    target.mShowMoreArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'mShowMoreArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentAdapter.SearchDoctorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above,
    // even part way through.
    this.target = null;

    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorTitle = null;
    target.mDoctorDes = null;
    target.mAppointmentData = null;
    target.mEmpty = null;
    target.mShowMoreArrow = null;
  }
}
