// Stand-in for the Tencent map SDK (com.tencent.tencentmap); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LatLng{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
