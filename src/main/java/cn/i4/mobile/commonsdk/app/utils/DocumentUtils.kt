/*
 * Documents on the phone (pdf, Word, Excel, PowerPoint, text) as the PC client pages through them:
 * a count and pages of {name, path, size, time} rows from the media database, newest first.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.provider.MediaStore
import org.json.JSONArray
import org.json.JSONObject

object DocumentUtils {

    private val EXTENSIONS = arrayOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")

    private val selection = EXTENSIONS.joinToString(" OR ") { MediaStore.Files.FileColumns.DATA + " LIKE ?" }
    private val selectionArgs = EXTENSIONS.map { "%.$it" }.toTypedArray()

    @JvmStatic
    fun getDocumentDataSize(): Int {
        var count = 0
        moveToNextMediaStore(MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns._ID), selection, selectionArgs) { count++ }
        return count
    }

    @JvmStatic
    fun getDocumentData(begin: Int, take: Int): String {
        val array = JSONArray()
        moveToNextMediaStorePager(begin, take, MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED),
            selection, selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC") {
            val path = it.getColumnString(MediaStore.Files.FileColumns.DATA)
            array.put(JSONObject()
                .put("name", path.substringAfterLast('/'))
                .put("path", path)
                .put("size", it.getColumnLong(MediaStore.Files.FileColumns.SIZE))
                .put("time", it.getColumnLong(MediaStore.Files.FileColumns.DATE_MODIFIED)))
        }
        return array.toString()
    }
}
