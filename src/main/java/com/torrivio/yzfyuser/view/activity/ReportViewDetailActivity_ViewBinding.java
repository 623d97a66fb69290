/*
 * Finds the eleven views of ReportViewDetailActivity by id and stores them in its fields; unbind
 * sets them all back to null. The one-argument constructor searches the activity's decor view, so
 * setContentView must have run first. Each lookup throws if its id is absent or the view has
 * another class, so the layout must contain all eleven views with matching types. unbind can
 * succeed only once: the target reference is cleared first, and a second call throws
 * IllegalStateException.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.MeasureListView;

public class ReportViewDetailActivity_ViewBinding implements Unbinder {
  private ReportViewDetailActivity target;

  @UiThread
  public ReportViewDetailActivity_ViewBinding(ReportViewDetailActivity target) {
    // Uses the decor view as the search root, so it covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportViewDetailActivity_ViewBinding(ReportViewDetailActivity target, View source) {
    this.target = target;

    // Each id must exist in activity_report_view_detail; the quoted field name appears in the
    // exception if it does not.
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.inspectDate = Utils.findRequiredViewAsType(source, R.id.inspect_date, "field 'inspectDate'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txtResult'", TextView.class);
    target.txt_rename = Utils.findRequiredViewAsType(source, R.id.txt_rename, "field 'txt_rename'", TextView.class);
    // list_view is bound as MeasureListView, so the layout must use that class and not a
    // plain ListView.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", MeasureListView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.llChild1 = Utils.findRequiredViewAsType(source, R.id.ll_child1, "field 'llChild1'", LinearLayout.class);
    target.llChild2 = Utils.findRequiredViewAsType(source, R.id.ll_child2, "field 'llChild2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportViewDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any repeat unbind fails the null check above.
    this.target = null;

    // After this, the activity's handlers would see null view fields, so store events must not
    // reach the activity once it is unbound.
    target.realName = null;
    target.age = null;
    target.sex = null;
    target.inspectDate = null;
    target.txtDetail = null;
    target.txtResult = null;
    target.txt_rename = null;
    target.list_view = null;
    target.signInButton = null;
    target.llChild1 = null;
    target.llChild2 = null;
  }
}
