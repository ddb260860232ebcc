// Stand-in for the Tencent map SDK (com.tencent.tencentmap); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
