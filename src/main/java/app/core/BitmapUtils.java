/*
 * Turns a string into a QR code bitmap on the device, with no network. createCodeBitmap encodes
 * with ZXing's QRCodeWriter, then copies the resulting module matrix pixel by pixel into an ARGB
 * array.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Bitmaps made on the device.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The QR code of content, black on white, 400 px square. */
    public static Bitmap createCodeBitmap(String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
        } catch (WriterException e) {
            // An encoding failure surfaces as an unchecked IllegalArgumentException that carries
            // the WriterException as its cause.
            throw new IllegalArgumentException(e);
        }
        // The size is read from the matrix rather than assumed to be 400.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) sits at y * width + x. For example, (3, 2) in a
                // 400-wide image is index 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
