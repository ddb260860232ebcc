/*
 * Lists audio files with selection and deletion. The view model and an adapter are bound in
 * initView, and the adapter's item clicks share the same click proxy the layout uses. LoadSir
 * wraps the RecyclerView and switches between its empty and content states whenever audioDataList
 * changes. A list posted on the "slimming_audio_clear" bus replaces audioDataList, which drives
 * that same observer. Deleting asks for confirmation first.
 */
package cn.i4.mobile.slimming.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.loadServiceInit
import cn.i4.mobile.commonsdk.app.ext.setToolBarEndVisibility
import cn.i4.mobile.commonsdk.app.ext.showEmpty
import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAudioBinding
import cn.i4.mobile.slimming.ui.adapter.SlimmingAudioShowBindingAdapter
import cn.i4.mobile.slimming.vm.AudioDataViewModel
import com.kingja.loadsir.core.LoadService

/**
 *    垃圾-音频
 */
class SlimmingAudioActivity : BaseActivity<AudioDataViewModel, ActivitySlimmingAudioBinding>() {
    private lateinit var loadsir: LoadService<Any>
    override fun layoutId(): Int = R.layout.activity_slimming_audio

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.apply {
            audioData = mViewModel
            SlimmingAudioProxyClick().let {
                audioAdapter =
                    SlimmingAudioShowBindingAdapter(this@SlimmingAudioActivity).setOnTransferPosListener(
                        it.onSelectedClick
                    )
                proxyClick = it
            }
        }
        //初始化列表的加载状态，列表就绪后显示内容
        val slimmingAudioRv: RecyclerView = findViewById(R.id.slimming_audio_rv)
        // Wraps the list in a load-state container; the empty retry callback means tapping a state
        // view does nothing.
        loadsir = loadServiceInit(slimmingAudioRv) {
        }
        // Posted to the RecyclerView, so the content state is shown only after the view has been
        // attached and laid out.
        mDatabind.slimmingAudioRv.post {
            loadsir.showSuccess()
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            audioDataList.observe(this@SlimmingAudioActivity, Observer {
                // Passes true to the toolbar end item when the list is null or empty.
                setToolBarEndVisibility(findViewById<View>(R.id.slimming_audio_include), it.isNullOrEmpty())
                if (it.isNullOrEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                }
            })
            LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_audio_clear", List::class.java).observe(
                    this@SlimmingAudioActivity,
                    Observer { list: List<*> ->
                        @Suppress("UNCHECKED_CAST")
                        audioDataList.value = list as MutableList<AudioDataShow>
                    })
            //通知列表改变
            audioDataList.value = audioDataList.value
        }
    }

    inner class SlimmingAudioProxyClick {
        val back = View.OnClickListener {
            finish()
        }
        var selected = View.OnClickListener {
            mViewModel.onSelected()
        }
        fun clearSelectedAudioPath() {
            // removeSelectedAudio runs only when the confirm button is pressed; dismissing the
            // dialog deletes nothing.
            ActionFitterDialog.automaticConfig(
                this@SlimmingAudioActivity,
                R.string.slimming_audio_delete_title,
                R.string.slimming_audio_delete_image_content,
                R.string.public_quit,
                R.string.delete
            ).setOnRevealClickListener {
                mViewModel.removeSelectedAudio()
            }.show()
        }

        /**
         * Both callback arguments are ignored, so tapping any item lets the view model recompute
         * selection on its own.
         */
        var onSelectedClick =
            OnTransferPosListener { _, _ ->
                mViewModel.singleSelected()
            }
    }
}
