// Stand-in for the Tencent location SDK (com.tencent.map); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.tencent.map.geolocation;

/** Request options; only stored. */
public final class TencentLocationRequest {
    private long interval = 10000;
    private boolean allowDirection;
    private int requestLevel;
    private boolean allowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }
}
