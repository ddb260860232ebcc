// Stand-in for the Tencent location SDK (com.tencent.map); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.tencent.map.geolocation;

/** A location fix. */
public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();
}
