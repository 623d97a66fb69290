/*
 * Connects MineFragment to its layout. The constructor finds each required view by id, casts it
 * and writes it into the fragment's field. It gives the seven clickable views a
 * DebouncingOnClickListener that forwards to MineFragment.onClick, and keeps references to those
 * views so unbind can detach their listeners. unbind clears every field it filled and may be
 * called only once.
 */
package com.torrivio.yzfyuser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * These seven references exist only so unbind can remove the click listeners again.
   */
  private View userLogoView;
  private View userNewView;
  private View rlCommonPatientView;
  private View appointmentHistoryView;
  private View recordPatientView;
  private View recordInhosView;
  private View rlSettingsView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_logo, "field 'mUserImage' and method 'onClick'");
    target.mUserImage = Utils.castView(view, R.id.user_logo, "field 'mUserImage'", CircleImage.class);
    userLogoView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks until the main thread
    // re-enables it, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_new, "field 'userNew' and method 'onClick'");
    target.userNew = Utils.castView(view, R.id.user_new, "field 'userNew'", LinearLayout.class);
    userNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast without listeners.
    target.hisName = Utils.findRequiredViewAsType(source, R.id.his_name, "field 'hisName'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCardcode = Utils.findRequiredViewAsType(source, R.id.user_cardcode, "field 'userCardcode'", TextView.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'userCard'", ConstraintLayout.class);
    target.rlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_mine_info, "field 'rlMineInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_common_patient, "field 'rlCommonPatient' and method 'onClick'");
    target.rlCommonPatient = Utils.castView(view, R.id.rl_common_patient, "field 'rlCommonPatient'", RelativeLayout.class);
    rlCommonPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_history, "field 'appointmentHistory' and method 'onClick'");
    target.appointmentHistory = Utils.castView(view, R.id.appointment_history, "field 'appointmentHistory'", RelativeLayout.class);
    appointmentHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_patient, "field 'recordPatient' and method 'onClick'");
    target.recordPatient = Utils.castView(view, R.id.record_patient, "field 'recordPatient'", RelativeLayout.class);
    recordPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_inhos, "field 'recordInhos' and method 'onClick'");
    target.recordInhos = Utils.castView(view, R.id.record_inhos, "field 'recordInhos'", RelativeLayout.class);
    recordInhosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'onClick'");
    target.rlSettings = Utils.castView(view, R.id.rl_settings, "field 'rlSettings'", RelativeLayout.class);
    rlSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even before the fields below are nulled.
    this.target = null;

    target.mUserImage = null;
    target.userNew = null;
    target.hisName = null;
    target.cardType = null;
    target.qrCode = null;
    target.userName = null;
    target.userCardcode = null;
    target.userCard = null;
    target.rlMineInfo = null;
    target.rlCommonPatient = null;
    target.appointmentHistory = null;
    target.recordPatient = null;
    target.recordInhos = null;
    target.timeImg = null;
    target.rlSettings = null;

    // Removing the listeners drops their hold on the fragment through the captured target.
    userLogoView.setOnClickListener(null);
    userLogoView = null;
    userNewView.setOnClickListener(null);
    userNewView = null;
    rlCommonPatientView.setOnClickListener(null);
    rlCommonPatientView = null;
    appointmentHistoryView.setOnClickListener(null);
    appointmentHistoryView = null;
    recordPatientView.setOnClickListener(null);
    recordPatientView = null;
    recordInhosView.setOnClickListener(null);
    recordInhosView = null;
    rlSettingsView.setOnClickListener(null);
    rlSettingsView = null;
  }
}
