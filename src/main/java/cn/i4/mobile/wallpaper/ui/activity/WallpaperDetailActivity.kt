/*
 * Shows a horizontally scrolling pager of wallpapers received through a sticky event, and lets the
 * user download the current one or set it as the desktop or lock screen wallpaper. Intent extras
 * set the start position, page number, type and id. A "pagerEvent" updates the current position,
 * may load the next page, and refreshes the download button. A click records selectType and looks
 * up a local copy in the database; if there is none, it starts an Aria download and remembers the
 * URL in downloadTask. Aria callbacks, delivered after register(), match task keys against that
 * list and end in wallpaperProcess, which acts on selectType.
 */
package cn.i4.mobile.wallpaper.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.IntervalClick
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.WallpaperUtils
import cn.i4.mobile.commonsdk.app.utils.svg.SvgUtils
import cn.i4.mobile.wallpaper.R
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityDetailBinding
import cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel
import cn.i4.mobile.wallpaper.ui.adapter.WallpaperDetailSnapPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ToastUtils

class WallpaperDetailActivity :
    BaseActivity<WallpaperDetailViewModel, WallpaperActivityDetailBinding>() {
    // 0: download only, 1: desktop wallpaper, 2: lock screen wallpaper
    var selectType = 0

    override fun layoutId(): Int {
        return R.layout.wallpaper_activity_detail
    }

    @Point(value = "进入壁纸详情页面", pid = 44001.0)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mDatabind.data = mViewModel
        mDatabind.clickEvent = ProxyClick()
        mDatabind.wallpaperDetailAdapter = WallpaperDetailSnapPagerAdapter()
        // The index defaults to 0 when the extra is absent; copying it into currentScrollPosition
        // lets the button refresh and downloads target the opening item before any pagerEvent
        // arrives.
        mViewModel.moveIndex.set(intent.getIntExtra("index", 0))
        mViewModel.pageNum = intent.getIntExtra("page", 0)
        mViewModel.currentScrollPosition = mViewModel.moveIndex.get()!!
        // -1 when the extra is absent; createObserver then never requests further pages.
        mViewModel.type = intent.getIntExtra("type", -1)
        mViewModel.id = intent.getIntExtra("id", 0)
        Logger.d("mViewModel.type >>>> " + mViewModel.type)

        mDatabind.wallpaperRecycleDetail.run {
            layoutManager =
                LinearLayoutManager(this@WallpaperDetailActivity, RecyclerView.HORIZONTAL, false)
        }
        // The !! inside requires wallpaperDetailInfo to already hold a list; an empty list leaves
        // the button's visibility untouched.
        notifyWallpaperDetailButton()

        findViewById<AppCompatImageView>(R.id.wallpaper_detail_back).let {
            SvgUtils.changeSvgColor(it, R.drawable.public_svg_back_title, R.color.public_white)
        }
        findViewById<AppCompatImageView>(R.id.wallpaper_detail_download).let {
            SvgUtils.changeSvgColor(it, R.drawable.public_svg_topic_download, R.color.public_white)
        }
    }

    override fun initData() {
        // Registering this activity lets Aria route task callbacks through the listener proxy to
        // taskStart, taskComplete and taskFail.
        Aria.download(this).register()
    }

    override fun createObserver() {
        // 接收事件
        addEventLiveData("pagerEvent", this, Observer<Int> {
            mViewModel.currentScrollPosition = it
            // With 20 items, position 19 satisfies 19 >= 19, so pageNum is incremented first and
            // the next page is requested; each later event at the last position asks for another
            // page.
            if (it >= mViewModel.wallpaperDetailInfo.value!!.size - 1) {
                if (mViewModel.type != -1) {
                    mViewModel.getWallpaperTemplateData(++mViewModel.pageNum)
                }
            }
            notifyWallpaperDetailButton()
        })
        // Sticky, so a list posted before this observer subscribed is still delivered.
        addEventLiveData("wallpaper_data_detail", this, Observer<List<WallpaperItem>> {
            mViewModel.wallpaperDetailInfo.value = it.toMutableList()
        }, isStick = true)
    }

    private fun notifyWallpaperDetailButton() {
        // The button is shown only when the current item's localPath is empty, and hidden
        // otherwise; currentScrollPosition must be a valid index into the list.
        if (mViewModel.wallpaperDetailInfo.value!!.size > 0) {
            findViewById<AppCompatImageView>(R.id.wallpaper_detail_download).visibility =
                if (mViewModel.wallpaperDetailInfo.value!![mViewModel.currentScrollPosition].localPath.equals(
                        ""
                    )
                ) View.VISIBLE else View.GONE
        }
    }

    fun taskStart(task: DownloadTask) {
        // Only tasks whose key was recorded by downloadWallpaper produce the toast; other Aria
        // tasks are ignored.
        for (item in mViewModel.downloadTask) {
            if (task.key == item) {
                ToastUtils.showShort(R.string.public_wallpaper_download_loading)
            }
        }
    }

    fun taskComplete(task: DownloadTask) {
        // Passes the finished file to wallpaperProcess with isDownload false, so a plain download
        // shows the success message, and drops the matched key from downloadTask.
        mDatabind.clickEvent?.let { clickEvent ->
            for (item in mViewModel.downloadTask) {
                if (task.key == item) {
                    mDatabind.clickEvent?.let {
                        it.wallpaperProcess(task.filePath, false)

                        mViewModel.downloadTask.remove(task.key)
                    }
                    // the list was changed under its iterator: going on would throw
                    break
                }
            }
        }
    }

    fun taskFail(task: DownloadTask) {
        // Forgets the failed task's key, so later callbacks for that URL are no longer treated as
        // this screen's, and closes the loading dialog; DownloadUtils shows the failure toast.
        for (item in mViewModel.downloadTask) {
            if (task.key == item) {
                mViewModel.downloadTask.remove(task.key)
                dismissLoading()
                break
            }
        }
    }

    /**
     * Bound to the layout as clickEvent; its actions share selectType with the activity.
     */
    inner class ProxyClick {
        fun back() {
            finishAfterTransition()
        }

        @IntervalClick
        @Point(value = "设置为桌面壁纸", pid = 44004.0)
        fun setAsDesktopWallpaper() {
            selectType = 1
            downloadWallpaper()
        }

        @IntervalClick
        @Point(value = "设置为锁屏壁纸", pid = 44003.0)
        fun setAsLockWallpaper() {
            selectType = 2
            downloadWallpaper()
        }

        @IntervalClick
        @Point(value = "下载壁纸", pid = 44002.0)
        fun setDownloadWallpaper() {
            selectType = 0
            downloadWallpaper()
        }

        @CheckNet
        private fun downloadWallpaper(): Unit {
            showLoading(getString(R.string.public_downloading))
            val item = mViewModel.wallpaperDetailInfo.value!![mViewModel.currentScrollPosition]
            requestLaunchMain({
                // 通过原图路径获取下载图片路径
                ComDatabase.getInstance().photoDao().getLocalFileExists(item.maxUrl, item.name)
            }, {
                // A null or empty path means no local copy is known.
                if (it.isNullOrEmpty()) {
                    requestStorage(this@WallpaperDetailActivity) {
                        // 下载原图
                        DownloadUtils.instance
                            .startDownloadPhotos(mutableListOf<WallpaperItem>(item))
                        // The URL is recorded so that callbacks whose task key equals it are
                        // recognised in taskStart, taskComplete and taskFail.
                        mViewModel.downloadTask.add(item.maxUrl)
                    }
                } else {
                    // The file already exists, so isDownload is true; for selectType 0 this shows
                    // the already-downloaded message, and no download starts.
                    wallpaperProcess(it, true)
                }
            }, {
                Logger.d("download >>>> $it")
            })
        }

        fun wallpaperProcess(photoPath: String, isDownload: Boolean) {
            dismissLoading()
            // Any other selectType only dismisses the loading dialog.
            when (selectType) {
                0 -> ToastUtils.showShort(
                    if (isDownload) R.string.public_already_download else R.string.public_wallpaper_download_success
                )
                // The boolean picks the target: false here for the desktop, true below for the
                // lock screen; the completion callback is empty.
                1 -> WallpaperUtils.setDevicesWallpaper(
                    photoPath,
                    false,
                    result = {})
                2 -> WallpaperUtils.setDevicesWallpaper(photoPath, true, result = {})
            }
        }
    }
}
