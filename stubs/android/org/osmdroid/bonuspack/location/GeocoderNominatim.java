// Stand-in for osmbonuspack (org.osmdroid.bonuspack); not the real library, written from this
// project's calls.
package org.osmdroid.bonuspack.location;

import android.location.Address;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Reverse geocoding through Nominatim; blocking, so call it off the main thread. */
public class GeocoderNominatim {
    public static final String NOMINATIM_SERVICE_URL = "https://nominatim.openstreetmap.org/";
    private final String mUserAgent;

    public GeocoderNominatim(String userAgent) {
        mUserAgent = userAgent;
    }

    /**
     * Returns at most one Address for the point (Nominatim's reverse gives one), with country,
     * admin area, locality and sub-locality filled where known and the full text in the extras
     * under "display_name". An empty list when nothing is found.
     */
    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        String url = NOMINATIM_SERVICE_URL + "reverse?format=json&addressdetails=1&zoom=18"
                + "&accept-language=" + Locale.getDefault().getLanguage()
                + "&lat=" + latitude + "&lon=" + longitude;
        List<Address> list = new ArrayList<>();
        if (maxResults < 1) {
            return list;
        }
        try {
            JSONObject o = new JSONObject(NominatimHttp.get(url, mUserAgent));
            if (!o.has("lat") || !o.has("lon")) {
                return list;
            }
            Address a = new Address(Locale.getDefault());
            a.setLatitude(o.getDouble("lat"));
            a.setLongitude(o.getDouble("lon"));
            JSONObject ad = o.optJSONObject("address");
            if (ad != null) {
                a.setCountryName(ad.optString("country", null));
                String cc = ad.optString("country_code", null);
                a.setCountryCode(cc == null ? null : cc.toUpperCase(Locale.ROOT));
                a.setAdminArea(ad.optString("state", null));
                String locality = ad.optString("city", null);
                if (locality == null) {
                    locality = ad.optString("town", null);
                }
                if (locality == null) {
                    locality = ad.optString("village", null);
                }
                a.setLocality(locality);
                a.setSubLocality(ad.optString("suburb", null));
                a.setThoroughfare(ad.optString("road", null));
                a.setPostalCode(ad.optString("postcode", null));
                a.setFeatureName(ad.optString("house_number", ad.optString("road", null)));
            }
            Bundle extras = new Bundle();
            String display = o.optString("display_name", null);
            extras.putString("display_name", display);
            a.setExtras(extras);
            if (display != null) {
                a.setAddressLine(0, display);
            }
            list.add(a);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return list;
    }
}
