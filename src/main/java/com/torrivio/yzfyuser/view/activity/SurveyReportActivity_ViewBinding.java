/*
 * Binds the survey report screen's text fields, result list and sex row layout onto the activity's
 * fields by view ID, and clears them again on unbind. The one-argument constructor looks the views
 * up in the window's decor view, so it must run after the activity has set its content view. Each
 * lookup uses ButterKnife's required-view helper, which throws if an ID is absent or the view has
 * another type.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SurveyReportActivity_ViewBinding implements Unbinder {
  private SurveyReportActivity target;

  @UiThread
  public SurveyReportActivity_ViewBinding(SurveyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyReportActivity_ViewBinding(SurveyReportActivity target, View source) {
    this.target = target;

    target.txtRename = Utils.findRequiredViewAsType(source, R.id.txt_rename, "field 'txtRename'", TextView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.inspect_date = Utils.findRequiredViewAsType(source, R.id.inspect_date, "field 'inspect_date'", TextView.class);
    target.list_result = Utils.findRequiredViewAsType(source, R.id.list_result, "field 'list_result'", ListView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyReportActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRename = null;
    target.real_name = null;
    target.age = null;
    target.sex = null;
    target.inspect_date = null;
    target.list_result = null;
    target.ll_sex = null;
  }
}
