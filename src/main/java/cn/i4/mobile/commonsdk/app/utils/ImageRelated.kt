/*
 * Reports totals over the external image store and turns an image id into thumbnail bytes. The
 * size total sums the SIZE column of every row that moveToNextMediaStore visits. The count is
 * taken from CommonRelated instead.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.graphics.Bitmap
import android.provider.MediaStore
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils

object ImageRelated {
    fun getPhotoTotalSize(): Long {
        var totalSize = 0L
        moveToNextMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, result = {
            totalSize += it.getLong(it.getColumnIndex(MediaStore.Images.Media.SIZE))
        })
        return totalSize
    }

    fun getPhotoTotalLength(): Int {
        return CommonRelated.getQueryDataBaseDataCount(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    /**
     * imageId must parse as a Long, or toLong throws NumberFormatException. MINI_KIND asks the
     * store for its small thumbnail.
     */
    fun getThumbnailsFromImageId(imageId: String): ByteArray? {
        val bitmap: Bitmap? = MediaStore.Images.Thumbnails.getThumbnail(
            Utils.getApp().contentResolver,
            imageId.toLong(),
            MediaStore.Images.Thumbnails.MINI_KIND, null
        )
        // A missing thumbnail gives null.
        return bitmap?.let { ConvertUtils.bitmap2Bytes(it) }
    }


}
