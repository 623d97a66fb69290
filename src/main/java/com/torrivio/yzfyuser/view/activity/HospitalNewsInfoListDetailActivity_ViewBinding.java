/*
 * Binds HospitalNewsInfoListDetailActivity's three view fields by looking up their ids under a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if its id is missing or the view has the wrong type, and
 * the quoted field text appears in that message.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalNewsInfoListDetailActivity_ViewBinding implements Unbinder {
  private HospitalNewsInfoListDetailActivity target;

  public HospitalNewsInfoListDetailActivity_ViewBinding(
      HospitalNewsInfoListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalNewsInfoListDetailActivity_ViewBinding(HospitalNewsInfoListDetailActivity target,
      View source) {
    this.target = target;

    target.mHospitalNavigation = Utils.findRequiredViewAsType(source, R.id.wv_hospital_navigation, "field 'mHospitalNavigation'", WebView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalNewsInfoListDetailActivity target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalNavigation = null;
    target.txtName = null;
    target.txtTime = null;
  }
}
