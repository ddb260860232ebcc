/*
 * Room data access for flip clock rows: replace-on-conflict inserts, reading all rows or one row,
 * update, single delete and clearing the table.
 */
package cn.i4.mobile.widget.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.widget.data.room.entity.FlipClockEntity

@Dao
interface FlipClockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg flipClockEntity: FlipClockEntity)

    @Query("SELECT * FROM flipClockEntity")
    fun getAllFlipClock(): List<FlipClockEntity>

    /**
     * Null when the table is empty; with several rows, the row returned is not fixed because the
     * query has no ORDER BY.
     */
    @Query("SELECT * FROM flipClockEntity LIMIT 1")
    fun findFlipClockEntity(): FlipClockEntity?

    @Update
    fun update(flipClockEntity: FlipClockEntity)

    @Delete
    fun delete(flipClockEntity: FlipClockEntity)

    @Query("DELETE FROM flipClockEntity")
    fun deleteAll()
}
