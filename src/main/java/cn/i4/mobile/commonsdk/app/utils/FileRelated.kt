/*
 * Files as the PC link and the ringtone tools see them: listing a folder under the storage root,
 * and keeping the media database in step when files are added, renamed or deleted.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileRelated {

    /**
     * Calls result for each file directly inside path (taken under the external storage root
     * unless it already starts there), with rootPath, that root, so callers can show paths
     * relative to it.
     */
    @JvmStatic
    fun getFileLevelPathListFiles(path: String, result: (file: File, rootPath: String) -> Unit) {
        val rootPath = Environment.getExternalStorageDirectory().absolutePath
        val dir = File(if (path.startsWith(rootPath)) path else rootPath + path)
        dir.listFiles()?.sortedBy { it.name.lowercase() }?.forEach { result(it, rootPath) }
    }

    /**
     * Asks the media scanner to index the file at path.
     */
    @JvmStatic
    fun sendNotifyFile(path: String) {
        FileUtils.notifySystemToScan(path)
    }

    /**
     * Indexes a file, or every file below a folder.
     */
    @JvmStatic
    fun scanAllFileFolder(path: String) {
        val file = File(path)
        if (file.isDirectory) {
            file.listFiles()?.forEach { scanAllFileFolder(it.absolutePath) }
        } else {
            sendNotifyFile(path)
        }
    }

    /**
     * Removes the media-database rows of the file at path, or of every file below that folder.
     * The file operation itself has already happened, so a media store that refuses the delete
     * only leaves stale rows (logged).
     */
    @JvmStatic
    fun deleteMediaDataBase(path: String) {
        try {
            Utils.getApp().contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.DATA + "=? OR " + MediaStore.Files.FileColumns.DATA + " LIKE ? ESCAPE '\\'",
                arrayOf(path, path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%")
            )
        } catch (e: RuntimeException) {
            Logger.d("delete media rows of $path >> $e")
        }
    }
}
