/*
 * Connects OutPatientFragment to its layout: the constructor looks up the grid, the banner pager,
 * the two appointment entries and four carousel dots by id and stores them in the fragment's
 * fields, and unbind undoes this. Both entry clicks go to the fragment's single onClick, which
 * tells them apart by view id.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OutPatientFragment_ViewBinding implements Unbinder {
  private OutPatientFragment target;

  /**
   * Kept so unbind can detach the click listener from this entry.
   */
  private View view2131231070;

  private View view2131231071;

  @UiThread
  public OutPatientFragment_ViewBinding(final OutPatientFragment target, View source) {
    this.target = target;

    View view;
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'mNews'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_appointment_child1, "method 'onClick'");
    view2131231070 = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely before forwarding
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appointment_child2, "method 'onClick'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // List order fixes each dot's index: iv_carousel_1 is index 0, which setCarousel matches
    // against the banner position modulo the banner count.
    target.mPagerDots = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mPagerDots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mPagerDots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mPagerDots'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_4, "field 'mPagerDots'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    OutPatientFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvHome = null;
    target.mNews = null;
    target.mPagerDots = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
  }
}
