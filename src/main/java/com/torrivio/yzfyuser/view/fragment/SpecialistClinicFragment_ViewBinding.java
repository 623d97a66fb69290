/*
 * Attaches SpecialistClinicFragment's list and empty-view fields to their views inside source by
 * id, and clears both on unbind. unbind throws if called a second time.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SpecialistClinicFragment_ViewBinding implements Unbinder {
  private SpecialistClinicFragment target;

  public SpecialistClinicFragment_ViewBinding(SpecialistClinicFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a ListView.
    target.mDoctors = Utils.findRequiredViewAsType(source, R.id.lv_doctors, "field 'mDoctors'", ListView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_bg, "field 'mEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialistClinicFragment target = this.target;
    // The reference is nulled on the first unbind, so a repeat call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctors = null;
    target.mEmpty = null;
  }
}
