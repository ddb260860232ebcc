// Stand-in for ZXingLite (com.king.zxing); not the real library, written from this project's
// calls. The QR code itself comes from ZXing's core encoder (com.google.zxing:core).
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** The QR code of content as a black-on-white heightPix x heightPix bitmap; null if it can't be encoded. */
    public static Bitmap createQRCode(String content, int heightPix) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix);
            int[] pixels = new int[heightPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < heightPix; x++) {
                    pixels[y * heightPix + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, heightPix, heightPix, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
