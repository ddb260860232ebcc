/*
 * Loads saved location records through an ILocationModel and publishes them to locationInfo,
 * filtered according to isCollect. When isCollect is false, only records for which
 * DateUtils.parse2DateDiffValue(lastTime, 90) returns false are kept. Either way, duplicates by
 * trimmed address are removed, keeping the first occurrence. Delete-all and delete-single go
 * through the same model and then update locationInfo to match.
 */
package cn.i4.mobile.virtualapp.state;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.LocationContainerItem;
import cn.i4.mobile.virtualapp.home.room.model.ILocationModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 位置收藏 历史记录 ViewModel
 */
public class VAppRecordViewModel extends BaseViewModel {
    public UnPeekLiveData<List<LocationContainerItem>> locationInfo = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> isCollect = new UnPeekLiveData<>();
    /**
     * Each subscription is kept in a field so its own success callback can dispose it after the
     * first result.
     */
    Disposable disposable;
    Disposable delDisposable;
    Disposable delSingleDisposable;

    public VAppRecordViewModel() {
        locationInfo.setValue(new ArrayList<>());
        isCollect.setValue(false);
    }

    /**
     * 请求数据
     */
    public void notifyCollectOrHistoryDataBase(ILocationModel model) {
        disposable = model.getLocationList().subscribe(locations -> {
            LogUtils.d("locationContainerItems >> " + locations.toString());

            // isCollect selects the mode: false applies the lastTime filter, and true passes every
            // record through to de-duplication.
            if (!isCollect.getValue()) {
                List<LocationContainerItem> allHistoryContainer = new ArrayList<>();
                for (LocationContainerItem item : locations) {
                    if (!DateUtils.parse2DateDiffValue(item.getLastTime(), 90)) {
                        allHistoryContainer.add(item);
                    }
                }

                filterRepeatData(allHistoryContainer);
            } else {
                filterRepeatData(locations);
            }
            // Disposing after the first emission means each call delivers a single list, even if
            // the source would emit again.
            RxUtils.disConnect(disposable);
        }, throwable -> Logger.d("read database error " + throwable));
    }

    /**
     * 过滤重复数据
     */
    public void filterRepeatData(List<LocationContainerItem> locations) {
        // The first record is always kept, and later ones only when their address is new. For
        // example, addresses "A ", "A" and "B" give "A " and "B", in their original order.
        List<LocationContainerItem> containerItems = new ArrayList<>();
        for (LocationContainerItem data : locations) {
            if (containerItems.size() == 0) {
                containerItems.add(data);
                continue;
            }

            if (!containAddress(data, containerItems)) {
                containerItems.add(data);
            }
        }
        locationInfo.setValue(containerItems);
    }

    /**
     * 是否包含相同的地址
     */
    public boolean containAddress(LocationContainerItem item, List<LocationContainerItem> itemList) {
        for (LocationContainerItem location : itemList) {
            // Addresses are compared after trim, so values that differ only in leading or trailing
            // spaces count as the same address.
            if (location.getLocation().getAddress().trim().equals(item.getLocation().getAddress().trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除所有收藏或者历史数据
     */
    public void delAllOrHistoryDataBase(ILocationModel model) {
        // On success the list is replaced with an empty one instead of being reloaded from the
        // model.
        delDisposable = model.deleteLocationAll().subscribe(integer -> {
            locationInfo.setValue(new ArrayList<>());
            ToastUtils.showShort(R.string.v_app_home_add_empty_success);
            RxUtils.disConnect(delDisposable);
        }, throwable -> Logger.d("del all database error " + throwable));
    }

    /**
     * 删除单个收藏或者历史数据
     */
    public void delSingleCollectOrHistoryDataBase(ILocationModel model, int position) {
        // The record id is read at the current position before the delete runs, and the same
        // position is then removed on success, so the list must not be reordered in between.
        delSingleDisposable = model.deleteLocation(locationInfo.getValue().get(position).getId()).subscribe(integer -> {
            locationInfo.getValue().remove(position);
            // The list is changed in place, so the same instance is set again to notify observers.
            locationInfo.setValue(locationInfo.getValue());
            ToastUtils.showShort(R.string.v_app_home_add_del_success);
            RxUtils.disConnect(delSingleDisposable);
        }, throwable -> Logger.d("del single database error " + throwable));
    }
}
