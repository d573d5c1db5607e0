/*
 * Turns a string into a square QR code bitmap, black on white. ZXing's MultiFormatWriter encodes
 * the string into a BitMatrix. Each row of that matrix is copied into an ARGB pixel array, and the
 * array is then written into a new Bitmap of the matrix's own size.
 */
package com.zxing.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes text as a QR code bitmap.
 */
public final class EncodingHandler {

    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    private EncodingHandler() {
    }

    /**
     * Square QR code of widthAndHeight pixels, black on white, UTF-8 text, 1-module margin.
     */
    public static Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as Chinese encode correctly. A MARGIN of 1 keeps the
        // quiet zone at one module, narrower than ZXing's default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE,
                widthAndHeight, widthAndHeight, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The buffer is row-major: pixel (x, y) sits at y * width + x, which matches setPixels
        // with a stride of width below.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
