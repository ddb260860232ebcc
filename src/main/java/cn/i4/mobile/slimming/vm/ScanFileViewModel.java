/*
 * Runs four rubbish scans side by side and gathers their results per scan type for the slimming
 * screen. Each type index (0 to 3) is used both as a slot in the per-type result list and as a
 * slot in the completion status list. Every emitted file is appended to its type's slot and added
 * to that slot's size. When a type completes or fails, its size joins the running total and its
 * status is set. Once all four have a status, completion is posted to observers. stopOnComplete
 * can cut the scans short, and onCleared disposes them.
 */
package cn.i4.mobile.slimming.vm;

import androidx.databinding.ObservableBoolean;

import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.data.bind.RubbishData;
import cn.i4.mobile.slimming.data.impl.IRubbishImpl;
import cn.i4.mobile.slimming.data.repository.ScanRubbishRepository;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ScanFileViewModel extends BaseToolBarViewModel {
    /**
     * Holds 0 while scanning and is set to 1 once every type has finished or the scan has been
     * stopped.
     */
    public UnPeekLiveData<Integer> isCleanComplete = new UnPeekLiveData<>();
    public UnPeekLiveData<Long> allRubbishMemory = new UnPeekLiveData<>();//所有的垃圾文件内存大小统计
    public UnPeekLiveData<List<RubbishData>> cacheFileList = new UnPeekLiveData<>();//垃圾缓存集合界面数据
    /**
     * 实现的接口，用于使用各种功能
     */
    IRubbishImpl iRubbish = new ScanRubbishRepository();
    /**
     * 上部一起显示，全部完成后才显示，需要计数
     */
    private List<Integer> allStatus = new ArrayList<>();
    /**
     * Records a type only on normal completion, so a type that fails is never added here.
     */
    public List<Integer> requestStatus = new ArrayList<>();
    public ObservableBoolean request;
    Disposable scanCacheDisposable;
    Disposable scanUninstallDisposable;
    Disposable scanAdvertisingDisposable;
    Disposable scanInstallPackageDisposable;
    /**
     * Sum of the sizes of the types that have finished so far, e.g. 120 after cache ends, then 150
     * once uninstall adds 30.
     */
    private long completedRubbishMemory;

    /**
     * All four subscriptions are started here, and their callbacks are built per type, so each
     * callback writes only into its own slot.
     */
    public void scanFile() {
        /**
         * 1.获取缓存垃圾文件
         */
        scanCacheDisposable = iRubbish.scanCacheRubbish()
                .subscribe(fileDetailBeanConsumer(0), throwableConsumer(0),
                        actionComplete(0));
        /**
         * 2.获取卸载残留文件
         */

        scanUninstallDisposable = iRubbish.scanUninstallRubbish()
                .subscribe(fileDetailBeanConsumer(1), throwableConsumer(1),
                        actionComplete(1));

        scanAdvertisingDisposable = iRubbish.scanAdvertisingRubbish()
                .subscribe(fileDetailBeanConsumer(2), throwableConsumer(2),
                        actionComplete(2));

        scanInstallPackageDisposable = iRubbish.scanInstallPackageRubbish()
                .subscribe(fileDetailBeanConsumer(3), throwableConsumer(3),
                        actionComplete(3));
    }

    /**
     * 构造函数，初始化数据
     */
    public ScanFileViewModel() {
        request = new ObservableBoolean();
        request.set(true);
        isCleanComplete.setValue(0);
        allRubbishMemory.setValue(0L);

        // Explicit indices 0 to 3 make each list position match the type passed to the callbacks;
        // a status of 0 means that type is not finished.
        allStatus.add(0, 0);
        allStatus.add(1, 0);
        allStatus.add(2, 0);
        allStatus.add(3, 0);

        cacheFileList.setValue(new ArrayList<>());

        // Every callback indexes this list by type, so these four entries must exist before any
        // scan emits.
        cacheFileList.getValue().add(0, new RubbishData(0, 0L, new ArrayList<>()));
        cacheFileList.getValue().add(1, new RubbishData(1, 0L, new ArrayList<>()));
        cacheFileList.getValue().add(2, new RubbishData(2, 0L, new ArrayList<>()));
        cacheFileList.getValue().add(3, new RubbishData(3, 0L, new ArrayList<>()));

    }

    /**
     * Rebuilds the four slots only when the list is empty, for example after
     * dispatchRubbishFinishData has replaced it with an empty list.
     */
    private void createCache() {
        if (cacheFileList.getValue().size() == 0) {
            cacheFileList.getValue().add(0, new RubbishData(0, 0L, new ArrayList<>()));
            cacheFileList.getValue().add(1, new RubbishData(1, 0L, new ArrayList<>()));
            cacheFileList.getValue().add(2, new RubbishData(2, 0L, new ArrayList<>()));
            cacheFileList.getValue().add(3, new RubbishData(3, 0L, new ArrayList<>()));
        }
    }

    /**
     * 扫描结果消费者
     */
    public Consumer<FileDetailBean> fileDetailBeanConsumer(int type) {
        return fileDetailBean -> {
            createCache();
            addFileDetailBeanData(type, fileDetailBean);
        };
    }

    /**
     * 扫描完成时的动作
     */
    public Action actionComplete(int type) {
        return () -> {
            Logger.d(type + "-----> 扫描完成");
            createCache();
            dispatchScanCompleteCheck(type, 1);
            // Appended after the completion check, so an observer of isCleanComplete may run
            // before this entry is present.
            requestStatus.add(type);
        };
    }

    public Consumer<Throwable> throwableConsumer(int type) {
        return (throwable) -> {
            Logger.d(type + " >>> 扫描出错：" + throwable.getMessage());
            // A failed type ends there, so it counts as finished with what it found so far.
            dispatchScanCompleteCheck(type, 1);
        };
    }

    /**
     * 根据不同的垃圾类型添加数据
     */
    public void addFileDetailBeanData(int type, FileDetailBean bean) {
        /**
         * 获取指定类型的数据
         */
        cacheFileList.getValue().get(type).getRubbishData().add(bean);
        // The slot keeps its own total, so per-type sizes need no recount of the file list.
        cacheFileList.getValue().get(type).setAllSize(cacheFileList.getValue().get(type).getAllSize() + bean.getFileSize());
    }

    //更新扫描完成的内存大小，全部返回后才加载界面
    public synchronized void dispatchScanCompleteCheck(int type, int status) {
        // The running total grows only when a type completes or fails, adding that type's summed
        // size once.
        completedRubbishMemory += cacheFileList.getValue().get(type).getAllSize();
        // postValue is used here because scan callbacks may not arrive on the main thread.
        allRubbishMemory.postValue(completedRubbishMemory);
        allStatus.set(type, status);
        // Only the call that fills the last of the four status slots passes this check, and
        // whichever type finishes last triggers it.
        if (checkStatus()) {
            isCleanComplete.postValue(1);
        }
    }

    /**
     * The total is recounted from the new list and formatted to two decimal places for item 0 of
     * the given view model.
     */
    public void dispatchRubbishFinishData(List<RubbishData> rubbishDataList, SlimmingViewModel viewModel) {
        getCacheFileList().setValue(rubbishDataList);
        viewModel.getSlimmingLoadItemData(0)
                .setTotalSize(ScanFileUtils.byte2FitMemorySize(countRubbishFileAllSize(), 2));
    }

    /**
     * Sums each file's own size rather than the stored per-type totals, so it reflects whatever
     * list is currently set.
     */
    public long countRubbishFileAllSize() {
        long allSize = 0;
        for (RubbishData rubbishData :
                getCacheFileList().getValue()) {
            for (FileDetailBean fileDetailBean :
                    rubbishData.getRubbishData()) {
                allSize += fileDetailBean.getFileSize();
            }
        }
        return allSize;
    }

    //检查是否以获取全部的文件
    public boolean checkStatus() {
        // Any status of 0 means a type is still running; the four slots are filled in the
        // constructor, so the list is never empty here.
        for (Integer status : allStatus) {
            if (status == 0) {
                return false;
            }
        }
        return true;
    }

    //未完成时停止所有扫描
    public void stopOnComplete() {

        // Once completion is 1, this does nothing, so a finished result is not overwritten.
        if (isCleanComplete.getValue() != 1) {
            RxUtils.disConnect(scanCacheDisposable);
            RxUtils.disConnect(scanUninstallDisposable);
            RxUtils.disConnect(scanAdvertisingDisposable);
            RxUtils.disConnect(scanInstallPackageDisposable);
            // Types that are still running contribute whatever size they had gathered when they
            // were disposed, so the total can be partial.
            allRubbishMemory.setValue(stopAllRubbishMemory());
            isCleanComplete.setValue(1);
        }
    }

    public UnPeekLiveData<Integer> getIsCleanComplete() {
        return isCleanComplete;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the same four subscriptions so that no callback writes into this view model
        // after it is cleared.
        RxUtils.disConnect(scanCacheDisposable);
        RxUtils.disConnect(scanUninstallDisposable);
        RxUtils.disConnect(scanAdvertisingDisposable);
        RxUtils.disConnect(scanInstallPackageDisposable);
    }

    /**
     * Adds each slot's stored total, including slots whose scan never finished.
     */
    public Long stopAllRubbishMemory() {
        long allSize = 0;
        for (RubbishData rubbishData : cacheFileList.getValue()
        ) {
            allSize = allSize + rubbishData.getAllSize();
        }
        return allSize;
    }

    public UnPeekLiveData<Long> getAllRubbishMemory() {
        return allRubbishMemory;
    }

    public UnPeekLiveData<List<RubbishData>> getCacheFileList() {
        return cacheFileList;
    }
}
