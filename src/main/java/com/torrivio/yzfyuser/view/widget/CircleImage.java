/*
 * Replaces ImageView drawing with a circular crop. onDraw turns the current drawable into a
 * bitmap, scales it to cover the padded content area and paints a circle filled by a BitmapShader.
 * mPaint and mMatrix are reused across draws. The shader, and the bitmap for drawables that are
 * not BitmapDrawables, are created anew on each draw.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像: draws its drawable centre-cropped into a circle. Drawables that are not
 * BitmapDrawables (placeholders, Glide's drawables) are first drawn into a bitmap.
 */
public class CircleImage extends ImageView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    public CircleImage(Context context) {
        super(context);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn without a drawable or before layout gives a positive content size.
        // super.onDraw is never called, so the plain image never shows.
        if (d == null || w <= 0 || h <= 0) {
            return;
        }
        Bitmap bmp = toBitmap(d, w, h);
        if (bmp == null) {
            return;
        }
        // The larger scale makes the bitmap cover the area, as centre crop does. A 200×100 bitmap
        // in a 100×100 area gets scale 1 and shifts x by (100-200)/2 = -50, showing its middle 100
        // columns.
        float scale = Math.max(w / (float) bmp.getWidth(), h / (float) bmp.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(getPaddingLeft() + (w - bmp.getWidth() * scale) / 2f,
                getPaddingTop() + (h - bmp.getHeight() * scale) / 2f);
        // CLAMP repeats the edge pixels wherever the circle reaches past the scaled bitmap.
        BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        // The radius is half the shorter side, so a non-square view draws a centred circle.
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, mPaint);
    }

    private Bitmap toBitmap(Drawable d, int w, int h) {
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        // Drawables with no intrinsic size report -1 and are rendered at the content size.
        int bw = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : w;
        int bh = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : h;
        Bitmap bmp = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        // The drawable's bounds are saved and then restored, so drawing it into the bitmap leaves
        // its bounds as they were.
        Rect bounds = d.copyBounds();
        d.setBounds(0, 0, bw, bh);
        d.draw(new Canvas(bmp));
        d.setBounds(bounds);
        return bmp;
    }
}
