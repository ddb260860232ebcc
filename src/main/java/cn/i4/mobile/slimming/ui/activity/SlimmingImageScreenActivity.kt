/*
 * Lists the image entries received on the "slimming_image_screen_data" bus channel, with
 * single-select, select-all, delete and preview. A LoadSir service on the RecyclerView shows an
 * empty page when screenData has no items and the content otherwise. Preview opens with a
 * shared-element animation and posts the whole list on "slimming_image_preview". Back returns the
 * view model's recyclePath to the caller. Removal results from preview flow back through
 * onActivityResult.
 */
package cn.i4.mobile.slimming.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageScreenBinding
import cn.i4.mobile.slimming.databinding.AdapterImageDetailChildBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingImageDetailChildBindingAdapter
import cn.i4.mobile.slimming.vm.ImageScreenViewModel
import com.kingja.loadsir.core.LoadService

class SlimmingImageScreenActivity :
    BaseActivity<ImageScreenViewModel, ActivitySlimmingImageScreenBinding>(),
    SlimmingImageDetailChildBindingAdapter.OnAlbumChildListener {
    /**
     * Assigned in initView. The screenData observer reads it, so it must be set before any
     * screenData change is delivered.
     */
    private lateinit var screenLoadSir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.activity_slimming_image_screen
    }

    @Point(pid = 48017.0,
    value = "进入屏幕截图")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.screenData = mViewModel
        mDatabind.screenAdapter = SlimmingImageDetailChildBindingAdapter(this)
            .setOnAlbumChildListener(this)
        mDatabind.proxyClick = SlimmingScreenProxyClick()

        screenLoadSir = loadServiceInit(this.mDatabind.slimmingScreenRv) {
        }
        // post defers showSuccess until the RecyclerView's queued work has run.
        this.mDatabind.slimmingScreenRv.post {
            screenLoadSir.showSuccess()
        }
    }

    override fun createObserver() {
        LiveDataBus.get().addObserverLifecycle(true)
            .with("slimming_image_screen_data",MutableList::class.java)
            .observe(this, Observer {
                mViewModel.dispatchScreenDataPort(it as MutableList<ImageLoadBind>)
            })

        mViewModel.screenData.observe(this, Observer {
            // 显示一个Empty的显示状态页面
            if (it.size==0) screenLoadSir.showEmpty() else screenLoadSir.showSuccess()
        })
        // Setting the current value again re-dispatches it, so the observer runs once with the
        // data already held and sets the matching page state.
        mViewModel.screenData.value = mViewModel.screenData.value
    }

    inner class SlimmingScreenProxyClick{
        val back = View.OnClickListener { this@SlimmingImageScreenActivity.onBackKeyDown() }

        var clear = View.OnClickListener {
            // The activity is passed in as the context for the delete.
            mViewModel.deleteSelectedScreenImageData(this@SlimmingImageScreenActivity)
        }
    }


    override fun onCheck(position: Int) {
        // The adapter reports a tapped checkbox by position, and only that entry's selection
        // changes.
        mViewModel.singleSelectSet(position)
    }

    override fun onImagePreview(binding: AdapterImageDetailChildBinding, position: Int) {
        // 将所有图片传递到预览图片所示的界面
        ActivityStart.goActivityToAnimation(this, SlimmingPreviewImageActivity::class.java,position,
            ActivityOptions.makeSceneTransitionAnimation(this,binding.ivImage,"onPreview").toBundle())

        // Posted after the preview screen is started; it carries the full current list, not only
        // the tapped item.
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_preview")
            .value = mViewModel.screenData.value
    }

    /**
     * 全选
     */
    fun allSelectClick(view: View){
        mViewModel.allSelectStatusSet()
    }

    override fun onBackKeyDown() {
        // Returns the collected recyclePath to the screen that started this one.
        ActivityStart.finishForResult(this, mViewModel.recyclePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must equal INTENT_NOTIFY_IMAGE_MAIN. The extra holds strings naming removed
        // entries, and data!! throws if no Intent came back.
        if (requestCode== ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode== ActivityStart.INTENT_NOTIFY_IMAGE_MAIN){
            val delNumber: MutableList<String> = data!!.getSerializableExtra("serializableData") as MutableList<String>
            mViewModel.notifyRemoteDeleteData(delNumber)
        }
    }

}
