package cn.i4.mobile.commonsdk.app.original.data.repository

import android.database.Cursor
import org.json.JSONArray
import org.json.JSONObject

class ScanCallRecordsRowMapper(
    private val hashSet: HashSet<String>,
    private val jsonArray: JSONArray
) : (Cursor) -> Unit {
    /**
     * Numeric columns are stored as strings. hashSet and jsonArray are shared across rows, so they
     * build up over the whole scan.
     */
    override fun invoke(p1: Cursor) {
        val data = JSONObject()
        data.put(
            "number",
            p1.getString(p1.getColumnIndex("number"))
        )
        data.put(
            "date",
            p1.getLong(p1.getColumnIndex("date")).toString()
        )
        data.put(
            "type",
            p1.getInt(p1.getColumnIndex("type")).toString()
        )
        data.put(
            "duration",
            p1.getLong(p1.getColumnIndex("duration")).toString()
        )
        data.put(
            "new",
            p1.getInt(p1.getColumnIndex("new")).toString()
        )
        // A row is dropped when its serialized JSON equals an earlier one, so identical records
        // appear once.
        if (hashSet.add(data.toString())) {
            jsonArray.put(data)
        }
    }
}
