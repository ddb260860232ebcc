/*
 * Copies the encoded samples of a file's first audio track between two times, given in
 * milliseconds, into an output file, and reads a file's playback duration. Cropping seeks the
 * extractor to the sync sample at or before the start. It then writes each sample's raw bytes in
 * order, without re-encoding, until data runs out or the sample time passes the end by at least
 * one second.
 */
package cn.i4.mobile.commonsdk.app.utils.play

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri

import cn.i4.mobile.commonsdk.app.ext.toDecimal

import com.blankj.utilcode.util.Utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

object AudioCropUtils {
    private const val SAMPLE_SIZE = 200 * 1024 //缓冲区大小200K

    /**
     * 根据开始和结束时间裁剪音频
     *
     * @param inputPath  输入文件
     * @param outputPath 输出文件
     * @param startTime 开始时间毫秒
     * @param endTime   结束时间毫秒
     * @return 成功 true, 否则 false
     */
    fun cropToMp3(
        inputPath: String, outputPath: String,
        startTime: Float, endTime: Float,
    ): Boolean {
        val timeoutUs: Long = 1000000 // 一秒钟超时
        val extractor = MediaExtractor()
        var bufferedOutputStream: BufferedOutputStream? = null
        try {
            extractor.setDataSource(inputPath)
            val track = getAudioTrack(extractor)
            // A file with no track whose MIME type starts with "audio" ends here with false, as
            // does a file that can't be read or written (IOException).
            if (track < 0) {
                return false
            }
            extractor.selectTrack(track)
            bufferedOutputStream = BufferedOutputStream(FileOutputStream(outputPath), SAMPLE_SIZE)
            val startTimeUs = startTime * 1000
            val endTimeUs = endTime * 1000
            // Seeking to the previous sync sample means the output can begin slightly before
            // startTime.
            extractor.seekTo(startTimeUs.toLong(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            while (true) {
                val buffer = ByteBuffer.allocate(SAMPLE_SIZE)
                val chunkSize = extractor.readSampleData(buffer, 0)
                val presentationTimeUs = extractor.sampleTime.toFloat()
                // 超出结束时间一秒以上或没有数据时停止
                if (presentationTimeUs > endTimeUs && presentationTimeUs - endTimeUs >= timeoutUs || chunkSize <= 0) {
                    break
                }
                // Only the chunkSize bytes that the extractor filled are copied, so the unused
                // capacity of the buffer is never written out.
                val bytes = ByteArray(chunkSize)
                buffer[bytes, 0, chunkSize]
                bufferedOutputStream.write(bytes)
                extractor.advance()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // The extractor is released and the stream is closed in finally, on both normal exit
            // and the early return.
            extractor.release()
            try {
                bufferedOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }

    private fun getAudioTrack(extractor: MediaExtractor): Int {
        val trackCount = extractor.trackCount
        for (i in 0 until trackCount) {
            val format = extractor.getTrackFormat(i)
            val mineType = format.getString(MediaFormat.KEY_MIME)!!
            // The first audio track wins; any later audio tracks are ignored.
            if (mineType.startsWith("audio")) {
                return i
            }
        }
        return -1
    }

    /**
     * 音频时长
     */
    private fun getFilePlayTime(file: File): Int {
        val uri = Uri.parse(file.toString())
        return try {
            val mediaPlayer = MediaPlayer.create(
                Utils.getApp(), uri
            )
            val playtime = mediaPlayer.duration
            mediaPlayer.release()
            playtime
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getMusicDuration(path: String): Float {
        // Milliseconds are divided as a float before toDecimal, so 65432 ms keeps its tenths of
        // a second; any exception inside getFilePlayTime gives 0.
        return getFilePlayTime(File(path)).toFloat().div(1000).toDecimal(1)
    }
}
