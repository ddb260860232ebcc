// Stand-in for the Baidu map SDK (com.baidu.mapapi); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.baidu.mapapi.map;

/** How the "my location" layer is drawn; only stored. */
public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    MyLocationConfiguration(Builder b) {
        locationMode = b.mode;
        enableDirection = b.enableDirection;
        customMarker = b.customMarker;
    }

    public static class Builder {
        final LocationMode mode;
        final boolean enableDirection;
        BitmapDescriptor customMarker;

        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode;
            this.enableDirection = enableDirection;
        }

        public Builder setCustomMarker(BitmapDescriptor marker) {
            customMarker = marker;
            return this;
        }

        public Builder setMarkerSize(float size) {
            return this;
        }

        public Builder setAnimation(boolean animation) {
            return this;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration(this);
        }
    }
}
