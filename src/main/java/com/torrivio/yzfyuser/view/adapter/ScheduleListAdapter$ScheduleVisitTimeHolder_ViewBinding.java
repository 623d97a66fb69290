/*
 * Binds the five views of a schedule row to the fields of
 * ScheduleListAdapter.ScheduleVisitTimeHolder, and later clears them. The constructor finds each
 * view by id under the source view and stores it on the holder. unbind first drops its own holder
 * reference and then nulls each field, so each binding can be cleared only once.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ScheduleListAdapter$ScheduleVisitTimeHolder_ViewBinding implements Unbinder {
  private ScheduleListAdapter.ScheduleVisitTimeHolder target;

  @UiThread
  public ScheduleListAdapter$ScheduleVisitTimeHolder_ViewBinding(ScheduleListAdapter.ScheduleVisitTimeHolder target,
      View source) {
    this.target = target;

    // The time container is found as a plain View, with no type check, because the holder field is
    // declared as View.
    target.mTimePointContainer = Utils.findRequiredView(source, R.id.clinic_time_container, "field 'mTimePointContainer'");
    target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'mRightArrow'", ImageView.class);
    target.mRemainNumber = Utils.findRequiredViewAsType(source, R.id.remain_number, "field 'mRemainNumber'", TextView.class);
    target.mClinicDetailTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mClinicDetailTime'", TextView.class);
    target.mHalfDay = Utils.findRequiredViewAsType(source, R.id.half_day, "field 'mHalfDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleListAdapter.ScheduleVisitTimeHolder target = this.target;
    // Calling unbind again throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views after unbinding.
    target.mTimePointContainer = null;
    target.mRightArrow = null;
    target.mRemainNumber = null;
    target.mClinicDetailTime = null;
    target.mHalfDay = null;
  }
}
