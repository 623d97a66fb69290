/*
 * Finds the two views of ReportViewActivity by id, stores them in its fields, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view, so setContentView must
 * run first.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class ReportViewActivity_ViewBinding implements Unbinder {
  private ReportViewActivity target;

  @UiThread
  public ReportViewActivity_ViewBinding(ReportViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportViewActivity_ViewBinding(ReportViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted string names
    // the field in that error.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lstDeclare = Utils.findRequiredViewAsType(source, R.id.lst_declare, "field 'lstDeclare'", ListView.class);
  }

  @Override
  public void unbind() {
    ReportViewActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, since target was nulled by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvEmpty = null;
    target.lstDeclare = null;
  }
}
