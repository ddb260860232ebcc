// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls. Each virtual app's location mode and fake location are kept in memory per user and
// package; an app never given one reports MODE_CLOSE and no location.
package com.lody.virtual.client.ipc;

import com.lody.virtual.remote.vloc.VLocation;

import java.util.HashMap;
import java.util.Map;

public class VirtualLocationManager {
    /** Mode reported for an app with no fake location. */
    public static final int MODE_CLOSE = 0;

    private static final VirtualLocationManager INSTANCE = new VirtualLocationManager();

    private final Map<String, Integer> modes = new HashMap<>();
    private final Map<String, VLocation> locations = new HashMap<>();

    public static VirtualLocationManager get() {
        return INSTANCE;
    }

    private static String key(int userId, String pkg) {
        return userId + "@" + pkg;
    }

    public synchronized int getMode(int userId, String pkg) {
        Integer mode = modes.get(key(userId, pkg));
        return mode == null ? MODE_CLOSE : mode;
    }

    public synchronized void setMode(int userId, String pkg, int mode) {
        modes.put(key(userId, pkg), mode);
    }

    /** The app's fake location, or null when none was set. */
    public synchronized VLocation getLocation(int userId, String pkg) {
        return locations.get(key(userId, pkg));
    }

    public synchronized void setLocation(int userId, String pkg, VLocation location) {
        locations.put(key(userId, pkg), location);
    }
}
