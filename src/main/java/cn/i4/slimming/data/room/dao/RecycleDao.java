/*
 * Declares the Room operations on the recycle table, each returning an RxJava type. Inserts
 * replace a row on key conflict and yield row ids, while updates and deletes match rows by id and
 * yield affected-row counts. getRecycleData is the only method returning an Observable; the rest
 * return Single.
 */
package cn.i4.slimming.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.i4.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * <pre>
 *     desc:   使用注解代表对数据库的所有操作
 * </pre>
 */
@Dao
public interface RecycleDao {

  /**
   * Returns at most one row; no ORDER BY is given, so SQLite picks which row comes first.
   */
  @Query("SELECT * FROM recycle LIMIT 1")
  Observable<RecycleTable> getRecycleData();

  @Query("SELECT * FROM recycle")
  Single<List<RecycleTable>> getAll();

  // 插入成功之后会将新增数据的主键(自增主键ID)返回
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Single<Long> insert(RecycleTable recycleTable);

  /**
   * Same statement and result as insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Single<Long> insertRecycleDate(RecycleTable recycleTable);

  /**
   * All rows are written in one transaction, and the ids come back in argument order.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Single<List<Long>> insertAll(RecycleTable... recycleTables);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Single<List<Long>> insertAll(List<RecycleTable> recycleTables);

  // 因为实体类中id字段是主键，所以这里的修改是根据主键(id的值)去修改其它字段的值。
  // update 修改成功时会将修改成功的行数返回。
  @Update
  Single<Integer> update(RecycleTable recycleTable);

  @Update
  Single<Integer> updateAll(RecycleTable... recycleTables);

  @Update
  Single<Integer> updateAll(List<RecycleTable> recycleTables);

  // 这里时根据主键ID，来删除指定的数据。（传进来的数据只要包含主键ID即可，其它字段可为空）
  // delete 删除成功时会将删除的行数返回
  @Delete
  Single<Integer> delete(RecycleTable recycleTable);

  @Delete
  Single<Integer> deleteAll(List<RecycleTable> recycleTables);

  @Delete
  Single<Integer> deleteAll(RecycleTable... recycleTables);
}
