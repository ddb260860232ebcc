/*
 * Declares the reactive contract callers use for the recycle table: reads come back as a Single or
 * Observable of RecycleTable, while writes are Observables that, in RecycleDataSource, carry
 * either the inserted row ids or a Boolean telling whether any row changed.
 */
package cn.i4.mobile.slimming.data.room.dao;

import cn.i4.mobile.slimming.data.room.table.RecycleTable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface RecycleDaoImpl {

    /**
     * @return Single
     */
    Single<List<RecycleTable>> getAll();

    /**
     * @return Observable
     */
    Observable<RecycleTable> getRecycleData();

    Observable<Boolean> insertRecycleDate(RecycleTable recycleTable);

    Observable<Boolean> insert(RecycleTable recycleTable);

    Observable<List<Long>> insertAll(RecycleTable... recycleTableList);

    Observable<List<Long>> insertAll(List<RecycleTable> recycleTableList);

    /**
     * True when the update touched at least one row.
     */
    Observable<Boolean> update(RecycleTable recycleTable);

    Observable<Boolean> updateAll(RecycleTable... recycleTables);

    Observable<Boolean> updateAll(List<RecycleTable> recycleTableList);

    Observable<Boolean> delete(RecycleTable recycleTable);

    Observable<Boolean> deleteAll(List<RecycleTable> recycleTableList);

    Observable<Boolean> deleteAll(RecycleTable... recycleTableList);
}
