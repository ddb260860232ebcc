/*
 * Shows running background processes, lets the user tick and kill them, and tints the toolbar by
 * scan stage. initData starts the scan through the view model. scanStatus drives the toolbar
 * color: it starts at 0 and becomes 4 when the "process_clear_anim_complete" event arrives. Row
 * clicks toggle a process's isSelect and refresh selectedShow. The ignore-list screen is opened
 * for a result, and on return the list and progress are cleared and the scan runs again.
 */
package cn.i4.mobile.slimming.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.setToolBarBackColor
import cn.i4.mobile.commonsdk.app.ext.setToolBarEndColor
import cn.i4.mobile.commonsdk.app.ext.setToolBarTitleColor
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.ActivityProcessClearBinding
import cn.i4.mobile.slimming.ui.adapter.ProcessClearBindingAdapter
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener
import cn.i4.mobile.slimming.utils.BindView
import cn.i4.mobile.slimming.vm.ProcessClearViewModel
import com.alibaba.android.arouter.launcher.ARouter

class ProcessClearActivity : BaseActivity<ProcessClearViewModel, ActivityProcessClearBinding>(), OnPositionListener {

    override fun layoutId(): Int {
        return R.layout.activity_process_clear
    }

    // 进入手机加速模块
    @Point(pid = 49000.0, value = "进入手机加速模块")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mDatabind.processData = mViewModel
        mDatabind.processAdapter = ProcessClearBindingAdapter(this).setOnPositionListener(this)
        mDatabind.proxyClick = ProcessProxyClick()
        // The included title bar is looked up by id so the toolbar helpers can recolor its title,
        // back icon and end item.
        val includeLayout = findViewById<View>(R.id.process_include_title)
        setToolBarTitleColor(includeLayout, R.color.public_white)
        setToolBarBackColor(includeLayout, R.color.public_white)
        setToolBarEndColor(includeLayout, R.color.white)
    }

    override fun initData() {
        mViewModel.dispatchTrackBackstageProcessOccupy(this)
    }

    override fun createObserver() {
        addEventLiveData("process_clear_anim_complete",this,object:Observer<Boolean>{
            override fun onChanged(b: Boolean) {
                // The event's Boolean value is ignored, so any post moves the status to 4.
                mViewModel.scanStatus.value = 4
            }

        })
        mViewModel.scanStatus.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                mDatabind.processIncludeTitle.publicBarCl.setBackgroundColor(BindView.getToolBarChangeBackColor(integer))
            }
        })
        // This is the starting status, which the observer above turns into the toolbar color for
        // stage 0.
        mViewModel.scanStatus.value = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any return from the ignore screen, even with no
        // changes, triggers a rescan.
        if (requestCode == ActivityStart.INTENT_FOR_RESULT) {
            // A scan adds to the list and the progress it finds, so both start again as at the
            // first scan.
            mViewModel.processInfoData.value = ArrayList()
            mViewModel.scanProgress.value = 0F
            mViewModel.dispatchTrackBackstageProcessOccupy(this)
        }
    }

    override fun onPositionClick(position: Int) {
        // Toggles the row in place; the !! throws if the list value is null.
        mViewModel.processInfoData.value!![position].isSelect = !(mViewModel.processInfoData.value!![position].isSelect)
        // Refreshed from the view model's isSelected after every toggle.
        mViewModel.selectedShow.set(mViewModel.isSelected)
    }

    inner class ProcessProxyClick {
        val back = View.OnClickListener {
            this@ProcessClearActivity.finish()
        }
        val onSelected = View.OnClickListener {
            ActivityStart.goActivityResult(this@ProcessClearActivity, ProcessIgnoreActivity::class.java, ActivityStart.INTENT_FOR_RESULT)
        }

        fun clearProcess() {
            mViewModel.killBackgroundProcesses(this@ProcessClearActivity)
        }
    }

}
