package cn.i4.mobile.slimming.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.i4.mobile.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * @description Recycle dao
 */

@Dao
public interface RecycleDao {

    /**
     * There is no ORDER BY, so SQLite decides which row comes back. The Observable re-runs the
     * query whenever the recycle table changes. An empty table produces no emission.
     */
    @Query("SELECT * FROM recycle LIMIT 1")
    Observable<RecycleTable> getRecycleData();

    /**
     * This is the same REPLACE insert as insert(). A row with the same primary key is deleted and
     * rewritten instead of failing. It emits the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertRecycleDate(RecycleTable recycleTable);

    /**
     * 插入一条数据
     *
     * @param recycleTable recycle table
     * @return 插入行的id, 否则抛出错误
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(RecycleTable recycleTable);

    /**
     * 插入多条数据
     *
     * @param recycleTableList recycle list
     * @return 插入行的id, 否则抛出错误
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertAll(RecycleTable... recycleTableList);

    /**
     * 插入多条数据
     *
     * @param recycleTableList recycle list
     * @return 插入行的id, 否则抛出错误
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertAll(List<RecycleTable> recycleTableList);

    /**
     * @param recycleTable recycleTable
     * @return Single
     */
    @Update
    Single<Integer> update(RecycleTable recycleTable);

    /**
     * @param recycleTables recycleTables
     * @return Single
     */
    @Update
    Single<Integer> updateAll(RecycleTable... recycleTables);

    /**
     * @param recycleTableList recycleTableList
     * @return Single
     */
    @Update
    Single<Integer> updateAll(List<RecycleTable> recycleTableList);

    /**
     * @param recycleTable recycleTable
     * @return Single
     */
    @Delete
    Single<Integer> delete(RecycleTable recycleTable);

    /**
     * @param recycleTableList recycleTableList
     * @return Single
     */
    @Delete
    Single<Integer> deleteAll(List<RecycleTable> recycleTableList);

    /**
     * @param recycleTableList recycleTableList
     * @return Single
     */
    @Delete
    Single<Integer> deleteAll(RecycleTable... recycleTableList);

    /**
     * @return Single
     */
    @Query("SELECT * FROM recycle")
    Single<List<RecycleTable>> getAll();



}
