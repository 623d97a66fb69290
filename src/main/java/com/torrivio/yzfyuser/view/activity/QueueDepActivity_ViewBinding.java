/*
 * Connects QueueDepActivity's annotated fields to views in the layout and routes three clickable
 * views to its onClick. The constructor looks up each view by id and assigns it to the activity's
 * field, throwing if a required view is missing. unbind reverses this: it nulls every field and
 * listener and can run only once. The activity must be bound before any of its fields are touched,
 * which its onCreate does right after setContentView.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class QueueDepActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it and uses the null as a marker that bindings are gone.
   */
  private QueueDepActivity target;

  /**
   * The three click targets are kept so unbind can remove their listeners.
   */
  private View view2131231541;
  private View view2131231428;
  private View view2131231235;

  @UiThread
  public QueueDepActivity_ViewBinding(QueueDepActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueDepActivity_ViewBinding(final QueueDepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted field name when the id is
    // absent from the layout, so each of these ids must exist in activity_queue_dep.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'rlEmpty'", TextView.class);
    target.noPatient = Utils.findRequiredView(source, R.id.no_patient, "field 'noPatient'");
    target.hasPatient = Utils.findRequiredView(source, R.id.select_patient, "field 'hasPatient'");
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'mPatientName'", TextView.class);
    target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.rlIdCard = Utils.findRequiredViewAsType(source, R.id._patient_card, "field 'rlIdCard'", LinearLayout.class);
    target.waitingPerson = Utils.findRequiredViewAsType(source, R.id.waiting_person, "field 'waitingPerson'", TextView.class);
    target.nowNum = Utils.findRequiredViewAsType(source, R.id.nownum, "field 'nowNum'", TextView.class);
    target.myNum = Utils.findRequiredViewAsType(source, R.id.mynum, "field 'myNum'", TextView.class);
    target.tv_patient_card = Utils.findRequiredViewAsType(source, R.id.tv_patient_card, "field 'tv_patient_card'", TextView.class);
    target.tv_patient_card_content = Utils.findRequiredViewAsType(source, R.id.tv_patient_card_content, "field 'tv_patient_card_content'", TextView.class);
    target.tv_patient_id_card = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card, "field 'tv_patient_id_card'", TextView.class);
    target.tv_patient_id_card_content = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'tv_patient_id_card_content'", TextView.class);
    target.top_tab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'top_tab'", RecyclerView.class);
    target.llNowNum = Utils.findRequiredViewAsType(source, R.id.ll_nownum, "field 'llNowNum'", LinearLayout.class);
    target.llMyNum = Utils.findRequiredViewAsType(source, R.id.ll_mynum, "field 'llMyNum'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // All three clickable views call the same onClick, which tells them apart by view id;
    // DebouncingOnClickListener drops rapid repeat clicks so a double tap does not start the
    // chooser twice.
    view = Utils.findRequiredView(source, R.id.txt_exchange, "method 'onClick'");
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_patient, "method 'onClick'");
    view2131231428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refrush, "method 'onClick'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueueDepActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.noPatient = null;
    target.hasPatient = null;
    target.mPatientName = null;
    target.llWait = null;
    target.llNum = null;
    target.rlIdCard = null;
    target.waitingPerson = null;
    target.nowNum = null;
    target.myNum = null;
    target.tv_patient_card = null;
    target.tv_patient_card_content = null;
    target.tv_patient_id_card = null;
    target.tv_patient_id_card_content = null;
    target.top_tab = null;
    target.llNowNum = null;
    target.llMyNum = null;
    target.time = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous classes.
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
  }
}
