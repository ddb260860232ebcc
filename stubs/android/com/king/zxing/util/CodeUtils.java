// Stand-in for ZXingLite (com.king.zxing); not the real library, written from this project's
// calls. No QR encoder is on the classpath, so the "code" is a blank white square.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class CodeUtils {
    private CodeUtils() {
    }

    /**
     * Returns a heightPix x heightPix white bitmap standing in for the QR code of content; it
     * encodes nothing. Throws IllegalArgumentException for empty content or a size below 1.
     */
    public static Bitmap createQRCode(String content, int heightPix) {
        if (content == null || content.isEmpty()) {
            throw new IllegalArgumentException("content is empty");
        }
        if (heightPix < 1) {
            throw new IllegalArgumentException("size " + heightPix);
        }
        Bitmap bitmap = Bitmap.createBitmap(heightPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
