/*
 * Room type converters that store string lists in text columns as JSON through Gson.
 */
package cn.i4.mobile.widget.data.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun fromString(value: String?): List<String>? {
        val listType: Type = object : TypeToken<MutableList<String?>?>() {}.type
        // Gson returns null for null input, so a null column reads back as a null list.
        return Gson().fromJson<List<String>>(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String?>?): String {
        return Gson().toJson(list)
    }
}
