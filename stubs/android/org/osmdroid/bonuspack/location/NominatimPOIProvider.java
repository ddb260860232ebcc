// Stand-in for osmbonuspack (org.osmdroid.bonuspack); not the real library, written from this
// project's calls. The search service it fronts is an outside server this build can't reach, so
// every search finds nothing.
package org.osmdroid.bonuspack.location;

import java.util.ArrayList;

/** Place search: no search server is reachable, so every search answers an empty list. */
public class NominatimPOIProvider {

    public NominatimPOIProvider(String userAgent) {
    }

    public ArrayList<POI> getThem(String url) {
        return new ArrayList<>();
    }
}
