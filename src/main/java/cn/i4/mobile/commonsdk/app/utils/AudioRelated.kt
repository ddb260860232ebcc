/*
 * Reports how much external audio the media store holds: total bytes by adding up each row's SIZE
 * column, and the row count through CommonRelated.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.provider.MediaStore

object AudioRelated {

    fun getAudioTotalSize(): Long {
        var audioSize = 0L
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.moveToNextMediaStore {
            //音频总大小
            audioSize += it.getLong(it.getColumnIndex(MediaStore.MediaColumns.SIZE))
        }
        return audioSize
    }

    /**
     * 音频总体数量
     */
    fun getAudioTotalLength(): Int {
        return CommonRelated.getQueryDataBaseDataCount(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
    }


}
