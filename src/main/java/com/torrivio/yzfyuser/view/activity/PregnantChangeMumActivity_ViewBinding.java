/*
 * Binds the activity's eight view fields from a view tree by resource id and clears them again on
 * unbind.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PregnantChangeMumActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
   */
  private PregnantChangeMumActivity target;

  /**
   * Searches the activity window's decor view, so setContentView must already have run.
   */
  @UiThread
  public PregnantChangeMumActivity_ViewBinding(PregnantChangeMumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantChangeMumActivity_ViewBinding(PregnantChangeMumActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the tree or the
    // view has another class.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", EditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", EditText.class);
    target.txtCalendar = Utils.findRequiredViewAsType(source, R.id.txt_calendar, "field 'txtCalendar'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.expectedDate = Utils.findRequiredViewAsType(source, R.id.expected_date, "field 'expectedDate'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    PregnantChangeMumActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.txtName = null;
    target.txtCode = null;
    target.txtPhone = null;
    target.txtCalendar = null;
    target.ivSelect = null;
    target.expectedDate = null;
    target.btnNext = null;
    target.btnDelete = null;
  }
}
