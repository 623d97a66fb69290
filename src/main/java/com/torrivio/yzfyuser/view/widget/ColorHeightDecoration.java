package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * 分割线 of a given colour resource and height in px, across the full width.
 */
public class ColorHeightDecoration extends ListViewDecoration {

    public ColorHeightDecoration(Context context, int colorResId, int height) {
        // The colour resource is resolved here, so ListViewDecoration receives a colour value, not
        // an id.
        super(0, ContextCompat.getColor(context, colorResId), height);
    }
}
