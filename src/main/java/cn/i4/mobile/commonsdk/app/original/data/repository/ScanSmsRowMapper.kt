/*
 * Maps one SMS cursor row plus a caller-supplied address into a JSON object and appends it to the
 * shared array, skipping rows already seen. The caller owns the set and the array; if they are
 * reused across calls, duplicates are dropped across all of those calls.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

import android.database.Cursor
import org.json.JSONArray
import org.json.JSONObject

class ScanSmsRowMapper(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor, String) -> Unit {
    /**
     * The address comes from the address argument, not from the cursor. Numeric columns are stored
     * as strings.
     */
    override fun invoke(cursor: Cursor, address: String) {
        val data = JSONObject()
        data.put("address", address)
        data.put(
            "person",
            cursor.getString(cursor.getColumnIndex("person"))
        )
        data.put(
            "body",
            cursor.getString(cursor.getColumnIndex("body"))
        )
        data.put(
            "date",
            cursor.getLong(cursor.getColumnIndex("date")).toString()
        )
        // date_sent is kept alongside date, so rows that differ only in send time stay distinct.
        data.put(
            "date_sent",
            cursor.getLong(cursor.getColumnIndex("date_sent"))
                .toString()
        )
        data.put(
            "type",
            cursor.getInt(cursor.getColumnIndex("type")).toString()
        )
        data.put(
            "read",
            cursor.getInt(cursor.getColumnIndex("read")).toString()
        )

        // The key is the serialized object including the address, so the same message under two
        // addresses is kept twice, while an exact repeat makes add return false and is dropped.
        if (hashSet.add(data.toString())) {
            jsonArray.put(data)
        }
    }
}
