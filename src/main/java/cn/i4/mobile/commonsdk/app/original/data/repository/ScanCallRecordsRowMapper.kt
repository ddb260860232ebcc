/*
 * Turns each cursor row into a JSON object of call-record fields and appends it to the shared
 * array unless an identical row was already seen. The caller owns the set and the array, which
 * fill up across invocations.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import android.database.Cursor
import org.json.JSONArray
import org.json.JSONObject

class ScanCallRecordsRowMapper(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor) -> Unit {
    override fun invoke(cursor: Cursor) {
        val data = JSONObject()
        data.put(
            "number",
            cursor.getString(cursor.getColumnIndex("number"))
        )
        // Numeric columns are stored as strings, so a duration of 90 is stored as "90".
        data.put(
            "date",
            cursor.getLong(cursor.getColumnIndex("date")).toString()
        )
        data.put(
            "type",
            cursor.getInt(cursor.getColumnIndex("type")).toString()
        )
        data.put(
            "duration",
            cursor.getLong(cursor.getColumnIndex("duration")).toString()
        )
        data.put(
            "new",
            cursor.getInt(cursor.getColumnIndex("new")).toString()
        )
        // The deduplication key is the serialized object, so rows match only when every field
        // matches; add returns false for a repeat, and that row is skipped.
        if (hashSet.add(data.toString())) {
            jsonArray.put(data)
        }
    }
}
