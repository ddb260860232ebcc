/*
 * Shifts LatLng points between WGS-84 and GCJ-02 by adding or subtracting one offset pair from
 * delta. delta builds that pair from two polynomial-plus-sine series centred on longitude 105 and
 * latitude 35, then scales them to degrees. Points outside a fixed longitude/latitude box are
 * copied unchanged, and every call returns a new LatLng.
 */
package cn.i4.mobile.virtualapp.utils;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Converts between GPS coordinates (WGS-84) and the offset coordinates Chinese maps use (GCJ-02).
 * Points outside China are left as they are.
 */
public class GpsUtilNew {
    private static final double PI = Math.PI;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static LatLng toGCJ02Point(LatLng latLng) {
        double lat = latLng.getLatitude();
        double lng = latLng.getLongitude();
        // Outside the box the result is an unshifted copy; for example longitude 139.7 exceeds
        // 137.8347 and is returned as is.
        if (outOfChina(lat, lng)) {
            return new LatLng(lat, lng);
        }
        double[] d = delta(lat, lng);
        return new LatLng(lat + d[0], lng + d[1]);
    }

    public static LatLng toWGS84Point(LatLng latLng) {
        double lat = latLng.getLatitude();
        double lng = latLng.getLongitude();
        if (outOfChina(lat, lng)) {
            return new LatLng(lat, lng);
        }
        // The offset is taken at the input point itself, so converting a point to GCJ-02 and back
        // lands close to, but not exactly on, the start.
        double[] d = delta(lat, lng);
        return new LatLng(lat - d[0], lng - d[1]);
    }

    private static double[] delta(double lat, double lng) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Worked case at lat 35, lng 105: both series see x = y = 0 and give -100 and 300, which
        // scale to about -0.0009 degrees of latitude and +0.0033 degrees of longitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLng};
    }

    private static boolean outOfChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
