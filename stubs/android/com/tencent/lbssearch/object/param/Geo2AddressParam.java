// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: requests are answered from the places a test hands to TencentSearch.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    private LatLng location;

    public Geo2AddressParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}
