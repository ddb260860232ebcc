/*
 * Runs the screen that lists ring-audio download tasks, and lets the user pause, resume or delete
 * them one at a time or all together. initData registers the activity with Aria, binds the view
 * model and adapter, and loads the stored audio list. That list reaches createObserver, which
 * updates the header count or closes the screen once the list is empty. Aria's task callbacks come
 * in through the taskX methods, and each one hands the task to parseDownloadFileProgress. While a
 * row is being touched, the view model's click flag stays true until 500 ms after the finger
 * lifts.
 */
package cn.i4.mobile.my.ui.activity

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.ext.isNetwork
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyRingDownloadActivityBinding
import cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.delay

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyRingDownloadActivity : BaseActivity<MyRingDownloadViewModel, MyRingDownloadActivityBinding>() {

    /**
     * Built in initData, and initEvent reaches it through ?., so item listeners attach only if
     * initData has already run.
     */
    private var myRingDownloadAdapter: MyRingDownloadAdapter? = null

    override fun layoutId(): Int {
        return R.layout.my_ring_download_activity
    }

    @Point(pid = 45003.0, value = "点击进入正在下载铃声页面")
    override fun initData() {
        // 设置Aria监听
        Aria.download(this).register()
        mDatabind.viewModel = mViewModel
        // The adapter gets a ProxyClick so a row's child view can open the single-task delete
        // dialog.
        myRingDownloadAdapter = MyRingDownloadAdapter(mViewModel, ProxyClick())
        findViewById<RecyclerView>(R.id.my_ring_download_rv).layoutManager = LinearLayoutManager(this)
        mDatabind.adapter = myRingDownloadAdapter
        // The loaded list arrives in audioDatas, which createObserver watches.
        mViewModel.getLocalDatabaseAudio()
    }

    override fun initEvent() {
        // With no network the tap is ignored and gives no feedback.
        myRingDownloadAdapter?.setOnItemClickListener { adapter, view, position ->
            //暂停或启动
            if (isNetwork(this)) {
                (adapter.getItem(position) as AudioEntity).run {
                    mViewModel.resumeStopItemStask(this)
                }
            }
        }
        myRingDownloadAdapter?.onItemTouchListener = object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        // Set on press and cleared only after release or cancel, so any refresh is
                        // held off while a finger is down.
                        mViewModel.isClick = true
                        LogUtils.i("点击", "Item: " + "ACTION_DOWN")
                    }
                    MotionEvent.ACTION_UP -> {
                        // The first lambda waits 500 ms before the second clears the flag and
                        // refreshes, so the list does not rebuild under a tap that has just ended.
                        requestLaunchMain({
                            delay(500)
                        }, {
                        LogUtils.i("点击", "Item: " + "ACTION_UP")
                            mViewModel.isClick = false
                            mViewModel.refreshAudioDatas()
                        })
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        requestLaunchMain({
                            delay(500)
                        }, {
                        LogUtils.i("点击", "Item: " + "ACTION_CANCEL")
                            mViewModel.isClick = false
                            mViewModel.refreshAudioDatas()
                        })
                    }
                    // A move only logs, so the flag stays true until up or cancel.
                    MotionEvent.ACTION_MOVE -> {
                        LogUtils.i("点击", "Item: " + "ACTION_MOVE")
                    }
                }
                // Returning false leaves the event unconsumed, so the item click listener still
                // receives the tap.
                return false
            }
        }
        //全部暂停或者全部启动
        findViewById<ConstraintLayout>(R.id.my_constraintlayout2).clickNoRepeat {
            if (isNetwork(this)) {
                // A null value counts as false, so the first tap sets it to true.
                mViewModel.allDownloadStatus.value =
                    !(mViewModel.allDownloadStatus.value ?: false)
                // Called after the flag flips, so it acts on the new value.
                mViewModel.allDownloadStartStop()
            }
        }
        findViewById<AppCompatTextView>(R.id.my_ring_download_ac_item_header_delete_all).clickNoRepeat {
            //删除所有下载任务
            showDeleteTaskDialog()

        }
    }

    /**
     * 删除任务对话框
     *
     * @param audioEntity null为所有任务
     */
    private fun showDeleteTaskDialog(audioEntity: AudioEntity? = null) {
        // Confirm dialog with an empty title; its callback runs only when the user confirms.
        XPopup.Builder(this)
            .asConfirm(
                "", getString(
                    if (audioEntity == null)
                        R.string.my_delete_all_download_task
                    else
                        R.string.my_delete_one_download_task
                )
            ) {
                // A null entity means every task is deleted, which matches the dialog text chosen
                // above.
                if (audioEntity == null)
                    mViewModel.deleteAll()
                else
                    mViewModel.deleteOne(audioEntity)
            }
            .show()
    }

    override fun createObserver() {
        // A null or empty list closes the screen, for example once deleteAll has removed the last
        // task.
        mViewModel.audioDatas.observe(this, {
            if (!it.isNullOrEmpty()) {
                setHeaderDatas(it)
            } else
                finish()

        })

        mViewModel.allDownloadStatus.observe(this, {
            setAllDownloadStatus(it)
        })
    }

    private fun setHeaderDatas(audios: List<AudioEntity>) {
        findViewById<AppCompatTextView>(R.id.my_ring_download_ac_item_header_number)?.apply {
            // Shows the task count, for example "3" for three tasks.
            text = "${audios.size}"
        }
    }

    private fun setAllDownloadStatus(allDownloadStatus: Boolean) {
        findViewById<ImageView>(R.id.my_ring_download_ac_item_header_iv)?.apply {
            // True means downloads are running, so the icon and label offer the opposite action:
            // the stop icon with pause-all, or the play icon with start-all.
            setImageResource(if (allDownloadStatus) R.drawable.public_svg_topic_stop else R.drawable.public_svg_topic_play)
        }
        findViewById<AppCompatTextView>(R.id.my_ring_download_ac_item_header_tv)?.apply {
            text =
                getString(if (allDownloadStatus) R.string.public_pause_all else R.string.public_start_all)
        }
    }

    //**************************状态监听****************************
    fun taskStart(task: DownloadTask) {
        // Every state callback forwards the task in the same way, so any difference between states
        // is handled inside parseDownloadFileProgress.
        mViewModel.parseDownloadFileProgress(task)
    }

    fun running(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskStop(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskWait(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskCancel(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskComplete(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }

    fun taskFail(task: DownloadTask) {
        mViewModel.parseDownloadFileProgress(task)
    }
    //***************************************************************

    inner class ProxyClick {
        /**
         * Called by the adapter when a row's child view is clicked, and asks for confirmation
         * before deleting that one task.
         */
        fun itemChildClick(audioEntity: AudioEntity) {
            //删除一个下载任务
            showDeleteTaskDialog(audioEntity)
        }
    }


}
