// Stand-in for the Baidu location SDK (com.baidu.location); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.baidu.location;

/** A location fix. */
public class BDLocation {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "BDLocation{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
