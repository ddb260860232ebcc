/*
 * Keeps home-screen banner and tools data and polls a remote virtual-location switch.
 * looperControlCloneLocationSwitch starts a ten-second RxJava interval that queries the main
 * switch endpoint when online. A value of 0 there hands off to the test-version endpoint, and any
 * other value is compared with virtualSwitchState. Both paths update virtualSwitchState and call
 * the callback only when the on/off state changes, so that field is shared across ticks and both
 * requests. The subscription is kept in switchDisposable.
 */
package cn.i4.mobile.home.viewmodel

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.original.utils.NetworkUtils
import cn.i4.mobile.home.data.bean.BannerBean
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import java.util.concurrent.TimeUnit

class HomeViewModel : BaseViewModel() {
    /**
     * Each call to looperControlCloneLocationSwitch overwrites this with the new interval
     * subscription.
     */
    var switchDisposable: Disposable? = null
    /**
     * This is the last reported switch state. It starts false, so a first reading of 1 triggers
     * the callback and any other non-zero reading does not.
     */
    var virtualSwitchState = false

    // 首页广告数据
    val bannerDatas = UnPeekLiveData<List<BannerBean>>()

    // 工具数据源
    val toolsData = UnPeekLiveData<List<HomeToolsBean>>()

    /**
     * Initialised to 0 in init.
     */
    val connectState = UnPeekLiveData<Int>()

    init {
        // 保证bannerDatas不为空
        bannerDatas.value = arrayListOf()
        connectState.value = 0
    }

    /**
     * Replaces bannerDatas with a one-element list holding a fixed image address.
     */
    @JvmName("loadBannerDatas")
    fun getBannerDatas() {
        val datas = arrayListOf<BannerBean>()
        datas.add(BannerBean("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fdesk.fd.zol-img.com.cn%2Ft_s960x600c5%2Fg5%2FM00%2F03%2F0C%2FChMkJ1XSyouIZWwEABdcKRk9iD8AAAPKAIq4ZUAF1xB614.jpg&refer=http%3A%2F%2Fdesk.fd.zol-img.com.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1613715134&t=b5634c04500415d5961f39c0feee95dd"))
        bannerDatas.value = datas
    }

    /**
     * 循环请求虚拟定位开关
     */
    fun looperControlCloneLocationSwitch(result: (isOpen: Boolean) -> Unit) {
        // The first tick fires at once because the initial delay is 0, then a tick fires every 10
        // seconds.
        switchDisposable = Observable.interval(0L, 10L, TimeUnit.SECONDS) // 每 10s 请求一次
            .subscribe {
                if (!NetworkUtils.isNetworkConnect()) {
                    // While offline, each tick reports true straight to the callback without
                    // touching virtualSwitchState.
                    result(true)
                } else {
                    requestLaunchMain(
                        this@HomeViewModel,
                        apiCall = { commonApiService.getCloneLocationSwitch() },
                        success = { resultSwitch ->
                            resultSwitch.data?.apply {
                                when (virtualLocationSwitch) {
                                    0 -> {
                                        // 请求测试版服务的开关
                                        requestTestVersionLocationSwitch(result)
                                    }
                                    else -> {
                                        // 状态变化时才回调, 避免重复动作:
                                        if (virtualSwitchState != (virtualLocationSwitch == 1)) {
                                            // For example, with state false, a reading of 2 gives
                                            // false, which is unchanged, so there is no callback;
                                            // a reading of 1 flips the state to true and calls
                                            // result(true).
                                            virtualSwitchState = virtualLocationSwitch == 1
                                            virtualSwitchState.also(result)
                                        }
                                    }
                                }
                            }
                            LogUtils.d("resultSwitch >> $resultSwitch")
                        },
                        error = { error ->
                            LogUtils.d("resultSwitch >> $error")
                        }
                    )
                }
            }
    }

    /**
     * Ends the polling with the view model, so a recreated home screen does not leave one running.
     */
    override fun onCleared() {
        super.onCleared()
        switchDisposable?.dispose()
    }

    /**
     * 测试版, 请求虚拟定位开关
     */
    private fun requestTestVersionLocationSwitch(result: (isOpen: Boolean) -> Unit) {
        // Applies the same change-only rule as the main path, using the test endpoint's value,
        // including when that value is 0.
        requestLaunchMain(
            this@HomeViewModel,
            apiCall = { commonApiService.getTestCloneLocationSwitch() },
            success = { resultSwitch ->
                resultSwitch.data?.apply {
                    if (virtualSwitchState != (virtualLocationSwitch == 1)) {
                        virtualSwitchState = virtualLocationSwitch == 1
                        virtualSwitchState.also(result)
                    }
                }
                LogUtils.d("resultSwitch >> $resultSwitch")
            },
            error = { error ->
                LogUtils.d("resultSwitch >> $error")
            }
        )
    }
}
