/*
 * Shows one album's images in an expandable grouped list where they can be selected, previewed and
 * deleted, while the view model holds the list state. The album arrives in onCreate through the
 * LiveDataBus key "slimming_image_album_detail_data" and is passed to dispatchAlbumDetailSort. The
 * adapter's group, expand and child callbacks only forward positions to the view model. Previewing
 * opens SlimmingPreviewImageActivity and publishes orderlyList on a second bus key, and a string
 * list from that screen's result goes to notifyRemoteDeleteData. Leaving always returns
 * recyclePath as this activity's result.
 */
package cn.i4.mobile.slimming.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageClearBind
import cn.i4.mobile.slimming.data.bind.PhotoAlbum
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAlbumDetailBinding
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageDetailChildBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingImageAlbumExpandListAdapter
import cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter
import cn.i4.mobile.slimming.vm.AlbumDetailViewModel

class SlimmingAlbumDetailActivity :
    BaseActivity<AlbumDetailViewModel, ActivitySlimmingAlbumDetailBinding>(),
    SlimmingImageAlbumExpandListAdapter.OnGroupCheckListener {

    override fun layoutId(): Int {
        return R.layout.activity_slimming_album_detail
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 视图绑定组件
        mDatabind.detailData = mViewModel
        // The adapter reports clicks to this activity, so the OnGroupCheckListener overrides below
        // are the only route from list taps to the view model.
        mDatabind.detailAdapter = SlimmingImageAlbumExpandListAdapter(this).setOnGroupCheckListener(this)
        mDatabind.proxyClick = SlimmingAlbumProxyClick()
        // With no item animator, item updates are redrawn at once instead of running the default
        // change animation.
        mDatabind.rvAudio.itemAnimator = null
        // 视图占位符布局
        mDatabind.vsComplete.setOnInflateListener { stub, inflated ->
            // 占位符设置点击事件
            inflated!!.findViewById<View>(R.id.tv_other)!!.setOnClickListener { v -> onBackKeyDown() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 数据界面关联检查当前数据状态切换视图
        mViewModel.showComplete.observe(this, Observer { isCompleteShow ->
            mViewModel.barBinging.value!!.toolsStatus = !isCompleteShow
            // When showComplete is true the bar's tool status is turned off and the flag goes to
            // loadViewStub; if vsComplete is inflated, the listener set in initView wires its
            // tv_other view to onBackKeyDown.
            SlimmingDataBindingAdapter.loadViewStub(mDatabind.vsComplete, isCompleteShow);
        })

        // 初始化获取相册信息
        LiveDataBus.get().addObserverLifecycle(true)
            .with("slimming_image_album_detail_data", PhotoAlbum::class.java)
            .observe(this,Observer { photoVideoAlbum ->
                mViewModel.dispatchAlbumDetailSort(photoVideoAlbum)
            })
    }

    override fun onGroupClick(position: Int) {
        mViewModel.dispatchImageDetailGroupDataPort(position)
    }

    override fun onExpansionClick(position: Int, imageClearBind: ImageClearBind) {
        mViewModel.dispatchExpandCloseUpdate(position, imageClearBind)
    }

    override fun onChildClick(childPosition: Int) {
        // Passes 0 as the second argument and ignores the result, whereas onImagePreview passes 1
        // and uses the returned value as the preview activity's extra.
        mViewModel.dispatchImageDetailChildDataPort(childPosition, 0)
    }

    override fun onImagePreview(binding: SlimmingAdapterImageDetailChildBinding, childPosition: Int) {
        // 单据图片进入预览
        ActivityStart.goActivityToAnimation(
            this,
            SlimmingPreviewImageActivity::class.java,
            mViewModel.dispatchImageDetailChildDataPort(childPosition, 1),
            ActivityOptions.makeSceneTransitionAnimation(this, binding.ivImage, "onPreview").toBundle()
        )
        // 记录预览/放大的数据状态
        LiveDataBus.get().addObserverLifecycle(true)
            .with("slimming_image_preview")
            .value = mViewModel.orderlyList
    }

    inner class SlimmingAlbumProxyClick {
        // 返回事件
        val back = View.OnClickListener { v -> onBackKeyDown() }

        // 删除操作事件
        val endClick = View.OnClickListener {
            mViewModel.dispatchVideoCheckAll() }
    }


    /**
     * 删除图片检查 {@link Point}
     */
    @Point(pid = 48019.0, value = "弹出七天删除提示弹窗")
    fun deleteCheckAlbumImage(view: View) {
        // deleteSelectImageAll runs only from the dialog's reveal-click callback, so nothing is
        // removed when the dialog is just shown.
        ActionFitterDialog.automaticConfig(this,R.string.slimming_image_detail_delete_title, R.string.slimming_image_detail_delete_context, R.string.public_quit, R.string.delete)
            .setOnRevealClickListener { mViewModel.deleteSelectImageAll() }
            .show()
    }



    /**
     * The back listener and the completion stub's tv_other view both end here, so every exit
     * through them hands recyclePath back to the caller.
     */
    override fun onBackKeyDown() {
        // 结果回传
        ActivityStart.finishForResult(this, mViewModel.recyclePath)
    }

    /**
     * 页面回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must equal INTENT_NOTIFY_IMAGE_MAIN; a
        // matching result with null data throws at data!!, and the list cast is unchecked.
        if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN) {
            val serializableExtra = data!!.getSerializableExtra("serializableData") as MutableList<String>
            mViewModel.notifyRemoteDeleteData(serializableExtra)
        }
    }

}
