// Stand-in for osmbonuspack (org.osmdroid.bonuspack); not the real library, written from this
// project's calls.
package org.osmdroid.bonuspack.location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** Runs Nominatim searches; blocking, so call it off the main thread. */
public class NominatimPOIProvider {
    private final String mUserAgent;

    public NominatimPOIProvider(String userAgent) {
        mUserAgent = userAgent;
    }

    /**
     * GETs a full Nominatim search url (format=json) and turns each result into a POI with its
     * display_name as description. Returns null when the request or the parsing fails.
     */
    public ArrayList<POI> getThem(String url) {
        try {
            JSONArray results = new JSONArray(NominatimHttp.get(url, mUserAgent));
            ArrayList<POI> pois = new ArrayList<>(results.length());
            for (int i = 0; i < results.length(); i++) {
                JSONObject o = results.getJSONObject(i);
                POI poi = new POI(POI.POI_SERVICE_NOMINATIM);
                poi.mLocation = new GeoPoint(o.getDouble("lat"), o.getDouble("lon"));
                poi.mDescription = o.optString("display_name", null);
                pois.add(poi);
            }
            return pois;
        } catch (java.io.IOException | JSONException e) {
            return null;
        }
    }
}
