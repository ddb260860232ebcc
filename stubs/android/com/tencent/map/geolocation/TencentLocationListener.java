// Stand-in for the Tencent location SDK (com.tencent.map); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
