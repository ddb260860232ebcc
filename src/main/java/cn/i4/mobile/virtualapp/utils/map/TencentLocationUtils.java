/*
 * Wraps a Tencent map SDK MapView, the Tencent location manager and TencentSearch as an
 * ILocationConsumer. startLocation first seeds currentLatLng from the best cached platform fix,
 * converted with GpsUtilNew.toGCJ02Point. It then requests live Tencent updates and registers
 * click, POI-click and gesture listeners, and the first successful update stops those updates.
 * When isUpdate is true, fixes also move the single marker and start a reverse geocode whose city
 * and address go to the ILocationAction. Keyword search and suggestion calls return
 * LocationSearchPoi lists tagged 1 or 0. Static helpers resolve the device's city and address
 * without a map view.
 */
package cn.i4.mobile.virtualapp.utils.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;
import cn.i4.mobile.virtualapp.utils.GpsUtilNew;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

public class TencentLocationUtils implements TencentLocationListener,
        TencentMap.OnMapClickListener,
        ILocationConsumer,
        TencentMap.OnMapPoiClickListener {

    /**
     * Class name put before every message by log.
     */
    private String logger = this.getClass().getName();
    private Context mContext;
    private MapView tencentMapView;
    private ILocationAction iLocationAction;
    /**
     * Used both as the map's maximum zoom and as the camera zoom whenever a marker is placed, so
     * the map can never zoom in past 15.
     */
    private final int moveZoom = 15;
    /**
     * Controls only whether location fixes move the marker and notify the listener; taps and
     * searches ignore it.
     */
    private boolean isUpdate;
    private TencentMap tencentMap;
    private LatLng currentLatLng;

    public TencentLocationUtils(MapView mapView, boolean isUpdate) {
        mContext = mapView.getContext();
        this.tencentMapView = mapView;
        this.isUpdate = isUpdate;
        tencentMap = mapView.getMap();
        tencentMap.setMaxZoomLevel(moveZoom);
        // Rotation gestures are turned off so the map always stays north-up.
        tencentMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    /**
     * Uses the cached fix first so the caller gets a position straight away, then asks for live
     * updates every 1000 ms. Click and gesture listeners are registered only here, so taps before
     * this call do nothing.
     */
    public void startLocation() {
        // 获取最后一次缓存的定位信息
        Location lastLocation = getLastKnownLocation(mContext);
        if (lastLocation != null) {
            // Platform fixes pass through GpsUtilNew.toGCJ02Point, while Tencent's own fixes in
            // onLocationChanged are used as delivered.
            LatLng latLng = GpsUtilNew.toGCJ02Point(new LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude()));
            this.currentLatLng = latLng;
            // With isUpdate the cached fix is handled like a live one: the listener gets
            // onOsmLocation, the marker moves and a reverse geocode starts.
            if (isUpdate) {
                if (iLocationAction != null) {
                    iLocationAction.onOsmLocation(latLng);
                }
                addMarket(latLng);
                searchLocationMap(latLng);
            }
        }
        // 创建定位请求
        TencentLocationRequest locationRequest = TencentLocationRequest.create()
                .setInterval(1000)
                .setAllowDirection(true)
                .setRequestLevel(4)
                .setAllowGPS(true);
        // 开始定位
        TencentLocationManager.getInstance(mContext).requestLocationUpdates(locationRequest, this);
        tencentMap.setOnMapClickListener(this);
        tencentMap.setOnMapPoiClickListener(this);
        addTencentMapGesture();
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * 地图手势监听
     */
    public void addTencentMapGesture() {
        // Every callback returns false, and only onScroll does anything, notifying the listener
        // through movePosition on each drag.
        tencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public boolean onDown(float v, float v1) {
                return false;
            }

            @Override
            public boolean onUp(float v, float v1) {
                return false;
            }

            @Override
            public boolean onSingleTap(float v, float v1) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                return false;
            }

            @Override
            public boolean onScroll(float v, float v1) {
                if (iLocationAction != null) {
                    iLocationAction.movePosition();
                }
                return false;
            }

            @Override
            public boolean onLongPress(float v, float v1) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float v, float v1) {
                return false;
            }

            @Override
            public void onMapStable() {
            }
        });
    }

    @Override
    public void addMarket(LatLng latLng) {
        // The drawable is converted to a bitmap again on every call.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ImageUtils.drawable2Bitmap(mContext.getResources().getDrawable(R.drawable.vapp_svg_location_market)));
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(descriptor)
                .position(latLng)
                .draggable(true);
        // clearAllOverlays removes every overlay, not only the old marker, so exactly one marker
        // stays after this call.
        tencentMap.clearAllOverlays();
        tencentMap.addMarker(markerOptions);
        // Moves the camera to the point at moveZoom, so a zoom the user chose is reset to 15.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, moveZoom)));
    }

    @Override
    public void searchLocationMap(LatLng latLng) {
        if (iLocationAction != null) {
            // The coordinate goes to the listener before the asynchronous geo2address request is
            // sent.
            iLocationAction.onLocationLatLng(latLng);
        }
        new TencentSearch(mContext).geo2address(new Geo2AddressParam().location(latLng), new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                Geo2AddressResultObject reverseResultObject =
                        (Geo2AddressResultObject) baseObject;
                // A response without a result is dropped silently and the listener hears nothing.
                if (reverseResultObject.result == null) {
                    return;
                }
                if (iLocationAction != null) {
                    // City comes from address_component and the full text from address; true marks
                    // a Tencent result.
                    iLocationAction.onLocationAddress(reverseResultObject.result.address_component.city, reverseResultObject.result.address, true);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                log("定位失败：" + throwable);
            }
        });
    }

    /**
     * 移除定位监听
     */
    public void removeLocation() {
        // Stops updates for this instance; onLocationChanged calls it after the first successful
        // fix.
        TencentLocationManager.getInstance(mContext).removeUpdates(this);
    }

    /**
     * 定位回调
     *
     * @param location   当 error 为 {@link TencentLocation#ERROR_OK} 时，返回有效的定位结果 {@link TencentLocation}
     * @param error      当前定位时的状态，可参考 {@link TencentLocation} 中 ERROR_ 开头的常量
     * @param reason     定位状态描述，对错误的描述，当定位失败时辅助排查问题
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        log("定位数据" + location.toString());
        // Callbacks with any other error code are ignored, so updates keep arriving every second
        // until one succeeds.
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            removeLocation();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            currentLatLng = latLng;
            // Without isUpdate only currentLatLng changes. With it and a listener,
            // onLocationLatLng arrives twice: once from searchLocationMap and once directly.
            if (isUpdate) {
                addMarket(latLng);
                if (iLocationAction != null) {
                    searchLocationMap(latLng);
                    iLocationAction.onLocationLatLng(latLng);
                    iLocationAction.onOsmLocation(latLng);
                }
            }
        }
    }

    @Override
    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    /**
     * @param name     修改的 location provider 名称，如 gps，wifi，cell，fused 等
     * @param status   修改的 location provider 状态，如：gps/fused为卫星数量，其他
     * @param desc     String 状态描述，对此状态更能看的明白描述
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        //修改的 location provider 名称，如 gps，wifi，cell，fused 等
        log("定位数据模式:" + name + ",定位状态:" + "" + ",提示:" + desc);
    }

    private void log(String msg) {
        Logger.d(logger + msg);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Taps are handled whatever isUpdate is: notify the listener, start the geocode, then move
        // the marker.
        if (iLocationAction != null) {
            iLocationAction.onMapClick(latLng);
        }
        searchLocationMap(latLng);
        addMarket(latLng);
    }

    @Override
    public void onClicked(MapPoi mapPoi) {
        // A POI tap is treated exactly like a map tap at the POI's position.
        onMapClick(mapPoi.getPosition());
    }

    @Override
    public void searchLocationHint(String address) {
        // A blank hint query clears the list with an empty result of type 0 instead of showing a
        // toast.
        if (address.trim().length() == 0) {
            if (iLocationAction != null) {
                iLocationAction.onSearchPoiResult(new ArrayList<LocationSearchPoi>(), 0);
            }
            return;
        }
        // Suggestions are asked for within this fixed region string, whatever the user's location.
        String region = "深圳";
        TencentSearch tencentSearch = new TencentSearch(mContext);
        SuggestionParam suggestionParam = new SuggestionParam(address, region);
        // A raw HttpResponseListener is used, so the result is cast to SuggestionResultObject by
        // hand.
        tencentSearch.suggestion(suggestionParam,
                new HttpResponseListener() {
                    @Override
                    public void onSuccess(int i, Object o) {
                        Log.e("test", "suggestion:" + i);
                        if (o == null) {
                            return;
                        }
                        SuggestionResultObject resultObject = (SuggestionResultObject) o;
                        List<LocationSearchPoi> searchPois = new ArrayList<>();
                        for (SuggestionResultObject.SuggestionData data : resultObject.data) {
                            // Each suggestion keeps its title, address and position, plus the
                            // query that produced it.
                            searchPois.add(new LocationSearchPoi(data.title, data.address, data.latLng, address));
                            log("搜索成功 >>" + data.title
                                    + ",地址:" + data.address
                                    + ",id:" + data.id
                                    + ",tel:" + data.adcode
                                    + ",category:" + data.city
                                    + ",type:" + data.type
                                    + ",pano:" + data.province);
                        }
                        if (iLocationAction != null) {
                            iLocationAction.onSearchPoiResult(searchPois, 0);
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        Log.e("test", "error code:" + i + ", msg:" + s);
                    }
                });
    }

    @Override
    public void searchLocationPoi(String key, UnPeekLiveData<Boolean> searchState) {
        // A blank key shows a toast; searchState is not touched.
        if (key.trim().length() == 0) {
            ToastUtils.showShort(R.string.v_app_marker_edit_address);
            return;
        }
        // searchState must be non-null here. It is set true before the request and set false on
        // both success and failure, so a loading indicator bound to it always clears.
        searchState.setValue(true);
        TencentSearch tencentSearch = new TencentSearch(mContext);
        // autoExtend lets the search region grow beyond its default.
        SearchParam.Region region = new SearchParam.Region().autoExtend(true);
        SearchParam searchParam = new SearchParam(key, region);
        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {

            public void onFailure(int i, String errorMsg, Throwable throwable) {
                log("搜索失败 >>> " + throwable);
                searchState.setValue(false);
            }

            public void onSuccess(int i, BaseObject object) {
                searchState.setValue(false);
                if (object == null) {
                    return;
                }
                SearchResultObject searchResultObject = (SearchResultObject) object;
                if (searchResultObject.data == null) {
                    return;
                }
                List<LocationSearchPoi> searchPois = new ArrayList<>();
                for (SearchResultObject.SearchResultData data : searchResultObject.data) {
                    // Keyword-search results carry an empty string for the query field, unlike
                    // suggestions.
                    searchPois.add(new LocationSearchPoi(data.title, data.address, data.latLng, ""));
                    log("搜索成功 >>" + data.title
                            + ",地址:" + data.address
                            + ",id:" + data.id
                            + ",tel:" + data.tel
                            + ",category:" + data.category
                            + ",type:" + data.type
                            + ",pano:" + data.pano);
                }
                if (iLocationAction != null) {
                    // Type 1 marks full search results; hints use 0.
                    iLocationAction.onSearchPoiResult(searchPois, 1);
                }
            }
        });
    }

    public void setOnILocationAction(ILocationAction iLocationAction) {
        this.iLocationAction = iLocationAction;
    }

    /**
     * Resolves the city and address of the device's position. A cached fix is converted to GCJ-02
     * and looked up straight away. Without one, a single live Tencent fix is requested and its
     * coordinates are used as delivered.
     */
    public static void latLngToAddress(Context mContext, OnLatLngLocationAddress onLatLngLocationAddress) {
        // 获取最后一次缓存的定位信息
        Location lastLocation = getLastKnownLocation(mContext);
        if (lastLocation == null) {
            // 创建定位请求
            TencentLocationRequest locationRequest = TencentLocationRequest.create()
                    .setInterval(1000)
                    .setAllowDirection(true)
                    .setRequestLevel(4)
                    .setAllowGPS(true);
            // 开始定位
            TencentLocationManager.getInstance(mContext).requestLocationUpdates(locationRequest, new TencentLocationListener() {
                /**
                 * 定位回调
                 *
                 * @param location   当 error 为 {@link TencentLocation#ERROR_OK} 时，返回有效的定位结果 {@link TencentLocation}
                 * @param error      当前定位时的状态，可参考 {@link TencentLocation} 中 ERROR_ 开头的常量
                 * @param reason     定位状态描述，对错误的描述，当定位失败时辅助排查问题
                 */
                @Override
                public void onLocationChanged(TencentLocation location, int error, String reason) {
                    // The listener removes itself on its first successful callback, so only one
                    // fix is ever taken.
                    if (error != TencentLocation.ERROR_OK) {
                        return;
                    }
                    TencentLocationManager.getInstance(mContext).removeUpdates(this);
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    searchLatLngAddress(latLng, mContext, onLatLngLocationAddress);

                }

                /**
                 * @param name     修改的 location provider 名称，如 gps，wifi，cell，fused 等
                 * @param status   修改的 location provider 状态，如：gps/fused为卫星数量，其他
                 * @param desc     String 状态描述，对此状态更能看的明白描述
                 */
                @Override
                public void onStatusUpdate(String name, int status, String desc) {
                }
            });
        } else {
            LatLng latLng = GpsUtilNew.toGCJ02Point(new LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude()));
            searchLatLngAddress(latLng, mContext, onLatLngLocationAddress);
        }

    }

    /**
     * Always answers a non-null callback once: with city, address and a copy of the coordinate on
     * success, or with empty strings and a null coordinate when the result is missing or the
     * request fails.
     */
    public static void searchLatLngAddress(LatLng latLng, Context mContext, OnLatLngLocationAddress onLatLngLocationAddress) {
        new TencentSearch(mContext).geo2address(new Geo2AddressParam().location(new LatLng(latLng.getLatitude(), latLng.getLongitude())), new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                Geo2AddressResultObject reverseResultObject =
                        (Geo2AddressResultObject) baseObject;
                if (onLatLngLocationAddress != null) {
                    if (reverseResultObject.result != null) {
                        onLatLngLocationAddress.onAddress(reverseResultObject.result.address_component.city, reverseResultObject.result.address, new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                    } else {
                        onLatLngLocationAddress.onAddress("","",null);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                if (onLatLngLocationAddress != null) {
                    onLatLngLocationAddress.onAddress("","",null);
                }
            }
        });
    }

    /**
     * Checks every enabled provider's cached fix and keeps the one with the smallest accuracy
     * radius. For example, a 20 m fix beats a 50 m fix. Returns null when no provider has one. The
     * platform call needs location permission.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }
        return bestLocation;
    }

    /**
     * Receives the result of latLngToAddress or searchLatLngAddress; latLng is null when no
     * address was found.
     */
    public interface OnLatLngLocationAddress {
        void onAddress(String city, String address, LatLng latLng);
    }


}
