/*
 * One search query kept in the home search history. A query is stored once (unique name); saving
 * it again replaces the row, so its lastTime moves it to the top of the history.
 */
package cn.i4.mobile.home.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "search_history", indices = [Index(value = ["name"], unique = true)])
class SearchHistoryEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "lastTime")
    var lastTime: Long = 0
}
