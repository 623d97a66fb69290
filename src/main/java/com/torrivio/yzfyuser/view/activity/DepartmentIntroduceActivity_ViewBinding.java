/*
 * Connects a DepartmentIntroduceActivity to its views: each annotated field is looked up under the
 * source view, and the three clickable views also get a listener that forwards to target.onClick.
 * Those three views are kept in the numbered fields so that unbind can detach their listeners;
 * unbind then nulls every field and the target, and it can run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class DepartmentIntroduceActivity_ViewBinding implements Unbinder {
  private DepartmentIntroduceActivity target;

  /**
   * Holds the brief-content view after binding, so its click listener can be removed in unbind.
   */
  private View view2131231446;

  /**
   * Holds the feature-content view for the same purpose.
   */
  private View view2131231451;

  /**
   * Holds the register button for the same purpose.
   */
  private View view2131230805;

  @UiThread
  public DepartmentIntroduceActivity_ViewBinding(DepartmentIntroduceActivity target) {
    // When only the activity is given, its window's decor view serves as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentIntroduceActivity_ViewBinding(final DepartmentIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.outPatientType = Utils.findRequiredViewAsType(source, R.id.outpatientservicetype, "field 'outPatientType'", TextView.class);
    // findRequiredView and castView are split here so the same View can be cast into the field and
    // also kept for its listener; the description string names both the field and the method for
    // failure messages.
    view = Utils.findRequiredView(source, R.id.tv_department_brief_content, "field 'mDepartmentBriefContent' and method 'onClick'");
    target.mDepartmentBriefContent = Utils.castView(view, R.id.tv_department_brief_content, "field 'mDepartmentBriefContent'", TextView.class);
    view2131231446 = view;
    // DebouncingOnClickListener forwards a click to doClick while filtering out rapid repeat
    // clicks; the clicked view is passed on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department_feature_content, "field 'mDepartmentFeatureContent' and method 'onClick'");
    target.mDepartmentFeatureContent = Utils.castView(view, R.id.tv_department_feature_content, "field 'mDepartmentFeatureContent'", TextView.class);
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_appointment_register, "field 'mGoAppointmentRegister' and method 'onClick'");
    target.mGoAppointmentRegister = Utils.castView(view, R.id.btn_go_appointment_register, "field 'mGoAppointmentRegister'", Button.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.arrowOth = Utils.findRequiredViewAsType(source, R.id.iv_arrow_des, "field 'arrowOth'", ImageView.class);
  }

  @Override
  public void unbind() {
    DepartmentIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.outPatientType = null;
    target.mDepartmentBriefContent = null;
    target.mDepartmentFeatureContent = null;
    target.mGoAppointmentRegister = null;
    target.arrow = null;
    target.arrowOth = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // anonymous listeners that refer to the activity.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
