/*
 * Adapts RecycleDao's Single results into Observables for the RecycleDaoImpl interface; Injection
 * builds this over the database's DAO. Counts and ids are reduced to Boolean with a
 * greater-than-zero test, except in insertRecycleDate and both insertAll overloads, which pass
 * values through. Each returned Observable emits one value and then completes.
 */
package cn.i4.slimming.data.room.dao;

import cn.i4.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * <pre>
 *     desc: dao 的实现类
 * </pre>
 */
public class RecycleDataSource implements RecycleDaoImpl {

  /**
   * Every call delegates here and nothing is cached, so each subscription runs the DAO work again.
   */
  private RecycleDao recycleDao;

  public RecycleDataSource(RecycleDao recycleDao) {
    this.recycleDao = recycleDao;
  }

  @Override
  public Single<List<RecycleTable>> getAll() {
    return recycleDao.getAll();
  }

  @Override
  public Observable<RecycleTable> getRecycleData() {
    return recycleDao.getRecycleData();
  }

  @Override
  public Observable insertRecycleDate(RecycleTable recycleTable) {
    return recycleDao.insertRecycleDate(recycleTable).toObservable();
  }

  @Override
  public Observable<Boolean> insert(RecycleTable recycleTable) {
    // True when the returned row id is above zero; for example, id 7 gives true.
    return recycleDao.insert(recycleTable).map(aLong -> aLong > 0).toObservable();
  }

  @Override
  public Observable<List<Long>> insertAll(RecycleTable... recycleTables) {
    return recycleDao.insertAll(recycleTables).toObservable();
  }

  @Override
  public Observable<List<Long>> insertAll(List<RecycleTable> recycleTableList) {
    return recycleDao.insertAll(recycleTableList).toObservable();
  }

  @Override
  public Observable<Boolean> update(RecycleTable recycleTable) {
    return recycleDao.update(recycleTable).map(aLong -> aLong > 0).toObservable();
  }

  @Override
  public Observable<Boolean> updateAll(RecycleTable... recycleTables) {
    return recycleDao.updateAll(recycleTables).map(aLong -> aLong > 0).toObservable();
  }

  @Override
  public Observable<Boolean> updateAll(List<RecycleTable> recycleTables) {
    return recycleDao.updateAll(recycleTables).map(aLong -> aLong > 0).toObservable();
  }

  @Override
  public Observable<Boolean> delete(RecycleTable recycleTable) {
    // The count is the number of rows whose id matched, so an entity with no stored row gives 0
    // and therefore false.
    return recycleDao.delete(recycleTable).map(aLong -> aLong > 0).toObservable();
  }

  @Override
  public Observable<Boolean> deleteAll(List<RecycleTable> recycleTables) {
    // True if any listed row was removed: deleting three entities of which one exists yields a
    // count of 1, so true.
    return recycleDao.deleteAll(recycleTables).map(aLong -> aLong > 0).toObservable();
  }

  @Override
  public Observable<Boolean> deleteAll(RecycleTable... recycleTables) {
    return recycleDao.deleteAll(recycleTables).map(aLong -> aLong > 0).toObservable();
  }
}
