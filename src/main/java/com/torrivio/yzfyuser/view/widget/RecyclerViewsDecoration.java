package com.torrivio.yzfyuser.view.widget;

import android.content.Context;

/**
 * Same spacing as RecyclerViewDecoration, for the specialist clinic date strip.
 */
public class RecyclerViewsDecoration extends RecyclerViewDecoration {

    /**
     * Adds nothing, so any change to RecyclerViewDecoration's spacing applies here too.
     */
    public RecyclerViewsDecoration(Context context) {
        super(context);
    }
}
