/*
 * Draws a six-box numeric code entry on top of an EditText and calls the registered listener with
 * the whole string whenever the text reaches six characters. The EditText still owns the text, the
 * filter and the keyboard. onDraw only paints the boxes and the digits it reads back through
 * getPasswordString, and onTextChanged is the one place the listener fires.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 验证码输入框: one box per digit. When all boxes are filled the listener's inputFinished runs.
 */
public class InputPasswordView extends EditText {

    public interface onPasswordListener {
        void inputFinished(String input);
    }

    /**
     * Number of boxes; also the cap set by the LengthFilter and the length at which the listener
     * fires.
     */
    private static final int COUNT = 6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onPasswordListener mListener;

    public InputPasswordView(Context context) {
        this(context, null);
    }

    public InputPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Caps the text at COUNT characters, so there is never a digit without a box to draw it
        // in.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cursor and background are hidden because onDraw paints everything itself and does
        // not call super, so the normal EditText rendering never appears.
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setComparePassword(onPasswordListener listener) {
        mListener = listener;
    }

    public String getPasswordString() {
        return getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves exactly six characters, so deleting one digit and
        // typing it again reports a second time. The null check keeps the listener optional.
        if (mListener != null && text.length() == COUNT) {
            mListener.inputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getPasswordString();
        // Example: a 600 px wide view gives cells of 100 px and a 10 px gap, so box 0 spans 10 to
        // 90 px horizontally.
        float cell = getWidth() / (float) COUNT;
        float gap = cell * 0.1f;
        for (int i = 0; i < COUNT; i++) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFFCCCCCC);
            canvas.drawRect(cell * i + gap, gap, cell * (i + 1) - gap, getHeight() - gap, mPaint);
            if (i < text.length()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0xFF333333);
                mPaint.setTextSize(getTextSize());
                // Baseline that centres the glyph vertically: ascent is negative, so subtracting
                // half of ascent plus descent moves the text down around the middle of the box.
                float y = getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2;
                canvas.drawText(text.substring(i, i + 1), cell * i + cell / 2, y, mPaint);
            }
        }
    }
}
