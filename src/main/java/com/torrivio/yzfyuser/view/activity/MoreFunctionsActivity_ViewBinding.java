/*
 * Connects MoreFunctionsActivity's four menu rows to its onClick and binds no fields. Each row is
 * stored so that unbind can remove its listener. unbind may run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class MoreFunctionsActivity_ViewBinding implements Unbinder {
  private MoreFunctionsActivity target;

  private View llMapView;

  private View llServiceView;

  private View llWarnView;

  private View llMamView;

  public MoreFunctionsActivity_ViewBinding(MoreFunctionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every row is found as a required view, so the layout must contain all four ids even if the
   * activity handles fewer of them.
   */
  public MoreFunctionsActivity_ViewBinding(final MoreFunctionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onClick'");
    llMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is routed like the others; the activity's onClick decides what, if anything, it
    // does.
    view = Utils.findRequiredView(source, R.id.ll_warn, "method 'onClick'");
    llWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mam, "method 'onClick'");
    llMamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreFunctionsActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures the activity, so removing it lets the activity be released once the
    // views are gone.
    llMapView.setOnClickListener(null);
    llMapView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llWarnView.setOnClickListener(null);
    llWarnView = null;
    llMamView.setOnClickListener(null);
    llMamView = null;
  }
}
