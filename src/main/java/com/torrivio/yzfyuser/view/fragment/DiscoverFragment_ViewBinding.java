/*
 * Binds a DiscoverFragment's views from an inflated layout. The constructor looks up a grid, a
 * pager and four indicator images by id and stores them in the fragment's fields; a lookup fails
 * if its view is missing or has another type. unbind clears the same fields and can succeed only
 * once.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.gvDicover = Utils.findRequiredViewAsType(source, R.id.gv_dicover, "field 'gvDicover'", GridView.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'mNews'", ViewPager.class);
    // The four indicator images are listed in id order, so index 0 of mPagerDots is iv_carousel_1
    // and index 3 is iv_carousel_4.
    target.mPagerDots = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mPagerDots'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mPagerDots'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mPagerDots'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_4, "field 'mPagerDots'", ImageView.class));
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvDicover = null;
    target.mNews = null;
    target.mPagerDots = null;
  }
}
