/*
 * One search query kept in the home search history. A query is stored once (unique name); saving
 * it again replaces the row, so its lastTime moves it to the top of the history.
 */
package cn.i4.mobile.home.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import cn.i4.mobile.home.BR

@Entity(tableName = "search_history", indices = [Index(value = ["name"], unique = true)])
class SearchHistoryEntity : BaseObservable() {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "name")
    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @ColumnInfo(name = "lastTime")
    var lastTime: Long = 0
}
