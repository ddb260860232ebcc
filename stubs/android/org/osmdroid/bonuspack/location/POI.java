// Stand-in for osmbonuspack (org.osmdroid.bonuspack); not the real library, written from this
// project's calls.
package org.osmdroid.bonuspack.location;

import org.osmdroid.util.GeoPoint;

/** A point of interest found by a POI provider. */
public class POI {
    public static final int POI_SERVICE_NOMINATIM = 100;

    public int mServiceId;
    public GeoPoint mLocation;
    public String mDescription;

    public POI(int serviceId) {
        mServiceId = serviceId;
    }

    @Override
    public String toString() {
        return "POI{" + mDescription + " @ " + mLocation + "}";
    }
}
