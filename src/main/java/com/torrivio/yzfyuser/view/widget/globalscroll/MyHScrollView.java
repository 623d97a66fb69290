/*
 * HorizontalScrollView that shares a scroll position with a group. Setting an observer registers
 * the view and moves it to the group's position, and each layout applies that position again. Each
 * of its own scroll changes goes to the observer, so the other members follow.
 */
package com.torrivio.yzfyuser.view.widget.globalscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that scrolls together with the others of its GlobalScrollViewObserver.
 */
public class MyHScrollView extends HorizontalScrollView {

    private GlobalScrollViewObserver mObserver;

    public MyHScrollView(Context context) {
        super(context);
    }

    public MyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGlobalScrollObserver(GlobalScrollViewObserver observer) {
        mObserver = observer;
        // Registration also moves this view to the group's current position straight away.
        observer.register(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Before layout the content width is unknown, so the group's position is applied here.
        if (mObserver != null) {
            mObserver.sync(this);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mObserver != null) {
            // Only the new x is passed on; the vertical position is not shared.
            mObserver.onScrollChanged(this, l);
        }
    }
}
