/*
 * Binds the six display views of a RecommendDepartListAdapter.DepartViewHolder and wires a click
 * on the to_sub view to the holder's onClick. unbind nulls the view fields and detaches the click
 * listener, after which this binding cannot be used again.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class RecommendDepartListAdapter$DepartViewHolder_ViewBinding implements Unbinder {
  private RecommendDepartListAdapter.DepartViewHolder target;

  /**
   * Kept so that unbind can remove the listener set here, since the holder has no field for this
   * view.
   */
  private View toSubView;

  @UiThread
  public RecommendDepartListAdapter$DepartViewHolder_ViewBinding(
      final RecommendDepartListAdapter.DepartViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRecommendPosition = Utils.findRequiredViewAsType(source, R.id.recommend_depart_position, "field 'mRecommendPosition'", TextView.class);
    target.mTotalSource = Utils.findRequiredViewAsType(source, R.id.source_total, "field 'mTotalSource'", TextView.class);
    target.mLeftSource = Utils.findRequiredViewAsType(source, R.id.source_left, "field 'mLeftSource'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.department_logo, "field 'mDepartmentLogo'", ImageView.class);
    // findRequiredView throws if to_sub is missing from the layout; the description string names
    // the method that needed the view.
    view = Utils.findRequiredView(source, R.id.to_sub, "method 'onClick'");
    toSubView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDepartListAdapter.DepartViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendPosition = null;
    target.mTotalSource = null;
    target.mLeftSource = null;
    target.mDepartmentAddress = null;
    target.mDepartmentName = null;
    target.mDepartmentLogo = null;

    toSubView.setOnClickListener(null);
    toSubView = null;
  }
}
