/*
 * Vertical picker that draws its items as text rows around a fixed middle band. mSelected is the
 * item in the band and mOffset is drag distance not yet turned into a selection change. Touch
 * moves adjust both; setSelected clamps the index and clears the offset. On release the wheel
 * snaps to the current item and reports it. setData converts each element to display text once, so
 * later changes to the source list do not show.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrivio.yzfyuser.model.MotherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件: five rows, the middle one is the selection. Dragging moves the list; on release
 * it settles on the nearest item and tells the listener.
 */
public class WheelView extends View {

    public interface onSelectListener {
        void endSelect(int index, String text);
    }

    private static final int VISIBLE_ITEMS = 5;
    /**
     * Display strings only; the original objects are not kept.
     */
    private final List<String> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mListener;
    private int mSelected;
    /**
     * Distance in px that the drag has moved the rows from their resting place; positive means the
     * content moved down.
     */
    private float mOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Items are shown by their text; a MotherBean by its plan_title.
     */
    public void setData(List<?> data) {
        mItems.clear();
        if (data != null) {
            for (Object o : data) {
                mItems.add(o instanceof MotherBean ? ((MotherBean) o).plan_title : String.valueOf(o));
            }
        }
        // Re-clamps the old index to the new list so it stays valid.
        setSelected(mSelected);
    }

    public void setSelected(int index) {
        // Clamped to 0 through size-1. On an empty list min gives -1 and max lifts it to 0, so the
        // index is 0 even though no item exists.
        mSelected = Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is 40 dp per visible row, 200 dp in all; resolveSize lets an exact or
        // smaller parent size take precedence.
        int height = (int) (VISIBLE_ITEMS * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) VISIBLE_ITEMS;
        float cy = getHeight() / 2f;
        mPaint.setColor(0xFFE5E5E5);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, mPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, mPaint);
        for (int i = 0; i < mItems.size(); i++) {
            // Each item sits (i - mSelected) rows from the centre, shifted by the drag. Items more
            // than one row outside the view are skipped.
            float y = cy + (i - mSelected) * h + mOffset;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            // The item within half a row of the middle is drawn larger and darker.
            boolean center = Math.abs(y - cy) < h / 2;
            mPaint.setColor(center ? 0xFF333333 : 0xFF999999);
            mPaint.setTextSize(h * (center ? 0.45f : 0.38f));
            canvas.drawText(mItems.get(i), getWidth() / 2f, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = getHeight() / (float) VISIBLE_ITEMS;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Whenever the drag passes half a row, the selection steps one item and a full row
                // is taken off the offset. Example: h=80 and an offset of 100 gives the previous
                // item and an offset of 20. At the first or last item the loop stops, so the
                // offset can keep growing past the edge until release.
                while (mOffset > h / 2 && mSelected > 0) {
                    mSelected--;
                    mOffset -= h;
                }
                while (mOffset < -h / 2 && mSelected < mItems.size() - 1) {
                    mSelected++;
                    mOffset += h;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the offset snaps the rows into place. The isEmpty check avoids calling
                // get on an empty list, where mSelected is still 0.
                setSelected(mSelected);
                if (mListener != null && !mItems.isEmpty()) {
                    mListener.endSelect(mSelected, mItems.get(mSelected));
                }
                break;
        }
        return true;
    }
}
