// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: requests are answered from the places a test hands to TencentSearch.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

/** Reverse geocoding answer. */
public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
        public AddressComponent address_component;
    }

    public static class AddressComponent {
        public String city;
    }
}
