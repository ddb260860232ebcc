/*
 * My ringtones: the finished downloads from the AudioDao, played locally on tap. The title's end
 * button switches edit mode, whose bar offers select-all and delete; the row menu opens the
 * ringtone sheet on the file. While downloads are unfinished, a header shows their number and opens
 * the downloads screen (MyRingDownloadActivity). The list is reloaded on every resume, so it
 * follows what the downloads screen finished or removed.
 */
package cn.i4.mobile.my.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.ext.initClose
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyRingActivityBinding
import cn.i4.mobile.my.ui.adapter.MyRingAdapter
import cn.i4.mobile.my.viewmodel.MyRingViewModel
import com.blankj.utilcode.util.ActivityUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingActivity : BaseActivity<MyRingViewModel, MyRingActivityBinding>() {

    private var myRingAdapter: MyRingAdapter? = null

    override fun layoutId(): Int = R.layout.my_ring_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        myRingAdapter = MyRingAdapter(mViewModel, ProxyClick())
        mDatabind.adapter = myRingAdapter
        mDatabind.myRingInclude.initClose(R.string.my_ring_title, { finish() }, R.string.my_edit) {
            mViewModel.isEditor.value = !(mViewModel.isEditor.value ?: false)
        }
    }

    override fun initData() {
        mViewModel.playerService.monitorPlayer()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getLocalDatabaseAudio()
    }

    override fun createObserver() {
        mViewModel.isEditor.observe(this) {
            mDatabind.myRingActivityCl2.visibility = if (it) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.public_toolbar_end_tv)?.setText(if (it) R.string.my_done else R.string.my_edit)
            if (!it) {
                mViewModel.audioDatas.value?.forEach { audio -> audio.selected = false }
                mViewModel.refreshSelectAllStatus()
            }
            mViewModel.refreshAudioDatas()
        }
        mViewModel.isSelectAll.observe(this) {
            mDatabind.mySelectAll.setText(if (it && !mViewModel.audioDatas.value.isNullOrEmpty()) R.string.my_unselect_all else R.string.my_select_all)
        }
        mViewModel.selectCount.observe(this) {
            mDatabind.myDeleteAll.text = getString(R.string.my_delete_count, it ?: 0)
            mDatabind.myDeleteAll.isEnabled = (it ?: 0) > 0
        }
        mViewModel.downloadOrFail.observe(this) {
            val count = it?.size ?: 0
            mDatabind.myRingActivityCl.visibility = if (count > 0) View.VISIBLE else View.GONE
            mDatabind.myRingActivityTv.text = getString(R.string.my_ring_downloading_count, count)
        }
        mViewModel.playerService.nextPlayerNotify.observe(this) {
            mViewModel.audioDatas.value?.let { audio ->
                if (mViewModel.previousMusicIndex in audio.indices) audio[mViewModel.previousMusicIndex].player = 0
                if (it in audio.indices) audio[it].player = 2
                mViewModel.previousMusicIndex = it
            }
        }
    }

    override fun initEvent() {
        myRingAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AudioEntity
            if (mViewModel.isEditor.value == true) {
                item.selected = !item.selected
                mViewModel.refreshSelectAllStatus()
            } else {
                mViewModel.updataAudio()
                mViewModel.startStopAudio(position)
            }
        }
        mDatabind.myRingActivityCl.clickNoRepeat {
            ActivityUtils.startActivity(MyRingDownloadActivity::class.java)
        }
        mDatabind.mySelectAll.clickNoRepeat { mViewModel.selectAll() }
        mDatabind.myDeleteAll.clickNoRepeat { mViewModel.deleteAll() }
    }

    override fun onPause() {
        super.onPause()
        mViewModel.playerService.pauseAudio()
        mViewModel.stopAdapterLottieAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.playerService.onReset()
        mViewModel.playerService.release()
    }

    inner class ProxyClick {
        /**
         * The row menu: the ringtone sheet on the downloaded file. The crop screen needs the
         * ring's server item, which a downloaded row doesn't hold, and the file is already here,
         * so the sheet offers neither crop nor download (the sheet dispatches by list position).
         */
        fun setOnItemChildClick(item: AudioEntity) {
            val path = item.audioPath ?: return
            RingDialogFragment(isHaveCrop = true, isHaveDownload = true).showNew(supportFragmentManager, path)
        }
    }
}
