package cn.i4.mobile.commonsdk.app.original.data.repository

import android.database.Cursor
import org.json.JSONArray
import org.json.JSONObject

class ScanSmsRowMapper(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor, String) -> Unit {
    /**
     * The address comes from p2, not from the cursor. Numeric columns are stored as strings.
     */
    override fun invoke(p1: Cursor, p2: String) {
        val data = JSONObject()
        data.put("address", p2)
        data.put(
            "person",
            p1.getString(p1.getColumnIndex("person"))
        )
        data.put(
            "body",
            p1.getString(p1.getColumnIndex("body"))
        )
        data.put(
            "date",
            p1.getLong(p1.getColumnIndex("date")).toString()
        )
        data.put(
            "date_sent",
            p1.getLong(p1.getColumnIndex("date_sent"))
                .toString()
        )
        data.put(
            "type",
            p1.getInt(p1.getColumnIndex("type")).toString()
        )
        data.put(
            "read",
            p1.getInt(p1.getColumnIndex("read")).toString()
        )

        // Duplicates are judged on the whole serialized object. Two messages that differ only in
        // their read flag are both kept.
        if (hashSet.add(data.toString())) {
            jsonArray.put(data)
        }
    }
}
