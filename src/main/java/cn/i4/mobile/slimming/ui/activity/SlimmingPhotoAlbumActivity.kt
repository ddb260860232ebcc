/*
 * Shows photo albums and links the album list, an album detail screen and the caller. The album
 * list arrives over LiveDataBus and the view model sorts it. Tapping an album starts the detail
 * screen for a result and posts that album on a second bus key. Paths returned from the detail
 * screen are removed from the adapter data, and leaving hands recyclePath back to the caller.
 */
package cn.i4.mobile.slimming.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.databinding.ActivitySlimmingPhotoAlbumBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingPhotoAlbumBindingAdapter
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener
import cn.i4.mobile.slimming.vm.PhotoAlbumViewModel

class SlimmingPhotoAlbumActivity : BaseActivity<PhotoAlbumViewModel, ActivitySlimmingPhotoAlbumBinding>(),
    OnPositionListener {

    /**
     * Bound into the layout as proxyClick. Its back listener goes through onBackKeyDown, as
     * tvOther does, so both exits return the same result.
     */
    inner class SlimmingPhotoProxyClick {
        val back: View.OnClickListener = View.OnClickListener { onBackKeyDown() }
    }

    override fun layoutId(): Int {
        return R.layout.activity_slimming_photo_album
    }

    @Point(pid = 48015.0, value = "进入我的相册")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.albumData = mViewModel
        mDatabind.albumAdapter = SlimmingPhotoAlbumBindingAdapter(this).setOnPositionListener(this)
        mDatabind.proxyClick = SlimmingPhotoProxyClick()

        mDatabind.imageComplete.tvOther.setOnClickListener { onBackKeyDown() }
    }

    override fun createObserver() {
        with(mViewModel) {
            LiveDataBus.get().addObserverLifecycle(true).with(
                "slimming_image_album_data",
                MutableList::class.java
            ).observe(this@SlimmingPhotoAlbumActivity, Observer {
                // Assumes the key carries a list of ImageLoadBind, since the cast is unchecked.
                dispatchPhotoAlbumSortPort(it as List<ImageLoadBind>)
            })
        }
    }

    override fun onPositionClick(position: Int) {
        with(mViewModel) {
            gotoDetailSavePosition = position
            ActivityStart.goActivityResult(
                this@SlimmingPhotoAlbumActivity, SlimmingAlbumDetailActivity::class.java, ActivityStart.INTENT_NOTIFY_IMAGE_MAIN
            )
            // albumData must already hold the list the adapter shows, because the tapped album is
            // read from it by position with !!.
            LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_image_album_detail_data").value = albumData.value!![position]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Deleted paths are read from serializableData only for a result from the detail screen
        // that has the INTENT_NOTIFY_RECYCLER code and non-null data.
        if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_RECYCLER && data != null) {
            val serializableExtra = data.getSerializableExtra("serializableData") as List<String>
            mViewModel.deleteAdapterDataNotify(serializableExtra)
        }
    }

    override fun onBackKeyDown() {
        ActivityStart.finishForResult(this, mViewModel.recyclePath)
    }
}
