/*
 * Binds LoginActivity's package-private view fields in the ButterKnife style, which
 * ButterKnife.bind(this) in onCreate relies on. The constructor looks up each view by id under the
 * source view and assigns it to the target. Seven clickable views get a DebouncingOnClickListener
 * that forwards to target.onClick. The clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after clearing the target's fields. After unbind the
 * binding is spent and cannot be reused.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private LoginActivity target;

  private View viewImgEye;
  private android.view.View viewTxtLogin;


  private View viewTxtRegist;
  private android.view.View viewForgetPassword;

  private android.view.View viewSendVerifyCode;

  private android.view.View viewSignInButton;
  private android.view.View viewAgreement;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the whole window, so ids from the layout set in setContentView
    // are found under it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws an exception whose message includes the quoted field
    // description.
    target.mMobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.verify_code = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", EditText.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", CheckBox.class);
    target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);

    // The lookup and the cast are separate because the same untyped view is also kept and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onClick'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    viewImgEye = view;
    // The debouncing listener drops a rapid repeat click, so one tap cannot, for example, send two
    // login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Stored as a plain View, so no type cast is needed.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.rl_send_code = Utils.findRequiredViewAsType(source, R.id.rl_send_code, "field 'rl_send_code'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txtLogin' and method 'onClick'");
    target.txtLogin = Utils.castView(view, R.id.txt_login, "field 'txtLogin'", TextView.class);
    viewTxtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_regist, "field 'txtRegist' and method 'onClick'");
    target.txtRegist = Utils.castView(view, R.id.txt_regist, "field 'txtRegist'", TextView.class);
    viewTxtRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = Utils.castView(view, R.id.forget_password, "field 'forgetPwd'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRegist = Utils.findRequiredViewAsType(source, R.id.ll_regist, "field 'llRegist'", LinearLayout.class);

    view =Utils.findRequiredView(source,R.id.send_verify_code,"field 'send_verify_code' and method 'onClick'");
    target.send_verify_code = Utils.castView(view,R.id.send_verify_code,"field 'send_verify_code'",Button.class);
    viewSendVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.sign_in_button, "field 'btnLogin'", Button.class);
    viewSignInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // No field on the target gets this view; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source,R.id.agreement,"method 'onClick'");
    viewAgreement = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the check above.
    this.target = null;

    target.mMobileView = null;
    target.mPasswordView = null;
    target.verify_code = null;
    target.checkBtn = null;
    target.img_clear = null;

    target.imgEye = null;
    target.view_line1 = null;
    target.rl_send_code = null;
    target.txtLogin = null;
    target.txtRegist = null;
    target.forgetPwd = null;
    target.llRegist = null;
    target.send_verify_code = null;
    target.btnLogin = null;
    // Detaching the listeners drops their references to the activity through target.
    viewImgEye.setOnClickListener(null);
    viewImgEye = null;
    viewTxtLogin.setOnClickListener(null);
    viewTxtLogin = null;

    viewTxtRegist.setOnClickListener(null);
    viewTxtRegist = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;

    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;

    viewSignInButton.setOnClickListener(null);
    viewSignInButton = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;

  }
}
