/*
 * Shows the recycle bin as an image tab and a video tab, each with its own adapter that reports
 * item taps back here. The view model loads both lists and tracks the selected tab, which a
 * LiveDataBus key can also switch. Each tab change or item toggle refreshes the select-all text
 * and the selected count. Restoring or permanently deleting acts on the selected items of the
 * current tab, and leaving returns any restored data to the caller.
 */
package cn.i4.mobile.slimming.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.ActivitySlimmingRecycleBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingRecycleBindingAdapter
import cn.i4.mobile.slimming.vm.RecycleViewModel

class SlimmingRecycleActivity : BaseActivity<RecycleViewModel, ActivitySlimmingRecycleBinding>(),
    SlimmingRecycleBindingAdapter.OnChildCheckListener {

    inner class RecycleProxy {
        val back: View.OnClickListener = View.OnClickListener { onBackKeyDown() }

        val onSelected: View.OnClickListener = View.OnClickListener { mViewModel.selectAllAlreadyData() }

        @Point(pid = 48021.0, value = "恢复图片")
        fun restoreSelectItem() {
            // With a selection it passes true, where the confirmed delete below passes false.
            // Without a selection it only shows a hint toast.
            if (mViewModel.isExistSelected()) {
                mViewModel.clearCurrentSelectedRecycle(true)
            } else {
                ToastUtils.showMiddle(R.string.slimming_recycle_restore_select_hint)
            }
        }

        @Point(pid = 48022.0, value = "永久删除")
        fun delSelectItem() {
            if (mViewModel.isExistSelected()) {
                ActionFitterDialog.automaticConfig(this@SlimmingRecycleActivity)
                    .setTitle(R.string.slimming_recycle_delete_title)
                    .setContext(
                        when (mViewModel.tabSelectPosition.value) {
                            0 -> {
                                R.string.slimming_recycle_delete_image_content
                            }
                            else -> {
                                R.string.slimming_recycle_delete_video_content
                            }
                        }
                    )
                    .setRevealText(R.string.delete)
                    .setNavigationText(R.string.public_quit)
                    .setOnRevealClickListener {
                        // Deletion runs only after the user confirms in the dialog.
                        mViewModel.clearCurrentSelectedRecycle(false)
                    }.show()
            } else {
                ToastUtils.showMiddle(R.string.slimming_recycle_delete_select_hint)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_slimming_recycle
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.recycleData = mViewModel
        mDatabind.imageAdapter = SlimmingRecycleBindingAdapter(this).setOnChildCheckListener(this)
        // Each tab has its own adapter instance, but both report taps to this activity.
        mDatabind.videoAdapter = SlimmingRecycleBindingAdapter(this).setOnChildCheckListener(this)
        mDatabind.recyclerClick = RecycleProxy()

        // Loads both tab lists. The tab observer below reads them with !!, so they must be set
        // before it fires.
        mViewModel.dispatchRecycleDataSource(this)

        mDatabind.imageComplete.tvOther.setOnClickListener { onBackKeyDown() }
        mDatabind.videoComplete.tvOther.setOnClickListener { onBackKeyDown() }
    }

    override fun createObserver() {
        with(mViewModel) {
            tabSelectPosition.observe(this@SlimmingRecycleActivity, Observer { pos ->
                // whether the selected tab holds any data
                when {
                    (pos == 0) -> {
                        imageRecycleBind.value!!.size != 0
                    }
                    else -> {
                        videoRecycleBind.value!!.size != 0
                    }
                }.run {
                    // An empty tab clears endText and skips the select-all update, but the
                    // selected count is refreshed either way.
                    endText.set(if (!this) "" else endText.get())
                    if (this) {
                        isSelectedText(isSelected())
                    }
                    notifySelectedLength()
                }
            })

            // Any Int posted on this key becomes the selected tab.
            LiveDataBus.get().addObserverLifecycle(false).with(
                "slimming_data_tab_recycle",
                Int::class.java
            ).observe(this@SlimmingRecycleActivity, Observer { integer ->
                tabSelectPosition.value = integer
            })
        }
    }

    override fun onChildClick(position: Int) {
        //1、选中或取消选中1个
        //2、获取全是否选中
        //3、获取当前选中数量
        with(mViewModel) {
            // The position indexes the list of whichever tab is selected, which is why both
            // adapters can share this one listener.
            getSelectedTabPositionData()[position].isCheck = !getSelectedTabPositionData()[position].isCheck
            isSelectedText(isSelected())
            notifySelectedLength()
        }
    }

    override fun onBackKeyDown() {
        // Restored items are returned only if at least one exists. Otherwise the activity finishes
        // without setting a result here.
        if (mViewModel.recycleRestoreData.size > 0) {
            ActivityStart.finishForResult(this@SlimmingRecycleActivity, mViewModel.recycleRestoreData)
        } else {
            finish()
        }
    }
}
