// Stand-in for the Tencent map SDK (com.tencent.tencentmap); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

/** Map controller: keeps the camera and markers, draws nothing, produces no clicks or gestures. */
public class TencentMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapPoiClickListener {
        void onClicked(MapPoi poi);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private OnMapPoiClickListener onMapPoiClickListener;
    private int maxZoomLevel = 20;
    private CameraPosition cameraPosition = new CameraPosition(null, 10f);

    TencentMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomLevel(int maxZoomLevel) {
        this.maxZoomLevel = maxZoomLevel;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapPoiClickListener(OnMapPoiClickListener listener) {
        onMapPoiClickListener = listener;
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        if (listener != null) {
            gestureListeners.add(listener);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clearAllOverlays() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null && update.position != null) {
            // The zoom is capped at maxZoomLevel with no lower bound; for example, zoom 22 with
            // the default of 20 is stored as 20. A later setMaxZoomLevel leaves the stored camera
            // as it is.
            cameraPosition = new CameraPosition(update.position.target,
                    Math.min(update.position.zoom, maxZoomLevel));
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
