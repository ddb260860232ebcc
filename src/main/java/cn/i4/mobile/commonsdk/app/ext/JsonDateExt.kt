package cn.i4.mobile.commonsdk.app.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * A JSON object of the given name-value pairs, in order.
 */
fun addJsonObject(vararg pairs: Pair<String, Any?>): JSONObject =
    JSONObject().apply { pairs.forEach { put(it.first, it.second) } }

/**
 * A time in milliseconds as "yyyy-MM-dd HH:mm:ss".
 */
fun Long.toDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
