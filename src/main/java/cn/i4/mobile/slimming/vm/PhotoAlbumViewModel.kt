/*
 * Groups image records into albums named after their parent folder, sorts them and publishes the
 * list through albumData. dispatchPhotoAlbumSortPort gates the grouping with isLoading, and
 * getParseData merges each image into the growing list. After a deletion, gotoDetailSavePosition
 * picks the album to update, and the album is dropped once it is empty.
 */
package cn.i4.mobile.slimming.vm

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.data.bind.PhotoAlbum
import cn.i4.mobile.slimming.utils.ComparatorManage
import java.io.File

class PhotoAlbumViewModel : BaseToolBarViewModel() {

    /**
     * 相册数据
     */
    var albumData = UnPeekLiveData<MutableList<PhotoAlbum>>().apply { value = ArrayList() }

    /**
     * 进入图片预览时的 下标
     */
    var gotoDetailSavePosition = 0

    /**
     * 回收站的图片路径
     */
    var recyclePath: MutableList<String> = ArrayList()

    /**
     * 是否正在加载
     */
    var isLoading: Boolean = false

    fun getParseData(
        albumValue: MutableList<PhotoAlbum>,
        albumName: String,
        imageLoadBind: ImageLoadBind
    ): MutableList<PhotoAlbum> {
        // This is a linear search by name. A match gets the image and its size. Reaching the last
        // index with no match appends a new album, so [A, B] with C gives [A, B, C]. An empty list
        // skips the loop and comes back unchanged, which is why the caller seeds it first.
        albumValue.forEachIndexed { index, _ ->
            if (albumValue[index].albumName == albumName) {
                //存在文件夹
                albumValue[index].albumData.add(imageLoadBind)
                albumValue[index].allSize += imageLoadBind.imageSize
                return albumValue
            }
            //判断是否遍历到最后一份文件夹文件
            if (index == albumValue.size - 1) {
                //不存在文件夹，创建
                albumValue.add(PhotoAlbum(albumName, imageLoadBind))
                return albumValue
            }
        }
        return albumValue
    }

    /**
     * 分发图片（仅在未加载时执行）
     */
    fun dispatchPhotoAlbumSortPort(imageLoadBindList: List<ImageLoadBind>) {
        if (!isLoading) {
            // This is set before grouping, so later calls do nothing while it stays true.
            isLoading = true
            dispatchPhotoAlbumSort(imageLoadBindList)
        }
    }

    /**
     * 按所在文件夹将图片分组为相册
     */
    fun dispatchPhotoAlbumSort(bindList: List<ImageLoadBind>) {
        var photoAlbums: MutableList<PhotoAlbum> = ArrayList()
        for (bind in bindList) {
            val imagePath = bind.imagePath
            val parentFile = File(imagePath).parentFile
            // The name is the last segment of the parent path, so /sdcard/DCIM/Camera/a.jpg goes
            // into "Camera". Different folders that end in the same name share one album.
            val albumName =
                parentFile.absolutePath.substring(parentFile.absolutePath.lastIndexOf("/") + 1)
            if (photoAlbums.size == 0) {
                //相册集合为空
                photoAlbums.add(PhotoAlbum(albumName, bind))
                continue
            }
            photoAlbums = getParseData(photoAlbums, albumName, bind)
        }
        //相册排序
        photoAlbums.sortWith(ComparatorManage.AlbumComparator())
        albumData.value = photoAlbums
    }

    /**
     * 通知适配器删除成功
     * @param imagePath 成功路径
     */
    fun deleteAdapterDataNotify(imagePath: List<String>) {
        if (gotoDetailSavePosition < albumData.value!!.size && imagePath.isNotEmpty()) {
            addRecycleData(imagePath)
            val album = albumData.value!![gotoDetailSavePosition]
            album.notifyDeleteData(imagePath)
            if (album.albumData.size == 0) {
                albumData.value!!.removeAt(gotoDetailSavePosition)
                // Reassigning the same list notifies observers, which removeAt alone does not do.
                albumData.value = albumData.value
            }
        }
    }

    fun addRecycleData(imagePath: List<String>) {
        val list: MutableList<String> = ArrayList()
        for (s in imagePath) {
            // Duplicates are removed only within this call, so paths already in recyclePath can be
            // added again.
            if (!list.contains(s)) {
                list.add(s)
            }
        }
        recyclePath.addAll(list)
    }
}
