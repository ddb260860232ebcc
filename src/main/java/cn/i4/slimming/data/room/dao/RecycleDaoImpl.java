/*
 * Wraps RecycleDao for callers as Observables, turning most write results into a Boolean flag
 * while the two queries keep Room's own types.
 */
package cn.i4.slimming.data.room.dao;

import cn.i4.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * <pre>
 *     desc:  对 Dao 的封装接口
 * </pre>
 */
public interface RecycleDaoImpl {

  Observable<RecycleTable> getRecycleData();

  Single<List<RecycleTable>> getAll();

  Observable<Boolean> insertRecycleDate(RecycleTable recycleTable);

  Observable<Boolean> insert(RecycleTable recycleTable);

  /**
   * Unlike the single-row writes, both insertAll overloads return the row ids rather than a flag.
   */
  Observable<List<Long>> insertAll(RecycleTable... recycleTables);

  Observable<List<Long>> insertAll(List<RecycleTable> recycleTableList);

  /**
   * True when at least one row was changed, as RecycleDataSource maps it.
   */
  Observable<Boolean> update(RecycleTable recycleTable);

  Observable<Boolean> updateAll(RecycleTable... recycleTables);

  Observable<Boolean> updateAll(List<RecycleTable> recycleTables);

  Observable<Boolean> delete(RecycleTable recycleTable);

  Observable<Boolean> deleteAll(List<RecycleTable> recycleTableList);

  Observable<Boolean> deleteAll(RecycleTable... recycleTable);

}
