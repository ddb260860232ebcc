/*
 * Holds one photo album's images for a grouped detail screen, bucketing them by their
 * createTimeToDate value into ImageClearBind groups kept in clearData. From clearData it derives
 * two views: adapterList, a flat list of group headers each followed by its images when expanded,
 * and orderlyList, a flat image list used for preview positions. Selection changes on a group, an
 * image or everything update the check flags in clearData, then recompute the toolbar text, the
 * select-all flag and the total selected size. Deleting first prunes checked entries from
 * adapterList, then moves each checked file to the recycle location and records it in the
 * database, and finally prunes clearData. dispatchAlbumDetailSort should run first, because the
 * other methods index into the groups it builds.
 */
package cn.i4.mobile.slimming.vm

import androidx.databinding.ObservableField
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageClearBind
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.data.bind.PhotoAlbum
import cn.i4.mobile.slimming.data.room.dao.Injection
import cn.i4.mobile.slimming.data.room.table.RecycleTable
import cn.i4.mobile.slimming.utils.BindData
import cn.i4.mobile.slimming.utils.ComparatorManage
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import me.hgj.jetpackmvvm.ext.launchShow

/**
 * @desc: 详细相册页面ViewModel层
 */
class AlbumDetailViewModel : BaseToolBarViewModel() {
    //重新组合的数据，需要临时缓存
    var clearData = UnPeekLiveData<MutableList<ImageClearBind>>()
    //适配器使用的数据
    var adapterList = UnPeekLiveData<MutableList<Any>>()
    //顶部Title
    var titleText = ObservableField("")
    //所有选择状态
    var selectAll = UnPeekLiveData<Boolean>()
    //所有已选择的数据
    var allSelectSize = UnPeekLiveData<Long>()
    //清理完成后的无数据视图显示
    var showComplete = UnPeekLiveData<Boolean>()
    //图片预览使用的有序列表
    var orderlyList = mutableListOf<ImageLoadBind>()
    //移动到回收站中的文件，刷新缓存数据时使用
    var recyclePath = mutableListOf<String>()

    /**
     * Every LiveData gets a non-null starting value here, so the `!!` reads in the methods below
     * do not fail before the first load.
     */
    init {
        barBinging.value = ToolBarBinging(
            ResUtils.getString(R.string.slimming_app_data_space),
            ResUtils.getString(R.string.slimming_select),
            true,
            true
        )
        adapterList.value = ArrayList()
        showComplete.value = false
        allSelectSize.value = 0L
        selectAll.value = false
        clearData.value = ArrayList()
    }

    //相册详情Data接收
    fun dispatchAlbumDetailSort(photoAlbums: PhotoAlbum) {
        //Title
        titleText.set(photoAlbums.albumName)
        // launchShow takes the background work, a success callback, an error callback, a flag and
        // a loading text. The grouping runs in the first block, and the LiveData updates run in
        // the second.
        launchShow({
            clearData.value?.also { clearList ->
                val list = photoAlbums.albumData
                //按数据创建时间——降序排列
                Collections.sort(list, ComparatorManage.ImageDetailComparator())
                // group is the index of the last group added, and anchor is the date key of the
                // previous image. Traced with sorted keys A, A, B: A adds group 0, the second A
                // matches the anchor and joins clearList[0], and B adds group 1. The grouping
                // relies on the sort above placing equal keys next to each other.
                var group = -1
                var anchor = ""
                list.forEach {
                    val target = it.createTimeToDate
                    if (clearList.size != 0 && target == anchor) {
                        clearList[group].albumData.add(it)
                    } else {
                        //把增加月份
                        clearList.add(addImageClearBind(it))
                        group++
                    }
                    //更新锚点对象
                    anchor = it.createTimeToDate
                }
                //对月份排序
                Collections.sort(clearList, ComparatorManage.ImageComparator())
            }
        }, {
            //循环图片
            LogUtils.d("循环图片 ： " + clearData.value!!.size)
            //刷新列表
            clearData.value = clearData.value
            //更新适配器数据
            notifyAdapterData()
            //处理完成——后的无数据视图显示
            showComplete.value = clearData.value!!.size == 0
            //更新图片预览列表
            composeReviewDetailList()
            //所有选择状态取反，更新标题View
            dispatchVideoCheckAll(false)
        }, {
            // The error callback only logs, so a failed load leaves the screen without groups.
            LogUtils.d("循环图片 >>> it")
        }, true, StringUtils.getString(R.string.public_loading))
    }

    /**
     * 重新组合列表数据
     */
    fun notifyAdapterData() {
        // This appends to adapterList without clearing it, so a full rebuild must clear it first,
        // as notifyAdapterRemoveData does. Each header comes before its images, and an image is
        // listed only when its group is expanded.
        clearData.value!!.forEach{
            //增加一级数据
            adapterList.value!!.add(it)
            //判断二级数据显示属性
            if(it.isExpansion){
                adapterList.value!!.addAll(it.albumData)
            }
        }
        adapterList.value = adapterList.value
    }

    /**
     * 更新图片预览列表
     * 根据ClearData数据重新排序
     */
    fun composeReviewDetailList(){
        //清理
        orderlyList.clear()
        //重新写入数据
        clearData.value!!.forEach {
            // The images are added in group order, so an image's index here is its position in the
            // preview. getReviewPosition looks images up in this list.
            orderlyList.addAll(it.albumData)
        }
    }

    /**
     * 获取图片预览列表索引
     */
    fun getReviewPosition(groupPosition: Int,childPosition: Int): Int{
        val path = clearData.value!![groupPosition].albumData[childPosition].imagePath
        // This is a linear search by imagePath. A path that is not found returns 0, which cannot
        // be told apart from a match on the first image.
        repeat(orderlyList.size){
            if(orderlyList[it].imagePath == path){
                return it
            }
        }
        return 0
    }

    /**
     * 添加一级标题
     */
    fun addImageClearBind(imageLoadBind: ImageLoadBind): ImageClearBind {
        // The new group starts with the image that opened it. Later images with the same date key
        // are appended to this list by dispatchAlbumDetailSort.
        val hashList = mutableListOf<ImageLoadBind>()
        hashList.add(imageLoadBind)
        return ImageClearBind(imageLoadBind.createTime, hashList, true)
    }

    /**
     * 所有选择
     * @param check Boolean
     */
    @JvmOverloads
    fun dispatchVideoCheckAll(check: Boolean = !selectAll.value!!) {
        //所有状态
        selectAll.value = check
        // With no argument, check is the opposite of the current selectAll, so repeated calls
        // toggle. @JvmOverloads also creates that no-argument form for Java callers.
        clearData.value!!.forEach {
            it.setAllStatus(check)
        }
        //设置按钮状态
        setBarBingingText(check)
        //计算选择大小
        getCurrentAllSelectSize()
    }

    /**
     * 扩展/折叠
     * @param position Int 列表位置
     * @param imageClearBind ImageClearBind 一级标题对象
     */
    fun dispatchExpandCloseUpdate(position: Int, imageClearBind: ImageClearBind){
        // The header's isExpansion is read as the new state. When it is true, the group's images
        // are inserted right after the header. When it is false, every image with the header's
        // date key is removed from adapterList.
        if(imageClearBind.isExpansion) {
            adapterList.value!!.addAll(position + 1, imageClearBind.albumData)
        }else{
            adapterList.value!!.iteratorDel { it is ImageLoadBind
                    && it.createTimeToDate == imageClearBind.createTimeToDate }
        }
        //更新视图
        adapterList.value = adapterList.value
    }

    /**
     * 一级(组)状态更新
     * 注意极端情况下，二级数量
     */
    fun dispatchImageDetailGroupData(groupPosition: Int) {
        // Both flags are derived from isAllCheck as it was before this call, and isAllCheck is
        // flipped last. Example: with isAllCheck false, the group and all of its images become
        // checked, and isAllCheck becomes true.
        val clearBind = clearData.value!![groupPosition]
        clearBind.isCheck = !clearBind.isAllCheck

        for (j in 0 until (clearData.value!![groupPosition].albumData.size)) {
            val imageLoadBind = clearBind.albumData[j]
            imageLoadBind.isCheck = !clearBind.isAllCheck
        }
        clearBind.isAllCheck = !clearBind.isAllCheck
        //刷新按钮状态
        setBarBingingText(detectCurrentAllSelect())
        //刷新标题全选状态
        selectAll.value = detectCurrentAllSelect()
        //刷新标题    总大小
        getCurrentAllSelectSize()
    }

    /**
     * 一级(组)状态更新
     * clearData与adapterData需要分别更新...
     */
    fun dispatchImageDetailGroupDataPort(groupPosition: Int) {
        //一级数据在clearData中的索引
        var group = 0
        // groupPosition is an adapter index and must point at a header. Counting the headers
        // before the matching one converts it to a clearData index. For example, with [H0, img,
        // img, H1] and groupPosition 3, the match is H1 with group 1.
        repeat(adapterList.value!!.size) { index ->
            if (adapterList.value!![index] is ImageClearBind) {
                val needClear = adapterList.value!![index] as ImageClearBind
                val clear = adapterList.value!![groupPosition] as ImageClearBind

                if (needClear.createTimeToDate == clear.createTimeToDate) {
                    dispatchImageDetailGroupData(group)
                    return
                }
                group++
            }
        }
    }

    /**
     * 二级状态更新
     */
    fun dispatchImageDetailChildData(groupPosition: Int, childPosition: Int) {
        // After one image is toggled, the group counts as fully checked only when every image in
        // it is checked. detectCurrentGroupSelect returns true for an empty list.
        val clearBind = clearData.value!![groupPosition]
        clearBind.albumData[childPosition].isCheck = !clearBind.albumData[childPosition].isCheck
        val groupSelect = detectCurrentGroupSelect(clearBind.albumData)
        clearBind.isAllCheck = groupSelect
        clearBind.isCheck = groupSelect
        //刷新按钮状态
        setBarBingingText(detectCurrentAllSelect())
        //刷新标题全选状态
        selectAll.value = detectCurrentAllSelect()
        //刷新标题    总大小
        getCurrentAllSelectSize()
    }

    /**
     * 二级状态更新
     * clearData与adapterData需要分别更新...
     * @param type     0选择状态更新
     *                 1移动到预览数据
     * @return         索引ID
     */
    fun dispatchImageDetailChildDataPort(childPosition: Int, type: Int): Int {
        //一级数据在clearData中的索引
        var group = 0
        // childPosition must point at an ImageLoadBind in adapterList, because the cast below runs
        // on every header found. The index inside the group is childPosition minus the header's
        // index minus 1. For example, with [H0, a, b, H1, c], position 4 finds H1 at index 3 and
        // gives group 1, child 0. This assumes the group is expanded, so that its images directly
        // follow the header.
        repeat(adapterList.value!!.size) { index ->
            if (adapterList.value!![index] is ImageClearBind) {
                val needClear = adapterList.value!![index] as ImageClearBind
                val clear = adapterList.value!![childPosition] as ImageLoadBind

                if (needClear.createTimeToDate == clear.createTimeToDate) {
                    if (type == 0) {
                        dispatchImageDetailChildData(group, childPosition - index - 1)
                    } else {
                        return getReviewPosition(group, childPosition - index - 1)
                    }
                    return 0
                }
                group++
            }
        }
        return 0
    }

    /**
     * Title的大小获取
     */
    fun getCurrentAllSelectSize() {
        //所有已选择的大小
        var currentSize = 0L
        // This sums selectSize over all groups, so the total reflects the check flags as they are
        // after any toggle.
        clearData.value!!.forEach {
            currentSize = currentSize + it.selectSize
        }
        allSelectSize.value = currentSize
    }

    /**
     * 设置按钮状态
     * @param isSelect Boolean   完成true;编辑false
     */
    fun setBarBingingText(isSelect: Boolean) {
        // true shows the quit-select text and false shows the select text. The field is changed on
        // the existing ToolBarBinging object, and barBinging is not given a new value.
        barBinging.value!!.rightText =
            if (isSelect) ResUtils.getString(R.string.slimming_quit_select) else ResUtils.getString(
                R.string.slimming_select
            )
    }

    /**
     * 当前组中选择状态判断
     */
    fun detectCurrentGroupSelect(imageLoadBinds: List<ImageLoadBind>): Boolean {
        imageLoadBinds.forEach {
            if (!it.isCheck) {
                return false
            }
        }
        return true
    }

    /**
     * 当前所有组中选择状态判断
     */
    fun detectCurrentAllSelect(): Boolean {
        // An empty clearData counts as fully selected here.
        clearData.value!!.forEach {
            if (!it.isAllCheck) {
                return false
            }
        }
        return true
    }

    /**
     * 删除图片，同时添加到回收站数据库中
     */
    @Point(pid = 48020.0, value = "快速清理")
    fun deleteSelectImageAll() {
        // Checked headers and images are taken out of the adapter before any file work starts, so
        // the list updates at once. clearData keeps them until moveRecyclerSuccess prunes it.
        getLoad().value = true
        //先移除适配器Data列表中的无用数据
        //定义集合的迭代器实例，而非直接使用集合对象remove，避免多线程操作list时，出现报错（java.util.ConcurrentModificationException）
        val iterator = adapterList.value!!.iterator()
        while (iterator.hasNext()) {
            when(val data = iterator.next()){
                is ImageLoadBind->{
                    if (data.isCheck) {
                        iterator.remove()
                    }
                }
                is ImageClearBind->{
                    if (data.isCheck) {
                        iterator.remove()
                    }
                }
            }
        }
        //更新适配器数据
        adapterList.value = adapterList.value
        // The stream emits every image of every group, keeps only the checked ones and handles
        // them on the io scheduler. concatMap processes one file at a time, in group order.
        Observable
            .create<ImageLoadBind> { emitter ->
                clearData.value!!.forEach {
                    it.albumData.forEach { image ->
                        emitter.onNext(image)
                    }
                }
                emitter.onComplete()
            }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter {
                //筛选出已选择的
                it.isCheck
            }.concatMap {
                //转回收站
                //1、记录移动到回收站的文件路径
                addRecycleData(it.imagePath)
                //2、删除文件--更新数据库
                remove(it.imagePath, it.imageSize, it.createTime)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A false result from the copy, the delete or the insert ends that file's chain
                // with no item and no error. A failed move therefore does not reach the error
                // callback.
                Logger.d("回收 ---删除图片：$it")
            }, {
                Logger.d("回收 ---删除图片失败${it.message}")
                // On error, the adapter is rebuilt from clearData, which has not been pruned on
                // this path, so the removed entries are shown again.
                RecycleViewModel.dataCloneNotifyDataBase()
                notifyAdapterRemoveData()
                getLoad().value = false
            }, {
                // On completion, moveRecyclerSuccess prunes clearData to match the adapter that
                // was already pruned, and the loading state is cleared.
                RecycleViewModel.dataCloneNotifyDataBase()
                moveRecyclerSuccess()
                getLoad().value = false
                Logger.d("回收 --- 图片 --- 完成： ")
            })
    }

    /**
     * 服务端传递进相册模块，有可能需要删除的数据
     * 相册模块现在是处于最底层的，优先级高于数据库，所以
     * 这里没有再更新数据库
     */
    fun notifyRemoteDeleteData(remotePath: MutableList<String>){
        // An empty list leaves the data untouched and skips every refresh below.
        if(remotePath.isEmpty()){
            return
        }
        // Each group drops the entries matching the given paths, and a group left with no images
        // is removed whole.
        val iterator = clearData.value!!.iterator()
        while (iterator.hasNext()) {
            val dataList = iterator.next()
            dataList.updateRemoteDeleteData(remotePath)
            if (dataList.albumData.size == 0) {
                iterator.remove()
            }
        }
        //刷新所有选择大小
        getCurrentAllSelectSize()
        //更新界面
        clearData.value = clearData.value
        //刷新适配器
        notifyAdapterRemoveData()
        //刷新预览列表
        composeReviewDetailList()
        //移动到回收站中文件加入重构Data中
        recyclePath.addAll(remotePath)
        //后的无数据视图显示
        showComplete.value = clearData.value!!.size == 0
    }

    /**
     *  适配列表数据移除
     */
    fun notifyAdapterRemoveData(){
        // Clearing first prevents duplicates, because notifyAdapterData only appends.
        adapterList.value!!.clear()
        notifyAdapterData()
    }

    /**
     * 移除之后，列表需要刷新,文件大小根据选择数据的大小改变
     */
    fun moveRecyclerSuccess() {
        var notify = false
        var refresh = false
        // updateSelectData drops the moved images from each group, and groups left empty are
        // removed. The adapter is not rebuilt here, because deleteSelectImageAll already pruned
        // it.
        val iterator = clearData.value!!.iterator()
        while (iterator.hasNext()) {
            val dataList = iterator.next()
            dataList.updateSelectData()
            if (dataList.albumData.size == 0) {
                iterator.remove()
                refresh = true
            }
        }
        //数值改变需要刷新
        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast) + ScanFileUtils.byte2FitMemorySize(allSelectSize.value!!, 2))
        getCurrentAllSelectSize()
        if(refresh){
            // clearData is given its value again only when a whole group was removed.
            clearData.value = clearData.value
        }
        //刷新预览列表
        composeReviewDetailList()
        showComplete.value = clearData.value!!.size == 0 || notify
    }

    /**
     * 记录移动到回收站的文件路径
     */
    fun addRecycleData(remotePath: String) {
        // The path is added only when checkSameRecycleData reports no match in recyclePath. This
        // method runs from the deletion stream on the io scheduler.
        if (!BindData.checkSameRecycleData(recyclePath, remotePath)) {
            recyclePath.add(remotePath)
        }
    }

    companion object {
        /**
         * 1、移动到回收站
         * 2、删除原文件
         * 3、插入数据库
         */
        @JvmStatic
        fun remove(imagePath: String, imageSize: Long, lastModified: Long): Observable<Boolean> {
            // Observable.just runs FileUtils.copy at the moment remove is called, not when the
            // result is subscribed. The original file is deleted only after the copy returns true,
            // and the database row is inserted only after the delete returns true.
            return Observable
                .just(FileUtils.copy(imagePath, ScanFileUtils.moveToFilePath(imagePath)))
                .filter {
                    Logger.d("回收 - 图片 - 移动图片 - 结果 ： $it，路径：$imagePath")
                    it
                }.filter {
                    val result = FileUtils.delete(imagePath)
                    Logger.d("回收 - 图片 - 删除图片 - 结果 ： $result")
                    result
                }.concatMap {
                    Injection
                        .provideUserDataSource(Utils.getContext())
                        .insert(
                            RecycleTable(
                                0,
                                imageSize,
                                imagePath,
                                lastModified
                            )
                        ).filter {
                            Logger.d("回收 - 图片 - 数据库操作 - 结果 ： $it")
                            it
                        }
                }
        }
    }
}
