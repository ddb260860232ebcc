/*
 * Room database of the home module; it holds the search history.
 */
package cn.i4.mobile.home.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import cn.i4.mobile.home.data.room.dao.SearchHistoryDao
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity
import com.blankj.utilcode.util.Utils

@Database(entities = [SearchHistoryEntity::class], version = 1)
abstract class HomeDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {

        /**
         * Volatile, so a thread reading a non-null instance outside the lock sees the fully built
         * database.
         */
        @Volatile
        private var instance: HomeDatabase? = null

        @JvmStatic
        fun getInstance(): HomeDatabase {
            // Double-checked: the unlocked read serves the common case, and the second check under
            // the lock stops two first callers from each building a database on the same file.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(Utils.getApp(), HomeDatabase::class.java, "i4_home.db")
                    .build().also { instance = it }
            }
        }
    }
}
