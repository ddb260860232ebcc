/*
 * Adapts the Room DAO to RecycleDaoImpl by forwarding each call to the wrapped RecycleDao and
 * turning its Single results into Observables. Reads, insertRecycleDate and insertAll pass results
 * through unchanged. insert, the updates and the deletes become a Boolean that is true when the
 * returned id or row count is above zero.
 */
package cn.i4.mobile.slimming.data.room.dao;

import cn.i4.mobile.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * description Recycle data source
 */
public class RecycleDataSource implements  RecycleDaoImpl  {

    /**
     * Every method delegates to this DAO.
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
        // Emits the raw row id as a Long, unlike insert, which maps it to a Boolean.
        return recycleDao.insertRecycleDate(recycleTable).toObservable();
    }

    @Override
    public Observable<Boolean> insert(RecycleTable recycleTable) {
        // Maps the row id to true when it is above 0; for example, id 12 gives true.
        return recycleDao.insert(recycleTable).map(l -> l > 0).toObservable();
    }

    @Override
    public Observable<List<Long>> insertAll(RecycleTable... recycleTableList) {
        // Row ids pass through unchanged, in input order.
        return recycleDao.insertAll(recycleTableList).toObservable();
    }

    @Override
    public Observable<List<Long>> insertAll(List<RecycleTable> recycleTableList) {
        return recycleDao.insertAll(recycleTableList).toObservable();
    }

    @Override
    public Observable<Boolean> update(RecycleTable recycleTable) {
        // A row count of 0, such as when updating an entity whose id is not in the table, emits
        // false rather than an error.
        return recycleDao.update(recycleTable).map(integer -> integer > 0).toObservable();
    }

    @Override
    public Observable<Boolean> updateAll(RecycleTable... recycleTables) {
        return recycleDao.updateAll(recycleTables).map(integer -> integer > 0).toObservable();
    }

    @Override
    public Observable<Boolean> updateAll(List<RecycleTable> recycleTableList) {
        return recycleDao.updateAll(recycleTableList).map(integer -> integer > 0).toObservable();
    }

    @Override
    public Observable<Boolean> delete(RecycleTable recycleTable) {
        // Same count-to-Boolean rule as update; for example, 2 deleted rows give true.
        return recycleDao.delete(recycleTable).map(integer -> integer > 0).toObservable();
    }

    @Override
    public Observable<Boolean> deleteAll(List<RecycleTable> recycleTableList) {
        return recycleDao.deleteAll(recycleTableList).map(integer -> integer > 0).toObservable();
    }

    @Override
    public Observable<Boolean> deleteAll(RecycleTable... recycleTableList) {
        return recycleDao.deleteAll(recycleTableList).map(integer -> integer > 0).toObservable();
    }
}
