/*
 * Binds DrugInformationActivity's list and search fields by id when constructed and nulls them in
 * unbind; it sets no listeners. The one-argument constructor searches the window's decor view, so
 * it needs setContentView done first. A missing id or a view of the wrong type throws during
 * binding, and a second unbind throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DrugInformationActivity_ViewBinding implements Unbinder {
  private DrugInformationActivity target;

  @UiThread
  public DrugInformationActivity_ViewBinding(DrugInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugInformationActivity_ViewBinding(DrugInformationActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  public void unbind() {
    DrugInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.search = null;
  }
}
