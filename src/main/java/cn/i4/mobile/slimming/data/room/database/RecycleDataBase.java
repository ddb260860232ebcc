/*
 * Gives the whole process one Room database file, i4_recycle.db, and its RecycleDao. getInstance
 * creates it on the first call using double-checked locking, and builds it from the application
 * context so that no Activity passed in stays referenced.
 */
package cn.i4.mobile.slimming.data.room.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.i4.mobile.slimming.data.room.dao.RecycleDao;

public abstract class RecycleDataBase extends RoomDatabase {
    public abstract RecycleDao recycleDao();

    /**
     * volatile so that a thread skipping the lock still sees a fully built database.
     */
    private static volatile RecycleDataBase INSTANCE;

    public static RecycleDataBase getInstance(final Context mContext) {
        if (INSTANCE == null) {
            synchronized (RecycleDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(mContext.getApplicationContext(),
                            RecycleDataBase.class, "i4_recycle.db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
