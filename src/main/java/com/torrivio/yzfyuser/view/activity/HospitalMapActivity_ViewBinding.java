/*
 * Looks up HospitalMapActivity's WebView by id under the source view and assigns it. unbind()
 * clears the field and throws if called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalMapActivity_ViewBinding implements Unbinder {
  private HospitalMapActivity target;

  public HospitalMapActivity_ViewBinding(HospitalMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalMapActivity_ViewBinding(HospitalMapActivity target, View source) {
    this.target = target;

    // The class check makes binding fail at once if the layout's view at this id is not a WebView.
    target.mHospitalMapView = Utils.findRequiredViewAsType(source, R.id.wv_hospital_local, "field 'mHospitalMapView'", WebView.class);
  }

  @Override
  public void unbind() {
    HospitalMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalMapView = null;
  }
}
