/*
 * Holds the recycle-bin screen state: rows loaded from a Room-backed data source are turned into
 * RecycleBind items, split by file type into image and video lists, sorted, and published through
 * UnPeekLiveData. During loading, entries flagged by DateUtils.parse2DateDiffValue are dropped,
 * and their files and rows are removed on an IO task. The selected tab (0 for images, any other
 * value for videos) decides which list select-all, restore and delete act on. Restore or delete
 * processes the checked items off the main thread and removes them from the current list; on
 * completion it refreshes observers and deletes the matching rows found in recycleTables. After
 * each database change, a JSON snapshot of the whole table is rewritten.
 */
package cn.i4.slimming.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.DateUtils;
import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.FileWriteUtils;
import cn.i4.basics.utils.GsonUtils;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.SingleTask;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RecycleBind;
import cn.i4.slimming.data.room.dao.Injection;
import cn.i4.slimming.data.room.table.RecycleTable;
import cn.i4.slimming.utils.ComparatorManage;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RecycleViewModel extends BaseViewModel {
    public UnPeekLiveData<List<RecycleBind>> imageRecycleBind = new UnPeekLiveData<>();
    public UnPeekLiveData<List<RecycleBind>> videoRecycleBind = new UnPeekLiveData<>();
    public ObservableBoolean tabPagerSwitch = new ObservableBoolean();
    public static boolean RECYCLE_HINT_V = false;
    /**
     * Raw rows from each load, appended on every dispatchRecycleDataSource call; getIndex(String)
     * searches it to map a bin path back to its row, so it must be loaded before restore or
     * delete.
     */
    public List<RecycleTable> recycleTables = new ArrayList<>();
    /**
     * Bin paths of entries filtered out during loading; deleteTimeOutFile reads it after the image
     * and video lists are complete.
     */
    public List<String> recyclePathDeleteTable = new ArrayList<>();
    public UnPeekLiveData<Integer> tabSelectPosition = new UnPeekLiveData<>();
    public ObservableBoolean isClickImage = new ObservableBoolean();
    public ObservableBoolean isClickVideo = new ObservableBoolean();
    /**
     * Collects every item successfully restored; it is only ever added to here.
     */
    public List<RecycleBind> recycleRestoreData = new ArrayList<>();
    /**
     * Load subscription, disposed once the inner list stream completes or in onDestroy.
     */
    Disposable roomDisposable;

    /**
     * Seeds both lists with empty mutable ArrayLists so the load can add straight into getValue(),
     * and starts on tab 0.
     */
    public RecycleViewModel() {
        isClickImage.set(false);
        isClickVideo.set(false);
        tabSelectPosition.setValue(0);
        imageRecycleBind.setValue(new ArrayList<>());
        videoRecycleBind.setValue(new ArrayList<>());
        tabPagerSwitch.set(true);
        barBinging.setValue(new ToolBarBinging(R.string.slimming_recycle_bin, R.string.slimming_select, false, true));
    }

    /**
     * Fetches all rows on a new thread and handles them on the main thread; it snapshots them to
     * JSON, keeps them in recycleTables, and then fills the image and video lists.
     */
    public void dispatchRecycleDataSource(Context context) {

        roomDisposable = Injection.provideUserDataSource(context).getAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recycleTable -> {

                    // The snapshot is written from the unfiltered rows, before filtered entries
                    // are removed.
                    FileWriteUtils.writeFileContent(GsonUtils.toJson(recycleTable));

                    recycleTables.addAll(recycleTable);
                    Logger.d("all size-->>>" + recycleTable.size());

                    // toRecycleBind emits synchronously with no scheduler of its own, so
                    // filtering, adding and the completion block all run on the main thread inside
                    // this callback.
                    toRecycleBind(recycleTable)
                            // expired entries are dropped from the list and their files queued for deletion
                            .filter(RecycleBind -> {
                                boolean is = DateUtils.parse2DateDiffValue(RecycleBind.getDelDateTime());
                                if (is) {
                                    recyclePathDeleteTable.add(RecycleBind.getDelRearName());
                                }
                                return !is;
                            }).doOnComplete(() -> {
                        // Sorts in place, then sets the same list back so observers are notified
                        // of the new content.
                        Collections.sort(Objects.requireNonNull(imageRecycleBind.getValue()), new ComparatorManage.RecycleBinDateComparator());
                        Collections.sort(Objects.requireNonNull(videoRecycleBind.getValue()), new ComparatorManage.RecycleBinDateComparator());
                        imageRecycleBind.setValue(imageRecycleBind.getValue());
                        videoRecycleBind.setValue(videoRecycleBind.getValue());
                        tabSelectPosition.setValue(0);
                        Logger.d("image size-->>>" + imageRecycleBind.getValue().size() + ",video size-->>>" + videoRecycleBind.getValue().size());
                        // This must run after completion, because the filter above fills
                        // recyclePathDeleteTable item by item.
                        deleteTimeOutFile();
                        RxUtils.disConnect(roomDisposable);
                    }).subscribe(bind -> {
                        // File type 0 goes to images; every other value goes to videos.
                        if (bind.getFileType() == 0) {
                            imageRecycleBind.getValue().add(bind);
                        } else {
                            videoRecycleBind.getValue().add(bind);
                        }

                    });
                }, throwable -> {
                    Logger.d("查询出错：" + throwable.toString());
                });
    }

    /**
     * On an IO task, deletes each queued file and then deletes the rows found for those paths; a
     * path with no row in recycleTables still has its file deleted but contributes no row.
     */
    private void deleteTimeOutFile() {
        SingleTask.io(emitter -> {
            List<RecycleTable> timeOutTables = new ArrayList<>();
            for (String path : recyclePathDeleteTable) {
                Logger.d("delete recycleBin>>>>>>>>" + path);
                FileUtils.delete(new File(path));
                if (getIndex(path) != null) timeOutTables.add(getIndex(path));
            }
            // Once the rows are deleted, the JSON snapshot is rebuilt from the remaining table.
            Injection.provideUserDataSource(Utils.getContext()).deleteAll(timeOutTables)
                    .subscribe(result -> dataCloneNotifyDataBase(), throwable -> Logger.d("del result --->" + throwable.getMessage()));
        });
    }

    /**
     * Emits one RecycleBind per row, copying the seven fields in order, and completes; an empty
     * list only completes.
     */
    public Observable<RecycleBind> toRecycleBind(List<RecycleTable> imagesTable) {
        return Observable.create(emitter -> {
            for (RecycleTable table : imagesTable) {
                emitter.onNext(new RecycleBind(
                        table.getFileType()
                        , table.getFileSize()
                        , table.getDelFrontName()
                        , table.getDelRearName()
                        , table.getDelDateTime()
                        , table.getDelStatus()
                        , table.getLastModified()));
            }
            emitter.onComplete();
        });
    }


    /**
     * Tab 0 maps to the image LiveData; any other position maps to the video LiveData.
     */
    public UnPeekLiveData<List<RecycleBind>> getSelectedTabPositionObserver() {
        return tabSelectPosition.getValue() == 0 ? imageRecycleBind : videoRecycleBind;
    }

    public List<RecycleBind> getSelectedTabPositionData() {
        return tabSelectPosition.getValue() == 0 ? imageRecycleBind.getValue() : videoRecycleBind.getValue();
    }

    /**
     * Returns the index of the first item whose front name equals delFrontName, or 0 when nothing
     * matches; for example, names [a, b, c] with "b" give 1, and "z" gives 0.
     */
    public int getIndex(List<RecycleBind> videosParentList, String delFrontName) {
        int position = 0;
        for (int i = 0; i < videosParentList.size(); i++) {
            if (videosParentList.get(i).getDelFrontName().equals(delFrontName)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Shows loading and streams the checked items of the current tab on worker threads; each one
     * is either restored and then removed, or just removed. On completion it refreshes the UI and
     * deletes the rows of processed items.
     */
    public void clearCurrentSelectedRecycle(boolean isRestore) {
        getLoad().setValue(true);
        List<RecycleTable> delDataBaseList = new ArrayList<>();
        // With isRestore false, every checked item passes. With isRestore true, an item goes on
        // only if copyOrDel succeeds and then setLastModified succeeds; the && skips
        // setLastModified when the copy fails.
        fromIterableSelectItem().subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                // when restoring, only items copied back to their original path go on
                .filter(bind -> !isRestore || (ScanFileUtils.copyOrDel(bind.getDelRearName(), bind.getDelFrontName()) && ScanFileUtils.setLastModified(bind.getDelFrontName(), bind.getLastModified())))
                .concatMap(this::removeDataBaseOrItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bind -> {
                    // Looks up the row by bin path in recycleTables; only items that reached here
                    // have their rows deleted.
                    delDataBaseList.add(getIndex(bind.getDelRearName()));
                    if (isRestore) recycleRestoreData.add(bind);
                }, throwable -> {
                    Logger.d("clear RecycleBin -------> error " + throwable.getMessage());
                }, () -> {
                    dataCloneNotifyDataBase();
                    // Re-setting the same list notifies observers of the removals that were made
                    // off the main thread.
                    getSelectedTabPositionObserver().setValue(getSelectedTabPositionObserver().getValue());
                    getLoad().setValue(false);
                    getTabSelectPosition().setValue(getTabSelectPosition().getValue());
                    ToastUtils.showMiddle(isRestore ? R.string.slimming_recycle_restore_success
                            : R.string.slimming_recycle_delete_success);
                    // Rows are deleted only after every item has been processed, in one batch.
                    delDataBaseData(delDataBaseList);
                    Logger.d("clear RecycleBin -------> success！");
                });
    }

    /**
     * Deletes the given rows on an IO task; only the result or error is logged.
     */
    private void delDataBaseData(List<RecycleTable> delDataBaseList) {
        SingleTask.io(emitter -> {
            Injection.provideUserDataSource(Utils.getContext()).deleteAll(delDataBaseList)
                    .subscribe(result -> {
                        Logger.d("del result --->" + result);
                    }, throwable -> {
                        Logger.d("del result --->" + throwable.getMessage());
                    });
        });
    }

    public Observable<RecycleBind> fromIterableSelectItem() {
        return Observable.create(emitter -> {
            // Iterates over a copy, because removeDataBaseOrItem removes items from the live list
            // while this stream is still emitting.
            for (RecycleBind datum : new ArrayList<>(getSelectedTabPositionData())) {
                emitter.onNext(datum);
            }
            emitter.onComplete();
        }).filter(RecycleBind::isCheck);
    }


    /**
     * Linear search by bin path that returns the first matching row, or null when there is none.
     */
    public RecycleTable getIndex(String oldPath) {
        for (int i = 0; i < recycleTables.size(); i++) {
            if (recycleTables.get(i).getDelRearName().equals(oldPath)) {
                return recycleTables.get(i);
            }
        }
        return null;
    }

    /**
     * Deletes the bin file when called. If deletion returns false, nothing is emitted, so the item
     * stays in the list and its row is kept.
     */
    public Observable<RecycleBind> removeDataBaseOrItem(final RecycleBind bind) {
        return Observable.just(FileUtils.delete(bind.getDelRearName()))
                .filter(aBoolean -> aBoolean)
                .concatMap(aBoolean -> {
                    // Removes the item by front name from the current tab's list, on a worker
                    // thread.
                    getSelectedTabPositionObserver().getValue().remove(getIndex(getSelectedTabPositionObserver().getValue(), bind.getDelFrontName()));
                    Logger.d("清除回收站 -------> 状态：" + String.valueOf(aBoolean));
                    return Observable.just(aBoolean);
                })
                .map(o -> bind);
    }

    /**
     * Toggles the whole tab: if every item is checked, all are unchecked; otherwise all are
     * checked. For example, 3 items with 2 checked gives isSelected false, so all 3 become checked
     * and the button shows the quit-select text.
     */
    public void selectAllAlreadyData() {
        boolean isSelected = isSelected();
        for (RecycleBind datum : getSelectedTabPositionData()) {
            datum.setCheck(!isSelected);
        }
        isSelectedText(!isSelected);
    }

    public void isSelectedText(boolean isSelected) {
        // Updates the right-hand toolbar text in place on the existing ToolBarBinging value.
        barBinging.getValue().setRightText(ResUtils.getString(isSelected ? R.string.slimming_quit_select : R.string.slimming_select));
    }

    /**
     * True when no item is unchecked, which includes an empty list; selectAllAlreadyData then
     * checks nothing and shows the select text.
     */
    public boolean isSelected() {
        for (RecycleBind datum : getSelectedTabPositionData()) {
            if (!datum.isCheck()) return false;
        }
        return true;
    }

    /**
     * True as soon as one checked item is found; false for an empty list.
     */
    public boolean isExistSelected() {
        for (RecycleBind datum : getSelectedTabPositionData()) {
            if (datum.isCheck()) return true;
        }
        return false;
    }

    /**
     * Static, so it can run without a view model; it reloads every row on a new thread and
     * overwrites the JSON snapshot, logging the write result.
     */
    public static void dataCloneNotifyDataBase() {
        Injection.provideUserDataSource(Utils.getContext()).getAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(recycleTable -> {
                    boolean isCancel = FileWriteUtils.writeFileContent(GsonUtils.toJson(recycleTable));
                    Logger.d("write status >>> " + isCancel);
                }, throwable -> Logger.d("clone >>> fail" + throwable));
    }

    @Override
    public void onDestroy() {
        // Disposes the load subscription; the restore or delete stream and the IO tasks are not
        // tied to it.
        RxUtils.disConnect(roomDisposable);
    }

    public UnPeekLiveData<List<RecycleBind>> getImageRecycleBind() {
        return imageRecycleBind;
    }

    public void setImageRecycleBind(UnPeekLiveData<List<RecycleBind>> imageRecycleBind) {
        this.imageRecycleBind = imageRecycleBind;
    }

    public UnPeekLiveData<List<RecycleBind>> getVideoRecycleBind() {
        return videoRecycleBind;
    }

    public void setVideoRecycleBind(UnPeekLiveData<List<RecycleBind>> videoRecycleBind) {
        this.videoRecycleBind = videoRecycleBind;
    }

    public ObservableBoolean getTabPagerSwitch() {
        return tabPagerSwitch;
    }

    public void setTabPagerSwitch(ObservableBoolean tabPagerSwitch) {
        this.tabPagerSwitch = tabPagerSwitch;
    }

    public List<RecycleTable> getRecycleTables() {
        return recycleTables;
    }

    public void setRecycleTables(List<RecycleTable> recycleTables) {
        this.recycleTables = recycleTables;
    }

    /**
     * getSelectedTabPositionObserver and getSelectedTabPositionData read this value, so changing
     * it switches the list that selection, restore and delete work on.
     */
    public UnPeekLiveData<Integer> getTabSelectPosition() {
        return tabSelectPosition;
    }

    public void setTabSelectPosition(UnPeekLiveData<Integer> tabSelectPosition) {
        this.tabSelectPosition = tabSelectPosition;
    }
}
