/*
 * Function object that forwards the array it receives unchanged to the wrapped complete callback.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import org.json.JSONArray

internal class SearchLocalFileRepositoryScanSms3(private val complete: (JSONArray) -> Unit) :
    (JSONArray) -> Unit {
    override fun invoke(value: JSONArray) {
        complete(value)
    }
}
