// Stand-in for osmbonuspack (org.osmdroid.bonuspack); not the real library, written from this
// project's calls. The geocoding service it fronts is an outside server this build can't reach,
// so it finds no address.
package org.osmdroid.bonuspack.location;

import android.location.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reverse geocoding: no geocoding server is reachable, so no address is found. */
public class GeocoderNominatim {

    public GeocoderNominatim(String userAgent) {
    }

    /** An empty list: nothing is found for any point. */
    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        return new ArrayList<>();
    }
}
