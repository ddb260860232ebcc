/*
 * Drives an osmdroid MapView as an ILocationConsumer. It sets up tiles and zoom, adds a touch
 * overlay that turns taps into coordinates, and keeps one marker where the user tapped. A tap runs
 * onMapClick, which tells the listener, starts a Nominatim reverse geocode and moves the marker.
 * Text searches go through the Nominatim POI provider. Both network calls start on an RxJava timer
 * and deliver results on the Android main thread to the ILocationAction from setOnILocationAction,
 * which is null-checked before each use. The overlay list keeps the touch overlay at index 0 and
 * at most one marker after it.
 */
package cn.i4.mobile.virtualapp.utils.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;
import cn.i4.mobile.virtualapp.utils.GpsUtilNew;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.osmdroid.bonuspack.location.GeocoderNominatim;
import org.osmdroid.bonuspack.location.NominatimPOIProvider;
import org.osmdroid.bonuspack.location.POI;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

public class OsmLocationUtils implements ILocationConsumer {

    /**
     * Prefix for text searches; getSearchThem appends the key URL-encoded, with nothing else
     * added.
     */
    public static final String OSM_SEARCH_URL = "https://nominatim.openstreetmap.org/search?format=json&q=";//地址搜索
    private MapView osmMapView;
    private Context mContext;
    /**
     * Both providers receive the app package name as their user agent string.
     */
    NominatimPOIProvider poiProvider = new NominatimPOIProvider(AppUtils.getAppPackageName());
    GeocoderNominatim geocoderNominatim = new GeocoderNominatim(AppUtils.getAppPackageName());
    ILocationAction iLocationAction;

    MapController mapController;
    Disposable searchDisposable;
    /**
     * Kept so the reverse-geocode subscription can be disposed once its first usable address has
     * arrived.
     */
    Disposable geocoderDisposable;
    /**
     * Set only by addGpsLatLng; map taps and searches never change it.
     */
    LatLng currentLatLng;

    /**
     * Order matters: init configures the view, then clearing the overlays ensures addMapClick's
     * touch overlay really sits at index 0, which addMarket relies on.
     */
    public OsmLocationUtils(MapView map) {
        this.osmMapView = map;
        mContext = map.getContext();
        init();
        map.getOverlays().clear();
        addMapClick();
    }

    public String getSearchThem(String key) {
        return OSM_SEARCH_URL + Uri.encode(key);
    }

    public void init() {
        osmMapView.setTileSource(TileSourceFactory.MAPNIK);

        osmMapView.setTilesScaledToDpi(true);
        //开启多点触摸
        osmMapView.setMultiTouchControls(true);
        //启用通过惯性进行手势平移、甩动和缩放。
        osmMapView.setFlingEnabled(true);
        // The cast gives the concrete MapController that setCenter and addMarket use; zoom 15 is
        // the starting level.
        mapController = (MapController) osmMapView.getController();
        mapController.setZoom(15);
    }

    public void setCenter() {
        // Moves only the view centre to a fixed coordinate pair; zoom and marker stay as they are.
        mapController.setCenter(new GeoPoint(39.90d, 116.40d));
    }

    private void addMapClick() {
        Overlay touchOverlay = new Overlay() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
                // Converts the tapped pixel to a geographic point; the E6 values are degrees times
                // one million, so 22500000 becomes 22.5.
                GeoPoint geoPoint = (GeoPoint) osmMapView.getProjection().fromPixels((int)event.getX(),(int)event.getY());
                double longitude = geoPoint.getLongitudeE6() / 1000000.0d;
                double latitude = geoPoint.getLatitudeE6() / 1000000.0d;
                LogUtils.d("- Latitude = " + latitude + ", Longitude = " + longitude);
                onMapClick(new LatLng(latitude, longitude));
                // Passes the tap to the base Overlay after handling it here.
                return super.onSingleTapConfirmed(event, mapView);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, MapView mapView) {
                // Any drag notifies the listener through movePosition, once per scroll event.
                if (iLocationAction != null) {
                    iLocationAction.movePosition();
                }
                return super.onScroll(e1, e2, distanceX, distanceY, mapView);
            }
        };
        // Inserting at index 0 keeps this overlay beneath every marker added later.
        osmMapView.getOverlays().add(0, touchOverlay);
    }

    @Override
    public void searchLocationPoi(String key, UnPeekLiveData<Boolean> searchState) {
        // Unlike searchLocation, a blank key shows a toast here and sends no result to the
        // listener.
        if (key.trim().length() == 0) {
            ToastUtils.showShort(R.string.v_app_marker_edit_address);
            return;
        }
        searchLocation(true, key, searchState);
    }

    /**
     * isPoi chooses the result type code, 1 for a full POI search and 0 for a hint. searchState is
     * dereferenced unchecked only when isPoi is true, so callers passing false may pass null.
     */
    public void searchLocation(boolean isPoi, String key, UnPeekLiveData<Boolean> searchState) {
        RxUtils.disConnect(searchDisposable);
        if (key.trim().length() == 0) {
            if (iLocationAction != null) {
                iLocationAction.onSearchPoiResult(new ArrayList<LocationSearchPoi>(), isPoi ? 1 : 0);
            }
            return;
        }
        if (isPoi) {
            searchState.setValue(true);
        }
        // The 1 ms timer moves the blocking getThem network call onto RxJava's computation
        // scheduler. observeOn then brings the result back to the main thread for LiveData and UI
        // work.
        searchDisposable = Observable.timer(1, TimeUnit.MILLISECONDS)
                .map(aLong -> poiProvider.getThem(getSearchThem(key)))
                .observeOn(AndroidSchedulers.mainThread())
                // A search replaced by a newer one clears its loading flag.
                .doOnDispose(() -> {
                    if (searchState != null) {
                        searchState.setValue(false);
                    }
                })
                .subscribe(data -> {
                    Logger.d("搜索 >>>> " + data.toString());
                    if (searchState != null) {
                        searchState.setValue(false);
                    }
                    List<LocationSearchPoi> searchPois = new ArrayList<>();
                    for (POI poi : data) {
                        // The POI description fills both the title and the address, and the
                        // original key is carried along.
                        searchPois.add(new LocationSearchPoi(poi.mDescription, poi.mDescription, new LatLng(poi.mLocation.getLatitude(), poi.mLocation.getLongitude()),key));
                    }
                    if (iLocationAction != null) {
                        iLocationAction.onSearchPoiResult(searchPois, isPoi ? 1 : 0);
                    }
                }, throwable -> {
                    Logger.d("poi >>> " + throwable.toString());
                    if (searchState != null) {
                        searchState.setValue(false);
                    }
                    if (iLocationAction != null) {
                        iLocationAction.onSearchPoiResult(new ArrayList<LocationSearchPoi>(), isPoi ? 1 : 0);
                    }
                });
    }

    public void addGpsLatLng(LatLng latLng) {
        // The coordinate is converted with GpsUtilNew.toWGS84Point before it is stored; no marker
        // is drawn.
        this.currentLatLng = GpsUtilNew.toWGS84Point(latLng);
    }

    @Override
    public void addMarket(LatLng latLng) {
        // Index 1 holds the previous marker, so removing it keeps a single marker. When only the
        // touch overlay exists the size is 1 and nothing is removed.
        if (osmMapView.getOverlays().size() > 1) {
            osmMapView.getOverlays().remove(1);
        }
        GeoPoint geoPoint = new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
        Marker marker = new Marker(osmMapView);
        Drawable icon = mContext.getResources().getDrawable(R.drawable.vapp_svg_location_market);
        marker.setIcon(icon);
        marker.setPosition(geoPoint);
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        osmMapView.getOverlays().add(marker);
        // Recentres on the marker but leaves the zoom level unchanged.
        mapController.setCenter(geoPoint);
    }

    @Override
    public void searchLocationMap(LatLng latLng) {
        if (iLocationAction != null) {
            // The coordinate is reported at once, before the asynchronous lookup. The lookup asks
            // for up to 10 addresses and uses only the first.
            iLocationAction.onLocationLatLng(latLng);
        }
        RxUtils.disConnect(geocoderDisposable);
        geocoderDisposable = Observable.timer(1, TimeUnit.MILLISECONDS)
                .map(aLong -> geocoderNominatim.getFromLocation(latLng.getLatitude(), latLng.getLongitude(), 10))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(addresses -> {
                    if (addresses!=null && addresses.size() > 0 && iLocationAction != null) {
                        LogUtils.d(", getCountryName>>" + addresses.get(0).getCountryName() +
                                ", getAdminArea >>" + addresses.get(0).getAdminArea() +
                                ", getCountryCode>>" + addresses.get(0).getCountryCode() +
                                ", getPhone>>" + addresses.get(0).getPhone() +
                                ", getSubLocality>>" + addresses.get(0).getSubLocality() +
                                ", getExtras>>" + addresses.get(0).getExtras() +
                                ", getLocality>>" + addresses.get(0).getLocality() +
                                ", getFeatureName>>" + addresses.get(0).getFeatureName());
                        // The city comes from the locality and the full text from the display_name
                        // extra. The false flag marks an OSM result, where the Tencent class
                        // passes true.
                        iLocationAction.onLocationAddress(addresses.get(0).getLocality(), addresses.get(0).getExtras().getString("display_name"), false);
                        RxUtils.disConnect(geocoderDisposable);
                    }
                }, throwable -> {
                    LogUtils.d("search location error >>  " + throwable.toString());
                });
    }

    @Override
    public void searchLocationHint(String key) {
        // Hint search passes no state LiveData, which is allowed because isPoi is false.
        searchLocation(false, key, null);
    }

    @Override
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Order: notify the listener, start the reverse geocode, then move the marker.
        if (iLocationAction != null) {
            iLocationAction.onMapClick(latLng);
        }
        searchLocationMap(latLng);
        addMarket(latLng);
    }

    public void setOnILocationAction(ILocationAction iLocationAction) {
        this.iLocationAction = iLocationAction;
    }
}
