/*
 * Holds the location list shown to the user and keeps it in step with an ILocationModel passed
 * into each call. Loading reads every row. When isCollect is false, it keeps only rows for which
 * DateUtils.parse2DateDiffValue(lastTime, 90) is false. It then drops repeated addresses and
 * publishes the result to locationInfo. The delete calls remove every row or one row through the
 * model, then update locationInfo to match, so pos must index the list last published. Each call
 * keeps its Disposable in its own field and disposes it inside its success callback.
 */
package cn.i4.mobile.virtualapp.state

import cn.i4.mobile.commonsdk.app.original.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.virtualapp.R
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem
import cn.i4.mobile.virtualapp.data.room.model.ILocationModel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.disposables.Disposable

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VAppRecordViewModel : BaseViewModel() {
    var locationInfo: UnPeekLiveData<MutableList<LocationContainerItem>> = UnPeekLiveData()
    var isCollect: UnPeekLiveData<Boolean> = UnPeekLiveData()
    /**
     * Seeds both values so the !! reads in the load and delete callbacks never meet null before
     * the first load.
     */
    init {
        locationInfo.value = mutableListOf()  //æ•°æ®
        isCollect.value = false   //æ•°æ®
    }

    var disposable: Disposable? = null
    var delDisposable: Disposable? = null
    var delSingleDisposable: Disposable? = null

    fun notifyCollectOrHistoryDataBase(locationModel: ILocationModel) {
        disposable = locationModel.getLocationList().subscribe({
            LogUtils.d("locationContainerItems >> $it")
            // isCollect picks the mode: true keeps every row, and false applies the date filter
            // below before de-duplication.
            if (isCollect.value!!) {
                filterRepeatData(it)
            } else {
                // History keeps only entries not older than 90 days
                var recentItems = mutableListOf<LocationContainerItem>()
                it.forEach { item ->
                    if (!DateUtils.parse2DateDiffValue(item.lastTime, 90)) {
                        recentItems.add(item)
                    }
                }
                filterRepeatData(recentItems)
            }
            RxUtils.disConnect(disposable)
        }, { err ->
            Logger.d("read database error $err")
        })
    }

    /**
     * Keeps the first item for each address and preserves order. For example, addresses "A", " A",
     * "B" give "A" and "B". Each item scans all kept items, so the cost grows with the square of
     * the list size.
     */
    fun filterRepeatData(oldItem: MutableList<LocationContainerItem>) {
        val newItem = mutableListOf<LocationContainerItem>()
        oldItem.forEach {
            if (newItem.size == 0) {
                newItem.add(it)
            } else {
                if (!containAddress(it, newItem)) {
                    newItem.add(it)
                }
            }
        }
        locationInfo.value = newItem
    }

    fun containAddress(containerItem: LocationContainerItem, newItem: MutableList<LocationContainerItem>)
        : Boolean {
        newItem.forEach {
            // Trimming every char <= ' ' removes spaces and ASCII control characters at both ends,
            // so "A\n" and "A" count as the same address.
            if (it.location.getAddress().trim { c -> c <= ' ' } == containerItem.location.getAddress().trim { c -> c <= ' ' }) {
                return true
            }
        }
        return false
    }

    fun delAllOrHistoryDataBase(locationModel: ILocationModel) {
        delDisposable = locationModel.deleteLocationAll().subscribe({
            locationInfo.value = mutableListOf()
            ToastUtils.showShort(R.string.vapp_home_add_empty_success)
            RxUtils.disConnect(delDisposable)
        }, { err ->
            Logger.d("del all database error $err")
        })
    }

    fun delSingleCollectOrHistoryDataBase(locationModel: ILocationModel, pos: Int) {
        delSingleDisposable =
            locationModel.deleteLocation(locationInfo.value!![pos].id).subscribe({
                locationInfo.value!!.removeAt(pos)
                // Reassigning the same list object makes observers see the removal, because the
                // in-place removeAt does not notify them.
                locationInfo.value = locationInfo.value
                ToastUtils.showShort(R.string.vapp_home_add_del_success)
                RxUtils.disConnect(delSingleDisposable)
            }, { err ->
                Logger.d("del single database error $err")
            })
    }
}
