// Stand-in for the Baidu map SDK search (com.baidu.mapapi.search); not the real SDK, written from
// this project's calls. No search service: every search answers RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** Address found for a point. */
public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String city;
    }

    private String address;
    private LatLng location;
    private AddressComponent addressDetail;

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
