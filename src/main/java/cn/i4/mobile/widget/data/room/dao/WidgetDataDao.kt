/*
 * Room data access for widget data rows that adds lookup by appWidgetId to insert, read, update
 * and delete calls.
 */
package cn.i4.mobile.widget.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity

@Dao
interface WidgetDataDao {
    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg widgetDataEntity: WidgetDataEntity)

    @Query("SELECT * FROM widgetDataEntity")
    fun getAllWidgetDataEntity(): List<WidgetDataEntity>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM widgetDataEntity WHERE appWidgetId = :appWidgetId LIMIT 1" )
    fun findByAppWidgetId(appWidgetId: Int): WidgetDataEntity?

    @Query("SELECT * FROM widgetDataEntity LIMIT 1")
    fun findWidgetDataEntity(): WidgetDataEntity?

    @Update
    fun update(widgetDataEntity: WidgetDataEntity)

    @Delete
    fun delete(widgetDataEntity: WidgetDataEntity)

    @Query("DELETE FROM widgetDataEntity")
    fun deleteAll()
}
