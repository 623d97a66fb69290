/*
 * Fills the one text field of a SearchHistoryAdapter.ViewHolder from its row view and clears it on
 * unbind. The holder reference is dropped on the first unbind, so a second call throws.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.yzfyuser.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming mSearchItem if the row layout lacks this id or it is not a
    // TextView.
    target.mSearchItem = Utils.findRequiredViewAsType(source, R.id.tv_search_item, "field 'mSearchItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchItem = null;
  }
}
