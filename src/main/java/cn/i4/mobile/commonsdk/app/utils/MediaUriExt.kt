/*
 * Receiver forms of the MediaExt cursor walkers, for callers that start from the content Uri.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import android.net.Uri

/**
 * Same walk as moveToNextMediaStore(uri, ...): callback gets each row of the query.
 */
fun Uri.moveToNextMediaStore(
    projection: Array<out String>? = null,
    selection: String? = null,
    selectionArgs: Array<out String>? = null,
    sortOrder: String? = null,
    callback: (data: Cursor) -> Unit
) = moveToNextMediaStore(this, projection, selection, selectionArgs, sortOrder, callback)
