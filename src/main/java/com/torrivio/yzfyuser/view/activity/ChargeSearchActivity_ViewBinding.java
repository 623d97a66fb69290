/*
 * Binds four ChargeSearchActivity view fields, plus a debounced click on the delete icon, when
 * constructed, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView. findRequiredView and findRequiredViewAsType throw if
 * an id is missing or a view has the wrong type, and the quoted text names the field or method in
 * that error. unbind works once; a second call throws IllegalStateException.
 */
package com.torrivio.yzfyuser.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;
import com.torrivio.yzfyuser.view.widget.LoadListView;

/**
 * Binds ChargeSearchActivity's views (same ids as SearchActivity's) and sends clicks on the delete
 * icon to onClick.
 */
public class ChargeSearchActivity_ViewBinding implements Unbinder {
  private ChargeSearchActivity target;

  private View deleteView;

  @UiThread
  public ChargeSearchActivity_ViewBinding(ChargeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSearchActivity_ViewBinding(final ChargeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", LoadListView.class);
    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'mSearchHistory'", ListView.class);
    target.mSearchHistoryContent = Utils.findRequiredView(source, R.id.search_history, "field 'mSearchHistoryContent'");
    target.mSearchContentEmpty = Utils.findRequiredView(source, R.id.rl_search_empty, "field 'mSearchContentEmpty'");
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onClick'");
    // Kept so that unbind can detach the listener.
    deleteView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables on the next
    // main-thread post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.mSearchList = null;
    target.mSearchHistory = null;
    target.mSearchHistoryContent = null;
    target.mSearchContentEmpty = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
