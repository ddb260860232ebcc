/*
 * Holds the state of a storage-slimming screen: a list of per-category scan items, a "used of
 * total" storage text, a used-space percent and a completion flag, all first set in the
 * constructor. Scan results arrive one item at a time through dispatchWithScanEvent, which writes
 * the item's status and size text. When items 0–3 and 5 are at status 1 and item 4 is at 1 or 3,
 * it calls stopOnComplete, which fixes the flag and the percent once. updateViewLayout then sets
 * drawables and display status on the items. Separately, on the first run (tracked by a Hawk key)
 * recycle-bin records read from a file are inserted into the database.
 */
package cn.i4.slimming.vm;

import android.graphics.drawable.Drawable;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.FileWriteUtils;
import cn.i4.basics.utils.GsonUtils;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.SlimmingLoadItem;
import cn.i4.slimming.data.repository.SlimmingRepository;
import cn.i4.slimming.data.room.dao.Injection;
import cn.i4.slimming.data.room.table.RecycleTable;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SlimmingViewModel extends BaseViewModel {


    public UnPeekLiveData<List<SlimmingLoadItem>> slimmingLoadItemList = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> allUpdateComplete = new UnPeekLiveData<>();
    private SlimmingRepository slimmingRepository = new SlimmingRepository();
    public UnPeekLiveData<String> sizeData = new UnPeekLiveData<>();

    public UnPeekLiveData<Integer> progress = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> isResetRecycler = new UnPeekLiveData<>();

    public SlimmingViewModel(){
        isResetRecycler.setValue(false);
        // Fills the $used$ and $size$ placeholders of the template with sizes formatted to 2
        // decimals.
        sizeData.setValue(Utils.getString(R.string.slimming_sdcard_size_show)
                .replace("$used$", ScanFileUtils.byte2FitMemorySize(ScanFileUtils.getFsUsedSize(), 2))
                .replace("$size$", ScanFileUtils.byte2FitMemorySize(ScanFileUtils.getFsTotalSize(),2)));
        barBinging.setValue(new ToolBarBinging(ResUtils.getString(R.string.slimming_phone), ResUtils.getString(R.string.slimming_recycle_bin),true));
        progress.setValue(0);
        allUpdateComplete.setValue(false);
        // The completion check reads indices 0 through 5, so this list needs at least six items.
        slimmingLoadItemList.setValue(slimmingRepository.getSlimmingAdapterData());
    }

    public SlimmingLoadItem getSlimmingLoadItemData(int position){
        // There is no bounds check; a bad position throws from List.get.
        return slimmingLoadItemList.getValue().get(position);
    }

    /**
     * All work, including the Hawk check, runs on the io scheduler.
     */
    public void userFirstOpenDetectOrResumeDataBaseWriteRecycle(){
        Observable.create((ObservableEmitter<String> emitter)->{
            // The key is stored only after the file was read and its content emitted, so if
            // reading throws, the key stays unset and the import is tried again on the next call.
            if (Hawk.get("detect_user_open_first") == null) {
                String data = FileWriteUtils.readFileRecycleBinContent();
                Logger.d("write data >>>"+data);
                emitter.onNext(data);
                Hawk.put("detect_user_open_first", true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map((String data) -> {
                    // Parses the JSON text into a list of RecycleTable rows.
                    return GsonUtils.jsonToArrayList(data, RecycleTable.class);
                })
                .concatMap((List<RecycleTable> list)->{
                    return Injection.provideUserDataSource(Utils.getContext())
                            .insertAll(list);
                })
                .switchMap((List<Long> list)->{
                    // Flattens the list of inserted row ids so that each id is logged on its own.
                    return Observable.fromIterable(list);
                })
                .subscribe((Long result) -> {
                    Logger.d("insertAll result：" + String.valueOf(result));
                }, (Throwable throwable) -> {
                    Logger.d(" insertAll fail >>> " + throwable.toString());
                }, () -> {
                    Logger.d("insertAll success>>");
                });
    }

    /**
     * Only statuses 1 and 4 are handled, and nothing changes once allUpdateComplete is true. No
     * scheduler is set, so the chain runs synchronously on the caller's thread.
     */
    public void dispatchWithScanEvent(int position, int status, long capacity){
        Observable.just(status)
                .filter((Integer integer) -> {
                    return integer == 1 || integer == 4;
                })
                .filter((Integer s)->{
                    return !allUpdateComplete.getValue();
                })
                .map((Integer integer) -> {
                    // Status 4 is stored as 3. For example, position 4 with status 4 gets status 3
                    // and the permission text instead of a size; any other case shows capacity,
                    // e.g. 1536 bytes formatted with 2 decimals.
                    getSlimmingLoadItemData(position).setStatus(integer==4?3:integer);
                    getSlimmingLoadItemData(position).setTotalSize(
                            (position ==4 && integer == 4)
                                    ?ResUtils.getString(R.string.slimming_permission_false)
                                    :ScanFileUtils.byte2FitMemorySize(capacity, 2));
                    return position;
                })
                .filter((position1) -> {return position1 < slimmingLoadItemList.getValue().size() && position1 >= 0; })
                .concatMap((Integer integer) ->{
                    // Emits true only when every item except 4 is at status 1 and item 4 is at 1
                    // or 3, so a position-4 status-4 event counts as finished for that item.
                    return Observable.just(
                            (getSlimmingLoadItemData(0).getStatus() == 1
                            && getSlimmingLoadItemData(1).getStatus() == 1
                            && getSlimmingLoadItemData(2).getStatus() == 1
                            && getSlimmingLoadItemData(3).getStatus() == 1
                            && getSlimmingLoadItemData(5).getStatus() == 1
                            && (getSlimmingLoadItemData(4).getStatus() == 1
                            || getSlimmingLoadItemData(4).getStatus() == 3)));
                })
                .filter((Boolean data) -> {
                    Logger.d(" ---->  data  是否达到要求：" + String.valueOf(data));
                    return data;
                })
                .subscribe((Boolean data) -> {
                    stopOnComplete();
                    Logger.d(" ---->  data  更新完成");
                }, (Throwable throwable) -> {
                    Logger.d("error ----->>>>" + throwable.getMessage());
                });
    }


    public void stopOnComplete(){
        // The guard makes the method run once: later calls leave the flag and the progress
        // untouched.
        if (!allUpdateComplete.getValue()) {
            allUpdateComplete.setValue(true);
            long usedSize = ScanFileUtils.getFsUsedSize();
            long totalSize =  ScanFileUtils.getFsTotalSize();
            // Multiplies before dividing so the integer percent keeps precision, e.g. 48 GB used
            // of 64 GB gives 75. A total of 0 throws ArithmeticException.
            int progressS = (int) (usedSize*100/totalSize);
            progress.setValue(progressS);
        }
    }

    public void updateViewLayout(){
        // Pairs each index 0..n-1 with the drawable at that index; zip stops at the shorter
        // source, and the item list must have at least n entries. Each item gets status 2, except
        // item 4, which keeps 3 if it already had it. Runs synchronously on subscribe.
        Observable.zip(
                Observable.range(0, slimmingRepository.getSlimmingUpdateDrawable().length),
                Observable.fromArray(slimmingRepository.getSlimmingUpdateDrawable()),
                (Integer index, Drawable drawable)-> {
                    getSlimmingLoadItemData(index)
                            .setStatus((index==4 && slimmingLoadItemList.getValue().get(4).getStatus()==3)?3:2);
                    Logger.d("status -------> 索引："+index +"状态"+getSlimmingLoadItemData(index).getStatus());
                    getSlimmingLoadItemData(index).setResourceId(drawable);
                    return index;
                }).subscribe();
    }


}
