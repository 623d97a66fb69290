/*
 * Looks up HospitalGuideActivity's article list and empty-state layout under the source view and
 * assigns them to its fields. unbind() clears both and throws if called a second time.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalGuideActivity_ViewBinding implements Unbinder {
  private HospitalGuideActivity target;

  public HospitalGuideActivity_ViewBinding(HospitalGuideActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalGuideActivity_ViewBinding(HospitalGuideActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.lv_hospital_navigation, "field 'mList'", ListView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HospitalGuideActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.rl_empty = null;
  }
}
