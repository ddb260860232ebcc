/*
 * Collects call records into a JSON array through CallUtils and a deduplicating row mapper, then
 * reports an estimated size and returns the array.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import cn.i4.mobile.commonsdk.app.utils.mediadata.CallUtils
import org.json.JSONArray

class ScanCallRecordsCoroutine(
    private val success: (Long) -> Unit,
) {

    suspend fun load(): JSONArray {
        val jsonArray = JSONArray()
        val hashSet = HashSet<String>()
        CallUtils.getCallRecordQueryInfo(
            0, Int.MAX_VALUE,
            ScanCallRecordsRowMapper(hashSet, jsonArray)
        )
        // The size estimate is 1024 per unique record, so 3 records report 3072.
        success(jsonArray.length() * 1024L)
        return jsonArray
    }

}
