/*
 * Room database over the flip clock and widget data tables, with string lists stored through
 * Converters. getInstance lazily builds one shared instance using double-checked locking on a
 * volatile field, so concurrent first calls build it only once. The file is opened with the
 * application context from Utils.getApp, so the app must be set up before the first call.
 */
package cn.i4.mobile.widget.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.i4.mobile.widget.data.room.Converters
import cn.i4.mobile.widget.data.room.dao.FlipClockDao
import cn.i4.mobile.widget.data.room.dao.WidgetDataDao
import cn.i4.mobile.widget.data.room.entity.FlipClockEntity
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity

import com.blankj.utilcode.util.Utils

/**
 * Version 1 with no migrations added to the builder; schema export is off.
 */
@Database(
    entities = [
        FlipClockEntity::class,
        WidgetDataEntity::class
    ],
    version = 1, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class WidgetDatabase : RoomDatabase() {

    abstract fun flipClockDao(): FlipClockDao

    abstract fun widgetDataDao(): WidgetDataDao

    companion object {
        @Volatile
        private var instance: WidgetDatabase? = null

        fun getInstance(): WidgetDatabase {
            // The first check skips the lock once the instance is built; the second check inside
            // the lock stops a thread that was waiting from building a second copy.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        private fun buildDatabase(): WidgetDatabase {
            return Room
                .databaseBuilder(
                    Utils.getApp(),
                    WidgetDatabase::class.java, "i4_widget.db"
                )
                .addCallback(object : Callback() {
                    // Runs only when the database file is first created and adds nothing to the
                    // new tables.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                    }
                }).build()
        }
    }
}
