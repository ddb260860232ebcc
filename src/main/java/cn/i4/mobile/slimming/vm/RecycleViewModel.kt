/*
 * Loads recycle-bin records from a Room-backed data source and splits them into image and video
 * lists, one per tab. It also removes entries whose deletion time has expired and keeps a JSON
 * backup of the table. dispatchRecycleDataSource fills recycleTables and both live lists, then
 * hands expired paths to deleteTimeOutFile. The selection helpers act on whichever list
 * tabSelectPosition picks: 0 means images, and anything else means videos.
 * clearCurrentSelectedRecycle deletes or restores the checked items, drops their rows by rear name
 * from recycleTables, and then strips the checked entries from the live list, so recycleTables
 * must be loaded first.
 */
package cn.i4.mobile.slimming.vm

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils
import cn.i4.mobile.commonsdk.app.original.utils.FileWriteUtils
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils
import cn.i4.mobile.commonsdk.app.original.utils.DateUtils
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.RecycleBind
import cn.i4.mobile.slimming.data.room.dao.Injection
import cn.i4.mobile.slimming.data.room.table.RecycleTable
import cn.i4.mobile.slimming.utils.ComparatorManage
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Collections

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.launchShow

class RecycleViewModel : BaseToolBarViewModel() {
    /**
     * room数据观察事件
     */
    var roomDisposable: Disposable? = null

    /**
     * 图片回收站数据
     */
    var imageRecycleBind: UnPeekLiveData<MutableList<RecycleBind>> = UnPeekLiveData()

    /**
     * 视频回收站数据
     */
    var videoRecycleBind: UnPeekLiveData<MutableList<RecycleBind>> = UnPeekLiveData()

    /**
     * tab 页面切换控制，还有控制屏蔽页面操作或是点击
     */
    var tabPagerSwitch: ObservableBoolean = ObservableBoolean()

    /**
     * 数据库中查询到的回收站表数据
     */
    var recycleTables: MutableList<RecycleTable> = mutableListOf()

    /**
     * 超时需要删除的文件路径
     */
    var recyclePathDeleteTable: MutableList<String> = mutableListOf()

    /**
     * 当前Tab页面的下标
     */
    var tabSelectPosition: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * 图片类型是否位于编辑模式
     */
    var isClickImage: ObservableBoolean = ObservableBoolean()

    /**
     * 视频类型是否位于编辑模式
     */
    var isClickVideo: ObservableBoolean = ObservableBoolean()

    /**
     * 还原页面中的数据源
     */
    var recycleRestoreData: MutableList<RecycleBind> = mutableListOf()

    /**
     * 选中的数量
     */
    var selectLength: UnPeekLiveData<Int> = UnPeekLiveData<Int>().apply { value = 0 }

    /**
     * 替换编辑文本
     */
    var endText: ObservableField<String> = ObservableField()

    /**
     * Gives every live list a non-null empty value, so the later `!!` and `add` calls have a list
     * to work on, and starts on the image tab.
     */
    init {
        isClickImage.set(false)
        isClickVideo.set(false)
        tabSelectPosition.value = 0
        imageRecycleBind.value = mutableListOf()
        videoRecycleBind.value = mutableListOf()
        tabPagerSwitch.set(true)
        endText.set("")
    }

    /**
     * 逻辑处理：加载room 数据库中的数据，并填充到本地集合中
     */
    fun dispatchRecycleDataSource(mContext: Context) {
        val userDataSource = Injection.provideUserDataSource(mContext)
        // The subscription is stored so doOnComplete can dispose it. Because the inner Observable
        // runs synchronously, this happens while the first emission is still being handled.
        roomDisposable = userDataSource.all
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recycleTableList ->
                //文件写入逻辑
                val string = GsonUtils.toJson(recycleTableList)
                // Backs up the full, unfiltered table as JSON before any expired entries are
                // dropped.
                FileWriteUtils.writeFileContent(string)
                recycleTables.addAll(recycleTableList!!)
                Logger.d("all size-->>>" + recycleTableList.size)
                //集合处理逻辑
                toRecycleBind(recycleTableList)
                    .filter {
                        // When DateUtils reports the entry as expired, its rear (recycle) path is
                        // queued for deletion and the item is kept out of both visible lists.
                        val parse2DateDiffValue = DateUtils.parse2DateDiffValue(it.delDateTime)
                        if (parse2DateDiffValue)
                            recyclePathDeleteTable.add(it.delRearName)
                        !parse2DateDiffValue
                    }
                    .doOnComplete {
                        // Sorting in place does not notify observers, so the next two lines assign
                        // each list to itself to make LiveData dispatch again.
                        Collections.sort(imageRecycleBind.value, ComparatorManage.RecycleBinDateComparator())
                        Collections.sort(videoRecycleBind.value, ComparatorManage.RecycleBinDateComparator())
                        imageRecycleBind.value = imageRecycleBind.value
                        videoRecycleBind.value = videoRecycleBind.value
                        // Re-emitting 0 makes observers show the image tab after the load.
                        tabSelectPosition.value = 0
                        Logger.d("image size-->>>" + imageRecycleBind.value!!.size + ",video size-->>>" + videoRecycleBind.value!!.size)
                        //when complete, delete the timed out files
                        deleteTimeOutFile()
                        //关闭连接，释放资源
                        RxUtils.disConnect(roomDisposable)
                    }
                    .subscribe {
                        // A fileType of 0 goes to the image list, and every other value goes to
                        // the video list.
                        if (it.fileType == 0) {
                            imageRecycleBind.value!!.add(it)
                        } else {
                            videoRecycleBind.value!!.add(it)
                        }
                    }
            }, {
                //特殊情况下，查询失败
                Logger.d("查询出错：$it")
            })
    }

    /**
     * Counts the checked entries on the current tab. A tab index other than 0, including null,
     * counts the video list.
     */
    fun notifySelectedLength() {
        selectLength.value =
            if (tabSelectPosition.value == 0) {
                imageRecycleBind.value!!.count { it.isCheck }
            } else {
                videoRecycleBind.value!!.count { it.isCheck }
            }
    }


    /**
     * delete time out file operation
     */
    private fun deleteTimeOutFile() {
        // Runs in GlobalScope, so it is not cancelled with the view model. Files are deleted
        // first, then the rows whose rear name matches. Paths with no row are skipped by
        // mapNotNull.
        GlobalScope.launch {
            for (item in recyclePathDeleteTable) FileUtils.delete(File(item))
            delDataBaseData(recyclePathDeleteTable.mapNotNull { getIndex(it) }.toMutableList())
            dataCloneNotifyDataBase()
        }
    }

    /**
     * buried room table 2 bind cache
     * @param recycleTableList List<RecycleTable>
     */
    private fun toRecycleBind(recycleTableList: List<RecycleTable>): Observable<RecycleBind> =
        Observable.create {
            // Emits one RecycleBind per row in table order and then completes. An empty list still
            // completes, so sorting and the expired-file cleanup still run.
            recycleTableList.forEach { recycleTable: RecycleTable ->
                it.onNext(
                    RecycleBind(
                        recycleTable.fileType,
                        recycleTable.fileSize,
                        recycleTable.delFrontName,
                        recycleTable.delRearName,
                        recycleTable.delDateTime,
                        recycleTable.delStatus,
                        recycleTable.lastModified
                    )
                )
            }
            it.onComplete()
        }


    /**
     * 获取当前tab 页面的view数据
     */
    private val selectedTabPositionObserver: UnPeekLiveData<MutableList<RecycleBind>>
        get() = if (tabSelectPosition.value == 0) imageRecycleBind else videoRecycleBind

    /**
     * 获取选中的数据源
     */
    fun getSelectedTabPositionData(): MutableList<RecycleBind> =
        if (tabSelectPosition.value == 0) imageRecycleBind.value!! else videoRecycleBind.value!!

    /**
     * 通过frontName匹配出列表中的下标，未匹配到时返回0
     * @param recycleBinds List<RecycleBind>
     * @param delFrontName String
     * @return Int
     */
    private fun getIndex(recycleBinds: List<RecycleBind>, delFrontName: String): Int {
        // Linear scan in which the first matching front name wins, so a match at index 0 returns
        // the same value as no match.
        for (i in recycleBinds.indices) {
            if (recycleBinds[i].delFrontName == delFrontName) {
                return i
            }
        }
        return 0
    }

    /**
     * [delETE、Restore Operation]clear current selected recycle
     */
    fun clearCurrentSelectedRecycle(isMove: Boolean) {
        /*记录已经删除的recycle标记，准备列表刷新操作*/
        val clearRecycleBinList = mutableListOf<RecycleTable>()
        // The first lambda does the file and table work, the second refreshes the view state after
        // it, and the third only logs a failure.
        launchShow(
            {
                // When isMove is false, each checked item just has its recycle file deleted and
                // its row queued for removal.
                getSelectedTabPositionData().forEach {
                    if (it.isCheck) {
                        // iff restore operation , need move file
                        if (isMove) {
                            // copy origin file is true
                            val copied = com.blankj.utilcode.util.FileUtils.copy(it.delRearName, it.delFrontName)
                            LogUtils.d("回收站 copy结果 > $copied")
                            if (!copied) {
                                it.isCheck = false
                                return@forEach
                            }
                            // reset origin file lastModified
                            LogUtils.d("回收站 设置修改时间结果 > ${ScanFileUtils.setLastModified(it.delFrontName, it.lastModified)}")
                        }
                        // delete last path file
                        LogUtils.d("回收站 删除文件结果 > ${com.blankj.utilcode.util.FileUtils.delete(it.delRearName)}")
                        //delete file operation 2 room table
                        getIndex(it.delRearName)?.let { table -> clearRecycleBinList.add(table) }
                        //prepare restore operation
                        if (isMove) recycleRestoreData.add(it)
                    }
                }
                //clone data to file
                dataCloneNotifyDataBase()
                //delete finish remove data from database
                delDataBaseData(clearRecycleBinList)
            },
            {
                //notify adapter data
                notifyAdapterData()
                //refresh view, must be refresh collection property fields
                selectedTabPositionObserver.value = selectedTabPositionObserver.value
                // The message depends on isMove: restore success or delete success.
                ToastUtils.showMiddle(if (isMove) R.string.slimming_recycle_restore_success else R.string.slimming_recycle_delete_success)
                // Assigning the tab index to itself re-emits it for observers of the current tab.
                tabSelectPosition.value = tabSelectPosition.value
            },
            {
                LogUtils.d("回收站删除异常 $it")
            },
            true,
            StringUtils.getString(R.string.public_deleting)
        )
    }

    /**
     * notify recycler adapter data
     */
    private fun notifyAdapterData() {
        // Removes every entry that is still checked from the current tab's list in place. Items
        // unchecked after a failed copy survive.
        getSelectedTabPositionData().iteratorDel { it.isCheck }
    }

    /**
     * 通过rearName匹配出查询表的json对象 for delete
     * @param delRearName
     * @return
     */
    private fun getIndex(delRearName: String): RecycleTable? =
        recycleTables.indices.firstOrNull { position ->
            recycleTables[position].delRearName == delRearName
        }?.let {
            // Returns the first row whose rear name matches, or null. A null result means no row
            // is queued for that item.
            recycleTables[it]
        }

    /**
     * del data base table all data
     * @param delTableList List<RecycleTable>
     */
    private fun delDataBaseData(delTableList: MutableList<RecycleTable>) {
        // deleteAll is subscribed without schedulers here, so it runs on whatever thread the data
        // source uses. The result and any error are only logged.
        val userDataSource = Injection.provideUserDataSource(Utils.getContext())
        userDataSource.deleteAll(delTableList)
            .subscribe({
                Logger.d("del result --->$it")
            }) {
                Logger.d("del result --->${it.message}")
            }
    }

    /**
     * backup recycle database json table file
     */
    companion object {
        @JvmStatic
        fun dataCloneNotifyDataBase() {
            // Rereads the whole table and rewrites the JSON backup from it. JvmStatic lets it be
            // called without an instance.
            val userDataSource = Injection.provideUserDataSource(Utils.getContext())
            userDataSource.all
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe({
                    Logger.d("write status >>> ${FileWriteUtils.writeFileContent(GsonUtils.toJson(it))}")
                }) {
                    Logger.d("clone >>> fail$it")
                }
        }

        /**
         * Held in the companion object, so it is shared by every instance. Nothing in this class
         * reads or writes it.
         */
        var RECYCLE_HINT_V :Boolean = false
     }

    /**
     * when user click cancel and quite apply
     */
    fun selectAllAlreadyData() {
        // Works as a toggle: if every item is checked, all are unchecked, and otherwise all are
        // checked. On an empty list isSelected is true, so the result is false.
        val result = !isSelected()
        getSelectedTabPositionData().forEach {
            it.isCheck = result
        }
        // notify Edit text
        isSelectedText(result)
        // notify select length
        notifySelectedLength()
    }

    /**
     * notify Edit text
     * @param isSelected Boolean
     */
    fun isSelectedText(isSelected: Boolean) =
        endText.set(ResUtils.getString(if (isSelected) R.string.slimming_quit_select else R.string.slimming_select))


    /**
     * judge data if all selected
     * @return Boolean
     */
    fun isSelected(): Boolean {
        // Returns true for an empty list, because no unchecked item is found.
        getSelectedTabPositionData().forEach {
            if (!it.isCheck) {
                return false
            }
        }
        return true
    }
    /**
     * judge data if any selected
     * @return Boolean
     */
    fun isExistSelected(): Boolean {
        // Returns false for an empty list.
        getSelectedTabPositionData().forEach {
            if (it.isCheck) {
                return true
            }
        }
        return false
    }

}
