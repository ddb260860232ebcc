// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls. There is no virtual-app core here: no app is installed, so no location is set.
package com.lody.virtual.client.ipc;

import com.lody.virtual.remote.vloc.VLocation;

public class VirtualLocationManager {
    /** Mode reported for an app with no fake location. */
    public static final int MODE_CLOSE = 0;

    private static final VirtualLocationManager INSTANCE = new VirtualLocationManager();

    public static VirtualLocationManager get() {
        return INSTANCE;
    }

    /** Always MODE_CLOSE: nothing is installed in the virtual space. */
    public int getMode(int userId, String pkg) {
        return MODE_CLOSE;
    }

    /** Always null: no app has a fake location. */
    public VLocation getLocation(int userId, String pkg) {
        return null;
    }
}
