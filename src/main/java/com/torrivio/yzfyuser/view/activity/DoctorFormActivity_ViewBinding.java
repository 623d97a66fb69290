/*
 * Binds the five DoctorFormActivity views (title bar, schedule list, header scroll view, header
 * date row and range label) to its fields by lookup under a root view, and nulls them on unbind.
 * Each lookup fails when its view is absent or has another type.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.globalscroll.MyHScrollView;

public class DoctorFormActivity_ViewBinding implements Unbinder {
  private DoctorFormActivity target;

  @UiThread
  public DoctorFormActivity_ViewBinding(DoctorFormActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorFormActivity_ViewBinding(DoctorFormActivity target, View source) {
    this.target = target;

    target.roaTitle = Utils.findRequiredViewAsType(source, R.id.roa_title, "field 'roaTitle'", RelativeLayout.class);
    target.mScheduleList = Utils.findRequiredViewAsType(source, R.id.lst_table, "field 'mScheduleList'", RecyclerView.class);
    target.mHeadScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'mHeadScrollView'", MyHScrollView.class);
    target.mHeadScrollContent = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mHeadScrollContent'", LinearLayout.class);
    target.mScheduleTime = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'mScheduleTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorFormActivity target = this.target;
    // A repeated unbind throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roaTitle = null;
    target.mScheduleList = null;
    target.mHeadScrollView = null;
    target.mHeadScrollContent = null;
    target.mScheduleTime = null;
  }
}
