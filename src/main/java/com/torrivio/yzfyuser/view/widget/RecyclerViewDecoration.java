/*
 * Adds a horizontal gap, read from a dimension resource, to the right of every item except the
 * adapter's last, so no trailing space follows the final item.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrivio.yzfyuser.R;

/**
 * 横向日期列表的间距: a gap after every cell but the last.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public RecyclerViewDecoration(Context context) {
        mSpace = context.getResources().getDimensionPixelSize(R.dimen.px19_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean last = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
        // Only the right edge is offset; three items get gaps after the first and the second.
        outRect.set(0, 0, last ? 0 : mSpace, 0);
    }
}
