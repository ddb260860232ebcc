/*
 * Shows a list of saved or past locations that the user can delete one by one, clear, or pick one
 * from to return. The boolean "isCollect" extra chooses between the collection model and the
 * history model, and that one model is then used for loading, deleting and clearing records. The
 * view model's locationInfo list feeds both the load pager and the item click handler. Picking an
 * entry sends its coordinates and point mode back to the caller and closes the screen.
 */
package cn.i4.mobile.virtualapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.getExtrasBoolean
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showLoadPager
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.room.model.ILocationModel
import cn.i4.mobile.virtualapp.data.room.model.MyCollectModel
import cn.i4.mobile.virtualapp.data.room.model.MyHistoryModel
import cn.i4.mobile.virtualapp.databinding.VappActivityLocationContainerBinding
import cn.i4.mobile.virtualapp.state.VAppRecordViewModel
import cn.i4.mobile.virtualapp.ui.adapter.VAppRecordAdapter
import com.kingja.loadsir.core.LoadService
import java.io.Serializable

class VAppLocationContainerActivity : BaseActivity<VAppRecordViewModel, VappActivityLocationContainerBinding>() {
    //布局填充状态
    private lateinit var loadSir: LoadService<Any>

    //数据库模块
    private var locationModule: ILocationModel? = null

    //布局文件
    override fun layoutId(): Int {
        return R.layout.vapp_activity_location_container
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Set this first, because the adapter, the model choice, the tracking call and the empty
        // text below all read it with !!.
        mViewModel.isCollect.value = getExtrasBoolean("isCollect")

        // Wraps the record list so that showLoadPager in the observer can switch between content,
        // loading and empty states.
        loadSir = loadServiceInit(mDatabind.vAppRecordRv) {}

        mDatabind.run {
            proxyClick = VAppRecordProxyClick()
            locationData = mViewModel
            // The adapter gets the flag only once, when it is created, so later changes to
            // isCollect do not reach it.
            recordAdapter = VAppRecordAdapter(mViewModel.isCollect.value!!)
                .setOnDelSingleListener(proxyClick!!.delSingleRecord)
                .setOnItemListener(proxyClick!!.onItemClick)
        }

        // Every load, single delete and clear-all call in this class goes through this model, so
        // this choice decides which records they act on.
        locationModule = if (mViewModel.isCollect.value!!) MyCollectModel(this) else MyHistoryModel(this)

        mViewModel.notifyCollectOrHistoryDataBase(locationModule!!)

        // The tracking methods have empty bodies and are called only for their @Point annotation,
        // which marks entry into the matching screen.
        if (mViewModel.isCollect.value!!) {
            mDatabind.proxyClick!!.pointMyCollect()
        } else mDatabind.proxyClick!!.pointHistoryLocation()
    }

    override fun createObserver() {
        // The empty-state text follows the mode, so collection mode shows the collection message
        // and history mode shows the history message.
        mViewModel.locationInfo.observe(this) {
            showLoadPager(loadSir, it, if (mViewModel.isCollect.value!!) R.string.vapp_record_collect_empty else R.string.vapp_record_history_empty)
        }
    }

    //内部类
    inner class VAppRecordProxyClick {
        //返回
        var back = View.OnClickListener { finish() }

        //清空记录
        var delAllRecord = View.OnClickListener { mViewModel.delAllOrHistoryDataBase(locationModule!!) }

        //删除单个记录
        var delSingleRecord = OnTransferPosListener { _: View, position: Int ->
            mViewModel.delSingleCollectOrHistoryDataBase(locationModule!!, position)
        }

        //条目点击
        var onItemClick = OnTransferPosListener { _: View, position: Int ->
            val intent = Intent()
                .putExtra("lat", mViewModel.locationInfo.value!![position].location.latitude)
                .putExtra("lng", mViewModel.locationInfo.value!![position].location.longitude)
                .putExtra("isCollect", mViewModel.isCollect.value as Serializable?)
                .putExtra("mode", mViewModel.locationInfo.value!![position].pointMode)
            // Position indexes the current locationInfo list, and the caller receives lat, lng,
            // isCollect and mode with result code 1001.
            setResult(1001, intent)

            finish()
        }

        //进入我的收藏埋点
        @Point(pid = 50005.0, value = "进入我的收藏")
        fun pointMyCollect() {
        }

        //进入历史定位埋点
        @Point(pid = 50006.0, value = "进入历史定位")
        fun pointHistoryLocation() {
        }
    }
}
