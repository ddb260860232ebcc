/*
 * Sorts a list of scanned images into titled groups (all images, oversized images, screenshots,
 * similar images) and keeps those groups current as images are deleted or restored from the
 * recycle bin. The titles come from the slimming_image_adapter string array by index 0 to 3, and
 * every later lookup finds a group by comparing its title. The groups live in one list inside
 * imageChildData. Methods change that list in place and then set it back as the value, so that
 * observers are notified. Similar-image sets are also mirrored in LikePager, which the delete
 * paths update together with the groups.
 */
package cn.i4.mobile.slimming.vm

import android.app.Activity
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageLikeShow
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.data.bind.ImageLoadChild
import cn.i4.mobile.slimming.data.bind.RecycleBind
import cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingPhotoAlbumActivity
import cn.i4.mobile.slimming.utils.slimming.LikePager
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import me.hgj.jetpackmvvm.ext.launchShow

/**
 *<pre>
 *     desc   : 图片数据分发
 *</pre>
 */
class ImageMainViewModel : BaseToolBarViewModel() {

    /**
     * Set before the first dispatch and never cleared in this class, so later calls to
     * dispatchImageDataSortCheck do nothing.
     */
    var isLoading = false
    /**
     * Starts as an empty list so that the value!! reads below do not fail before the first
     * dispatch has finished.
     */
    var imageChildData = UnPeekLiveData<MutableList<ImageLoadChild>>().apply { value = mutableListOf() }
    /**
     * Image count: set to the input size on dispatch, raised by one per restored image, and after
     * a delete reset to the size of the first group.
     */
    var allSize = UnPeekLiveData<Int>()
    /**
     * Paths reported as deleted. clearRepeatData takes out the ones that were restored later.
     */
    var recycleData = mutableListOf<String>()
    /**
     * Restored items waiting to be matched against recycleData. Each match consumes one entry.
     */
    var recycleRestoreData = mutableListOf<RecycleBind>()
    var loadComplete = UnPeekLiveData<Boolean>()

    /**
     * Only the first call does any work. Any later input, even a different list, is ignored.
     */
    fun dispatchImageDataSortCheck(serializableExtra: List<ImageLoadBind>) {
        if (!isLoading) {
            isLoading = true
            dispatchImageDataSort(serializableExtra)
        }
    }

    /**
     * Feeds LikePager before the grouping starts, then builds the groups in launchShow with a
     * loading dialog shown.
     */
    private fun dispatchImageDataSort(transferdData: List<ImageLoadBind>) {
        // On empty input the list is cleared, loadComplete fires and allSize keeps its old value.
        if (transferdData.isEmpty()) {
            loadComplete.value = true
            imageChildData.value = mutableListOf()
            return
        }
        allSize.value = transferdData.size

        // 相似图片数据发送
        LikePager.getPager().clear()
            .append(transferdData)
            .dispatchLikeDataPort()

        // 遍历分发
        launchShow(block = {
            var imageAlbumList = mutableListOf<ImageLoadBind>()
            var imageBigList = mutableListOf<ImageLoadBind>()
            var imageScreenList = mutableListOf<ImageLoadBind>()
            var imageLikeList = mutableListOf<ImageLoadBind>()

            transferdData.forEach {
                // Each image is copied into a new ImageLoadBind. Every image goes into the album
                // group, and oversized images and screenshots also go into their own groups.
                imageAlbumList.add(ImageLoadBind(it.imagePath,it.imageSize,it.createTime))
                if (ScanFileUtils.isSuperBigImage(it.imageSize)) {
                    imageBigList.add(ImageLoadBind(it.imagePath,it.imageSize,it.createTime))
                }
                if (ScanFileUtils.isScreenShots(it.imagePath)) {
                    imageScreenList.add(ImageLoadBind(it.imagePath,it.imageSize,it.createTime))
                }
            }

            // The groups are built apart and added on the main thread, which reads the shown list.
            val groups = mutableListOf<ImageLoadChild>()
            checkImageDataSizeOrAddDataShow(groups, 0, imageAlbumList)
            checkImageDataSizeOrAddDataShow(groups, 1, imageBigList)
            checkImageDataSizeOrAddDataShow(groups, 2, imageScreenList)
            checkImageDataSizeOrAddDataShow(groups, 3, imageLikeList)
            groups
        }, success = {
            imageChildData.value!!.addAll(it)
            notifyChildData()
            imageChildData.value = imageChildData.value
            loadComplete.value = true
        }, error = {
            LogUtils.e(getTAG(), "错误=" + it)
        }, isShowDialog = true, loadingMessage = StringUtils.getString(R.string.public_loading))
    }

    /**
     * Groups are added in index order, so the similar-image group, when present, ends up last.
     * delLikeImageRemoveChange and notifyLikeImageRemoveChangePager rely on that order.
     */
    private fun checkImageDataSizeOrAddDataShow(groups: MutableList<ImageLoadChild>, index: Int, imageLoadBinds: List<ImageLoadBind>) {
        // The similar-image group (index 3) is added even when empty. imageLikeList is never
        // filled here, so any other rule would always skip it.
        if (index <= 4 && imageLoadBinds.isNotEmpty() || index == 3) {
            groups.add(ImageLoadChild(resolveImageData(index), imageLoadBinds))
        }
    }

    /**
     * Writes each group's list back to itself, so whatever the property's setter does runs once
     * per group after loading.
     */
    private fun notifyChildData() {
        imageChildData.value!!.forEach {
            it.imageLoadBinds = it.imageLoadBinds
        }
    }

    /**
     * Index 0 is the album title, 1 oversized, 2 screenshots, 3 similar images. An index outside
     * the array throws.
     */
    private fun resolveImageData(index: Int): String {
        return Utils.getContext().resources.getStringArray(R.array.slimming_image_adapter)[index]
    }

    //--------------------------------------- 加入回收站机制 实时更新--------------------------------------

    fun addRecycleImageNotify(recycleBindList: List<RecycleBind>) {
        // An empty batch skips adding, but the clearNotifyAllSizeData pass below still runs on
        // every group.
        if (recycleBindList.isNotEmpty()) {
            recycleBindList.forEach {
                // Items of file type 1 are skipped. The rest of the batch is still handled.
                if (it.fileType == 1) return@forEach

                recycleRestoreData.add(it)
                // The album entry is added first, so by the time groups 1 or 2 are inserted at
                // index 1 or 2, index 0 already exists. lastModified gives 0 if the path no longer
                // exists.
                addRecycleData(0, ImageLoadBind(it.delFrontName,it.fileSize,File(it.delFrontName).lastModified()))
                // The empty-input path of dispatchImageDataSort leaves allSize unset, so the
                // count then starts from 0.
                allSize.value = (allSize.value ?: 0) + 1

                if (ScanFileUtils.isSuperBigImage(it.fileSize)) {
                    addRecycleData(1, ImageLoadBind(it.delFrontName,it.fileSize,File(it.delFrontName).lastModified()))
                }

                if (ScanFileUtils.isScreenShots(it.delFrontName)) {
                    addRecycleData(2, ImageLoadBind(it.delFrontName,it.fileSize,File(it.delFrontName).lastModified()))
                }
            }
            imageChildData.value = imageChildData.value
        }
            // Runs after every call, whether or not anything was added, and is followed by one
            // more observer update.
            imageChildData.value!!.forEach {
                it.clearNotifyAllSizeData()
    }
            imageChildData.value = imageChildData.value
    }

    /**
     * If a group with that title exists, it gets clear() called, then the image appended and its
     * size added to totalSize. Otherwise a new group holding only this image is inserted with the
     * third flag set to true.
     */
    private fun addRecycleData(pos: Int, imageLoadBind: ImageLoadBind) {
        if (checkWhereExist(pos)) {
            imageChildData.value!!.get(getWherePosition(pos)).clear()
            imageChildData.value!!.get(getWherePosition(pos)).imageLoadBinds.add(imageLoadBind)
            imageChildData.value!!.get(getWherePosition(pos)).totalSize += imageLoadBind.imageSize
        } else {
            var imageLoadBinds = mutableListOf<ImageLoadBind>()
            imageLoadBinds.add(imageLoadBind)
            imageChildData.value!!.add(addPosition(pos), ImageLoadChild(resolveImageData(pos), imageLoadBinds, true))
        }
    }

    /**
     * Keeps the order album, oversized, screenshots. Example: when there is no oversized group, a
     * new screenshot group goes to index 1, right after the album group.
     */
    private fun addPosition(pos: Int): Int {
        return when (pos) {
            0 -> {
                0
            }

            1 -> {
                1
            }

            else -> {
                if (checkWhereExist(1)) {
                    2
                } else {
                    1
                }
            }
        }
    }

    /**
     * Linear search by title. It calls resolveImageData for every group it checks.
     */
    private fun checkWhereExist(position: Int): Boolean {
        imageChildData.value!!.forEach {
            if (it.title == resolveImageData(position)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns 0 when no title matches. addRecycleData calls it only after checkWhereExist has
     * returned true.
     */
    private fun getWherePosition(pos: Int): Int {
        imageChildData.value!!.forEachIndexed { index, imageLoadChild ->
            if (imageChildData.value!!.get(index).title == resolveImageData(pos)) {
                return index
            }
        }
        return 0
    }

    //移除已在还原列表中出现过的回收路径
    fun clearRepeatData() {
        // Example: with recycleData [a, a] and one restored item a, only the first a is removed,
        // because the restored entry is used up on that match.
        val iter = recycleData.iterator()
        while (iter.hasNext()) {
            if (compareToPath(iter.next())) {
                iter.remove()
            }
        }
    }

    private fun compareToPath(path: String): Boolean {
        val iter = recycleRestoreData.iterator()
        while (iter.hasNext()) {
            if (iter.next().delFrontName == path) {
                // Removing the match means one restore cancels only one deleted path.
                iter.remove()
                return true
            }
        }
        return false
    }
    //--------------------------------------- 相似图片更新机制 实时更新-------------------------------------

    /**
     * 移除末尾的相似图片分组
     */
    fun delLikeImageRemoveChange(nullValue: Boolean) {
        // Drops the last group, assuming it is the similar-image group, once the caller reports
        // that the similar-image data is empty.
        if (nullValue && contains()) {
            imageChildData.value!!.removeAt(imageChildData.value!!.size - 1)
            imageChildData.value = imageChildData.value
        }
    }

    /**
     * 通知相似图片页面数据删除
     */
    private fun notifyLikeImageRemoveChangePager(imageLoadBinds: List<ImageLoadBind>) {
        var listData = imageChildData.value
        // Needs more than one group. The last group is treated as the similar-image group.
        if (listData != null && imageLoadBinds.isNotEmpty() && listData.size > 1) {
            listData[listData.size - 1].notifyData(imageLoadBinds)
            imageChildData.value = imageChildData.value
        }
    }
    //--------------------------------------- 删除业务通知机制 静态通知-------------------------------------

    /**
     * 通知删除的图片
     */
    fun notifyCurrentRemoveChange(removePath: MutableList<String>) {
        if (removePath.isEmpty()) {
            return
        }
        // Groups are updated in place. Empty groups are removed, except for the similar-image
        // group, whose fate is decided by the LikePager sets.
        recycleData.addAll(removePath)

        // 相似图片分组可能在遍历中被移除，遍历结束后再处理
        var imageLikeShows: List<ImageLikeShow>? = null
        val iterator = imageChildData.value!!.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            child.notifyRemoteDeleteData(removePath)
            // Compares the title by array index here, while contains and containsIndex compare
            // against slimming_image_like_title.
            val isLikeImages = child.title == resolveImageData(3)
            if (child.imageLoadBinds.size == 0 && !isLikeImages) {
                iterator.remove()
            }
            if (isLikeImages) {
                imageLikeShows = notifyImageLikeShow(removePath)
            }
        }
        imageLikeShows?.let { notifyLikeListDelete(it) }
        imageChildData.value = imageChildData.value
        // Uses the first group, which is the album group while it exists, and falls back to 0 when
        // no groups remain.
        allSize.value =  if (imageChildData.value!!.size > 0) imageChildData.value!![0].imageLoadBinds.size else 0
    }

    private fun notifyImageLikeShow(removePath: MutableList<String>): MutableList<ImageLikeShow> {
        // Edits the list held by LikePager in place, so the similar-image screen sees the same
        // removals.
        val imageLikeShows = LikePager.getPager().getImageLikeShow().value!!
        delLikePagerData(removePath, imageLikeShows)
        return imageLikeShows
    }

    fun delLikePagerData(remotePath: MutableList<String>?, imageLikeShows: MutableList<ImageLikeShow>) {
        val iter = imageLikeShows.iterator()
        while (iter.hasNext()) {
            val item = iter.next()
            item.updateRemoteDeleteData(remotePath)
            // A set with one or no images left is dropped.
            if (item.likeData.size <= 1) {
                iter.remove()
            }
        }
    }

    fun notifyLikeListDelete(imageLikeShows: List<ImageLikeShow>) {
        if (imageLikeShows.isEmpty()) {
            // When no similar sets remain, the similar-image group is removed wherever it sits in
            // the list, not only when it is last.
            val containsIndex = containsIndex()
            if (containsIndex != -1) {
                imageChildData.value!!.removeAt(containsIndex)
                imageChildData.value = imageChildData.value
            }
        }
        notifyLikeDel(imageLikeShows)
    }

    fun notifyLikeDel(imageLikeShows: List<ImageLikeShow>) {
        if (imageLikeShows.isEmpty()) {
            return
        }
        val likeImages = mutableListOf<ImageLoadBind>()
        // Sets with one image or fewer are skipped. delLikePagerData has already dropped them in
        // the delete path.
        imageLikeShows.forEach { imageLikeShow ->
            if (imageLikeShow.likeData.size > 1) {
                likeImages.addAll(imageLikeShow.likeData)
            }
        }
        notifyLikeImageRemoveChangePager(likeImages)
    }
    //--------------------------------------- 点击事件业务-------------------------------------
    //索引跳转
    fun getClassIndex(position: Int): Class<out Activity> {
        // The order matches getIndexBus: album, oversized, screenshots, similar.
        val cs = arrayOf(SlimmingPhotoAlbumActivity::class.java,
            SlimmingImageBigActivity::class.java,
            SlimmingImageScreenActivity::class.java,
            SlimmingImageLikeActivity::class.java)

        // Matches on literal titles. Any other title, including the album title, maps to the album
        // screen.
        return when (imageChildData.value!!.get(position).title){
            "过大的图片" -> {
               cs[1]
            }
            "屏幕截图" -> {
                cs[2]
            }
            "相似图片" -> {
                cs[3]
            }
            else -> {
                cs[0]
            }
        }
    }

    /**
     * Looks for a group titled with slimming_image_like_title.
     */
    fun contains(): Boolean {
        imageChildData.value!!.forEach {
            if (it.title == ResUtils.getString(R.string.slimming_image_like_title)) {
                return true
            }
        }
        return false
    }

    private fun containsIndex(): Int {
        imageChildData.value!!.forEachIndexed { index, imageLoadChild ->
            if (imageChildData.value!!.get(index).title == ResUtils.getString(R.string.slimming_image_like_title)) {
                return index
            }
        }
        return -1
    }
    /**
     * Returns the group's own list, so changes made by a caller also change the group.
     */
    fun getDataIndex(position: Int): List<ImageLoadBind> {
        return imageChildData.value!!.get(position).imageLoadBinds
    }

    //索引ID传递
    fun getIndexBus(position: Int): String {
        // Maps to a key with the same title rules as getClassIndex, so a position gets a screen
        // and a key that belong together.
        val bus = arrayOf("slimming_image_album_data",
            "slimming_image_big_data",
            "slimming_image_screen_data",
            "slimming_image_like_data")
        return  when (imageChildData.value!!.get(position).title){
            "过大的图片" -> {
                bus[1]
            }
            "屏幕截图" -> {
                bus[2]
            }
            "相似图片" -> {
                bus[3]
            }
            else -> {
                bus[0]
            }
        }
    }
}
