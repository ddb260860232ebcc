/*
 * Shows one ringtone topic, passed in through the intent, as a paged list and plays its items
 * through the view model's player service, keeping a bottom player bar in step. initView binds a
 * ProxyClick and the view model into the layout and builds the list adapter from that ProxyClick's
 * handlers. initData then registers this activity with Aria for download callbacks, stores the
 * topic and loads page 1. createObserver ties the player service's LiveData (current index,
 * next-track notices, progress) and the list data to the views. Pausing the screen pauses
 * playback, and destroying it resets and releases the player.
 */
package cn.i4.mobile.ring.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.ui.adapter.OnTransferPosListener
import cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout.I4ClassicsFooter
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.ring.R
import cn.i4.mobile.ring.data.bean.RingTopic
import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicBinding
import cn.i4.mobile.ring.state.RingTopicViewModel
import cn.i4.mobile.ring.ui.adapter.RingtoneTopicDataAdapter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.io.Serializable

class RingtoneTopicActivity : BaseActivity<RingTopicViewModel, ActivityRingtoneTopicBinding>() {

    override fun layoutId(): Int = R.layout.activity_ringtone_topic

    @Point(pid = 43009.0, value = "点击进入铃声专题页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // ProxyClick must be set before the let below, because the adapter's listeners are read
        // from mDatabind.click.
        mDatabind.click = ProxyClick()
        mDatabind.data = mViewModel
        mDatabind.click?.let {
            mDatabind.topicAdapter = RingtoneTopicDataAdapter()
                    .setOnItemClickListener(it.onItemClick)
                    .setOnSettingClickListener(it.onItemSettingClick)
            // The retry button on the shared error page sets topicLoadState back to 0 and reloads
            // page 1; loadPagerNum is left as it was.
            mDatabind.ringTopicData.ringtoneTopicCl.findViewById<AppCompatTextView>(R.id.common_page_retry_tv).setOnClickListener {
                mViewModel.topicLoadState.value = 0
                getRingRefreshNotify()
            }

        }
        // Pull-to-refresh is turned off, so only load-more stays active on this layout.
        mDatabind.ringTopicData.ringRefreshTopic.setEnableRefresh(false)
        mDatabind.ringTopicData.ringRefreshTopic.setRefreshFooter(I4ClassicsFooter(this))

        val back = findViewById<AppCompatImageView>(R.id.ring_topic_back)
        SvgUtils.changeSvgColor(back, R.drawable.public_svg_back_title, R.color.public_white)
    }


    override fun initData() {
        // Registers this activity with Aria, so download callbacks reach taskComplete and taskFail
        // through the listener proxy.
        Aria.download(this).register()
        // The cast requires the launching intent to carry a RingTopic under "topic"; without it
        // the cast throws and the screen cannot open.
        mViewModel.ringTopicData.set(intent.getSerializableExtra("topic") as RingTopic)
        getRingRefreshNotify()
    }

    /**
     * Loads one page, then compares the list size with the topic's co. For example, with co = 25,
     * a list of 20 leaves load-more open, while a list of 25 or more switches the footer to no
     * more data.
     */
    fun getRingRefreshNotify(pager: Int = 1) {
        mViewModel.getRingTopicPagerData(pager) {
            if (mViewModel.ringtoneTopicInfo.value!!.size >= mViewModel.ringTopicData.get()!!.co) {
                mDatabind.ringTopicData.ringRefreshTopic.setNoMoreData(true)
            }
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            // When allState is true, all four player-bar buttons use C8CCDB; when it is false,
            // they use DFE4F1. The play button's icon also follows playerStatus: resume when true,
            // stop when false.
            allState.observe(this@RingtoneTopicActivity, Observer {
                val playOn = findViewById<AppCompatImageButton>(R.id.ring_play_on)
                SvgUtils.changeSvgColor(playOn, R.drawable.ring_svg_play_on, if (it)
                    R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

                val playStart = findViewById<AppCompatImageButton>(R.id.ring_play_start)
                SvgUtils.changeSvgColor(playStart,
                        if (playerStatus.get()!!)
                            R.drawable.public_svg_ring_player_resume
                        else
                            R.drawable.public_svg_ring_play_stop, if (it)
                    R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

                val playNext = findViewById<AppCompatImageButton>(R.id.ring_play_next)
                SvgUtils.changeSvgColor(playNext, R.drawable.ring_svg_play_next, if (it)
                    R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)

                val playMode = findViewById<AppCompatImageButton>(R.id.ring_play_mode)
                SvgUtils.changeSvgColor(playMode, R.drawable.ring_svg_play_mode, if (it)
                    R.color.public_color_C8CCDB else R.color.public_color_DFE4F1)
            })
            // Any change of track marks the bar as active and shows albumIndex as the bar's image.
            playerService.currentPlayerIndex.observe(this@RingtoneTopicActivity, Observer {
                allState.value = true
                mDatabind.ringTopicPlayer.ringPlayIcon.setImageResource(getAlbumIndex())
            })
            playerService.nextPlayerNotify.observe(this@RingtoneTopicActivity, Observer {
                // With no network the next track is not started. playerStatus is set to false and
                // the item at previousMusicIndex gets player = 1 instead.
                if (!isNetwork) {
                    playerStatus.set(false)
                    ringtoneTopicInfo.value!![previousMusicIndex].player = 1
                    return@Observer
                }
                notifyPlayerOrAdapter()
            })

            // Starts the service's monitoring with 100; the values it produces arrive through
            // currentPlayerProgress below.
            playerService.monitorPlayer(100)
            playerService.currentPlayerProgress.observe(this@RingtoneTopicActivity, Observer {
                val progress = findViewById<ProgressBar>(R.id.ring_topic_play_progress)
                progress.setProgress(it)
            })

            // Each new list sets the view cache size to 10 when there are more than 10 items and
            // to -1 otherwise, then refreshes the items' download state.
            ringtoneTopicInfo.observe(this@RingtoneTopicActivity, Observer {
                mDatabind.ringTopicData.ringRvHottest.setItemViewCacheSize(
                        if (it!!.size > 10) 10 else -1)

                mViewModel.notifyDownloadState()
            })
        }
    }

    /**
     * 下载完成
     */
    fun taskComplete(task: DownloadTask) {
        // Marks every item whose mp3Url equals the finished task's key as checked, so repeated
        // URLs are all marked.
        mViewModel.ringtoneTopicInfo.value!!.forEach {
            if (task.key == it.mp3Url)
                it.check = true
        }
    }
    /**
     * 下载失败
     */
    fun taskFail(task: DownloadTask) {

    }

    override fun onPause() {
        super.onPause()
        // Acts only while audio is playing: it pauses, then lets the view model update the player
        // and list state.
        mViewModel.playerService.apply {
            if (isPlaying()) {
                pauseAudio()
                mViewModel.notifyPlayerOrAdapter()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.playerService.apply {
            onReset()
            release()
        }
    }
    /**
     * 全局点击事件
     */
    inner class ProxyClick {

        /**
         * loadPagerNum is raised before the request, so the first load-more asks for page 2 after
         * initData's page 1.
         */
        val onTopicRefreshFooter = OnLoadMoreListener {
            getRingRefreshNotify(++mViewModel.loadPagerNum)
        }
        var onItemClick: OnTransferPosListener = object : OnTransferPosListener {
            // Tapping a row plays the item at that position.
            override fun OnPosition(view: View?, position: Int) {
                mViewModel.playSelectedMusic(position)
            }
        }
        var onItemSettingClick: OnTransferPosListener = object : OnTransferPosListener {
            override fun OnPosition(view: View?, position: Int) {
                // Opens the ringtone dialog for the tapped item; the position must lie inside the
                // current list.
                RingDialogFragment().show(supportFragmentManager,
                        mViewModel.ringtoneTopicInfo.value!![position])
            }
        }

        /**
         * 全部播放
         */
        @CheckNet
        fun playerAllMusic() {
            // Starts playback from the first item of the list.
            mViewModel.playSelectedMusic(0)
        }

        /**
         * 下一首
         */
        @CheckNet
        fun playerNext() {
            mViewModel.playerService.playNext()
            mViewModel.notifyPlayerOrAdapter()
        }

        /**
         * 上一首
         */
        @CheckNet
        fun playerPrevious() {
            mViewModel.playerService.playPrevious()
            mViewModel.notifyPlayerOrAdapter()
        }

        /**
         * 启动播放 || 停止播放
         */
        @CheckNet
        fun playerPauseOrStart() {
            // No player-service call is made here; starting or stopping is left to
            // notifyPlayerOrAdapter.
            mViewModel.notifyPlayerOrAdapter()
        }

        /**
         * 播放模式
         */
        fun playerMode() {
            // Opens the ringtone dialog for the item held in playerRingtoneItem; nothing happens
            // when it is null.
            mViewModel.playerRingtoneItem
                    .get()?.let { RingDialogFragment().show(supportFragmentManager, it) }
        }

        fun back() {
            finish()
        }

        @Point(pid = 43010.0, value = "点击下载所有铃声")
        fun downloadAllRingtone() {
            // After downloadAllData calls back, the whole current list is sent to
            // RingtoneTopicDownloadActivity as the Serializable extra "ringtone_data" with request
            // code 0x0a. The cast needs the list to be Serializable at run time.
            mViewModel.downloadAllData {
                ActivityUtils.startActivityForResult(this@RingtoneTopicActivity,
                        Intent(this@RingtoneTopicActivity,
                                RingtoneTopicDownloadActivity::class.java)
                                .apply {
                                    putExtra("ringtone_data",
                                            mViewModel.ringtoneTopicInfo.value!! as Serializable)
                                }, 0x0a)
            }
        }
    }
}
