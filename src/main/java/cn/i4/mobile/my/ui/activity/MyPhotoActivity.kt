/*
 * My wallpapers: the downloaded and downloading wallpapers from the PhotoDao as a 3-column grid.
 * A tap opens the wallpaper detail on that picture (outside edit mode) or toggles its selection
 * (in edit mode). The title's end button switches edit mode, whose bar offers select-all and
 * delete. Aria task callbacks update the progress of unfinished rows; a paused or failed row's
 * overlay resumes or restarts its download.
 */
package cn.i4.mobile.my.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.initClose
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyPhotoActivityBinding
import cn.i4.mobile.my.ui.adapter.MyPhotoAdapter
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * Registered with Aria in initView. The download proxy then calls the seven task methods below,
 * and each hands its task to the view model.
 */
class MyPhotoActivity : BaseActivity<MyPhotoViewModel, MyPhotoActivityBinding>() {

    /**
     * Null until initView. initEvent reaches it through ?., so the item listener is attached only
     * once the adapter exists.
     */
    private var myPhotoAdapter: MyPhotoAdapter? = null

    override fun layoutId(): Int = R.layout.my_photo_activity

    override fun initView(savedInstanceState: Bundle?) {
        // Registration hands this activity to the proxy's setListener, so download callbacks reach
        // taskStart through taskFail.
        Aria.download(this).register()
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.myPhotoRv.layoutManager = GridLayoutManager(this, 3)
        // ProxyClick holds no state, so the adapter's instance and the binding's instance act the
        // same.
        myPhotoAdapter = MyPhotoAdapter(mViewModel, ProxyClick())
        mDatabind.adapter = myPhotoAdapter
        // A null isEditor counts as false, so the first tap on the end button turns edit mode on.
        mDatabind.myPhotoInclude.initClose(R.string.my_wallpaper_title, { finish() }, R.string.my_edit) {
            mViewModel.isEditor.value = !(mViewModel.isEditor.value ?: false)
        }
    }

    override fun initData() {
        mViewModel.getLocalDatabasePicture()
    }

    override fun createObserver() {
        mViewModel.isEditor.observe(this) {
            mDatabind.myPhotoActivityCl.visibility = if (it) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.public_toolbar_end_tv)?.setText(if (it) R.string.my_done else R.string.my_edit)
            // Leaving edit mode clears every photo's selection and recomputes the select-all
            // state, so the next edit starts with nothing chosen.
            if (!it) {
                mViewModel.photoDatas.value?.forEach { photo -> photo.selected = false }
                mViewModel.refreshSelectAllStatus()
            }
            // refreshDatas runs on every isEditor value, on entering edit mode as well as on
            // leaving it.
            mViewModel.refreshDatas()
        }
        mViewModel.isSelectAll.observe(this) {
            // With an empty list the label stays select-all even when isSelectAll is true.
            mDatabind.mySelectAll.setText(if (it && !mViewModel.photoDatas.value.isNullOrEmpty()) R.string.my_unselect_all else R.string.my_select_all)
        }
        mViewModel.selectCount.observe(this) {
            // A null count reads as 0. For example, 3 selected shows the count 3 and enables the
            // button, while 0 disables it.
            mDatabind.myDeleteAll.text = getString(R.string.my_delete_count, it ?: 0)
            mDatabind.myDeleteAll.isEnabled = (it ?: 0) > 0
        }
    }

    override fun initEvent() {
        myPhotoAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PhotoEntity
            // Only true means edit mode; null or false opens the detail screen.
            if (mViewModel.isEditor.value == true) {
                item.selected = !item.selected
                mViewModel.refreshSelectAllStatus()
            } else {
                // The detail screen takes the whole list as WallpaperItems and starts at this one.
                ARouter.getInstance().build("/wallpaper/WallpaperDetailActivity")
                    .withInt("index", position)
                    .withInt("page", 1)
                    .withInt("type", -1)
                    .navigation()
                // The cast is unchecked: the list is treated as WallpaperItems without checking
                // its elements, so a wrong element fails only where it is read.
                @Suppress("UNCHECKED_CAST")
                addEventLiveData("wallpaper_data_detail", mViewModel.changeDatas() as List<WallpaperItem>, true)
            }
        }
        // clickNoRepeat ignores quick repeated taps, so one tap runs selectAll or deleteAll once.
        mDatabind.mySelectAll.clickNoRepeat { mViewModel.selectAll() }
        mDatabind.myDeleteAll.clickNoRepeat { mViewModel.deleteAll() }
    }

    //**************************状态监听****************************
    fun taskStart(task: DownloadTask) {
        // Every state callback goes through parseDownloadFileProgress, which receives only the
        // task and not which callback fired.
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
         * The overlay of a paused (2, 4) or failed (3) row: resume its task, or download it again
         * when it has none.
         */
        fun downloadImage(item: PhotoEntity?) {
            // A null item does nothing.
            item ?: return
            val taskId = item.taskId
            // Resumes only when the row has a task id and DownloadUtils still holds its entity;
            // otherwise a new download is started.
            if (taskId != null && DownloadUtils.instance.getDownloadEntity(taskId) != null) {
                DownloadUtils.instance.resumeTask(taskId)
            } else {
                // The new download is built only from the row's photoUrl and fileName; the row's
                // old taskId is not passed along.
                DownloadUtils.instance.startDownloadPhotos(WallpaperItem().apply {
                    maxUrl = item.photoUrl
                    name = item.fileName ?: ""
                })
            }
        }
    }
}
