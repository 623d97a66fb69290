/*
 * Decorates a grouped RecyclerView list by drawing a titled header band above the first item of
 * each group and divider lines between items. DecorationCallback supplies each position's group id
 * and title, and isFirstInGroup compares a position's group id with its predecessor's.
 * getItemOffsets reserves space above each item and onDraw paints into that same space. Both must
 * agree on which positions start a group and on which group id gets the wider gap.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.torrivio.yzfyuser.R;

/**
 * 搜索中心主界面列表分割线绘制，主要绘制模块间的分隔和标题
 */

public class SearchContentDecoration extends RecyclerView.ItemDecoration {

    DecorationCallback mCallback;
    TextPaint mTextPaint;
    Paint mDividerPaint;

    int mLeftOffset;
    int mTextBaseLine;
    int mDividerHeightSmall;
    int mDividerHeightLarge;
    int mDividerColorGrey;
    /**
     * Height of the title band reserved above the first item of each group.
     */
    int mSectionHeight;

    public interface DecorationCallback {
        String getGroupTitle(int position);

        /**
         * Only adjacent positions are compared, so an id that reappears after a different one
         * starts a new header.
         */
        int getGroupId(int position);
    }

    public SearchContentDecoration(Context context, DecorationCallback callback) {
        this.mCallback = callback;
        Resources res = context.getResources();

        mSectionHeight = res.getDimensionPixelSize(R.dimen.px68_size);
        mDividerHeightLarge = res.getDimensionPixelSize(R.dimen.px19_margin);
        mDividerHeightSmall = res.getDimensionPixelSize(R.dimen.px2_divider);
        mLeftOffset = res.getDimensionPixelSize(R.dimen.px28_margin);
        mDividerColorGrey = ContextCompat.getColor(context, R.color.divider_bg_e5e5e5);

        mDividerPaint = new Paint();
        mDividerPaint.setColor(mDividerColorGrey);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.tx_color_888888));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(res.getDimensionPixelSize(R.dimen.px25_tx_size));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetricsInt fmi = mTextPaint.getFontMetricsInt();
        // Distance from the band's bottom up to the baseline that centres the text vertically.
        // With a 68-pixel band, top -30 and bottom 8: (68 - 38) / 2 + 8 = 23, which leaves 15
        // pixels above and below the glyphs.
        mTextBaseLine = (mSectionHeight - Math.abs(fmi.bottom - fmi.top)) / 2 + fmi.bottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position get no decoration.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (isFirstInGroup(position)) {
                String titleText = mCallback.getGroupTitle(position);
                float top = child.getTop() - mSectionHeight;
                float bottom = child.getTop();
                // One Paint serves both jobs, so it is switched to white for the header fill and
                // back to grey before the line.
                mDividerPaint.setColor(Color.WHITE);
                c.drawRect(left, top, right, bottom, mDividerPaint);
                mDividerPaint.setColor(mDividerColorGrey);
                c.drawText(titleText, left + mLeftOffset, bottom - mTextBaseLine, mTextPaint);
                c.drawLine(left, bottom - mDividerHeightSmall, child.getRight(), bottom, mDividerPaint);
            } else {
                // Non-first items of group 2 get no line, so their larger offset stays blank.
                if (mCallback.getGroupId(position) != 2) {
                    float top = child.getTop() - mDividerHeightSmall;
                    float bottom = child.getTop();
                    mDividerPaint.setColor(mDividerColorGrey);
                    c.drawLine(child.getLeft(), top, child.getRight(), bottom, mDividerPaint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            // The first item gets only the header band; later group starts get the header plus
            // mDividerHeightLarge above it.
            if (position == 0) {
                outRect.top = mSectionHeight;
            } else {
                outRect.top = mSectionHeight + mDividerHeightLarge;
            }
        } else {
            if (mCallback.getGroupId(position) == 2) {
                outRect.top = mDividerHeightLarge;
            } else {
                outRect.top = mDividerHeightSmall;
            }
        }
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        } else {
            // Looks at the previous position as well, so the callback must answer for position - 1
            // too.
            int prevGroupId = mCallback.getGroupId(position - 1);
            int groupId = mCallback.getGroupId(position);
            return prevGroupId != groupId;
        }
    }
}
