// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: requests are answered from the places a test hands in
// (none by default), matched against the query; answers arrive on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Web service client over the known places: keyword search, suggestions and reverse geocoding. */
public class TencentSearch {
    private static final int STATUS_NOT_FOUND = 404;
    /** A point is given the address of a known place within this distance (metres). */
    private static final double GEOCODE_RADIUS = 500;
    private static final List<Place> PLACES = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** A place the service knows. */
    public static final class Place {
        final String title;
        final String address;
        final String city;
        final LatLng latLng;

        public Place(String title, String address, String city, LatLng latLng) {
            this.title = title;
            this.address = address;
            this.city = city;
            this.latLng = latLng;
        }
    }

    /** The places the service knows from now on (null or empty: none). */
    public static synchronized void setStandInPlaces(List<Place> places) {
        PLACES.clear();
        if (places != null) {
            PLACES.addAll(places);
        }
    }

    /**
     * Matching is a plain substring test of the trimmed keyword against the title or the address,
     * in the order the places were handed in, with no ranking and no region filter. A null or
     * blank keyword matches nothing, so search and suggestion still report success, but with an
     * empty data list.
     */
    private static synchronized List<Place> matching(String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (keyword != null && !keyword.trim().isEmpty()
                    && (place.title.contains(keyword.trim()) || place.address.contains(keyword.trim()))) {
                found.add(place);
            }
        }
        return found;
    }

    public TencentSearch(Context context) {
    }

    /** The address of the nearest known place within 500 m of the point. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        LatLng point = param.getLocation();
        Place nearest = null;
        double best = GEOCODE_RADIUS;
        synchronized (TencentSearch.class) {
            for (Place place : PLACES) {
                double d = distance(point, place.latLng);
                // Because of <=, a later place at the same distance wins. A null point makes
                // distance return Double.MAX_VALUE, so no place is taken and the call fails with
                // status 404; for example, a point 600 m from every place fails the same way.
                if (point != null && d <= best) {
                    best = d;
                    nearest = place;
                }
            }
        }
        if (nearest == null) {
            fail(listener, "no address near " + point);
            return;
        }
        Geo2AddressResultObject answer = new Geo2AddressResultObject();
        answer.result = new Geo2AddressResultObject.ReverseAddressResult();
        answer.result.address = nearest.address;
        answer.result.address_component = new Geo2AddressResultObject.AddressComponent();
        answer.result.address_component.city = nearest.city;
        succeed(listener, answer);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        SuggestionResultObject answer = new SuggestionResultObject();
        answer.data = new ArrayList<>();
        for (Place place : matching(param.getKeyword())) {
            SuggestionResultObject.SuggestionData data = new SuggestionResultObject.SuggestionData();
            data.title = place.title;
            data.address = place.address;
            data.city = place.city;
            data.latLng = place.latLng;
            answer.data.add(data);
        }
        succeed(listener, answer);
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        SearchResultObject answer = new SearchResultObject();
        answer.data = new ArrayList<>();
        for (Place place : matching(param.getKeyword())) {
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = place.title;
            data.address = place.address;
            data.latLng = place.latLng;
            answer.data.add(data);
        }
        succeed(listener, answer);
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private void succeed(final HttpResponseListener<BaseObject> listener, final BaseObject answer) {
        if (listener != null) {
            // Every success reports the fixed status code 0 and arrives through a post to the main
            // thread, even when the list is empty.
            handler.post(() -> listener.onSuccess(0, answer));
        }
    }

    private void fail(final HttpResponseListener<BaseObject> listener, final String what) {
        if (listener == null) {
            return;
        }
        handler.post(() -> listener.onFailure(STATUS_NOT_FOUND, what, new IllegalArgumentException(what)));
    }
}
