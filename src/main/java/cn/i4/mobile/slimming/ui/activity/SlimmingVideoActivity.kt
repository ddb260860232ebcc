/*
 * An activity that shows video items grouped under headers in a three-column grid, lets the user
 * check items and delete the checked ones, and returns a result when it closes. The view model's
 * adapterList drives the empty or loaded state, and lists posted on the "slimming_video_clear" bus
 * key are passed to dispatchVideoDataSort. Check taps come back from the adapter into
 * nodeCheckClick1 and nodeCheckClick2. These set the node flags and group sizes first, then ask
 * the view model to recompute the check-all state and the total selected size.
 */
package cn.i4.mobile.slimming.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showSuccess
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.ui.adapter.WifimVideoNodeAdapter
import cn.i4.mobile.commonsdk.app.ui.adapter.click.NodeAdapterProxyClick
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.ActivitySlimmingVideoBinding
import cn.i4.mobile.slimming.vm.VideoDataViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.kingja.loadsir.core.LoadService

class SlimmingVideoActivity : BaseActivity<VideoDataViewModel, ActivitySlimmingVideoBinding>(),
    NodeAdapterProxyClick {

    /**
     * Set in initView and read by the adapterList observer, so a list that arrives before initView
     * runs would hit an uninitialized lateinit property.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.activity_slimming_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.run {
            videoData = mViewModel
            slimmingVideoRv.layoutManager = GridLayoutManager(this@SlimmingVideoActivity, 3)
            // The activity is passed as the NodeAdapterProxyClick, which routes the adapter's
            // check taps back to nodeCheckClick1 and nodeCheckClick2 below.
            videoAdapter = WifimVideoNodeAdapter(this@SlimmingVideoActivity)
            proxyClick = SlimmingVideoProxyClick()
            loadsir = loadServiceInit(slimmingVideoRv) {
            }
        }
    }

    override fun createObserver() {
        mViewModel.adapterList.observe(this, {
            // An empty list clears endText. A non-empty list writes back the current value, so the
            // text is left as it was.
            mViewModel.endText.set(if (it.size != 0) mViewModel.endText.get() else "")
            loadsir.showSuccess(it.size == 0)
        })
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_video_clear", MutableList::class.java)
            .observe(this, {
                // The bus delivers an untyped MutableList, which is cast unchecked to VideoNode2
                // items before sorting.
                mViewModel.dispatchVideoDataSort(it as MutableList<VideoNode2>)
            })
    }

    inner class SlimmingVideoProxyClick {
        @Point(value = "弹出七天删除提示弹窗", pid = 48011.0)
        fun delSelectedVideoData() {
            // deleteVideo runs only from the reveal button's listener. No listener is set on the
            // navigation button.
            ActionFitterDialog.automaticConfig(this@SlimmingVideoActivity)
                .setTitle(R.string.slimming_delete_video_title)
                .setContext(R.string.slimming_delete_video_content)
                .setNavigationText(R.string.public_quit)
                .setRevealText(R.string.delete)
                .setOnRevealClickListener(object :
                    ActionFitterDialog.OnRevealClickListener {
                    override fun OnRevealClick(dialog: Dialog?) {
                        mViewModel.deleteVideo()
                    }
                })
                .show()
        }

        val onSelected = View.OnClickListener { mViewModel.dispatchVideoCheckAll() }
        /**
         * Shares onBackKeyDown with the system back key, so both paths return the same result.
         */
        val back = View.OnClickListener { onBackKeyDown() }
    }

    override fun onBackKeyDown() {
        // Finishes with getDelData() as the result under the INTENT_NOTIFY_VIDEO_RESULT code.
        ActivityStart.finishForResult(this@SlimmingVideoActivity, mViewModel.getDelData(), ActivityStart.INTENT_NOTIFY_VIDEO_RESULT)
    }

    /**
     * Toggling a group copies its new state onto every non-placeholder child. Example: children of
     * size 10 and 20 plus one hasEmptyData placeholder give a group size of 30 when checking and 0
     * when unchecking, and the placeholder stays untouched.
     */
    override fun nodeCheckClick1(entity: BaseNode) {
        if (entity is VideoNode1) {
            entity.check = !entity.check
            var selectFileSize: Long = 0
            entity.childNode?.forEach { item ->
                if (item is VideoNode2 && !item.hasEmptyData) {
                    item.check = entity.check
                    if (entity.check) selectFileSize += item.videoSize
                }
            }
            entity.allCheck = entity.check
            // The flags are set before checkAllSelected runs, and the group size is set before
            // getCurrentAllSelectSize, so both see the new values.
            mViewModel.checkAllSelected()
            entity.allSelectFileSize = selectFileSize
            mViewModel.getCurrentAllSelectSize()
        }
    }

    override fun nodeCheckClick2(entity1: BaseNode, entity2: BaseNode) {
        // Taps on placeholder children are ignored entirely, so no flags change and no recount
        // happens.
        if (entity1 is VideoNode1 && entity2 is VideoNode2 && !entity2.hasEmptyData) {
            entity2.check = !entity2.check
            // allChecked starts true and only turns false on an unchecked eligible child, so a group
            // with no eligible children ends with allCheck true but check false. Example: three
            // eligible children, two checked at 10 and 20, gives allChecked false, anyChecked true
            // and a size of 30.
            var allChecked = true
            var anyChecked = false
            var selectFileSize: Long = 0
            // Group is checked if any child is checked, all-checked only if every child is
            entity1.videoDataShows?.forEach {
                if (it is VideoNode2 && !it.hasEmptyData) {
                    if (it.check) {
                        selectFileSize += it.videoSize
                        if (!anyChecked) {
                            anyChecked = true
                        }
                    }
                    if (allChecked && !it.check) {
                        allChecked = false
                    }
                }
            }
            entity1.check = anyChecked
            entity1.allCheck = allChecked
            mViewModel.checkAllSelected()
            // The group size is assigned before getCurrentAllSelectSize, so the total includes
            // this group's updated sum.
            entity1.allSelectFileSize = selectFileSize
            mViewModel.getCurrentAllSelectSize()
        }
    }
}
