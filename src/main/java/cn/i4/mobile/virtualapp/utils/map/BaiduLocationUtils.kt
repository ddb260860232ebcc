/*
 * Turns a Baidu TextureMapView into a location picker: it sets up the map, takes a single location
 * fix, keeps one marker on the chosen point, reverse-geocodes points into addresses and runs
 * keyword POI searches. Map clicks, location fixes and startLocation all follow the same path:
 * addMarket draws the point, then searchLocation or searchLocationMap starts a reverse geocode
 * whose result reaches iLocationAction. Keyword searches go through searchFlow, are debounced, and
 * come back through poiSearchListener. Every callback uses iLocationAction through safe calls, so
 * results are silently dropped until setOnILocationAction is called. The coroutine work needs the
 * map view's context to be a LifecycleOwner, and onDestroy releases the searchers, the location
 * client and the view.
 */
package cn.i4.mobile.virtualapp.utils.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import cn.i4.mobile.virtualapp.utils.GpsUtilNew

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * 百度地图相关操作
 */

// 定位
class BaiduLocationUtils(private val mapView: TextureMapView, private var isUpdate: Boolean) : BDAbstractLocationListener(),
        BaiduMap.OnMapClickListener, ILocationConsumer {

    // 定位 SDK 的核心类
    private lateinit var mLocationClient: LocationClient
    /**
     * Both searchers are lazy but are first touched in init, so they always exist before any
     * search runs.
     */
    private val mPoiSearch by lazy { PoiSearch.newInstance() }
    private val  mGeoCoder by lazy { GeoCoder.newInstance() } // 反地编码

    // 参数
    private var iLocationAction: ILocationAction? = null
    private var mKeyword = ""
    /**
     * Stays at (0, 0) until startLocation finds a last known location or onReceiveLocation gets a
     * fix.
     */
    private var currentLatLng: LatLng = LatLng(0.0, 0.0)
    /**
     * Set only by the first fix that onReceiveLocation handles.
     */
    private var userLatLng: LatLng = LatLng(0.0, 0.0)

    /**
     * Has no replay, so a keyword emitted while no collector is active is dropped.
     */
    private val searchFlow: MutableSharedFlow<String> by lazy { MutableSharedFlow() }

    private val mkBitmap by lazy {
        SvgUtils.getBitmapFromVectorDrawable(context, R.drawable.vapp_svg_location_market)
    }

    private val btDes by lazy { BitmapDescriptorFactory.fromBitmap(mkBitmap) }

    /**
     * NORMAL mode with direction off, drawn with the custom SVG marker at size 3 and without
     * animation.
     */
    private val locationMarket by lazy {
        MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, false)
                .setCustomMarker(btDes).setMarkerSize(3f).setAnimation(false).build()
    }


    // 当前实例
    private val context: Context get() = mapView.context
    private val mBaiduMap: BaiduMap get() = mapView.map
    private val isPermission: Boolean
        get() = PermissionUtils.isGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        )
    private val lifecycle: Lifecycle? get() = (context as? LifecycleOwner)?.lifecycle
    /**
     * Is null when the context is not a LifecycleOwner. Every launch below then does nothing: the
     * location client is never set up, the search flow is never collected and no keywords are
     * emitted.
     */
    private val lifecycleScope: LifecycleCoroutineScope? get() = (context as? LifecycleOwner)?.lifecycleScope


    /**
     * 手势监听
     */
    private val mapGestureListener = object : BaiduMap.onMapGestureListener {
        // Each scroll tells iLocationAction that the user is moving the map.
        override fun onMapScroll(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
            iLocationAction?.movePosition()
            return false
        }

        override fun onMapStatusChangeFinish(p0: MapStatus?) {
        }

        override fun onMapDoubleTouch(p0: Point?, p1: MapStatus?): Boolean {
            return false
        }

        override fun onMapFling(p0: MotionEvent?, p1: Float, p2: Float, p3: MapStatus?): Boolean {
            return false
        }

        override fun onMapKneading(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
            return false
        }

        override fun onMapOverLooking(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
            return false
        }

        override fun onMapTwoClick(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
            return false
        }
    }


    private val onGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(result: GeoCodeResult?) {

        }

        // On success it reports coordinates first, then the address. An empty address falls back
        // to a coordinate text such as "经度:114.05,纬度:22.54".
        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            result ?: return
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                val city = result.addressDetail.city
                var detail: String = result.address
                val lati = result.location.latitude
                val lng = result.location.longitude
                if (detail.isEmpty()) detail = "经度:$lng,纬度:$lati"
                iLocationAction?.onLocationLatLng(lati, lng)
                iLocationAction?.onLocationAddress(city, detail, true)
            }
        }
    }


    private val poiSearchListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            result ?: return
            try {
                // POIs without a location become null and are filtered out, so 10 POIs with 2
                // missing locations give 8 results.
                val list = result.allPoi.map {
                    if (it.location == null) return@map null
                    val lat = it.location.latitude
                    val lng = it.location.longitude
                    val mLatLng = LatLng(lat, lng)
                    // mKeyword is read when the result arrives, so each item carries the most
                    // recent keyword passed to searchLocationHint.
                    LocationSearchPoi(it.name, it.address, mLatLng, mKeyword)
                }
                iLocationAction?.onSearchPoiResult(list.filterNotNull(), 0)
            } catch (e: Exception) {
                // Any failure while mapping still sends an empty list, so the caller always gets a
                // result for a finished search.
                iLocationAction?.onSearchPoiResult(emptyList(), 0)
                e.printStackTrace()
            }
        }

        override fun onGetPoiDetailResult(result: PoiDetailResult?) {

        }

        override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

        }

        override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

        }
    }

    /**
     * 地图点击监听
     */

    private val mapClickListener = object : BaiduMap.OnMapClickListener {
        // Null points are ignored. A valid point is marked and reverse-geocoded, but
        // iLocationAction.onMapClick is not called here.
        override fun onMapClick(point: LatLng?) {
            if (point == null) return
            System.out.println("BaiduLocationUtils.onMapClick $point")
            addMarket(point)
            searchLocation(point)
        }

        override fun onMapPoiClick(poi: MapPoi?) {
            val point = poi?.position ?: return
            System.out.println("BaiduLocationUtils.onMapClick ${poi.position}")
            addMarket(point)
            searchLocation(point)
        }

    }

    /**
     * 初始化
     */
    init {
        mapView.showZoomControls(false)
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap.uiSettings.isRotateGesturesEnabled = false
        mBaiduMap.isMyLocationEnabled = true // 设置定位图层可用
        // Zoom is limited to levels 5 through 17.
        mBaiduMap.setMaxAndMinZoomLevel(17f, 5f)
        // Runs only once the owner reaches the CREATED state. The location marker configuration is
        // applied after the client is set up.
        lifecycleScope?.launchWhenCreated {
            initLocationOption()
            mBaiduMap.setMyLocationConfiguration(locationMarket)
        }

        initSearchFlow()
        mPoiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
        mGeoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener)
        mBaiduMap.setOnMapGestureListener(mapGestureListener)
        // The map gets mapClickListener, not this class's own onMapClick override.
        mBaiduMap.setOnMapClickListener(mapClickListener)
    }


    /**
     * 当Activity退出时记得回收定位资源和poi检索
     */
    fun onDestroy() {
        // Called once by the owner when it is finished. It releases both searchers, stops the
        // client and disables the location layer before destroying the map view.
        mGeoCoder.destroy()
        mPoiSearch.destroy()
        // mLocationClient is assigned only in initLocationOption, so it is stopped only if that
        // setup ran.
        if (::mLocationClient.isInitialized) mLocationClient.stop()
        mBaiduMap.isMyLocationEnabled = false
        mapView.onDestroy()
    }

    /**
     * 设置定位参数
     */
    @SuppressLint("MissingPermission")
    private fun initLocationOption() {
        mBaiduMap.isMyLocationEnabled = true
        LocationClient.setAgreePrivacy(true)
        mLocationClient = LocationClient(context) // 声明LocationClient类
        val option = LocationClientOption().apply {
            // With setOnceLocation(true) the client gives one fix. The 1000 ms scan interval is
            // set together with it.
            scanSpan = 1000  // 间隔时间
            setIsNeedAddress(true)  // 需要地址信息
            setOnceLocation(true) // 设置单次定位
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy  // 设置定位模式：高精度
        }
        mLocationClient.registerLocationListener(this) // 注册监听函数
        mLocationClient.locOption = option // 配置 option

        // 设置地图缩放级别
        mBaiduMap.setOnMapLoadedCallback {
            val builder = MapStatus.Builder().zoom(16f)
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }

        // Both location permissions in isPermission must be granted, or the client is left
        // unstarted.
        if (mLocationClient.isStarted || !isPermission) return
        mLocationClient.start()
    }


    /**
     * 接受最新的定位传递过来的值
     */
    override fun onReceiveLocation(location: BDLocation?) {
        if (location == null) return
        // The listener is removed after the first non-null fix, so later fixes from this client no
        // longer reach this method.
        mLocationClient.unRegisterLocationListener(this)
        val mLatLng = LatLng(location.latitude, location.longitude) // lon && lat
        System.out.println("BaiduLocationUtils.onReceiveLocation $mLatLng  currentLatLng $currentLatLng")
        currentLatLng = mLatLng
        addMarket(mLatLng)
        searchLocation(mLatLng)
        // Only the first handled fix records userLatLng and jumps the camera right away. addMarket
        // above only animates the centre.
        if (isFirstLoc) {
            isFirstLoc = false
            userLatLng = mLatLng
            val builder = MapStatus.Builder().target(mLatLng).zoom(16f)
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }

    fun searchLocation(point: LatLng?) {
        point ?: return
        // Looks up an address within radius 500 of the point. The answer comes back through
        // onGetReverseGeoCodeResult.
        mGeoCoder.reverseGeoCode(ReverseGeoCodeOption().location(point).newVersion(1).radius(500))
    }


    fun startLocation() {
        // The Android last known location is passed through GpsUtilNew.toGCJ02Point before it is
        // stored.
        val lastKnownLocation = getLastKnownLocation(context)
        if (lastKnownLocation != null) {
            GpsUtilNew.toGCJ02Point(LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)).also {
                currentLatLng = LatLng(it.latitude, it.longitude)
                System.out.println("BaiduLocationUtils.onReceiveLocation-startLocation $currentLatLng")
                // currentLatLng is updated in every case. The callback, marker and address lookup
                // run only while isUpdate is true.
                if (isUpdate) {
                    iLocationAction?.onOsmLocation(LatLng(it.latitude, it.longitude))
                    addMarket(currentLatLng)
                    searchLocationMap(currentLatLng)
                }
            }
        }

        // Returns silently if initLocationOption has not run yet, and does not start the client
        // twice.
        if (!::mLocationClient.isInitialized) return
        if (mLocationClient.isStarted) return
        mLocationClient.start()
    }

    fun setUpdate(isUpdate: Boolean) {
        this.isUpdate = isUpdate
    }


    override fun searchLocationPoi(keyword: String, searchState: UnPeekLiveData<Boolean>?) {
        // Characters up to ' ' are stripped, so a whitespace-only keyword shows the hint toast and
        // starts no search.
        if (keyword.trim { it <= ' ' }.isEmpty()) return ToastUtils.showShort(R.string.vapp_marker_edit_address)
        searchState?.value = true
        searchLocationHint(keyword)
        lifecycleScope?.launch {
            // The search state is set back to false after a fixed 200 ms. This does not wait for
            // the 400 ms debounce or for the search result.
            delay(200)
            searchState?.value = false
        }
    }


    /**
     * 添加点标记
     */
    override fun addMarket(mLatLng: LatLng) {
        // Returns without drawing when isValidAddress reports true for the point.
        if (isValidAddress(mLatLng)) return
        val options = MarkerOptions().position(mLatLng).icon(btDes)
        // Clearing every overlay first keeps at most one marker on the map.
        mBaiduMap.clear()
        mBaiduMap.addOverlay(options)
        // Only the target is set, so the centre animates and the current zoom is kept.
        val builder = MapStatus.Builder().target(mLatLng)
        // 改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    fun setZoom (zoom: Float = 16f) {
        val builder = MapStatus.Builder().zoom(zoom)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    override fun searchLocationMap(mLatLng: LatLng) {
        searchLocation(mLatLng)
    }

    /* ************************************************ 地址搜索 ***********************************************/

    private var isFirstLoc = true


    override fun searchLocationHint(keyword: String) {
        mKeyword = keyword
        // An empty keyword clears the results at once and is never emitted to searchFlow.
        if (keyword.isEmpty()) {
            iLocationAction?.onSearchPoiResult(arrayListOf(), 0)
            return
        }
        lifecycleScope?.launch { searchFlow.emit(keyword) }
    }

    override fun getCurrentLatLng(): LatLng = currentLatLng

    /**
     * Unlike mapClickListener, this also notifies iLocationAction.onMapClick before marking the
     * point and looking up its address.
     */
    override fun onMapClick(latLng: LatLng) {
        iLocationAction?.onMapClick(latLng)
        addMarket(latLng)
        searchLocationMap(latLng)
    }

    override fun onMapPoiClick(poi: MapPoi?) {}


    /**
     * POI 回调监听
     */
    fun setOnILocationAction(iLocationAction: ILocationAction) {
        this.iLocationAction = iLocationAction
    }

    /* ************************************************ 内部函数 ***********************************************/


    /**
     * 初始化流
     */
    private fun initSearchFlow() {
        lifecycleScope?.launch {
            // Keywords typed less than 400 ms apart collapse. "a", "ab" and "abc" in quick
            // succession search only "abc".
            searchFlow.filter { it.isNotEmpty() }.debounce(400).collect {
                // 执行搜索的操作
                mPoiSearch.searchInCity(PoiCitySearchOption().cityLimit(false).city("深圳").keyword(it).pageNum(0));
            }
        }
    }

    companion object {
        @SuppressLint("MissingPermission")
        fun getLastKnownLocation(mContext: Context): Location? {
            val mLocationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only enabled providers are checked, and a provider with no cached location is
            // skipped.
            val providers: List<String> = mLocationManager.getProviders(true)
            var bestLocation: Location? = null
            for (provider in providers) {
                val location: Location = mLocationManager.getLastKnownLocation(provider)?: continue
                // A lower accuracy value wins, so gps at 20 beats network at 35. The result is
                // null when no provider has a location.
                if (bestLocation == null || location.accuracy < bestLocation.accuracy) bestLocation = location
            }
            return bestLocation
        }
    }
}
