/*
 * Input filter for decimal text fields that limits the places after the point.
 */
package com.torrivio.yzfyuser.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would give a second '.' or more than digits places after the '.'.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int mDigits;

    public DecimalDigitsInputFilter(int digits) {
        mDigits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // The check runs on the text as it would be after the edit. With digits 2, typing "5"
        // after "3.14" is refused: returning the replaced span keeps the old text, while returning
        // null accepts the edit.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > mDigits)) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
