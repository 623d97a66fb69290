/*
 * Binds mWebView from the id web_view and nulls it on unbind. It throws if the view is missing or
 * is not a WebView, or if unbind is called twice.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SatisfactionWebActivity_ViewBinding implements Unbinder {
  private SatisfactionWebActivity target;

  @UiThread
  public SatisfactionWebActivity_ViewBinding(SatisfactionWebActivity target) {
    // Searches the activity's decor view, so setContentView must have run before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SatisfactionWebActivity_ViewBinding(SatisfactionWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SatisfactionWebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWebView = null;
  }
}
