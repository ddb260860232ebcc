// Stand-in for the Tencent location SDK (com.tencent.map); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location updates. A listener registered with requestLocationUpdates gets a fix (with ERROR_OK,
 * on the main thread) only when one was given with setStandInLocation; otherwise nothing arrives.
 */
public final class TencentLocationManager {
    private static TencentLocationManager sInstance;
    private static TencentLocation sStandInLocation;

    private final List<TencentLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /** Test hook of this stand-in: the fix handed to new requests, or null for none. */
    public static void setStandInLocation(TencentLocation location) {
        sStandInLocation = location;
    }

    /** Returns 0 (request accepted). */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        if (listener == null) {
            return 0;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        final TencentLocation fix = sStandInLocation;
        if (fix != null) {
            handler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
                }
            });
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
