/*
 * Holds one process-wide Room database, i4_common.db, with the audio and photo tables, created
 * lazily on the first getInstance call. All DAO access goes through that shared instance.
 */
package cn.i4.mobile.commonsdk.app.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import cn.i4.mobile.commonsdk.app.data.room.dao.AudioDao
import cn.i4.mobile.commonsdk.app.data.room.dao.PhotoDao
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import com.blankj.utilcode.util.Utils

@Database(entities = [AudioEntity::class, PhotoEntity::class], version = 1)
abstract class ComDatabase : RoomDatabase() {
    /*************Repository操作 */
    abstract fun audioDao(): AudioDao
    abstract fun photoDao(): PhotoDao

    companion object {

        /**
         * The only instance
         */
        @Volatile
        private var sInstance: ComDatabase? = null

        /**
         * Property form of getInstance(), which callers also use.
         */
        val instance: ComDatabase
            @JvmName("instance") get() = getInstance()

        fun getInstance(): ComDatabase {

            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside the lock stops two threads from each building one.
            return sInstance ?: synchronized(this) {
                //再检查一次
                sInstance ?: buildDatabase().also {
                    sInstance = it
                }
            }
        }

        private fun buildDatabase(): ComDatabase {
            // Uses the application context from Utils, so the instance does not hold on to any
            // Activity.
            return Room.databaseBuilder(Utils.getApp(), ComDatabase::class.java, "i4_common.db")
                .addCallback(object : RoomDatabase.Callback() {})
                .build()
        }
    }
}
