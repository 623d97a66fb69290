/*
 * Binds InHospitalFragment's grid, pager and four carousel dots by id during ButterKnife.bind.
 * Each lookup fails if the view is missing or has another type. unbind clears the three fields and
 * detaches the fragment, so calling it twice throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class InHospitalFragment_ViewBinding implements Unbinder {
  private InHospitalFragment target;

  public InHospitalFragment_ViewBinding(InHospitalFragment target, View source) {
    this.target = target;

    target.gvInhospital = Utils.findRequiredViewAsType(source, R.id.gv_inhospital, "field 'gvInhospital'", GridView.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'mNews'", ViewPager.class);
    // List order iv_carousel_1 to iv_carousel_4 gives dot indexes 0 to 3. setCarousel compares
    // these against the page number modulo the banner count.
    target.mPagerDots = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_1, "field 'mPagerDots'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_2, "field 'mPagerDots'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_3, "field 'mPagerDots'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_carousel_4, "field 'mPagerDots'", ImageView.class));
  }

  @Override
  public void unbind() {
    InHospitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvInhospital = null;
    target.mNews = null;
    target.mPagerDots = null;
  }
}
