// Stand-in for the Baidu location SDK (com.baidu.location); not the real SDK, written from this
// project's calls. No positioning engine: the fix is one given to it, else the platform's last known
// location (GPS, then network), else none.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client. start() and requestLocation() deliver a fix to the registered listeners (on
 * the main thread): the one given with setStandInLocation, else the LocationManager's last known
 * location; with neither, nothing arrives.
 */
public class LocationClient {
    private static BDLocation sStandInLocation;

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Context context;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    /** Test hook of this stand-in: the fix delivered by start/requestLocation, or null for none. */
    public static void setStandInLocation(BDLocation location) {
        sStandInLocation = location;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** 0 when a request was made; 1 when the client is not started (nothing delivered). */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        final BDLocation fix = sStandInLocation != null ? sStandInLocation : lastKnown();
        if (fix == null) {
            return;
        }
        handler.post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        });
    }

    private BDLocation lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    BDLocation fix = new BDLocation();
                    fix.setLatitude(location.getLatitude());
                    fix.setLongitude(location.getLongitude());
                    return fix;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no location permission, or no such provider: no fix from it
            }
        }
        return null;
    }
}
