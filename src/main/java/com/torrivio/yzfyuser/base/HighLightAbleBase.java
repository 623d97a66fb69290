/*
 * Holds a show-highlight flag, off by default, and a SpannableString built from the original text.
 */
package com.torrivio.yzfyuser.base;

import android.text.SpannableString;
import android.text.TextUtils;

public abstract class HighLightAbleBase {

    boolean showHighLight = false;

    SpannableString spannableString;

    public void generateHighLightString(String originString, String highlightString) {
        // Null or empty original text sets the span to null instead of keeping a previous one.
        if (TextUtils.isEmpty(originString)) {
            spannableString = null;
            return;
        }

        spannableString = new SpannableString(originString);
    }

    public boolean shouldShowHighlightString() {
        return showHighLight;
    }

    public void setShowHighlight(boolean show) {
        showHighLight = show;
    }

    public SpannableString getHighLightString() {
        return spannableString;
    }


}
