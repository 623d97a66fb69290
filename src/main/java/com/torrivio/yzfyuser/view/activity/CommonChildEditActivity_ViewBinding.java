/*
 * Wires the child-patient edit screen's views into fields of CommonChildEditActivity and sends
 * taps on five of them to the activity's single onClick(View), which must tell them apart by view
 * id. The two-argument constructor does every lookup against a source view. The one-argument form
 * uses the activity window's decor view, so it can only run after the content view is set.
 * unbind() reverses the work: it clears each field it set and detaches the five click listeners,
 * and it can run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class CommonChildEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private CommonChildEditActivity target;

  /**
   * Holds the relationship selector so unbind() can remove its click listener. The four fields
   * below do the same for the submit, agreement, delete and save views.
   */
  private View view2131230880;

  private View view2131230787;

  private View view2131230756;

  private View view2131230794;

  private View view2131230817;

  public CommonChildEditActivity_ViewBinding(CommonChildEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonChildEditActivity_ViewBinding(final CommonChildEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field named in its message when the id is missing from
    // the layout or the view has another type, so the layout and the activity's field types must
    // match.
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'mPatientName'", EditText.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.et_patient_card, "field 'mPatientIdCard'", EditText.class);
    target.mPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'mPatientPhone'", EditText.class);
    target.maddChildPatientContent = Utils.findRequiredViewAsType(source, R.id.ll_add_patient, "field 'maddChildPatientContent'", LinearLayout.class);
    target.mEditPatientLl = Utils.findRequiredViewAsType(source, R.id.ll_edit_patient, "field 'mEditPatientLl'", LinearLayout.class);
    // A view that has both a field and a click handler is fetched once as a plain View, cast for
    // the field, kept for unbind() and given a listener. The description string names both uses,
    // so an error points at either one.
    view = Utils.findRequiredView(source, R.id.ct_relationship, "field 'mRelationshipSelector' and method 'onClick'");
    target.mRelationshipSelector = Utils.castView(view, R.id.ct_relationship, "field 'mRelationshipSelector'", CheckedTextView.class);
    view2131230880 = view;
    // DebouncingOnClickListener drops further taps until the first one has been handled, so a
    // quick double tap on the selector reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_patient, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.btn_add_patient, "field 'mSubmitBtn'", Button.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.default_switch, "field 'mDefaultSwitch'", Switch.class);
    target.mDefaultHint = Utils.findRequiredViewAsType(source, R.id.tv_set_default, "field 'mDefaultHint'", TextView.class);
    target.ll_usercheck = Utils.findRequiredViewAsType(source, R.id.ll_usercheck, "field 'll_usercheck'", LinearLayout.class);
    target.etChildName = Utils.findRequiredViewAsType(source, R.id.et_child_name, "field 'etChildName'", EditText.class);
    // etChildDate is bound as a TextView, not an EditText, so the activity's field must be
    // declared with a compatible type.
    target.etChildDate = Utils.findRequiredViewAsType(source, R.id.et_child_date, "field 'etChildDate'", TextView.class);
    target.etChildGender = Utils.findRequiredViewAsType(source, R.id.et_child_gender, "field 'etChildGender'", EditText.class);
    target.rgChildGender = Utils.findRequiredViewAsType(source, R.id.rg_child_gender, "field 'rgChildGender'", RadioGroup.class);
    target.cb_userinfo = Utils.findRequiredViewAsType(source, R.id.cb_userinfo, "field 'cb_userinfo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view2131230756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete and save buttons get no field on the activity. Their views are kept only here, so
    // that unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_del_patient, "method 'onClick'");
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_patient, "method 'onClick'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonChildEditActivity target = this.target;
    // A second unbind() finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientName = null;
    target.mPatientIdCard = null;
    target.mPatientPhone = null;
    target.maddChildPatientContent = null;
    target.mEditPatientLl = null;
    target.mRelationshipSelector = null;
    target.mScroll = null;
    target.mSubmitBtn = null;
    target.mDefaultSwitch = null;
    target.mDefaultHint = null;
    target.ll_usercheck = null;
    target.etChildName = null;
    target.etChildDate = null;
    target.etChildGender = null;
    target.rgChildGender = null;
    target.cb_userinfo = null;
    target.agreement = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
  }
}
