package cn.i4.mobile.commonsdk.app.original.data.repository

import org.json.JSONArray

/**
 * Wraps a JSONArray consumer and passes each array straight to the supplied complete lambda.
 */
internal class CalendarInfoCompleteCallback(private val complete: (JSONArray) -> Unit) :
    (JSONArray) -> Unit {
    override fun invoke(it: JSONArray) = complete.invoke(it)
}
