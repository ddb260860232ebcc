// Stand-in for the Baidu map SDK (com.baidu.mapapi); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
