/*
 * Builds the home screen: a three-column grid of tool entries, a banner carousel, and a control
 * for connecting to or disconnecting from a PC. initData binds the view model, copies the shared
 * tool list from appViewModel and starts a polling loop that adds or removes the virtual-location
 * tool. createObserver feeds banner data into the adapter and follows connection-state events.
 * initEvent wires the clicks, and the disconnect button is hidden on pause, after disconnecting,
 * on any tap in the root layout, and whenever the state leaves 2.
 */
package cn.i4.mobile.home.ui.fragment

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseFragment
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.navigation
import cn.i4.mobile.commonsdk.app.utils.ActivityAnimation
import cn.i4.mobile.commonsdk.app.view.FullConstraintLayout
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.home.R
import cn.i4.mobile.home.databinding.HomeFragmentHomeBinding
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity
import cn.i4.mobile.home.ui.activity.HomeSearchActivity
import cn.i4.mobile.home.ui.adapter.HomeBannerAdapter
import cn.i4.mobile.home.ui.adapter.HomeToolsAdapter
import cn.i4.mobile.home.viewmodel.HomeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.youth.banner.transformer.ScaleInTransformer
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 描    述：Home页面Fragment
 */
class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentHomeBinding>() {

    override fun layoutId(): Int = R.layout.home_fragment_home

    // The views of home_fragment_home and its search-title include, from the binding.
    private val home_rv get() = mDatabind.homeRv
    private val home_banner get() = mDatabind.homeBanner
    private val home_circleIndicator get() = mDatabind.homeCircleIndicator
    private val home_disconnect get() = mDatabind.homeDisconnect
    private val home_root_cl get() = mDatabind.homeRootCl
    private val home_constraintlayout get() = mDatabind.include.homeConstraintlayout
    private val home_appCompatEditText get() = mDatabind.include.homeAppCompatEditText
    private val home_appcompatimageview get() = mDatabind.include.homeAppcompatimageview
    private val home_shadow_layout get() = mDatabind.include.homeShadowLayout

    override fun initView(savedInstanceState: Bundle?) {
        //依赖注入，绑定参数
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        //绑定viewModel
        mDatabind.viewModel = mViewModel
        //设置列表样式
        home_rv.layoutManager = GridLayoutManager(activity,3)
        // One ProxyClick instance goes to both the binding and the adapter, so every tool tap
        // reaches itemClick.
        val click = ProxyClick()
        mDatabind.clickProxy = click
        // The adapter stays null if the fragment has no activity when this runs.
        mDatabind.adapter = activity?.let { HomeToolsAdapter(it, click) }
        mViewModel.toolsData.value = appViewModel.toolsData
        initBanner()

        // 开启一个周期轮询
        mViewModel.looperControlCloneLocationSwitch { isOpen ->
            val srcSize = appViewModel.toolsData.size
            if (isOpen) {
                appViewModel.addVirtualLocation()
            }else{
                appViewModel.removeVirtualLocation()
            }

            if (srcSize != appViewModel.toolsData.size) {
                // The same list reference is assigned again, and LiveData still notifies observers
                // on every setValue.
                mViewModel.toolsData.value = appViewModel.toolsData
            }
        }

    }

    private var homeBannerAdapter: HomeBannerAdapter?=null
    /**
     * 初始化轮播图
     */
    private fun initBanner() {
        // The adapter starts with no data and is filled when bannerDatas emits in createObserver.
        homeBannerAdapter =
            HomeBannerAdapter(
                null
            )
        home_banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(homeBannerAdapter)
            .setIndicator(home_circleIndicator, false)//添加自定义指示器
            .addPageTransformer(ScaleInTransformer())//切页动画
        //获取数据
        mViewModel.getBannerDatas()
    }

    override fun createObserver() {
        mViewModel.bannerDatas.observe(this,{list->
            homeBannerAdapter?.setDatas(list)
            // setDatas is followed by a full refresh so the carousel rebinds every page.
            homeBannerAdapter?.notifyDataSetChanged()
        })

        // 多端连接相关
        addEventLiveData("device_connect_notify",this,
            Observer<DeviceState> {
                mViewModel.connectState.value = it.connect
                // The disconnect button is only offered in state 2, so any other state hides it.
                if (it.connect != ConnectService.DEVICE_CONNECT_SUCCESS) {
                    home_disconnect.visibility = View.INVISIBLE;
                }
            })

    }

    override fun onPause() {
        super.onPause()
        // Hiding it here keeps it from still showing when the screen returns.
        home_disconnect.visibility = View.INVISIBLE;
    }

    //事件入口
    override fun initEvent() {
        home_constraintlayout.clickNoRepeat {makeSceneStartActivity()}
        home_appCompatEditText.clickNoRepeat {makeSceneStartActivity()}
        // 连接相关事件监听
        home_shadow_layout.clickNoRepeat {
            // In state 2 a tap toggles the disconnect button. In any other state it opens the
            // scan-connect screen with request code 100.
            if(mViewModel.connectState.value == ConnectService.DEVICE_CONNECT_SUCCESS){
                 // 显示呼出右上角的断开按钮
                 if (home_disconnect.visibility == View.VISIBLE) {
                     home_disconnect.visibility = View.INVISIBLE
                 }else {
                     home_disconnect.visibility = View.VISIBLE
                 }
            } else{
                // 没有连接 跳转连接pc端
                activity?.let {
                    ActivityUtils.startActivityForResult(
                        it,
                        HomeScanConnectActivity::class.java,
                        100
                    )
                }
            }
        }

        // 断开连接按钮点击事件
        home_disconnect.clickNoRepeat {
            disconnectConnect()
        }

        // 点击窗口其他地方隐藏断开连接按钮 需要使用自定义全屏点击事件ConstrainLayout
        home_root_cl.addFullView(home_disconnect)
        // Every raw touch reported by the root layout hides the disconnect button, and the
        // coordinates are ignored.
        home_root_cl.setOnFullClickListener(object: FullConstraintLayout.OnFullClickListener{
            override fun onRaw(rawX: Float, rawY: Float) {
                home_disconnect.visibility = View.INVISIBLE;
            }
        })

    }

    /**
     * 断开连接
     */
    private fun disconnectConnect() {
        // The state value itself changes only when the next device_connect_notify event arrives.
        // The button is hidden right away.
        connectService.disConnection();
        home_disconnect.visibility = View.INVISIBLE
    }


    //载入页面跳转动画
    private fun makeSceneStartActivity() {
        // The search icon and edit box of this screen are paired with the transition
        // names "home_search" and "home_edit" for the scene animation.
        activity?.let {
            ActivityUtils.startActivity(
                HomeSearchActivity::class.java,
                ActivityAnimation.makeSceneStartActivity(
                    it, Pair(home_appcompatimageview, "home_search")
                    , Pair(home_appCompatEditText, "home_edit")
                )
            )
        }
    }

    inner class ProxyClick {
        fun itemClick(item: HomeToolsBean) {
            // The tapped tool's routePath is passed to navigation with the fragment's context.
            navigation(requireContext(),item.routePath)
        }
    }

}
