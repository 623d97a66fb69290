/*
 * Binds MineInfoChangeActivity's edit field, delete button and limit label, and routes
 * delete-button clicks to the activity's onClick. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class MineInfoChangeActivity_ViewBinding implements Unbinder {
  private MineInfoChangeActivity target;

  private View deleteBtnView;

  public MineInfoChangeActivity_ViewBinding(MineInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoChangeActivity_ViewBinding(final MineInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mChangeInfoEt = Utils.findRequiredViewAsType(source, R.id.et_personal_info, "field 'mChangeInfoEt'", EditText.class);
    // A single lookup serves both the field and the click binding; castView then checks that the
    // same view is an ImageView.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
    // Kept here so unbind can remove the listener; the activity also holds this view through
    // mDeleteBtn.
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxLimit = Utils.findRequiredViewAsType(source, R.id.tx_limit, "field 'mTxLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    MineInfoChangeActivity target = this.target;
    // Nulling the target right after this check makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeInfoEt = null;
    target.mDeleteBtn = null;
    target.mTxLimit = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
