package cn.i4.mobile.commonsdk.app.original.data.repository

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans the external images MediaStore table and reports each row whose file exists and is
 * non-empty as an ImageNode2 built from its path, on-disk size and last-modified time. success
 * runs in the caller's coroutine context for each kept row. complete is dispatched to Main once
 * the cursor is closed, including when the query yields nothing.
 */
internal class PhotoSaveImageScan(
    private val complete: () -> Unit,
    private val success: (ImageNode2) -> Unit
) {
    suspend operator fun invoke() {
        val url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = Utils.getApp().contentResolver.query(url, null, null, null, null)
        if (cursor == null || cursor.count <= 0) {
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
            // Nothing to scan: finish once without touching a missing cursor
            cursor?.close()
            return
        }
        while (cursor.moveToNext()) {
            val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            val file = File(path)
            if (file.exists() && file.length() > 0) {
                // Size and time come from the file itself, not from MediaStore columns, and
                // lastModified is in milliseconds since the epoch.
                val size = file.length()
                val time = file.lastModified()
                success.invoke(ImageNode2(path, size, time))
            }
        }
        cursor.close()
        withContext(Dispatchers.Main) {
            complete.invoke()
        }
    }
}
