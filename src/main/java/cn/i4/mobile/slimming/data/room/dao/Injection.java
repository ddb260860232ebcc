/*
 * Builds a RecycleDataSource over the recycle DAO of the shared RecycleDataBase, so callers
 * receive only the RecycleDaoImpl interface.
 */
package cn.i4.mobile.slimming.data.room.dao;

import android.content.Context;

import cn.i4.mobile.slimming.data.room.database.RecycleDataBase;

/**
 * Enables injection of RecycleDaoImpl.
 */
public class Injection {
    public static RecycleDaoImpl provideUserDataSource(Context context) {
        RecycleDataBase database = RecycleDataBase.getInstance(context);
        return new RecycleDataSource(database.recycleDao());
    }
}
