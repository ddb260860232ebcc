package cn.i4.mobile.virtualapp.home.location;

import androidx.databinding.BaseObservable;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * One place found by a map search: its title, address and position, and the keyword that found it
 * (changeText), which the search list highlights inside the title.
 */
public class LocationSearchPoi extends BaseObservable {
    private String title;
    private String address;
    private LatLng latLng;
    private String changeText;

    public LocationSearchPoi(String title, String address, LatLng latLng, String changeText) {
        this.title = title;
        this.address = address;
        this.latLng = latLng;
        this.changeText = changeText;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getChangeText() {
        return changeText;
    }
}
