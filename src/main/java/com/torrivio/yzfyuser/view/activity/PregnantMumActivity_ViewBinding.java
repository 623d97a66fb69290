/*
 * Binds the activity's nineteen view fields, including the toolbar views, from a view tree by
 * resource id. It clears all of them on unbind so the activity no longer references its views.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PregnantMumActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which also marks the binding as used up.
   */
  private PregnantMumActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  @UiThread
  public PregnantMumActivity_ViewBinding(PregnantMumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source, which may be any view tree containing these ids.
   */
  @UiThread
  public PregnantMumActivity_ViewBinding(PregnantMumActivity target, View source) {
    this.target = target;

    // Every id here is required: a missing view, or one of an unexpected class, throws an
    // exception that names the field, so the layout and these fields must change together.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarHeadimg = Utils.findRequiredViewAsType(source, R.id.toolbar_headimg, "field 'toolbarHeadimg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.toolbarRightTx = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tx, "field 'toolbarRightTx'", TextView.class);
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image, "field 'toolbarRightImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'imgSelect'", ImageView.class);
    target.txtCommName = Utils.findRequiredViewAsType(source, R.id.txt_comm_name, "field 'txtCommName'", TextView.class);
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a class check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.txt_exchange, "field 'txtExchange'", TextView.class);
    target.txtCalendar = Utils.findRequiredViewAsType(source, R.id.txt_calendar, "field 'txtCalendar'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", EditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  /**
   * Clears the same nineteen fields set in the constructor; calling it twice throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    PregnantMumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target is copied to a local and the field nulled before clearing, so the check above
    // catches every later call.
    target.backImg = null;
    target.backText = null;
    target.toolbarTitle = null;
    target.toolbarHeadimg = null;
    target.headName = null;
    target.toolbarRightTx = null;
    target.toolbarRightImage = null;
    target.toolbar = null;
    target.imgIcon = null;
    target.imgSelect = null;
    target.txtCommName = null;
    target.txtWarn = null;
    target.viewLine = null;
    target.txtExchange = null;
    target.txtCalendar = null;
    target.txtName = null;
    target.txtCode = null;
    target.txtPhone = null;
    target.btnNext = null;
  }
}
