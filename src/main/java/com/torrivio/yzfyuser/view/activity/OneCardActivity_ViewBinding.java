/*
 * Binds OneCardActivity's views by id from a root view into the activity's fields. It also routes
 * clicks on the seven preset buttons and the pay button to target.onClick. The constructor does
 * every lookup at once. unbind reverses this by nulling the fields and removing the listeners, and
 * it may run only once.
 */
package com.torrivio.yzfyuser.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class OneCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private OneCardActivity target;

  /**
   * Kept so that unbind can detach the click listeners, since those anonymous listeners hold
   * target.
   */
  private View btnOneView;
  private View btnTwoView;
  private View btnThreeView;
  private View btnFourView;
  private View btnFiveView;
  private View btnSixView;
  private View btnSevenView;
  private View btnToPayView;

  public OneCardActivity_ViewBinding(OneCardActivity target) {
    // Without an explicit root, views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public OneCardActivity_ViewBinding(final OneCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain every id bound here.
    target.rl_patient = Utils.findRequiredViewAsType(source, R.id.rl_patient, "field 'rl_patient'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btn_one' and method 'onClick'");
    target.btn_one = Utils.castView(view, R.id.btn_one, "field 'btn_one'", Button.class);
    btnOneView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, until it
    // is re-enabled on the view's next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btn_two' and method 'onClick'");
    target.btn_two = Utils.castView(view, R.id.btn_two, "field 'btn_two'", Button.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btn_three' and method 'onClick'");
    target.btn_three = Utils.castView(view, R.id.btn_three, "field 'btn_three'", Button.class);
    btnThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_four, "field 'btn_four' and method 'onClick'");
    target.btn_four = Utils.castView(view, R.id.btn_four, "field 'btn_four'", Button.class);
    btnFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_five, "field 'btn_five' and method 'onClick'");
    target.btn_five = Utils.castView(view, R.id.btn_five, "field 'btn_five'", Button.class);
    btnFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_six, "field 'btn_six' and method 'onClick'");
    target.btn_six = Utils.castView(view, R.id.btn_six, "field 'btn_six'", Button.class);
    btnSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seven, "field 'btn_seven' and method 'onClick'");
    target.btn_seven = Utils.castView(view, R.id.btn_seven, "field 'btn_seven'", Button.class);
    btnSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button's id is btn_topay while its field is btn_go_pay; the activity's onClick
    // switches on R.id.btn_topay.
    view = Utils.findRequiredView(source, R.id.btn_topay, "field 'btn_go_pay' and method 'onClick'");
    target.btn_go_pay = Utils.castView(view, R.id.btn_topay, "field 'btn_go_pay'", Button.class);
    btnToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are bound without click handlers; the activity watches txt_money with its own
    // TextWatcher.
    target.txt_money = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txt_money'", EditText.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
  }

  @Override
  public void unbind() {
    OneCardActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_patient = null;
    target.btn_one = null;
    target.btn_two = null;
    target.btn_three = null;
    target.btn_four = null;
    target.btn_five = null;
    target.btn_six = null;
    target.btn_seven = null;
    target.btn_go_pay = null;
    target.txt_money = null;
    target.txt_total = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the cleared activity.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    btnFourView.setOnClickListener(null);
    btnFourView = null;
    btnFiveView.setOnClickListener(null);
    btnFiveView = null;
    btnSixView.setOnClickListener(null);
    btnSixView = null;
    btnSevenView.setOnClickListener(null);
    btnSevenView = null;
    btnToPayView.setOnClickListener(null);
    btnToPayView = null;
  }
}
