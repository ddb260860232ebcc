package cn.i4.mobile.virtualapp.utils.map;

import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Callbacks from a map engine to the location screen.
 */
public interface ILocationAction {
    /** The point whose address is being looked up. */
    void onLocationLatLng(LatLng latLng);

    /** The address found for the last point; isTencent tells which engine found it. */
    void onLocationAddress(String city, String address, boolean isTencent);

    /** Places found for a keyword; type 0 = suggestions while typing, 1 = search results. */
    void onSearchPoiResult(List<LocationSearchPoi> searchPois, int type);

    void onMapClick(LatLng latLng);

    /** The device position, as first found. */
    void onOsmLocation(LatLng latLng);

    /** The user dragged the map. */
    void movePosition();
}
