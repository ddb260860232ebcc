/*
 * Forwards a contact array to complete only when it is non-null; a null result is dropped
 * silently.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import org.json.JSONArray

class ReadAddressBookListOnResult(
    private val complete: (JSONArray) -> Unit
) : (JSONArray?) -> Unit {
    override fun invoke(result: JSONArray?) {
        result?.let {
            complete(result)
        }
    }
}
