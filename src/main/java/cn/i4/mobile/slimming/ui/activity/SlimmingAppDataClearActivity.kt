/*
 * Shows a two-level node list of app data for clearing, built from the List<AppData> passed in the
 * intent extra "serializableData". initData subscribes to the bus key "slimming_app_detail_clear"
 * and hands each AppData received to notifyRequestBackData. Every onResume calls
 * detectUninstallAppList again. Tapping a second-level node starts SlimmingAppDataDetailActivity
 * and posts that node on "slimming_clear_detail_post_data".
 */
package cn.i4.mobile.slimming.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.AppData
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAppDataClearBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingAppClearBindingAdapter
import cn.i4.mobile.slimming.vm.AppDataClearViewModel
import com.chad.library.adapter.base.entity.node.BaseNode

class SlimmingAppDataClearActivity :
    BaseActivity<AppDataClearViewModel, ActivitySlimmingAppDataClearBinding>(),
    NodeAdapterProxyClick {

    /**
     * 布局
     */
    override fun layoutId(): Int {
        return R.layout.activity_slimming_app_data_clear
    }

    /**
     * 视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // After base setup, the view model, adapter and click holder are bound, then the
        // "serializableData" extra is cast to List<AppData> and dispatched; a missing extra makes
        // that cast throw.
        super.initView(savedInstanceState)
        // 初始化组件
        mDatabind.clearData = mViewModel
        var proxyClick = SlimmingAppProxyClick()
        mDatabind.appDataAdapter = SlimmingAppClearBindingAdapter(this)
        mDatabind.proxyClick = proxyClick
        // 获取视图信息
        val serializableExtra = intent.getSerializableExtra("serializableData") as List<AppData>
        //分发数据执行检查
        mViewModel.dispatchData(serializableExtra)
    }

    /**
     * 数据
     */
    override fun initData() {
        // The observer is tied to this activity's lifecycle, so AppData values on this key reach
        // notifyRequestBackData only while it is active.
        LiveDataBus
            .get()
            .addObserverLifecycle(true)
            .with(
                "slimming_app_detail_clear",
                AppData::class.java
            )
            .observe(this, Observer { value ->
                mViewModel.notifyRequestBackData(value)
            })
    }

    /**
     * This runs after initView on the first start as well as on each return to the screen.
     */
    override fun onResume() {
        super.onResume()
        // 每次激活重新获取应用信息包含是否被卸载
        mViewModel.detectUninstallAppList()
    }

    /**
     * 一级点击事件
     */
    override fun nodeCheckClick1(entity: BaseNode) {
    }

    /**
     * 二级点击事件
     */
    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        val package2 = entity2 as AppData
        //        跳转数据详情界面
        ActivityStart.activity(this, SlimmingAppDataDetailActivity::class.java)
        // postValue hands the node to the bus asynchronously, so it is set on the main thread
        // after startActivity has already been called.
        LiveDataBus.get().addObserverLifecycle(true)
            .with("slimming_clear_detail_post_data")
            .postValue(
                entity2
            )
    }

    /**
     * 功能
     */
    inner class SlimmingAppProxyClick {
        // 返回事件
        var back = View.OnClickListener { v -> finish() }
    }
}
