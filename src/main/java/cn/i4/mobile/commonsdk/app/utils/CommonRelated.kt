/*
 * Counts the rows at a content URI with an unfiltered query and the cursor's size; the projection
 * narrows columns only.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.net.Uri
import cn.i4.mobile.commonsdk.app.original.utils.Utils

object CommonRelated {

    /**
     * 获取指定的 uri 下的数据总数数量
     */
    fun getQueryDataBaseDataCount(uri: Uri, projection: Array<String>? = null): Int {
        val query = Utils.getContext().contentResolver.query(uri, projection, null, null, null)
        // Stays 0 when the query gives a null cursor.
        var count = 0
        query?.let {
            count = it.count
            it.close()
        }
        return count
    }
}
