/*
 * Turns text into a QR code bitmap. zxing's QRCodeWriter produces the module matrix, the code
 * paints it pixel by pixel, and an optional background is drawn under it and an optional logo over
 * it. One shared instance, made on first use, serves all callers. It keeps no state between calls,
 * so calls do not depend on each other.
 */
package com.base.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes with zxing.
 */
public class QRCodeUtils {
    private static QRCodeUtils instance;

    private QRCodeUtils() {
    }

    /**
     * Being synchronized keeps two threads from both seeing null and each making an instance.
     */
    public static synchronized QRCodeUtils getInstance() {
        if (instance == null) {
            instance = new QRCodeUtils();
        }
        return instance;
    }

    /**
     * A square code of size pixels. A background, when given, shows through the light modules; a
     * logo, when given, is drawn in the centre at logoPercent of the side. Null when content is empty.
     */
    public Bitmap createQRCodeBitmap(String content, int size, String charset, String errorCorrection, String margin,
                                     int colorBlack, int colorWhite, Bitmap background, Bitmap logo, float logoPercent) {
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(charset)) {
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            // valueOf takes an enum constant name such as "L", "M", "Q" or "H"; any other text
            // throws IllegalArgumentException.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        }
        if (!TextUtils.isEmpty(margin)) {
            // parseInt throws NumberFormatException when margin is not a whole number.
            hints.put(EncodeHintType.MARGIN, Integer.parseInt(margin));
        }
        BitMatrix matrix;
        try {
            // Asking for size by size makes zxing scale the modules to fill the matrix, so the
            // loop below can read matrix.get for every pixel.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // When there is a background, light modules are left transparent so that the background
        // drawn first shows through them.
        int light = background == null ? colorWhite : Color.TRANSPARENT;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are stored row by row, so (x, y) lands at y * size + x; for example, size
                // 300, x 5 and y 2 give index 605.
                pixels[y * size + x] = matrix.get(x, y) ? colorBlack : light;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            canvas.drawBitmap(background, null, new Rect(0, 0, size, size), null);
        }
        canvas.drawBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888), 0, 0, null);
        if (logo != null && logoPercent > 0) {
            // For example, size 400 and logoPercent 0.2 give side 80 and left 160, so the logo
            // covers 160 to 240 on both axes.
            int side = (int) (size * logoPercent);
            int left = (size - side) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        }
        return bitmap;
    }
}
