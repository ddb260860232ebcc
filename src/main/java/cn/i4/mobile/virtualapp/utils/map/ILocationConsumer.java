package cn.i4.mobile.virtualapp.utils.map;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * What the location screen asks of a map engine (Tencent or OpenStreetMap): put the marker, turn a
 * point into an address, search places by keyword and report the current position.
 */
public interface ILocationConsumer {
    void addMarket(LatLng latLng);

    void searchLocationMap(LatLng latLng);

    void searchLocationHint(String key);

    void searchLocationPoi(String key, UnPeekLiveData<Boolean> searchState);

    LatLng getCurrentLatLng();

    void onMapClick(LatLng latLng);
}
