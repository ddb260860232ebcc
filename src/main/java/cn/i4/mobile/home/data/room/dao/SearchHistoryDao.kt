/*
 * Room access to the search_history table: reads the newest rows, inserts rows that replace any
 * clashing on a unique key, and clears the table.
 */
package cn.i4.mobile.home.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    /**
     * The newest [size] queries, newest first.
     */
    @Query("SELECT * FROM search_history ORDER BY lastTime DESC LIMIT :size")
    fun getAllByTimeSize(size: Int): List<SearchHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entity: SearchHistoryEntity)

    @Query("DELETE FROM search_history")
    fun deleteAll()
}
