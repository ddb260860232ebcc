/*
 * Shows grouped image data that an earlier screen sends through LiveDataBus, and hands every
 * change to ImageMainViewModel. Tapping a group opens a detail screen for result and then posts
 * that group's data on a bus channel named by the view model. onActivityResult feeds recycled
 * items, or removed entries from the detail screen, back into the view model. LikePager's LiveData
 * also drives removal updates. Back, from the key or the layout button, cleans up repeat data and
 * returns the restore and recycle lists to the caller.
 */
package cn.i4.mobile.slimming.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.data.bind.RecycleBind
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageMainBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingImageMainBindingAdapter
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener
import cn.i4.mobile.slimming.utils.slimming.LikePager
import cn.i4.mobile.slimming.vm.ImageMainViewModel

class SlimmingImageMainActivity: BaseActivity<ImageMainViewModel, ActivitySlimmingImageMainBinding>(),
    OnPositionListener {
    override fun layoutId(): Int {
        return R.layout.activity_slimming_image_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The layout reads the view model, adapter and click proxy through data binding, so all
        // three are set here in initView.
        mDatabind.imageData = mViewModel
        mDatabind.imageDataAdapter =
            SlimmingImageMainBindingAdapter(this)
                .setOnPositionListener(this)
        mDatabind.proxyClick = SlimmingMainProxyClick()

        mDatabind.imageComplete.tvOther.setOnClickListener {
            onBackKeyDown()
        }
    }

    override fun createObserver() {
        // 以下数据必须由前面传过来
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_data",MutableList::class.java)
            .observe(this, Observer {
                // Unchecked cast: every element sent on "slimming_image_data" is taken to be an
                // ImageLoadBind.
                mViewModel.dispatchImageDataSortCheck(it as List<ImageLoadBind>)
            })

        LikePager.getPager().getImageLikeShow().observe(this, Observer {
            mViewModel.notifyLikeDel(it)
        })

        LikePager.getPager().getLoadComplete().observe(this, Observer {
            // The non-null assertion throws if the like-show LiveData has no value when
            // load-complete fires.
            val imageLikeShows = LikePager.getPager().getImageLikeShow().value!!
            // Only when loading is finished and no like-show entries remain is the like group
            // removed.
            if (it && imageLikeShows.size == 0)
                mViewModel.delLikeImageRemoveChange(true)
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result from the recycle screen: both codes must equal INTENT_NOTIFY_RECYCLER, and the
        // extra holds RecycleBind items.
        if (requestCode==ActivityStart.INTENT_NOTIFY_RECYCLER && resultCode==ActivityStart.INTENT_NOTIFY_RECYCLER){
            val recycle:List<RecycleBind> = data!!.getSerializableExtra("serializableData") as List<RecycleBind>
            mViewModel.addRecycleImageNotify(recycle)
        }else if (requestCode==ActivityStart.INTENT_NOTIFY_IMAGE_MAIN &&
            resultCode== ActivityStart.INTENT_NOTIFY_RECYCLER
        ){
            // Result from a detail screen, which returns INTENT_NOTIFY_RECYCLER as its result
            // code; the extra is a list of strings.
            val delNumber: MutableList<String> = data!!.getSerializableExtra("serializableData") as MutableList<String>
            mViewModel.notifyCurrentRemoveChange(delNumber)
        }
    }

    override fun onPositionClick(position: Int) {
        // The target screen comes from getClassIndex, and the position's data is then posted on
        // the channel named by getIndexBus.
        ActivityStart.goActivityResult(this, mViewModel.getClassIndex(position), ActivityStart.INTENT_NOTIFY_IMAGE_MAIN)
        LiveDataBus.get().addObserverLifecycle(true).with(mViewModel.getIndexBus(position))
            .value = mViewModel.getDataIndex(position)
    }

    override fun onBackKeyDown() {
        // Runs before finishForResult, so the lists sent back already reflect it.
        mViewModel.clearRepeatData()
        ActivityStart.finishForResult(this,mViewModel.recycleRestoreData,mViewModel.recycleData)
    }

    inner class SlimmingMainProxyClick{
        val back = View.OnClickListener { this@SlimmingImageMainActivity.onBackKeyDown() }

        val gotoRecycle = View.OnClickListener {
            // Uses INTENT_NOTIFY_RECYCLER, which onActivityResult matches to read the recycled
            // items.
            ActivityStart.goActivityResult(this@SlimmingImageMainActivity, SlimmingRecycleActivity::class.java, ActivityStart.INTENT_NOTIFY_RECYCLER)
        }
    }

}
