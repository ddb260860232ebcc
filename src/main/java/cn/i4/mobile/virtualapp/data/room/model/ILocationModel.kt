/*
 * Declares the location store contract: loading the whole list as a Single, inserting a VLocation
 * with an Int mode, and three deletes (by coordinates, by id, all) that each emit an Int.
 */
package cn.i4.mobile.virtualapp.data.room.model

import cn.i4.mobile.virtualapp.data.location.LocationContainerItem

import com.lody.virtual.remote.vloc.VLocation

import io.reactivex.Observable
import io.reactivex.Single

interface ILocationModel {
    fun getLocationList(): Single<MutableList<LocationContainerItem>>
    fun insert(mVLocation: VLocation, pointMode: Int): Observable<Int?>?
    fun deleteLocation(lat: Double, lng: Double): Observable<Int>
    fun deleteLocation(id: Int): Observable<Int>
    fun deleteLocationAll(): Observable<Int>
}
