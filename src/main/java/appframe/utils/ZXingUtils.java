package appframe.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 条形码（CODE_128）与二维码图片。
 */
public class ZXingUtils {

    private static final int QR_SIZE = 400;

    /**
     * @param displayCode 为 true 时在条码下方显示号码
     * @return null when the contents cannot be encoded
     */
    public static Bitmap createBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        int textSize = displayCode ? height / 5 : 0;
        Bitmap bars = encode(contents, BarcodeFormat.CODE_128, width, height - textSize);
        if (bars == null || !displayCode) {
            return bars;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(contents, width / 2f, height - textSize * 0.2f, paint);
        return bitmap;
    }

    public static void createQRcodeImage(String contents, ImageView imageView) {
        int size = imageView.getWidth() > 0 ? imageView.getWidth() : QR_SIZE;
        imageView.setImageBitmap(encode(contents, BarcodeFormat.QR_CODE, size, size));
    }

    private static Bitmap encode(String contents, BarcodeFormat format, int width, int height) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            LogUtils.d("encode " + format + " failed: " + e);
            return null;
        }
    }
}
