/*
 * Side index bar that splits its height into equal bands, one per letter, highlights the band
 * under the finger and reports its letter. setLetter builds the list and clears the highlight.
 * onDraw sizes the text to the band height. onTouchEvent maps the touch's y to a band, keeps it in
 * mChoose and calls the listener only when the band changes.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A–Z 侧边索引栏. Touching or sliding over a letter reports it to the listener once per change.
 */
public class LetterView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private List<String> mLetters = new ArrayList<>();
    private OnTouchingLetterChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, -1 for none; reset on release and whenever the letter list
     * is replaced.
     */
    private int mChoose = -1;
    private int mFlag;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * Shows each letter of the list once, sorted, with "#" last.
     */
    public void setLetter(List<String> letters) {
        // The TreeSet drops duplicates and sorts by String natural order, which puts "#" before
        // the letters; it is removed and appended so it ends up last. Example: C, A, #, A gives A,
        // C, #.
        TreeSet<String> set = new TreeSet<>(letters);
        boolean hasOther = set.remove("#");
        mLetters = new ArrayList<>(set);
        if (hasOther) {
            mLetters.add("#");
        }
        // Reset because the old index may point at another letter or past the end of the new list.
        mChoose = -1;
        invalidate();
    }

    public void setFlag(int flag) {
        mFlag = flag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mLetters.size();
        // An empty list draws nothing; this also avoids dividing the height by zero.
        if (size == 0) {
            return;
        }
        float cell = getHeight() / (float) size;
        float density = getResources().getDisplayMetrics().density;
        // Text takes 80% of a band but at most 12 dp, so a long list shrinks the letters and a
        // short one does not enlarge them.
        mPaint.setTextSize(Math.min(cell * 0.8f, 12 * density));
        for (int i = 0; i < size; i++) {
            mPaint.setColor(i == mChoose ? 0xFF32B06B : 0xFF666666);
            float y = cell * i + cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = mLetters.size();
        // Example: height 520 px with 26 letters gives 20 px bands; a touch at y=130 maps to 6.5,
        // which truncates to index 6. Truncation is toward zero, so a touch slightly above the top
        // still gives 0, and larger out-of-range values are ignored below.
        int index = (int) (event.getY() / getHeight() * size);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                setBackgroundColor(0x22000000);
                // Only a change to a band inside the list is reported, so sliding within one
                // letter calls the listener once.
                if (index != mChoose && index >= 0 && index < size) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(mLetters.get(index));
                    }
                }
                break;
        }
        invalidate();
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
