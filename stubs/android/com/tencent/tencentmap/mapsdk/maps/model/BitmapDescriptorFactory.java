// Stand-in for the Tencent map SDK (com.tencent.tencentmap); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
