/*
 * ListView that reports the full height of all its rows instead of the height its parent offers,
 * for use inside another scrolling container.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MeasureListView extends ListView {
    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int hw) {
        // 展开全部条目的高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Only the width spec from the parent is passed on; its height spec hw is dropped.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
