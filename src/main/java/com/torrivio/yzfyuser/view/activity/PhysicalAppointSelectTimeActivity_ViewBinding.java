/*
 * Wires PhysicalAppointSelectTimeActivity to its layout: it looks up every view field by id and
 * routes clicks on confirm and show to the activity's onClick. The two views that have listeners
 * are kept in fields so that unbind can detach them; unbind then clears the fields and can run
 * only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class PhysicalAppointSelectTimeActivity_ViewBinding implements Unbinder {
  private PhysicalAppointSelectTimeActivity target;

  /**
   * Holds the confirm view so that unbind can remove its listener after target.confirm is nulled.
   */
  private View view2131230871;

  private View view2131231344;

  public PhysicalAppointSelectTimeActivity_ViewBinding(PhysicalAppointSelectTimeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalAppointSelectTimeActivity_ViewBinding(final PhysicalAppointSelectTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    // The layout id gv_select_data fills the field gridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_select_data, "field 'gridView'", GridView.class);
    target.schedule_date = Utils.findRequiredViewAsType(source, R.id.schedule_date, "field 'schedule_date'", TextView.class);
    target.source_num = Utils.findRequiredViewAsType(source, R.id.source_num, "field 'source_num'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    // Confirm is looked up once, so the same instance is stored in the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view2131230871 = view;
    // The debouncing listener keeps a quick double tap from reaching onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Show has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.show, "method 'onClick'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalAppointSelectTimeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.package_name = null;
    target.year = null;
    target.gridView = null;
    target.schedule_date = null;
    target.source_num = null;
    target.note = null;
    target.confirm = null;

    // Listeners are detached through the saved views, since the target fields were cleared above.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
  }
}
