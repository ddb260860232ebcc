/*
 * Groups scanned videos into date groups, tracks which videos are selected and how many bytes that
 * adds up to, and deletes the selected files. dispatchVideoDataSort sorts the videos, builds the
 * groups in dateSortList and recomputes each group's status. It then publishes the groups to
 * adapterList, where the same VideoNode1 objects are shared between both lists. The select-all,
 * size and endText state is refreshed after each sort, toggle or delete. deleteVideo moves each
 * checked file to a recycle location and records it through recycleDao, then notifyAdapterData
 * prunes the removed items and recomputes the groups.
 */
package cn.i4.mobile.slimming.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.i4.mobile.commonsdk.app.original.utils.ComparatorManageNew
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.room.dao.Injection
import cn.i4.mobile.slimming.data.room.table.RecycleTable
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode

import io.reactivex.functions.Consumer

import java.util.Collections

import me.hgj.jetpackmvvm.ext.launchShow

class VideoDataViewModel : BaseToolBarViewModel() {

    /**
     * Date groups, each holding its VideoNode2 children in videoDataShows; data is appended here
     * without clearing first.
     */
    var dateSortList = MutableLiveData<MutableList<VideoNode1>>()

    /**
     * List the adapter renders; after sorting it holds the same group objects as dateSortList, but
     * in a separate list instance.
     */
    var adapterList = UnPeekLiveData<MutableList<BaseNode>>()
    var selectAll = UnPeekLiveData<Boolean>()
    /**
     * Selected byte total; set by postValue in handleDataStatus and by direct assignment in
     * getCurrentAllSelectSize.
     */
    var allSelectSize = UnPeekLiveData<Long>()
    var endText = ObservableField<String>()

    //删除后的路径
    var recyclePath: MutableList<String> = mutableListOf()
    /**
     * Receives one RecycleTable row per moved video at the end of deleteVideo.
     */
    var recycleDao = Injection.provideUserDataSource(Utils.getContext())

    init {
        // Starting values so the !! reads in addSingleVideoNode1, dispatchVideoCheckAll and
        // setBarBingingText find a list before any data arrives.
        dateSortList.value = mutableListOf()
        adapterList.value = mutableListOf()
        selectAll.value = false
        allSelectSize.value = 0L
        endText.set(ResUtils.getString(R.string.public_string_null))
    }

    /**
     *  分发分组的数据进行
     */
    fun dispatchVideoDataSort(videoNodes: MutableList<VideoNode2>) {
        // The first block's result, the list returned by handleDataStatus, is what the second
        // block receives as it; the third block logs errors.
        launchShow(
            {
                // addObserverVideoData joins an item only to the group of the item just before it,
                // so items with equal getMyData must end up adjacent here, or one date yields
                // several groups.
                Collections.sort(videoNodes, ComparatorManageNew.VideoNode2Comparator())
                addObserverVideoData(videoNodes)
                Collections.sort(dateSortList.value!!, ComparatorManageNew.VideoComparator())
                handleDataStatus()
            }, {
                notifyAdapterData(it)
                checkAllSelected()
                getCurrentAllSelectSize()
            }, {
                LogUtils.e(TAG, "错误=$it")
            }, true, StringUtils.getString(R.string.public_loading)
        )
    }

    /**
     *  数据处理转成 adapter list
     */
    private fun notifyAdapterData(mutableList: MutableList<BaseNode>) {
        adapterList.value = mutableList
    }

    /**
     *  检测所有选中状态
     */
     fun checkAllSelected() {
        selectAll.value = detectCurrentAllSelect()
        // The text only changes once adapterList is non-empty.
        setBarBingingText(selectAll.value!!)
    }

    /**
     *  处理各个各个日期内的数据
     */
    private fun handleDataStatus(): MutableList<BaseNode> {
        // Returns the groups in dateSortList order after updating each one's flags and sizes and
        // padding its children.
        val source: MutableList<BaseNode> = mutableListOf()
        var allSize: Long = 0
        dateSortList.value?.map {
            var checkStatus = false
            // Starts true, so a group with no VideoNode2 children counts as fully selected.
            var allCheckStatus = true
            var allByteSize: Long = 0
            var allSelectByteSize: Long = 0
            it.videoDataShows?.map map@{ baseNode ->
                if (baseNode is VideoNode2) {
                    if (!checkStatus && baseNode.check) {
                        checkStatus = true
                    }
                    if (allCheckStatus && !baseNode.check) {
                        allCheckStatus = false
                    }
                    allByteSize += baseNode.videoSize
                    if (baseNode.check) {
                        allSelectByteSize += baseNode.videoSize
                    }
                }
            }
            it.check = checkStatus  //只要有一个数据 选中此item 就选中
            it.allCheck = allCheckStatus // 所有 选中之后 此 item  才可全选
            it.allFileSize = allByteSize
            it.allSelectFileSize = allSelectByteSize
            allSize += allSelectByteSize
            val videoDataShows = it.videoDataShows
            if (videoDataShows != null) {
                // Padding example: 7 videos give 7 % 3 = 1, so two placeholders are added and the
                // group holds 9.
                val num = videoDataShows.size % 3
                //用空数据补齐为3的倍数
                if (num > 0) {
                    (1..(3 - num)).map {
                        videoDataShows.add(VideoNode2(true))
                    }
                }
            }

            //统计item 所有大小
            allSelectSize.postValue(allSize)
            source.add(it)
        }
        return source
    }

    /**
     *  将videoNodeSource数据分类添加
     */
    private fun addObserverVideoData(videoNode2: MutableList<VideoNode2>) {
        dateSortList.value?.let { value ->
            var i = -1
            var fileName = ""
            videoNode2.map {
                // Example: dates A, A, B make group 0 from the first A, append the second A to
                // group 0, then make group 1 from B.
                if (value.size != 0 && it.getMyData() == fileName) {
                    value[i].videoDataShows ?: mutableListOf()
                    value[i].videoDataShows?.add(it)
                } else {
                    addSingleVideoNode1(it)
                    i++
                }
                fileName = it.getMyData()
            }
        }
    }

    /**
     *  添加一个视频数据到 adapter item list中
     */
    private fun addSingleVideoNode1(videoNode2: VideoNode2) {
        val mutableList = mutableListOf<BaseNode>()
        mutableList.add(videoNode2)
        // A new group is keyed on this video's createTime and seeded with it.
        dateSortList.value!!.add(VideoNode1(videoNode2.createTime, mutableList, true))
    }

    /**
     *   检测数据是否存在
     */
    private fun isExistVideoDataGroup(videoNode2: VideoNode2): Int {
        // Linear search returning the index of the first group whose getMyData matches the
        // video's, or -1 when none does.
        var dateSortListIndex = -1
        dateSortList.value?.also {
            for (index in it.indices) {
                if (it[index].getMyData() == videoNode2.getMyData()) {
                    dateSortListIndex = index
                    break
                }
            }
        }
        return dateSortListIndex
    }

    /**
     *  全选
     */
    fun dispatchVideoCheckAll() {
        // Toggles relative to the current select-all state.
        dispatchVideoCheckAll(!selectAll.value!!)
    }


    private fun dispatchVideoCheckAll(selected: Boolean) {
        selectAll.value = selected
        dateSortList.value!!.map {
            it.setAllStatus(selected)
        }
        setBarBingingText(selected)
        getCurrentAllSelectSize()
    }

    /**
     *  快速清理
     */
    @Point(value = "快速清理", pid = 48012.0)
    fun deleteVideo() {
        // Rows for the recycle table, filled inside the loop and inserted in one batch afterwards.
        val mutableList = mutableListOf<RecycleTable>()

        launchShow(
            {
                //开始删除
                dateSortList.value?.forEach {
                    // Only checked VideoNode2 children are processed; after this loop, the checked
                    // ones are exactly those whose copy succeeded.
                    it.videoDataShows?.forEach { baseNode ->
                        if (baseNode is VideoNode2) {
                            if (baseNode.check) {
                                val copyPath = ScanFileUtils.moveToFilePath(baseNode.videoPath)
                                val copyResult = ScanFileUtils.copyOrDel(baseNode.videoPath, copyPath)
                                LogUtils.d("del result >> copy result $copyResult")
                                // Unchecked, so the list keeps the video that was not moved.
                                if (copyResult != true) {
                                    baseNode.check = false
                                    return@forEach
                                }
                                // The delete result is only logged; the path and the row are
                                // recorded whether or not it succeeded.
                                val delResult = FileUtils.delete(baseNode.videoPath)
                                LogUtils.d("del result >> del result $delResult")

                                // 保存已经删除的数据
                                recyclePath.add(baseNode.videoPath!!)
                                //每删除一个通知一次数据库
                                RecycleViewModel.dataCloneNotifyDataBase()
                                mutableList.add(
                                    RecycleTable(
                                        1,
                                        baseNode.videoSize,
                                        baseNode.videoPath,
                                        baseNode.createTime
                                    )
                                )
                            }
                        }
                    }
                }
                LogUtils.d("del result >> 删除 ${mutableList.size} 组数据")
                // The subscription only logs the insert result.
                recycleDao.insertAll(mutableList)
                    .subscribe(Consumer { result -> LogUtils.d("del result >> insert database $result") })

            }, {
                // Removes the still-checked videos, which here are the ones just moved, and
                // redraws.
                notifyAdapterData()
            }, {
                LogUtils.e(TAG, "错误=$it")
            }, true, StringUtils.getString(
                R.string.deleting
            )
        )
    }


    /**
     * Drops checked videos and padding placeholders from every group, removes groups left empty
     * from adapterList, then re-pads through handleDataStatus. Example: a group of 4 videos plus 2
     * placeholders with 2 checked keeps 2, which handleDataStatus pads with 1 placeholder to 3.
     */
    internal fun notifyAdapterData() {
        adapterList.value?.let { list ->
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val node = iterator.next()
                if (node is VideoNode1) {
                    node.videoDataShows?.let { videoDataShows ->
                        val childIterator = videoDataShows.iterator()
                        while (childIterator.hasNext()) {
                            val baseNode = childIterator.next()
                            if (baseNode is VideoNode2) {
                                if (baseNode.check || baseNode.hasEmptyData) {
                                    childIterator.remove()
                                }
                            }
                        }
                    }

                    // The emptied group leaves adapterList only; dateSortList still holds it, with
                    // no children.
                    if (node.videoDataShows?.size == 0) {
                        iterator.remove()
                    }
                }
            }
        }
        handleDataStatus()
        // The list was changed in place, so the same list is assigned again to notify observers.
        adapterList.value = adapterList.value
    }

    /**
     * 获取删除的数据
     */
    fun getDelData(): MutableList<VideoNode2> {
        // Collects every real video across all groups, skipping placeholders, and clears the check
        // flag on each video and each group; checked and unchecked videos are both returned.
        val delDataList = mutableListOf<VideoNode2>()
        dateSortList.value?.apply {
            forEach {
                it.check = false
                it.videoDataShows?.forEachIndexed { index, baseNode ->
                    if (baseNode is VideoNode2) {
                        if (!baseNode.hasEmptyData) {
                            baseNode.check = false
                            delDataList.add(baseNode)
                        }
                    }
                }
            }
        }
        return delDataList
    }

    /**
     * 动态计算所有选中 item size
     */
    fun getCurrentAllSelectSize() {
        // Sums getSelectFileSize over all groups; the value is set directly, so this must run on
        // the main thread.
        var allSelectSize: Long = 0
        dateSortList.value?.forEach {
            allSelectSize += it.getSelectFileSize()
        }
        this.allSelectSize.value = allSelectSize
    }

    /**
     * 设置底部按钮对话文
     */
    private fun setBarBingingText(isSelect: Boolean) {
        val mutableList = adapterList.value!!
        if (mutableList.isNotEmpty() && mutableList.size > 0) {
            endText.set(
                if (isSelect) {
                    ResUtils.getString(R.string.slimming_quit_select)
                } else {
                    ResUtils.getString(R.string.slimming_select)
                }
            )
        }
    }

    /**
     *   查询所有选中
     *   true 全选
     *   false 非选全选数据
     */
    private fun detectCurrentAllSelect(): Boolean {
        // Returns false at the first group that is not fully checked; it returns true when there
        // are no groups.
        dateSortList.value?.let {
            it.forEach { node1 ->
                if (!node1.allCheck) {
                    return false
                }
            }
        }
        return true
    }
}
