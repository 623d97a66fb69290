/*
 * Assigns HospitalDetailActivity's nine view fields by looking up each id under the source view,
 * and unbind() sets them back to null. No listeners are set here, since the activity attaches its
 * own once data arrives. Some field names differ from their ids: hospital_addr comes from
 * R.id.hint_addr and hospital_traffic from R.id.tv_hospital_transport.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.MeasureListView;

public class HospitalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here makes a second unbind throw.
   */
  private HospitalDetailActivity target;

  public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target, View source) {
    this.target = target;

    target.mHospitalLogo = Utils.findRequiredViewAsType(source, R.id.iv_hospital_logo, "field 'mHospitalLogo'", ImageView.class);
    target.mHospitalUrl = Utils.findRequiredViewAsType(source, R.id.tv_hospital_url_content, "field 'mHospitalUrl'", TextView.class);
    // findRequiredViewAsType also checks the class, so a layout that swaps a MeasureListView for
    // another view type fails here at bind time.
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", MeasureListView.class);
    target.hospital_addr = Utils.findRequiredViewAsType(source, R.id.hint_addr, "field 'hospital_addr'", MeasureListView.class);
    target.hospital_traffic = Utils.findRequiredViewAsType(source, R.id.tv_hospital_transport, "field 'hospital_traffic'", MeasureListView.class);
    target.mHospitalBrief = Utils.findRequiredViewAsType(source, R.id.tv_hospital_brief, "field 'mHospitalBrief'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.hisAddr = Utils.findRequiredViewAsType(source, R.id.his_addr, "field 'hisAddr'", TextView.class);
    target.hisAddrto = Utils.findRequiredViewAsType(source, R.id.his_addrto, "field 'hisAddrto'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalDetailActivity target = this.target;
    // A second unbind is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHospitalLogo = null;
    target.mHospitalUrl = null;
    target.telephone = null;
    target.hospital_addr = null;
    target.hospital_traffic = null;
    target.mHospitalBrief = null;
    target.tel = null;
    target.hisAddr = null;
    target.hisAddrto = null;
  }
}
