/*
 * Drives the storage-slimming screen: it holds observable state for a list of scan-category items,
 * a storage usage label, a usage percentage and a completion flag. The constructor seeds all of
 * these. Scan results then arrive through dispatchWithScanEvent, which updates one item at a time
 * and calls stopOnComplete once every category is done. updateViewLayout swaps each item's status
 * and drawable. userFirstOpenDetectOrResumeDataBaseWriteRecycle runs separately on an IO thread
 * and copies recycle-bin entries read from a file into the database only on the first run. Item
 * positions 0 to 5 are addressed directly, so the repository's list must hold at least six items.
 */
package cn.i4.mobile.slimming.vm;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.utils.FileWriteUtils;
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;
import cn.i4.mobile.slimming.data.repository.SlimmingRepository;
import cn.i4.mobile.slimming.data.room.dao.Injection;
import cn.i4.mobile.slimming.data.room.table.RecycleTable;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SlimmingViewModel extends BaseToolBarViewModel {
    /**
     * Scan-category items from the repository; every method here reads and mutates these objects
     * in place, by position.
     */
    public UnPeekLiveData<List<SlimmingLoadItem>> slimmingLoadItemList = new UnPeekLiveData<>();
    /**
     * Becomes true exactly once, in stopOnComplete; while it is true, dispatchWithScanEvent
     * ignores further events.
     */
    public UnPeekLiveData<Boolean> allUpdateComplete = new UnPeekLiveData<>();
    private SlimmingRepository slimmingRepository = new SlimmingRepository();
    public UnPeekLiveData<String> sizeData = new UnPeekLiveData<>();
    /**
     * Used storage as a whole percentage; it stays 0 until the scan completes.
     */
    public UnPeekLiveData<Integer> progress = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> isResetRecycler = new UnPeekLiveData<>();

    public SlimmingViewModel() {
        isResetRecycler.setValue(false);
        notifySave();
        barBinging.setValue(new ToolBarBinging(ResUtils.getString(R.string.slimming_phone),
                ResUtils.getString(R.string.slimming_recycle_bin),
                true));
        progress.setValue(0);
        // Must be set before any scan event, because dispatchWithScanEvent and stopOnComplete
        // unbox this value and would fail on null.
        allUpdateComplete.setValue(false);
        slimmingLoadItemList.setValue(slimmingRepository.getSlimmingAdapterData());
    }

    public void notifySave() {
        // Fills the $used$ and $size$ placeholders of the string resource with the file system's
        // used and total bytes, each formatted by byte2FitMemorySize.
        sizeData.setValue(Utils.getString(R.string.slimming_sdcard_size_show)
                .replace("$used$", ScanFileUtils.byte2FitMemorySize(ScanFileUtils.getFsUsedSize(), 2))
                .replace("$size$", ScanFileUtils.byte2FitMemorySize(ScanFileUtils.getFsTotalSize(), 2)));
    }

    public SlimmingLoadItem getSlimmingLoadItemData(int position) {
        // Throws if the list is unset or position is outside it; the methods here use positions 0
        // to 5.
        return slimmingLoadItemList.getValue().get(position);
    }

    /**
     * 用户首次打开检测状态， 如果已经完成首次检测，则跳过
     */
    public void userFirstOpenDetectOrResumeDataBaseWriteRecycle() {
        // The emitted JSON is parsed into RecycleTable rows and inserted through the data source's
        // insertAll. Its Iterable result is flattened so each element is logged separately, and
        // errors anywhere in the chain only reach the log.
        Observable
                .create((ObservableOnSubscribe<String>) emitter -> {
                    // Null means the key was never written, so the import has not run yet; after
                    // the first emission the flag is true and later calls emit nothing.
                    Boolean isInsertEd = Hawk.get("detect_user_open_first");
                    if (isInsertEd == null) {
                        String fileContent = FileWriteUtils.readFileRecycleBinContent();
                        Logger.d("write data >>>" + fileContent);
                        emitter.onNext(fileContent);
                        Hawk.put("detect_user_open_first", true);
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(data -> GsonUtils.jsonToArrayList(data, RecycleTable.class))
                .concatMap(data -> Injection.provideUserDataSource(Utils.getContext()).insertAll(data))
                .switchMap(Observable::fromIterable)
                .subscribe(
                        result -> {
                            Logger.d("insertAll result：" + result);
                        }, error -> {
                            Logger.d(" insertAll fail >>> " + error.toString());
                        }, () -> {
                            Logger.d("insertAll success>>");
                        }
                );
    }


    public void dispatchWithScanEvent(int position,
                                      int status,
                                      long value) {
        // only status 1 (scanned) and 4 (no permission) finish an item
        Observable.just(status)
                .filter(data -> (data == 1 ||
                        data == 4))
                .filter(data -> !allUpdateComplete.getValue())
                .map(data -> {
                    // Status 4 is stored as 3, which the completion check and updateViewLayout
                    // treat as the permission-denied state of item 4.
                    getSlimmingLoadItemData(position).  //是否权限不够判断
                            setStatus(data == 4 ? 3 : data);

                    // Item 4 reporting status 4 shows the permission-denied text instead of a
                    // size; every other case shows value formatted from bytes.
                    getSlimmingLoadItemData(position)
                            .setTotalSize(position == 4 && data == 4 ? ResUtils.getString(R.string.slimming_permission_false) :
                                    ScanFileUtils.byte2FitMemorySize(value, 2));
                    return position;
                })
                .filter(data -> data<slimmingLoadItemList.getValue().size()&&data>=0)
                .concatMap(index -> {
                    // Completion needs items 0 to 3 and 5 at status 1, and item 4 at 1 or 3.
                    // Example: item 2 reports status 4, is stored as 3, and blocks completion
                    // until it reports 1 again, whereas item 4 reporting 4 does not block.
                    return Observable.just(
                            getSlimmingLoadItemData(0).getStatus() == 1 &&
                            getSlimmingLoadItemData(1).getStatus() == 1 &&
                            getSlimmingLoadItemData(2).getStatus() == 1 &&
                            getSlimmingLoadItemData(3).getStatus() == 1 &&
                            getSlimmingLoadItemData(5).getStatus() == 1 &&
                            (getSlimmingLoadItemData(4).getStatus() == 1 ||
                                    getSlimmingLoadItemData(4).getStatus() == 3));
                })
                .filter(data -> {
                    Logger.d(" ---->  data  是否达到要求：" + data);
                    return data;
                })
                .subscribe(data -> {
                    stopOnComplete();
                            Logger.d(" ---->  data  更新完成");
                        },
                        error -> Logger.d("error ----->>>>" + error.getMessage()));
    }

    public void stopOnComplete() {
        // This guard makes the completion work run once, even if several events satisfy the check.
        if (!allUpdateComplete.getValue()) {
            allUpdateComplete.setValue(true);
            // Multiplies by 100 in long arithmetic before dividing, so the percent truncates: 25
            // used of 60 total gives 2500 / 60 = 41.
            progress.setValue((int) (ScanFileUtils.getFsUsedSize() * 100L /
                    ScanFileUtils.getFsTotalSize()
            ));
        }
    }

    public void updateViewLayout() {
        // Zip pairs each index 0..n-1 with the repository drawable at that index, so only the
        // first n items are touched, where n is the drawable array's length. Nothing switches
        // schedulers, so this runs synchronously on the calling thread.
        Observable
                .zip(Observable.range(0,
                        slimmingRepository.getSlimmingUpdateDrawable().length),
                        Observable.fromArray(slimmingRepository.getSlimmingUpdateDrawable()),
                        (position, data) -> {
                            // item 4 keeps status 3 (no permission), the others become 2
                            getSlimmingLoadItemData(position)
                                    .setStatus(position == 4 && slimmingLoadItemList.getValue().get(4).
                                            getStatus() == 3 ? 3 : 2);
                            Logger.d("status -------> 索引：" + position + "状态" + getSlimmingLoadItemData(position).getStatus());
                            getSlimmingLoadItemData(position).setResourceId(data);
                            return position;
                        })
                .subscribe();
    }

}
