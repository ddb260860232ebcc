/*
 * Helpers here query a content provider or the installed-package list through the application
 * context and hand each row or package to a callback. Null-safe Cursor column readers are included
 * too. Each query helper closes its cursor after the loop, so a callback must read what it needs
 * during its own call and not keep the cursor.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.Utils

fun moveToNextMediaStore(
    uri: Uri,
    projection: Array<out String>? = null,
    selection: String? = null,
    selectionArgs: Array<out String>? = null,
    sortOrder: String? = null,
    result: (data: Cursor) -> Unit
) {
    val contentResolver = Utils.getApp().contentResolver
    val cursor =
        contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
    // A null cursor from query skips the loop, and an empty one stops at the first moveToNext.
    while (cursor?.moveToNext() == true) {
        result(cursor)
    }
    cursor?.close()
}

fun moveToNextMediaStorePager(
    begin: Int,
    take: Int,
    uri: Uri,
    projection: Array<out String>? = null,
    selection: String? = null,
    selectionArgs: Array<out String>? = null,
    sortOrder: String? = null,
    result: (data: Cursor) -> Unit
) {
    val contentResolver = Utils.getApp().contentResolver
    val cursor =
        contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
    if (cursor != null) {
        // This parks the cursor one row before begin, so the first moveToNext lands on row begin.
        // With begin 0 that is position -1, the before-first slot.
        cursor.moveToPosition(begin - 1)
        // The loop stops after take rows or at the end of the data. For example, begin 10 and take
        // 5 visit positions 10 to 14, because at position 14 the test 14 < 14 fails.
        while (cursor.position < begin + take - 1 && cursor.moveToNext()) {
            result(cursor)
        }
    }
    cursor?.close()
}

/**
 * With filter false every installed package reaches result. Otherwise only packages whose
 * application flags lack FLAG_SYSTEM are passed on.
 */
fun moveToNextPackageInfo(filter: Boolean = true, result: (data: PackageInfo) -> Unit) {
    val context = Utils.getApp()
    val pManager = context.packageManager
    val packageInfos = pManager.getInstalledPackages(0)
    for (i in packageInfos) {
        if (!filter) {
            result(i)
            continue
        }
        if ((i.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && filter) {
            result(i)
        }
    }
}

/**
 * A path with no extension gives text/plain. Otherwise the extension is lowercased before the
 * MimeTypeMap lookup.
 */
fun getMimeType(filePath: String): String {
    val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
    return if (!TextUtils.isEmpty(extension)) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()).toString()
    } else "text/plain"
}

/**
 * Reads a column by name and gives "" when the stored value is SQL NULL. getColumnInt and
 * getColumnLong below give 0 in the same case.
 */
fun Cursor.getColumnString(columnName: String): String {
    val index = getColumnIndex(columnName)
    var str: String? = null
    if (!isNull(index)) {
        str = getString(index)
    }
    return str ?: ""
}

fun Cursor.getColumnInt(columnName: String): Int {
    val index = getColumnIndex(columnName)
    var value: Int? = null
    if (!isNull(index)) {
        value = getInt(index)
    }
    return value ?: 0
}

fun Cursor.getColumnLong(columnName: String): Long {
    val index = getColumnIndex(columnName)
    var value: Long? = null
    if (!isNull(index)) {
        value = getLong(index)
    }
    return value ?: 0L
}
