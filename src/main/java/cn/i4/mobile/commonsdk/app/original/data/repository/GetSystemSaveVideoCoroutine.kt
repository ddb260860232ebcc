/*
 * Scans the shared video collection through the content resolver and hands each row that points to
 * a non-empty file on disk to success as a VideoNode2. After the scan, complete runs on the main
 * thread. success is called on whatever dispatcher load runs on, once per qualifying row, and
 * complete follows once the scan finishes normally.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import android.net.Uri
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSystemSaveVideoCoroutine(
    private val complete: () -> Unit,
    private val success: (VideoNode2) -> Unit,
){
    suspend fun load() {
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
        )
        val context = Utils.getApp()
        val query = context.contentResolver.query(
            uri, projection, null, null, null
        )
        // A null cursor or an empty result skips the loop; the cursor, if any, is closed and
        // complete still runs, so callers get an end signal even when there are no videos.
        if(query == null || query.count <= 0){
            query?.close()
            // 结束
            withContext(Dispatchers.Main){
                complete()
            }
            return
        }
        while (query.moveToNext()) {
            val columnIndex: Int = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val filePath = query.getString(columnIndex)
            val file = File(filePath)
            // Rows whose path no longer exists or whose file has zero length are skipped; size and
            // modification time come from the file itself, and only the duration comes from the
            // row.
            if (file.exists() && file.length() > 0) {
                val time = query.getInt(query.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                success(VideoNode2(file.length(), file.path, file.lastModified(), time))
            }
        }
        query.close()
        withContext(Dispatchers.Main){

            // 结束
            complete()
        }
    }

}
