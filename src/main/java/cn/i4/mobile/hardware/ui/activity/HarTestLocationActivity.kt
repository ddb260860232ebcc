/*
 * Runs an interactive location check: Wi-Fi must be switched on, then a location provider, before
 * a loading state and the Baidu location client are used. A missing one opens a bottom dialog
 * whose confirm button opens the matching system settings screen and re-runs the check on return.
 * A location fix, or a 10-second countdown without one, shows a result dialog, and the first fix
 * also pins and zooms the map. Every exit sets RESULT_OK with an int extra "state": 1 when the
 * result dialog is confirmed, 2 when it is cancelled, and 3 when a settings prompt is cancelled or
 * back is pressed.
 */
package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.utils.LocationUtils
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.hardware.R
import cn.i4.mobile.hardware.databinding.HarTestLocationActivityBinding
import cn.i4.mobile.hardware.ui.dialog.HarTestBottomDialogUtil

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launchJob

/**
 * @describe 测试定位
 * @explain
 * 进入 HarTestLocationActivity
 */
class HarTestLocationActivity : BaseActivity<BaseViewModel, HarTestLocationActivityBinding>() {

    /**
     * Resolved lazily on first access; the first use is in initLocation, so the binding exists by
     * then.
     */
    private val mBaiduMap by lazy {
        mDatabind.harTestMap.map
    }

    // 定位客户端
    private var mLocationClient: LocationClient? = null

    // 标记第一次定位
    private var isFirstLoc = true

    // 定位倒计时任务
    private var countdownJob: Job? = null

    override fun layoutId(): Int = R.layout.har_test_location_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(R.color.public_white)
            navigationBarDarkIcon(true)
            statusBarView(findViewById(R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }

    @Point(pid = 90006.0, value = "进入测试定位页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Order matters: isOpenWifi runs before initLocation, so on this first pass
        // mLocationClient is still null inside isOpenGPS and requestLocation is skipped. The
        // client is started by initLocation right after, while the countdown is already running.
        isOpenWifi()
        initLocation()
    }

    /**
     * 判断是否打开WIFI
     */
    private fun isOpenWifi() {
        // Only checks that Wi-Fi is switched on, not that it is connected; when it is on, control
        // moves straight to the location-provider check.
        if (NetworkUtils.getWifiEnabled()) {
            isOpenGPS()
        } else {
            showTestDialog(1,
                R.string.har_wifi_connection,
                R.string.har_jump_over,
                R.string.har_to_connect
            )
        }
    }

    /**
     * 判断是否打开GPS
     */
    private fun isOpenGPS() {
        // Reached first from isOpenWifi and again after returning from the location settings
        // screen; each passing call starts a new countdown and assigns it to countdownJob.
        if (LocationUtils.isProvider()) {
            showLoading()
            // On later passes, after a settings screen, the client exists; a location is requested
            // only when the client reports it is not started.
            if (mLocationClient != null && !mLocationClient!!.isStarted) {
                mLocationClient!!.requestLocation()
            }
            countdown()
        } else {
            showTestDialog(2,
                R.string.har_please_test_after_opening_location_information,
                R.string.har_jump_over,
                R.string.har_go_open
            )
        }
    }

    /**
     * 显示测试不通过的dialog
     * @param content 提示内容
     * @param cancelBtnText 取消按钮文字
     * @param confirmBtnText 确认按钮文字
     */
    private fun showTestDialog(type: Int, content: Int, cancelBtnText: Int, confirmBtnText: Int) {
        // The type picks the confirm action: 1 opens Wi-Fi settings, 2 opens location settings, 3
        // returns state 1. Cancel finishes for every type; for example, cancelling the Wi-Fi
        // prompt (type 1) returns state 3, while cancelling the result dialog (type 3) returns
        // state 2.
        HarTestBottomDialogUtil(this).showDialog(
            content, cancelBtnText, confirmBtnText,
            confirmListener = {
                when (type) {
                    // The result code and data are ignored; the recheck looks only at the current
                    // Wi-Fi state, so the prompt shows again if Wi-Fi is still off.
                    1 -> {
                        // 从WIFI设置返回后重新检测
                        startNewActivityForResult(
                            Intent(Settings.ACTION_WIFI_SETTINGS)
                        ) { _, _ ->
                            isOpenWifi()
                        }
                    }
                    2 -> {
                        // 从定位设置返回后重新检测
                        startNewActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        ) { _, _ ->
                            isOpenGPS()
                        }
                    }
                    // Confirming the result dialog reports state 1. Every exit path here sets
                    // RESULT_OK and carries the outcome in "state".
                    3 -> {
                        val intent = Intent()
                        intent.putExtra("state", 1)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }) {
            // Cancel 点击事件
            // 返回结果
            val intent = Intent()
            intent.putExtra("state", if (type == 3) 2 else 3)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 地图图钉
     */
    private val mkBitmap by lazy {
        // The vector pin is rasterised once; btDes wraps that bitmap for the map, and both
        // addMarket and locationMarket reuse the same descriptor.
        SvgUtils.getBitmapFromVectorDrawable(
            this,
            R.drawable.vapp_svg_location_market
        )
    }

    private val btDes by lazy {
        BitmapDescriptorFactory
            .fromBitmap(
                mkBitmap
            )
    }

    /**
     * 图钉配置
     */
    private val locationMarket by lazy {
        MyLocationConfiguration.Builder(
            MyLocationConfiguration.LocationMode.NORMAL,
            false
        )
            .setCustomMarker(btDes)
            .setMarkerSize(3F)
            .setAnimation(false)
            .build()
    }

    /**
     * 添加图钉
     */
    private fun addMarket(mLatLng: LatLng) {
        //定义Maker坐标点
        //构建Marker图标
        val option = MarkerOptions()
            .position(mLatLng) //必传参数
            .icon(btDes)

        // Clearing first removes earlier overlays, so this pin is the only marker left on the map.
        mBaiduMap.clear()
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option)

        // Recentres with an animation and leaves the zoom unchanged; the listener sets zoom 15
        // right after this call.
        val builder = MapStatus.Builder()
        builder.target(mLatLng)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }


    /**
     * 初始化定位参数配置
     */
    private fun initLocation() {
        // 隐私合规
        LocationClient.setAgreePrivacy(true)
        mBaiduMap.isMyLocationEnabled = true
        mLocationClient = LocationClient(this)

        // 配置定位sdk各配置参数，比如定位模式、定位时间间隔、坐标系类型等
        val option = LocationClientOption()
        //打开gps模式
        option.isOpenGps = true
        //间隔1000毫秒定位一次
        option.scanSpan = 1000
        //定位只执行一次
        option.isOnceLocation = true
        //获取地址信息，默认不需要地址
        option.setIsNeedAddress(true)
        mLocationClient!!.locOption = option

        /**
         * 注册定位监听器
         */
        //实现该监听当位置发生更改或者第一次定位时，会回调该方法
        mLocationClient!!.registerLocationListener(locationListener)
        //开启定位
        if (mLocationClient != null && !mLocationClient!!.isStarted) {
            // The listener is registered before start(), so a fix that arrives right after
            // starting reaches it.
            mLocationClient!!.start()
        }
    }

    /**
     * 定位结果回调
     */
    private val locationListener = object : BDAbstractLocationListener() {

        // A null result is ignored, which leaves the countdown to show the result dialog. A
        // non-null fix hides the loading state, cancels the countdown through countdownJob, and
        // then shows the same type-3 dialog the countdown would.
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) {
                return
            }

            LogUtils.e(TAG, "onLocationChanged", "location==$location")

            dismissLoading()
            // 定位成功
            // 取消倒计时
            countdownJob?.cancel()
            //获取经纬度
            val latitude = location.latitude
            val longitude = location.longitude
            //创建经纬度位置对象（百度地图显示定位位置）
            val lng = LatLng(latitude, longitude)

            //只有第一次获取定位的时候才改变图标
            if (isFirstLoc) {
                //传入当前位置
                addMarket(lng)
                // Later fixes skip the marker and the zoom but still open another result dialog.
                isFirstLoc = false

                val builder = MapStatus.Builder()
                //地图放大到15级
                builder.target(lng).zoom(15f)
                // Sets zoom 15 directly, right after addMarket has started its animated recentre.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }

            showTestDialog(
                3,
                R.string.har_location_test_tips,
                R.string.har_abnormal,
                R.string.har_normal
            )
        }
    }


    /**
     * 拦截返回按钮使用
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key stores state 3 before default handling, the same value as cancelling a
        // settings prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("state", 3)
            setResult(RESULT_OK, intent)
        }
        return super.onKeyDown(keyCode, event)
    }


    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation that reaches onBackPressed also stores state 3 before the activity
        // closes.
        val intent = Intent()
        intent.putExtra("state", 3)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        // The map view follows the activity lifecycle: resumed here, paused in onPause and
        // destroyed in onDestroy.
        mDatabind.harTestMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.harTestMap.onPause()
    }


    /**
     * 设置倒计时
     */
    private fun countdown() {
        // Timeout path: after 10,000 ms, end hides the loading state and shows the type-3 result
        // dialog, so the user can still choose confirm or cancel without a fix.
        countdownJob = mViewModel.launchJob(
            block = {
                // 等待定位结果
                delay(10_000)
            },
            end = {
                dismissLoading()
                showTestDialog(
                    3,
                    R.string.har_location_test_tips,
                    R.string.har_abnormal,
                    R.string.har_normal
                )
            })
    }


    /**
     * Cleanup order: map view first, then the pending countdown, the listener registration and
     * finally the location client.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.harTestMap.onDestroy()
        countdownJob?.cancel()
        mLocationClient?.unRegisterLocationListener(locationListener)
        mLocationClient?.stop()
    }
}
