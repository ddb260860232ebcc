/*
 * Drives a rubbish-clearing screen. It turns incoming RubbishData groups into expandable
 * RubbishExpandData groups, collapses the cache and advertising groups into per-type summary rows,
 * and publishes them to adapterData. Selection calls flip check flags, then recompute selectAll
 * and the bottom total in allSelectSize. clearSelectDataOrUpdateView drops the checked rows and
 * deletes their paths on an IO coroutine. It also runs a 30 ms timer that counts alreadyClearSize
 * down and ends by setting clearStatus to 2. sourceData keeps the original file rows, because the
 * summary rows have to be mapped back to real paths at clear time.
 */
package cn.i4.mobile.slimming.vm

import androidx.databinding.ObservableLong
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.FileDetailBean
import cn.i4.mobile.slimming.data.bind.RubbishData
import cn.i4.mobile.slimming.data.bind.RubbishExpandData
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.launchShow
import java.util.concurrent.TimeUnit

/**
 * Holds all state in LiveData fields. init fills each field first, so the !! reads in the methods
 * find a value from construction on.
 */
class RubbishClearViewModel : BaseToolBarViewModel() {

    companion object {
        //执行动画的总时长
        private const val ANIMATION_EXECUTE_TIME = 3000L
    }

    //清理进度
    var progress = 0F

    //转场动画定时器
    var animDisposable: Disposable? = null

    //查找指定数组的下标
    var index = 0

    //外部传入的多种类垃圾数据
    var cacheFileList = UnPeekLiveData<List<RubbishExpandData>>()

    //实时发送最新的dataList列表给adapter
    var adapterData = UnPeekLiveData<List<BaseNode?>>()

    //控制全选或取消全选
    var selectAll = UnPeekLiveData<Boolean>()

    //发送新的当前所有清理的Size大小
    var allSelectSize = UnPeekLiveData<Long>()

    //总数据集大小
    var allSize = ObservableLong()

    //状态0，未开始扫描 1，正在扫描 2，扫描结束,3，垃圾数据扫描 0 [点我看看] 4一键清理结束时的文案
    var clearStatus = UnPeekLiveData<Int?>()

    //已经清理的大小
    var alreadyClearSize = UnPeekLiveData<Long>()

    //是否通知adapter更新数据
    var isUpdate = UnPeekLiveData<Boolean>()

    //原始数据集 用于删除文件
    var sourceData: MutableList<FileDetailBean> = ArrayList()

    /**
     *  type 0 缓存(系统，文件) 1 残留(安装包，卸载) 2 广告(应用, 内部) 3 临时(应用，下载，崩溃) 4 大文件
     *  fid    --> 0 缓存文件  1 广告文件 2 应用残留 3 临时文件
     */
    init {
        adapterData.value = ArrayList()
        alreadyClearSize.value = 0L
        clearStatus.value = 0
        allSelectSize.value = 0L
        selectAll.value = false
        allSize.set(0L)
        isUpdate.value = false
        // Set as an ArrayList because later code casts this value to MutableList.
        cacheFileList.value = ArrayList()
    }

    //入参
    fun dispatchRubbishData(mRubbishList: List<RubbishData>?) {
        // A null list changes nothing and leaves clearStatus at 0.
        mRubbishList?.let { it ->
            initData(it)
        }
    }

    private fun initData(mRubbishList: List<RubbishData>) {
        // When there are no groups, or every group has zero files, it shows status 3 and builds
        // nothing.
        if (mRubbishList.isEmpty() || isNollData(mRubbishList)) {
            clearStatus.value = 3
            return
        }
        val sText: String = StringUtils.getString(R.string.public_loading)
        launchShow({
            mRubbishList.forEach {
                // Copies the file rows into sourceData before dispatchCacheData and
                // dispatchAdvertisingRubbishTo clear these same list objects.
                it.rubbishData?.forEach { file -> sourceData.add(file) }
                // Adds every group's total, including groups with no files, which are skipped just
                // below.
                allSize.set(allSize.get() + it.allSize)
                if (it.rubbishData!!.size > 0) {
                    (cacheFileList.value!! as MutableList<RubbishExpandData>).add(transformBindingData(it))
                }
            }
            // Runs after all groups exist, because both helpers locate their group by fid inside
            // cacheFileList.
            dispatchAdvertisingRubbishTo()
            dispatchCacheData()
            // Loads an icon for each file's package, only when there is an install-package group
            // (getIndex would fall back to position 0).
            if (existDataGroup(3)) getIndexData(3).rubbishData!!.forEach {
                val fileDetailBean: FileDetailBean = it as FileDetailBean
                fileDetailBean.androidIcon = ScanFileUtils.getPackageIcon(fileDetailBean.filePath)
            }
        },
                {
                    // Runs after the grouping block. On first load selectAll is false, so
                    // dispatchAllSelect flips it to true and marks every group selected.
                    notifyAdapterData()
                    dispatchAllSelect()
                    notifyBottomClearSize()
                }, {
            // A failure in the grouping block is only logged, and adapterData keeps its empty
            // list.
            Logger.d("rubbish initData >>> ${it.toString()}")
        },
                true,
                sText)
    }

    private fun dispatchCacheData() {
        if (!existDataGroup(0)) return
        if (getIndexData(0).rubbishData!!.size == 0) return
        // Summary rows are placed so that a file's fileType (0 system cache, 1 file cache) is its
        // index. A fileType outside 0..1 would throw at the lookup below.
        val fileDetailList = ArrayList<FileDetailBean>()
        var sStr = ResUtils.getString(R.string.slimming_rubbish_system_cache)
        fileDetailList.add(FileDetailBean(sStr, 0, 0))
        sStr = ResUtils.getString(R.string.slimming_rubbish_file_cache)
        fileDetailList.add(FileDetailBean(sStr, 1, 0))
        getIndexData(0).rubbishData!!.forEach {
            val fileDetailBean: FileDetailBean = it as FileDetailBean
            val summaryRow: FileDetailBean = fileDetailList[fileDetailBean.fileType]
            summaryRow.fileSize += fileDetailBean.fileSize
        }
        // Drops a summary row whose total is zero. For example, if only system-cache files exist,
        // one row remains.
        fileDetailList.iteratorDel { i -> i.fileSize <= 0 }
        // This is the same list object the input RubbishData holds. Clearing it also empties the
        // caller's list, which is why sourceData was filled first.
        val data: ArrayList<BaseNode> = getIndexData(0).rubbishData as ArrayList<BaseNode>
        data.clear()
        data.addAll(fileDetailList)
    }


    private fun dispatchAdvertisingRubbishTo() {
        if (!existDataGroup(2)) return
        if (getIndexData(2).rubbishData!!.size == 0) return
        //存放组装好的数据
        var fileDetailList: MutableList<FileDetailBean> = ArrayList()
        // Merges files into one row per fileType. For example, type 2 files of 5 and 3 plus a type
        // 4 file of 1 become a row of 8 and a row of 1.
        getIndexData(2).rubbishData!!.forEach {
            fileDetailList = addFileDetailBean(it as FileDetailBean, fileDetailList)
        }
        val data: ArrayList<BaseNode> = getIndexData(2).rubbishData as ArrayList<BaseNode>
        data.clear()
        data.addAll(fileDetailList)
    }

    private fun notifyAdapterData() {
        val newData = ArrayList<BaseNode>()
        cacheFileList.value!!.forEach { newData.add(it) }
        // Sends a new list instance each time while reusing the same group objects, so observers
        // receive a fresh value.
        adapterData.value = newData
    }

    /**
     * Returns false at the first group with at least one file.
     */
    private fun isNollData(mRubbishList: List<RubbishData>): Boolean {
        var isNoData = true
        mRubbishList.forEach {
            if (it.rubbishData!!.size != 0) {
                isNoData = false
                return isNoData
            }
        }
        return isNoData
    }

    /**
     * 排查选择数据
     *
     * @param entity
     */
    fun dispatchSelectedGroup(entity: BaseNode) {
        if (entity is RubbishExpandData) {
            // Applies the opposite of the group's current check to the whole group.
            entity.setAllStatus(!entity.check)
        }
        selectAll.value = detectCurrentAllSelect()
        notifyBottomClearSize()
    }

    fun dispatchSelectedChild(entityGroup: BaseNode, entityChild: BaseNode) {
        val mRubbishTransData = entityGroup as RubbishExpandData
        val mFileDetailBean = entityChild as FileDetailBean
        mFileDetailBean.check = !mFileDetailBean.check
        // The group counts as checked only while every one of its children is checked.
        mRubbishTransData.check = detectCurrentChildAllSelect(mRubbishTransData)
        mRubbishTransData.notifySelectedSize()
        selectAll.value = detectCurrentAllSelect()
        notifyBottomClearSize()
    }

    private fun notifyBottomClearSize() {
        var selectSize: Long = 0
        cacheFileList.value!!.forEach {
            // Sums each group's selected size. An empty group list gives 0.
            selectSize = selectSize + it.selectSize
        }
        allSelectSize.value = selectSize
    }

    private fun getIndexData(fid: Int): RubbishExpandData {
        // getIndex falls back to position 0 for an unknown fid, so callers check existDataGroup
        // first.
        return cacheFileList.value!![getIndex(fid)]
    }

    /**
     * Appends the path of every original file with this fileType to the caller's list and returns
     * that same list.
     */
    fun getFilePath(type: Int, deleteList: MutableList<String>): MutableList<String> {
        sourceData.forEach {
            if (it.fileType == type) {
                Logger.d("类型>>>>  $type" + " , 删除结果>>>> " + it.filePath)
                deleteList.add(it.filePath)
            }
        }
        return deleteList
    }

    /**
     * 清理选中的数据或者更新当前view
     */
    @Point("快速清理", pid = 48009.toDouble())
    fun clearSelectDataOrUpdateView() {
        // Status 1 marks clearing in progress while the timer below runs.
        clearStatus.value = 1
        isUpdate.value = true
        val filePath = mutableListOf<String>()
        (cacheFileList.value!! as MutableList<RubbishExpandData>).iteratorDel {
            it.rubbishData!!.iteratorDel { child ->
                val item: FileDetailBean = child as FileDetailBean
                if (item.check) {
                    // Types 0..5 are summary rows with no single path of their own, so every
                    // original file of that type is taken from sourceData.
                    if (item.fileType in 0..5) {
                        getFilePath(item.fileType, filePath)
                    } else {
                        filePath.add(item.filePath)
                    }
                    alreadyClearSize.value = alreadyClearSize.value!! + item.fileSize
                    // Lowers the group total by the removed row. The inner lambda returns true for
                    // this checked row, so the row is dropped.
                    it.allSize = it.allSize - item.fileSize
                    item.check
                } else false
            }
            it.rubbishData != null && it.rubbishData!!.size == 0
        }
        // Deletion runs off the main thread and independently of the timer. The animation does not
        // wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            filePath.forEach {
                Logger.d("路径>>>>  ${it}" + " , 删除结果>>>> " + FileUtils.delete(it))
            }
        }
        // Read before the timer starts, because the timer lowers alreadyClearSize on each tick after the first.
        val maxClearSize: Long = alreadyClearSize.value!!
        // Integer step. For example, a total of 1,000,050 gives 10,000 per tick, and 50 remains
        // after the 100 decrements.
        val eachSize: Long = maxClearSize / 100L
        val clearAllDelayTime = 100L
        // Stops any earlier timer so two timers never lower alreadyClearSize together.
        RxUtils.disConnect(animDisposable)
        animDisposable = Observable.interval(30L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    progress = ((it * 100)).toFloat() / clearAllDelayTime
                    Logger.d("progress>>>>>>$progress")
                    // Tick 0 leaves the size unchanged, and ticks 1 to 100 each subtract eachSize.
                    if (it > 0) alreadyClearSize.value = (alreadyClearSize.value!! - eachSize)
                    // At tick 100 progress reaches 100, the status becomes finished (2), and the
                    // timer stops itself.
                    if (it == clearAllDelayTime) {
                        clearStatus.value = 2
                        RxUtils.disConnect(animDisposable)
                    }
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the timer so it does not keep updating after the ViewModel is cleared.
        RxUtils.disConnect(animDisposable)
    }

    /**
     * 是否存在这条groupDta
     */
    private fun existDataGroup(fid: Int): Boolean {
        cacheFileList.value!!.forEach {
            // Linear scan that returns true on the first group with a matching fid.
            if (it.fid == fid) return true
        }
        return false
    }

    private fun addFileDetailBean(mFileDetailBean: FileDetailBean, fileDetailList: MutableList<FileDetailBean>)
            : MutableList<FileDetailBean> {
        val index: Int = checkAddFileDetailBean(mFileDetailBean.fileType, fileDetailList)
        //不存在则新建
        if (index == -1) {
            // A new row takes its label from a string array indexed by fileType, along with the
            // first file's size and path.
            val status: Array<String> = Utils.getStringArray(R.array.slimming_install_status_text)
            val description: String = status[mFileDetailBean.fileType]
            fileDetailList.add(FileDetailBean(description, mFileDetailBean.fileType, mFileDetailBean.fileSize,
                    mFileDetailBean.filePath))
        } else {
            // Later files of the same type only add their size to the existing row.
            fileDetailList[index].fileSize = (fileDetailList[index].fileSize + mFileDetailBean.fileSize)
        }
        return fileDetailList
    }

    /**
     * 是否已经存在data
     */
    private fun checkAddFileDetailBean(type: Int, fileDetailList: MutableList<FileDetailBean>): Int {
        var index = -1
        // Returns the position of the first row with this fileType, or -1 when there is none.
        fileDetailList.forEachIndexed { position, fileDetailBean ->
            if (fileDetailBean.fileType == type) {
                index = position
                return index
            }
        }
        return index
    }

    private fun getIndex(fid: Int): Int {
        cacheFileList.value!!.forEachIndexed { index, it ->
            if (cacheFileList.value!![index].fid == fid) return index
        }
        // Returns 0 when no group matches, which is also the value for the first group.
        return 0
    }

    fun dispatchAllSelect() {
        // Toggles select-all, then pushes the new state into every group before totalling the
        // selection.
        selectAll.value = !selectAll.value!!
        cacheFileList.value!!.forEach {
            it.setAllStatus(selectAll.value!!)
        }
        notifyBottomClearSize()
    }

    private fun detectCurrentChildAllSelect(mRubbishTransData: RubbishExpandData): Boolean {
        // Returns false at the first unchecked child. A group with no children counts as fully
        // selected.
        mRubbishTransData.rubbishData!!.forEach {
            if (!(it as FileDetailBean).check) return false
        }
        return true
    }

    /**
     * 是否全部选中
     */
    private fun detectCurrentAllSelect(): Boolean {
        // An empty group list counts as all selected.
        cacheFileList.value!!.forEach {
            if (!it.check) return false
        }
        return true
    }

    /**
     * 因为判断逻辑,手机APP进行过分类存放,所以这里对分类数据重新组合成BaseNode
     */
    private fun transformBindingData(oldData: RubbishData): RubbishExpandData {
        val mRubbishExpand = RubbishExpandData()
        //fid 先设置,后面使用
        mRubbishExpand.fid = oldData.fid
        // The cast keeps the caller's list object, so later edits to this group show up in the
        // input RubbishData.
        mRubbishExpand.rubbishData = oldData.rubbishData as MutableList<BaseNode>
        mRubbishExpand.allSize = oldData.allSize
        // Groups start checked.
        mRubbishExpand.check = true
        //清理类型文案
        val status: Array<String> = Utils.getStringArray(R.array.slimming_adapter_rubbish_data)
        // The title is taken from a string array indexed by fid.
        mRubbishExpand.title = status[mRubbishExpand.fid]
        return mRubbishExpand
    }

    /**
     * 对外返回格式化后的数据
     */
    fun transformRubbishData(): List<RubbishData> {
        val mRubbishTransDataList = mutableListOf<RubbishData>()
        // Builds one RubbishData per remaining group and shares each group's child list. Groups 0
        // and 2 therefore report their summary rows.
        cacheFileList.value!!.forEach {
            if (it.rubbishData != null) {
                mRubbishTransDataList.add(RubbishData(it.fid,
                        it.allSize, (it.rubbishData as MutableList<FileDetailBean>)))
            }
        }
        return mRubbishTransDataList
    }

    private fun getFileTypeOrFid(fileType: Int): Int {
        // Maps a fileType to a group fid: 0 and 1 go to 0, 2 to 5 go to 2, 6 to 9 go to 3, and any
        // other value goes to 1.
        return when (fileType) {
            0, 1 -> {
                0
            }
            2, 3, 4, 5 -> {
                2
            }
            6, 7, 8, 9 -> {
                3
            }
            else -> {
                1
            }
        }
    }
}
