package cn.i4.mobile.slimming.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Perceptual (average) hash of an image for the similar-image search: the image is scaled to
 * 8 x 8, turned to grey, and each pixel gives '1' when it is at least the average grey, else '0'.
 * Two images are alike when their hashes differ in few places.
 */
public class ImageHelper {

    private static final int HASH_SIZE = 8;

    /** Decoded sizes are reduced so that the shorter side stays near this many pixels. */
    private static final int DECODE_SIZE = 64;

    /**
     * Decodes the file at a reduced size; null when it is not a readable image.
     */
    public static Bitmap loadBitmapFromFile(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= DECODE_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Sets the image's hash string and average grey value and returns the same item.
     */
    public static ImageLoadBind searchLikeImage(Bitmap bitmap, ImageLoadBind imageLoadBind) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, HASH_SIZE, HASH_SIZE, true);
        int[] grey = new int[HASH_SIZE * HASH_SIZE];
        long sum = 0;
        for (int y = 0; y < HASH_SIZE; y++) {
            for (int x = 0; x < HASH_SIZE; x++) {
                int pixel = scaled.getPixel(x, y);
                int value = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                grey[y * HASH_SIZE + x] = value;
                sum += value;
            }
        }
        if (scaled != bitmap) {
            scaled.recycle();
        }
        int avg = (int) (sum / grey.length);
        StringBuilder hash = new StringBuilder(grey.length);
        for (int value : grey) {
            hash.append(value >= avg ? '1' : '0');
        }
        imageLoadBind.setSourceHashCode(hash.toString());
        imageLoadBind.setAvgPixel(avg);
        return imageLoadBind;
    }

    /**
     * Number of places where the two hashes differ; a missing hash or one of another length
     * counts as entirely different.
     */
    public static int hammingDistance(String sourceHashCode, String hashCode) {
        if (sourceHashCode == null || hashCode == null || sourceHashCode.length() != hashCode.length()) {
            return HASH_SIZE * HASH_SIZE;
        }
        int difference = 0;
        for (int i = 0; i < sourceHashCode.length(); i++) {
            if (sourceHashCode.charAt(i) != hashCode.charAt(i)) {
                difference++;
            }
        }
        return difference;
    }
}
