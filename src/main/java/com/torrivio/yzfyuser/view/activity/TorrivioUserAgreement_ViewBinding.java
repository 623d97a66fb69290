/*
 * Binds the user-agreement activity's WebView field to the view with its id and clears it again.
 * The one-argument constructor searches the window's decor view, and unbind works only once per
 * binding.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class TorrivioUserAgreement_ViewBinding implements Unbinder {
  private TorrivioUserAgreement target;

  @UiThread
  public TorrivioUserAgreement_ViewBinding(TorrivioUserAgreement target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TorrivioUserAgreement_ViewBinding(TorrivioUserAgreement target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails right away if the layout has no view with this id or the
    // view is not a WebView.
    target.wv_witonagreement = Utils.findRequiredViewAsType(source, R.id.wv_witonagreement, "field 'wv_witonagreement'", WebView.class);
  }

  @Override
  public void unbind() {
    TorrivioUserAgreement target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_witonagreement = null;
  }
}
