/*
 * Passes each call-record array straight through to the complete callback, unchanged.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import org.json.JSONArray

class ScanCallRecordsOnResult(
    private val complete: (JSONArray) -> Unit
) : (JSONArray) -> Unit {
    override fun invoke(result: JSONArray) {
        complete(result)
    }
}
