/*
 * Wires the record activity's list, empty view, search box, header text views and list container
 * to their layout ids. Clicks on the search trigger are sent to the activity's onClick. The
 * activity has no field for the search trigger, so its view is held only in txtSearchView for
 * unbind. unbind nulls the fields, detaches the listener and throws if it is called twice.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class HospitalizationPaymentRecordActivity_ViewBinding implements Unbinder {
  private HospitalizationPaymentRecordActivity target;

  /**
   * Only reference to the search trigger, kept so unbind can remove its listener.
   */
  private View txtSearchView;

  public HospitalizationPaymentRecordActivity_ViewBinding(HospitalizationPaymentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalizationPaymentRecordActivity_ViewBinding(final HospitalizationPaymentRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.lstPaymentRecord = Utils.findRequiredViewAsType(source, R.id.lst_payment_record, "field 'lstPaymentRecord'", ListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'edtSearch'", EditText.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'patientName'", TextView.class);
    target.patientDate = Utils.findRequiredViewAsType(source, R.id.tv_patient_date, "field 'patientDate'", TextView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    // Looked up only for the click handler; no type check is made because it is not stored as a
    // typed field.
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onClick'");
    txtSearchView = view;
    // Clicks that come too close together are dropped, so a fast double tap sends a single query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalizationPaymentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstPaymentRecord = null;
    target.rlEmpty = null;
    target.edtSearch = null;
    target.patientName = null;
    target.patientDate = null;
    target.ll_list = null;

    // Detaching releases the anonymous listener's hold on target.
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
