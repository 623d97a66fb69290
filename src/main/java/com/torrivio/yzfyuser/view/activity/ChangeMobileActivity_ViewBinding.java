/*
 * Binds the change-mobile screen's inputs, its two buttons and the current-number label to the
 * activity's fields. Both buttons share the activity's onClick through debouncing listeners.
 * unbind drops every field and listener, and only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * Kept so unbind can detach the listeners; the activity also holds these views in its button
   * fields.
   */
  private View sendVerifyCodeView;
  private View completeBtnView;

  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEt'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCode'", EditText.class);
    // The complete button is found untyped, cast to Button for mCompleteBtn, and routed to
    // onClick, which tells it apart by its id btn_complete.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mCompleteBtn' and method 'onClick'");
    target.mCompleteBtn = Utils.castView(view, R.id.btn_complete, "field 'mCompleteBtn'", Button.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send-code button follows the same pattern and is told apart in onClick by its id
    // send_verify_code.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'mSendCodeBtn' and method 'onClick'");
    target.mSendCodeBtn = Utils.castView(view, R.id.send_verify_code, "field 'mSendCodeBtn'", Button.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCurrentMobile = Utils.findRequiredViewAsType(source, R.id.current_mobile, "field 'mCurrentMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind fails here rather than dereferencing the already nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileEt = null;
    target.mVerifyCode = null;
    target.mCompleteBtn = null;
    target.mSendCodeBtn = null;
    target.mCurrentMobile = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
  }
}
