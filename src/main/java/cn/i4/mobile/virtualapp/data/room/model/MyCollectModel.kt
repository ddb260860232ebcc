/*
 * Favourite places of the virtual-location screen (table location_store), read and written on an
 * io thread; results arrive on the main thread, newest first.
 */
package cn.i4.mobile.virtualapp.data.room.model

import android.content.Context
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem
import cn.i4.mobile.virtualapp.data.room.database.LocationDatabase
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore
import com.lody.virtual.remote.vloc.VLocation
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each call wraps one blocking DAO call in fromCallable, so nothing touches the database until the
 * stream is subscribed, and every new subscription runs the query or write again; a DAO exception
 * reaches onError on the main thread.
 */
class MyCollectModel(context: Context) : ILocationModel {
    private val dao = LocationDatabase.getInstance(context).locationStoreDao()

    override fun getLocationList(): Single<MutableList<LocationContainerItem>> =
        Single.fromCallable {
            // Sorted in memory: lastTime 300, 100, 200 comes out as 300, 200, 100, and rows with
            // equal lastTime keep the DAO's order because sortedByDescending is stable.
            dao.getAllLocationStore().sortedByDescending { it.lastTime }.map {
                LocationContainerItem(it.id, it.address, it.region, it.latitude, it.longitude, it.lastTime, it.pointMode)
            }.toMutableList()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits 1 whenever the callable completes, however many old rows were removed. Addresses are
     * compared after trim, so " Park" replaces "Park", and two null addresses also compare equal.
     */
    override fun insert(mVLocation: VLocation, pointMode: Int): Observable<Int?>? =
        Observable.fromCallable<Int?> {
            // one row per address: saving it again replaces the older row
            dao.getAllLocationStore().filter { it.address?.trim() == mVLocation.address?.trim() }.forEach { dao.deleteForId(it.id) }
            // Id 0 lets Room assign a new key, and lastTime is set to now, so a re-saved place
            // moves to the top of getLocationList.
            dao.insert(LocationStore(0, mVLocation.latitude, mVLocation.longitude, mVLocation.address,
                mVLocation.region, System.currentTimeMillis(), pointMode))
            1
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun deleteLocation(lat: Double, lng: Double): Observable<Int> =
        Observable.fromCallable { dao.deleteForLatLng(lat, lng) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun deleteLocation(id: Int): Observable<Int> =
        Observable.fromCallable { dao.deleteForId(id) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun deleteLocationAll(): Observable<Int> =
        Observable.fromCallable { dao.deleteAll() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
