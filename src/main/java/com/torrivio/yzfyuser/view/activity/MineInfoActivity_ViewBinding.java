/*
 * Connects MineInfoActivity to its layout. The constructor looks up six display views by id and
 * stores them in the activity's fields. It then finds five row containers and routes a click on
 * any of them to the activity's single onClick(View), which must tell them apart by view id. Each
 * row is kept here so unbind can detach its listener. unbind clears every binding and may run only
 * once per instance.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.CircleImage;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * Row views are held only by this binding, not by the activity, so that unbind can reach them to
   * remove their listeners.
   */
  private View rlSexView;

  private View rlUserHeadView;

  private View rlNameView;

  private View rlWorkOfficeView;

  private View rlAddrView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole content of the
   * activity.
   */
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type, so the layout and these fields must change together.
    target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'mUserPhoto'", CircleImage.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'mUserSex'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserOffice = Utils.findRequiredViewAsType(source, R.id.user_office, "field 'mUserOffice'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'mUserAddress'", TextView.class);
    // Rows are looked up without a cast because only their click is bound; the quoted text names
    // the method in any lookup error.
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onClick'");
    rlSexView = view;
    // The listener filters rapid repeat taps before calling doClick, so one quick double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same target method; adding a row needs a matching case on its id
        // in the activity.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_head, "method 'onClick'");
    rlUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_office, "method 'onClick'");
    rlWorkOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "method 'onClick'");
    rlAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so a second unbind call hits the
    // null check and throws instead of clearing views twice.
    MineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPhoto = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserPhone = null;
    target.mUserOffice = null;
    target.mUserAddress = null;

    // The listeners are removed because each anonymous listener captures the activity; leaving
    // them on the views would keep the activity reachable after unbind.
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlUserHeadView.setOnClickListener(null);
    rlUserHeadView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlWorkOfficeView.setOnClickListener(null);
    rlWorkOfficeView = null;
    rlAddrView.setOnClickListener(null);
    rlAddrView = null;
  }
}
