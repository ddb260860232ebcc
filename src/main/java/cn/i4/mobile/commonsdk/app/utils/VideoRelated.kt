/*
 * Gives statistics and thumbnails for videos in external MediaStore. The total size is summed over
 * the rows, and the count comes from CommonRelated. A thumbnail is a frame read from a file path
 * and converted to bytes.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.blankj.utilcode.util.ConvertUtils

/**
 * 功能介绍：视频管理
 */
object VideoRelated {

    @JvmStatic
    fun getVideoTotalSize(): Long {
        var totalSize = 0L
        // Adds up each row's SIZE column; the result stays 0 when there are no rows.
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI.moveToNextMediaStore { totalSize += it.getLong(it.getColumnIndex(MediaStore.Video.Media.SIZE)) }
        return totalSize
    }

    @JvmStatic
    fun getVideoTotalLength(): Int {
        return CommonRelated.getQueryDataBaseDataCount(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    }

    @JvmStatic
    fun getVideoThumbnail(filePath: String): ByteArray? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(filePath)
            return ConvertUtils.bitmap2Bytes(media.frameAtTime)
        } finally {
            // Runs in finally, so the retriever is released even when setDataSource or the frame
            // conversion throws.
            media.release()
        }
    }
}
