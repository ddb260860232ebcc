/*
 * Wraps a Baidu TextureMapView so a user can pick a place: a tap on the map or on a map POI drops
 * one marker, recentres the camera and starts a reverse geocode, whose coordinates and address go
 * back through the ILocationAction set with setOnILocationAction. Keyword search uses
 * vAppApiService.searchPoi in two ways: searchLocationPoi sends one request at once and reports
 * with type 1, while searchLocationHint feeds a debounced shared flow that reports with type 0.
 * Coroutines run in the lifecycleScope of the view's context, so searches do nothing when that
 * context is not a LifecycleOwner. onDestroy releases the geocoder and the map view.
 */
package cn.i4.mobile.virtualapp.utils.map

import android.graphics.Point
import android.view.MotionEvent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cn.i4.mobile.commonsdk.app.data.bean.BaiduPoiBean
import cn.i4.mobile.commonsdk.app.utils.SvgUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationSearchPoi
import cn.i4.mobile.virtualapp.network.vAppApiService

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * 全局定位(百度)
 *
 * @property mapView 地图控件
 */
class BaiduGlobalLocationUtils(private val mapView: TextureMapView) :
    BaiduMap.OnMapClickListener,
    ILocationConsumer {
    /**
     * Both are getters, so they read from mapView on each access.
     */
    private val context get() = mapView.context
    private val mBaiduMap get() = mapView.map

    /**
     * Receives every result; it stays null until setOnILocationAction is called, and until then
     * each ?. call is skipped.
     */
    private var iLocationAction: ILocationAction? = null

    /**
     * 搜索指定地址或地区
     */
    private val keywordFlow by lazy { MutableSharedFlow<String>() }

    /**
     * First created in init when its listener is attached; onDestroy destroys it, so it is not
     * usable after that.
     */
    private val geoCoder: GeoCoder by lazy { GeoCoder.newInstance() }

    /**
     * Set only by searchLocationPoi, but getPoiList copies it into every result, including results
     * that come from the hint flow.
     */
    private var mKeyword: String = ""

    /**
     * 当前位置
     */
    private var currentLatLng: LatLng = LatLng(0.0, 0.0)

    /**
     * Built on the first addMarket call and then shared, through btDes, by every marker.
     */
    private val mkBitmap by lazy {
        SvgUtils.getBitmapFromVectorDrawable(context, R.drawable.vapp_svg_location_market)
    }
    private val btDes by lazy {
        BitmapDescriptorFactory.fromBitmap(mkBitmap)
    }

    /**
     * 地图滑动监听
     */
    private val mapGestureListener = object : BaiduMap.onMapGestureListener {
        // Every gesture handler returns false; only onMapScroll does anything, telling the action
        // that the map moved.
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

        override fun onMapScroll(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
            //地图滑动监听
            iLocationAction?.movePosition()
            return false
        }

        override fun onMapStatusChangeFinish(p0: MapStatus?) {
        }

        override fun onMapTwoClick(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
            return false
        }
    }

    /**
     * 反向地理编码监听地址，省市区
     */
    private val onGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        }

        // Only results with NO_ERROR go on, and the coordinates come from the result rather than
        // the tapped point. An empty address becomes, for example, "经度:116.4,纬度:39.9", with
        // longitude first. The action gets the coordinates first, then the city and address with
        // true.
        override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                val city = reverseGeoCodeResult.addressDetail.city//获取城市
                var address = reverseGeoCodeResult.address//获取地址
                val latitude = reverseGeoCodeResult.location.latitude
                val longitude = reverseGeoCodeResult.location.longitude
                if (address.isEmpty()) address = "经度:${longitude},纬度:$latitude"
                iLocationAction?.onLocationLatLng(latitude, longitude)
                iLocationAction?.onLocationAddress(city, address, true)
            }
        }
    }

    /**
     * 接口提供的地图点击监听
     */
    private val mapClickListener = object : BaiduMap.OnMapClickListener {
        // Registered in init as the map's click listener; a blank-map tap and a POI tap take the
        // same marker-then-geocode path, and a null tap or a POI without a position is ignored.
        override fun onMapClick(latLng: LatLng?) {
            if (latLng != null) {
                addMarket(latLng)
                searchLocation(latLng)
            }
        }

        override fun onMapPoiClick(mapPoi: MapPoi?) {
            if (mapPoi != null) {
                mapPoi.position?.let {
                    addMarket(it)
                    searchLocation(it)
                }
            }
        }
    }

    /**
     * Both are null when the context is not a LifecycleOwner, and every launch in this class is
     * then skipped without notice.
     */
    private val lifecycle get() = (context as? LifecycleOwner)?.lifecycle
    private val lifecycleScope get() = (context as? LifecycleOwner)?.lifecycleScope

    /**
     * Zoom is clamped to 5–17; once the map has loaded, it is set to 16. initSearchPoiFlow starts
     * collecting here, so hints emitted later have a collector.
     */
    init {
        mapView.showZoomControls(false)
        // 普通地图
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        //关闭旋转手势
        mBaiduMap.uiSettings.isRotateGesturesEnabled = false
        // 允许定位图层
        mBaiduMap.isMyLocationEnabled = true
        // 地图设置地图层级
        mBaiduMap.setMaxAndMinZoomLevel(17f, 5f)
        // 搜索地点
        initSearchPoiFlow()
        // 反向地理编码
        geoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener)
        // 地图滑动监听
        mBaiduMap.setOnMapGestureListener(mapGestureListener)
        // 地图点击事件监听
        mBaiduMap.setOnMapClickListener(mapClickListener)
        // 地图首次加载完成时的回调
        mBaiduMap.setOnMapLoadedCallback {
            //设置地图缩放级别
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(16f).build()))
        }
    }

    /**
     * Destroys the geocoder before the map view; later geocode or search calls on this object must
     * not follow.
     */
    fun onDestroy() {
        //释放反向编码
        geoCoder.destroy()
        //关闭定位图层
        mBaiduMap.isMyLocationEnabled = false
        //关闭MapView
        mapView.onDestroy()
    }

    /**
     * 根据地址经纬度显示地区
     */
    fun searchLocation(point: LatLng?) {
        if (point == null) return
        // Asynchronous; the result arrives in onGetReverseGeoCodeResult with a search radius of
        // 500.
        geoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(point)
                .newVersion(1)
                .radius(500)
        )
    }

    /**
     * 搜索指定地址或地区
     *
     * @param keyword 关键词
     */
    override fun searchLocationPoi(keyword: String, searchState: UnPeekLiveData<Boolean>?) {
        // A keyword made only of characters at or below space shows a toast and returns before
        // searchState is touched.
        if (keyword.trim { it <= ' ' }.isEmpty()) {
            ToastUtils.showShort(R.string.vapp_marker_edit_address)
            return
        }
        mKeyword = keyword
        searchState?.value = true
        // 判空
        if (keyword.isEmpty()) {
            iLocationAction?.onSearchPoiResult(arrayListOf(), 1)
            return
        }
        // searchState was set to true before the launch and goes back to false on a failed
        // request, on a non-zero status or after results are sent. CancellationException is
        // rethrown so the coroutine can still be cancelled. The keyword is also passed as region.
        lifecycleScope?.launch {
            val baiduPoiBean = try {
                vAppApiService.searchPoi(keyword, region = keyword)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                searchState?.value = false
                return@launch
            }
            if (baiduPoiBean.status != 0) {
                searchState?.value = false
                return@launch
            }
            val poiList = getPoiList(baiduPoiBean)
            iLocationAction?.onSearchPoiResult(poiList, 1)
            searchState?.value = false
        }
    }

    /**
     * 添加标记
     *
     * @param mLatLng
     */
    override fun addMarket(mLatLng: LatLng) {
        // Returns without placing a marker when isValidAddress returns true.
        if(isValidAddress(mLatLng)) return
        val option = MarkerOptions().position(mLatLng).icon(btDes)
        // clear removes every overlay, so only the newest marker stays on the map.
        mBaiduMap.clear()
        mBaiduMap.addOverlay(option)
        // 配置地图状态数据结构
        val builder = MapStatus.Builder().target(mLatLng)
        // 地图状态更新
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * 地图上点击搜索地址
     *
     * @param mLatLng
     */
    override fun searchLocationMap(mLatLng: LatLng) {
        searchLocation(mLatLng)
    }


    /**
     * SearchPoi
     */
    private fun initSearchPoiFlow() {
        // debounce(800) keeps a keyword only if no newer one arrives within 800 ms, so typing "a",
        // "ab", "abc" quickly sends one request for "abc"; mapLatest cancels a request still
        // running when a newer keyword passes. Failures become null and are filtered out, along
        // with non-zero status, so the flow keeps collecting.
        lifecycleScope?.launch {
            keywordFlow
                .debounce(800)
                .mapLatest {
                    try {
                        vAppApiService.searchPoi(it)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                }
                .filterNotNull()
                .filter { it.status == 0 }
                .collect {
                    // Type 0 marks hint results; searchLocationPoi reports with 1.
                    iLocationAction?.onSearchPoiResult(getPoiList(it), 0)
                }
        }
    }

    /**
     * 搜索提示
     *
     * @param keyword
     */
    override fun searchLocationHint(keyword: String) {
        // An empty keyword clears the hint list at once, without passing through the debounce.
        if (keyword.isEmpty()) {
            iLocationAction?.onSearchPoiResult(arrayListOf(), 0)
            return
        }
        lifecycleScope?.launch {
            keywordFlow.emit(keyword)
        }
    }

    /**
     * 获取POI列表
     *
     * @param baiduPoiBean
     * @return
     */
    private fun getPoiList(baiduPoiBean: BaiduPoiBean): List<LocationSearchPoi> {
        // A null results list gives an empty list; a missing name or address becomes an empty
        // string, and a missing lat or lng becomes 0.0.
        val poiList = mutableListOf<LocationSearchPoi>()
        baiduPoiBean.results?.forEach {
            val latLng = LatLng(it.location?.lat ?: 0.0, it.location?.lng ?: 0.0)
            poiList.add(
                LocationSearchPoi(
                    it.name ?: "",
                    it.address ?: "",
                    latLng,
                    mKeyword
                )
            )
        }
        return poiList
    }

    /**
     * 获取当前的经纬度
     *
     * @return 当前经纬度
     */
    override fun getCurrentLatLng(): LatLng = currentLatLng

    /**
     * Unlike mapClickListener, this handler tells the action about the click before placing the
     * marker and geocoding; init registers mapClickListener, not this object.
     */
    override fun onMapClick(latLng: LatLng) {
        // 通知地图点击
        iLocationAction?.onMapClick(latLng)
        // 添加标记
        addMarket(latLng)
        // 搜索地点
        searchLocationMap(latLng)
    }

    override fun onMapPoiClick(poi: MapPoi?) {}

    /**
     * 位置回调
     *
     * @param iLocationAction
     */
    fun setOnILocationAction(iLocationAction: ILocationAction) {
        // Replaces any earlier action; only one receiver is held.
        this.iLocationAction = iLocationAction
    }

    /**
     * 添加经纬度
     *
     * @param latLng 经纬度
     */
    fun addGpsLatLng(latLng: LatLng) {
        addGpsLatLng(latLng.latitude, latLng.longitude)
    }

    /**
     * 添加经纬度
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    fun addGpsLatLng(latitude: Double, longitude: Double) {
        // The only writer of currentLatLng; getCurrentLatLng returns LatLng(0.0, 0.0) until this
        // is called.
        currentLatLng = LatLng(latitude, longitude)
    }
}
