/*
 * The virtual-location database, virtual_location.db: favourite places (location_store) and the
 * location history (location_story). One process-wide instance, built on first use.
 */
package cn.i4.mobile.virtualapp.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoreDao
import cn.i4.mobile.virtualapp.data.room.dao.LocationStoryDao
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore
import cn.i4.mobile.virtualapp.data.room.entity.LocationStory

/**
 * Both entity classes are listed at schema version 1. If either entity's fields change while the
 * version stays the same, opening an existing file fails Room's identity or schema check.
 */
@Database(entities = [LocationStore::class, LocationStory::class], version = 1)
abstract class LocationDatabase : RoomDatabase() {
    abstract fun locationStoreDao(): LocationStoreDao
    abstract fun locationStoryDao(): LocationStoryDao

    companion object {
        /**
         * The field is volatile, so a thread that reads it outside the lock sees a fully built
         * instance.
         */
        @Volatile
        private var sInstance: LocationDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): LocationDatabase {
            // The unlocked read serves the usual case. The second check inside synchronized stops
            // two threads that race here from each building a database. applicationContext keeps
            // the singleton from holding an Activity.
            return sInstance ?: synchronized(this) {
                sInstance ?: Room.databaseBuilder(context.applicationContext, LocationDatabase::class.java, "virtual_location.db")
                    .build().also { sInstance = it }
            }
        }
    }
}
