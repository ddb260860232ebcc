/*
 * Lists the ringtones handed over in the intent on a bottom-sheet style screen, with selection
 * toggles and a bulk download. initView wires the view model, the adapter and a ProxyClick into
 * the layout binding, then publishes the list with every item checked; ProxyClick forwards button
 * and row actions to the view model.
 */
package cn.i4.mobile.ring.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.original.utils.permission.requestStorage
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicDownloadBinding
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel
import cn.i4.mobile.ring.ui.adapter.RingtoneDownloadSelectedAdapter

class RingtoneTopicDownloadActivity :
    BaseActivity<RingTopicDownloadViewModel, ActivityRingtoneTopicDownloadBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_ringtone_topic_download
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 底部弹窗进入动画
        overridePendingTransition(
            R.anim.ring_activity_bottom_enter_translate, R.anim.ring_activity_bottom_exit_translate
        )

        mDatabind.setData(mViewModel)
        val click = ProxyClick()
        // The same ProxyClick instance serves both the adapter's row taps and the layout's click
        // bindings, so every action reaches this one view model.
        mDatabind.setSelectedAdapter(RingtoneDownloadSelectedAdapter().setOnItemClickListener(click.onItemClick))
        mDatabind.proxyClick = click
        val ringtones: MutableList<RingtoneItem> =
            intent.getSerializableExtra("ringtone_data") as MutableList<RingtoneItem>

        // Every item is checked before the list is published, so the screen opens with all
        // ringtones selected.
        for (item in ringtones) {
            item.check = true;
        }
        mViewModel.ringtoneTopicInfo.value = ringtones
        // Runs after the value is set so the count is taken from the fully checked list.
        mViewModel.notifySelectedCount()
    }

    inner class ProxyClick {
        fun allSelectedState() {
            mViewModel.selectedAllState()
        }

        fun downloadSelected() {
            requestStorage(this@RingtoneTopicDownloadActivity) {
                mViewModel.downloadAllData(mViewModel.getSelectedData());
            }
        }

        fun back() {
            finish()
            // No enter animation for the screen beneath, while the bottom exit translate mirrors
            // the entry animation set in initView.
            overridePendingTransition(0, R.anim.ring_activity_bottom_exit_translate)
        }

        var onItemClick: OnTransferPosListener = object : OnTransferPosListener {
            override fun OnPosition(view: View, position: Int) {
                mViewModel.selectedSingleAudio(position)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and sent through ProxyClick.back, so it closes with the same
        // exit animation as the on-screen button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mDatabind.proxyClick?.back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
