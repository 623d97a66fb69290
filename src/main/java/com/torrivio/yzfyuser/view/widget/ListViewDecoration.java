/*
 * Draws divider lines between RecyclerView rows. getItemOffsets reserves mHeight px under every
 * row except the adapter's last, and onDraw fills that reserved strip under each visible child.
 * The strip is inset from the left by the offset plus the list's left padding.
 */
package com.torrivio.yzfyuser.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: a 1px grey line below each row but the last, starting leftOffset px from the left.
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {

    private final int mLeftOffset;
    private final int mHeight;
    private final Paint mPaint = new Paint();

    public ListViewDecoration(int leftOffset) {
        this(leftOffset, 0xFFE5E5E5, 1);
    }

    /**
     * Lets subclasses choose the line colour and thickness; the public constructor fixes grey at 1
     * px.
     */
    protected ListViewDecoration(int leftOffset, int color, int height) {
        mLeftOffset = leftOffset;
        mHeight = height;
        mPaint.setColor(color);
    }

    /**
     * Compares the adapter position, not the child index, so only the final data item lacks a
     * line, whichever rows happen to be on screen.
     */
    private boolean isLast(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLeftOffset;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                // Painted in the gap that getItemOffsets reserved, starting at the child's bottom
                // edge.
                c.drawRect(left, child.getBottom(), right, child.getBottom() + mHeight, mPaint);
            }
        }
    }
}
