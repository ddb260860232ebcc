// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: requests are answered from the places a test hands to TencentSearch.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/** Place search answer. */
public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        public int type;
        public String pano;
        public LatLng latLng;
    }
}
