/*
 * Connects ForgetPwdActivity to its layout. It finds each view by id, casts it into the activity's
 * field, and routes clicks on the code, next and eye views to the activity's onClick.
 * ButterKnife's findRequiredView throws if an id is missing from the layout, so a layout without
 * any of these views fails at bind time. unbind reverses everything: it clears the fields, removes
 * the three click listeners and refuses to run twice.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * These keep the three clickable views so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131231339;

  private View view2131230811;

  private View view2131231003;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // When no source view is given, the search covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message used when the view is absent.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.send_verify_code, "field 'btnCode'", Button.class);
    view2131231339 = view;
    // DebouncingOnClickListener drops rapid repeat taps. All three listeners forward to the single
    // target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'edtMobile'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPwd = Utils.findRequiredViewAsType(source, R.id.password, "field 'txtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onClick'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", ImageView.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCode = null;
    target.edtMobile = null;
    target.edtCode = null;
    target.btnNext = null;
    target.txtPwd = null;
    target.imgEye = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    view2131231339.setOnClickListener(null);
    view2131231339 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
  }
}
