/*
 * GridView that measures its height as if unbounded, so it grows to show every row and can sit
 * inside a scrolling parent.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MeasureGridView extends GridView {
    public MeasureGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureGridView(Context context) {
        super(context);
    }

    public MeasureGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int hw) {
        // MAX_VALUE >> 2 fits the 30-bit size field of a MeasureSpec; the parent's height spec hw
        // is ignored.
        int expandSpec_hw = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec_hw);
    }
}
