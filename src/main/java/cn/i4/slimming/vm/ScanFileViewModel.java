/*
 * Runs four repository scans and collects their files into fixed slots 0 to 3 of cacheFileList:
 * cache, uninstall, advertising and install-package. Each emitted file is appended to its slot and
 * adds to the slot's size. When a stream completes or fails, the synchronized
 * dispatchScanCompleteCheck adds that slot's size to the running total and marks the slot done;
 * once all four slots are done, isCleanComplete is posted as 1. stopOnComplete reaches the same
 * state early by disposing the scans.
 */
package cn.i4.slimming.vm;

import androidx.databinding.ObservableBoolean;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.RubbishData;
import cn.i4.slimming.data.impl.IRubbishImpl;
import cn.i4.slimming.data.repository.ScanRubbishRepository;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ScanFileViewModel extends BaseViewModel {
    Disposable scanCacheDisposable, scanUninstallDisposable, scanAdvertisingDisposable, scanInstallPackageDisposable;
    /**
     * Sum of the sizes of finished slots; it grows only when a stream ends, so allRubbishMemory
     * rises in up to four steps.
     */
    private long completedRubbishMemory;
    public ObservableBoolean request;
    public UnPeekLiveData<Integer> isCleanComplete = new UnPeekLiveData<>();
    public UnPeekLiveData<Long> allRubbishMemory = new UnPeekLiveData<>();
    /***
     * 内存中缓存扫描数据自己定义的长度等于扫描长度
     */
    public UnPeekLiveData<List<RubbishData>> cacheFileList = new UnPeekLiveData<>();
    IRubbishImpl iRubbish = new ScanRubbishRepository();
    /**
     * One flag per slot: 0 while scanning, 1 once the stream has completed or failed.
     */
    private List<Integer> allStatus = new ArrayList<>();

    /**
     * 用于判断流全部结束
     */
    public List<Integer> requestStatus = new ArrayList<>();

    /**
     * 初始化数据
     */
    public ScanFileViewModel() {
        request = new ObservableBoolean();
        request.set(true);
        isCleanComplete.setValue(0);
        allRubbishMemory.setValue(0L);
        // Flags and slots are created up front at fixed indexes, so each scan can address its own
        // slot by position.
        allStatus.add(0, 0);
        allStatus.add(1, 0);
        allStatus.add(2, 0);
        allStatus.add(3, 0);
        cacheFileList.setValue(new ArrayList<>());
        // Each slot starts with a zero size and an empty file list.
        cacheFileList.getValue().add(0, new RubbishData(0, 0L, new ArrayList<>()));
        cacheFileList.getValue().add(1, new RubbishData(1, 0L, new ArrayList<>()));
        cacheFileList.getValue().add(2, new RubbishData(2, 0L, new ArrayList<>()));
        cacheFileList.getValue().add(3, new RubbishData(3, 0L, new ArrayList<>()));
    }

    public void scanFile() {
        // Each scan's three callbacks are bound to the slot index that scan writes to.
        scanCacheDisposable = iRubbish.scanCacheRubbish().subscribe(fileDetailBeanConsumer(0), throwableConsumer(0), actionComplete(0));
        scanUninstallDisposable = iRubbish.scanUninstallRubbish().subscribe(fileDetailBeanConsumer(1), throwableConsumer(1), actionComplete(1));
        scanAdvertisingDisposable = iRubbish.scanAdvertisingRubbish().subscribe(fileDetailBeanConsumer(2), throwableConsumer(2), actionComplete(2));
        scanInstallPackageDisposable = iRubbish.scanInstallPackageRubbish().subscribe(fileDetailBeanConsumer(3), throwableConsumer(3), actionComplete(3));
    }

    public Consumer<FileDetailBean> fileDetailBeanConsumer(int position) {
        return fileDetailBean -> {
            Logger.d("扫描中：" + fileDetailBean.toString());
            addFileDetailBeanData(position, fileDetailBean);
        };
    }

    public Action actionComplete(int position) {
        return new Action() {
            @Override
            public void run() throws Exception {
                Logger.d(position + "-----> 扫描完成" + ScanFileUtils.byte2FitMemorySize(cacheFileList.getValue().get(position).getAllSize(), 2));
                dispatchScanCompleteCheck(position, 1);
                // Only normal completion records the slot in requestStatus; a failed stream is
                // counted as done but is not listed there.
                requestStatus.add(position);
            }
        };
    }


    public Consumer<Throwable> throwableConsumer(int position) {
        // A failed stream ends there, so it is counted as finished with what it found so far.
        return throwable -> {
            Logger.d("扫描出错：" + throwable.getMessage());
            dispatchScanCompleteCheck(position, 1);
        };
    }

    /**
     * 添加扫描数据
     *
     * @param position
     * @param fileDetailBean
     */
    public void addFileDetailBeanData(int position, FileDetailBean fileDetailBean) {
        // Each stream writes only to its own slot, appending the file and growing that slot's
        // allSize.
        cacheFileList.getValue().get(position).getRubbishData().add(fileDetailBean);
        cacheFileList.getValue().get(position).setAllSize(cacheFileList.getValue().get(position).getAllSize() + fileDetailBean.getFileSize());
    }

    /**
     * 扫描完成状态校验
     *
     * @param position 下标
     * @param status   0 为扫描中 1 为已经扫描
     */
    public synchronized void dispatchScanCompleteCheck(int position, int status) {
        // Example: the cache scan finishing with 10 MB posts 10 MB; the advertising scan finishing
        // next with 2 MB posts 12 MB. synchronized keeps the total and the flags consistent when
        // streams finish on different threads.
        completedRubbishMemory += cacheFileList.getValue().get(position).getAllSize();
        allRubbishMemory.postValue(completedRubbishMemory);
        allStatus.set(position, status);
        // isCleanComplete is posted only once all four flags are 1.
        if (checkStatus())
            isCleanComplete.postValue(1);
    }

    /**
     * 对接数据
     *
     * @param slimmingViewModel
     */
    public void dispatchRubbishFinishData(List<RubbishData> list, SlimmingViewModel slimmingViewModel) {
        // The delivered list replaces the scan slots, and item 0 of the SlimmingViewModel gets the
        // formatted total of its file sizes.
        getCacheFileList().setValue(list);
        slimmingViewModel.getSlimmingLoadItemData(0).setTotalSize(ScanFileUtils.byte2FitMemorySize(countRubbishFileAllSize(), 2));
    }

    /**
     * 统计当前真是扫描到的数据
     *
     * @return
     */
    public long countRubbishFileAllSize() {
        // Sums the individual file sizes of the current list, not the groups' allSize values.
        long size = 0L;
        for (RubbishData rubbishData : getCacheFileList().getValue()) {
            for (FileDetailBean fileDetailBean : rubbishData.getRubbishData()) {
                size += fileDetailBean.getFileSize();
            }
        }
        return size;
    }

    /**
     * 检测当前流状态
     *
     * @return
     */
    public boolean checkStatus() {
        // Any slot still at 0 means scanning has not finished.
        for (Integer integer : allStatus) {
            if (integer == 0)
                return false;
        }
        return true;
    }

    /**
     * 手动停止流结束线程
     */
    public void stopOnComplete() {
        // Does nothing once scanning is complete; otherwise it cancels all four scans and reports
        // the sizes gathered so far, including partial slots.
        if (isCleanComplete.getValue() != 1) {
            RxUtils.disConnect(scanCacheDisposable);
            RxUtils.disConnect(scanUninstallDisposable);
            RxUtils.disConnect(scanAdvertisingDisposable);
            RxUtils.disConnect(scanInstallPackageDisposable);
            allRubbishMemory.setValue(stopAllRubbishMemory());
            isCleanComplete.setValue(1);
        }
    }

    public UnPeekLiveData<Integer> getIsCleanComplete() {
        return isCleanComplete;
    }

    public Long stopAllRubbishMemory() {
        // Adds every slot's allSize, whether or not that slot's stream has finished.
        long size = 0L;
        for (RubbishData rubbishData : cacheFileList.getValue()) {
            size += rubbishData.getAllSize();
        }
        return size;
    }

    public UnPeekLiveData<Long> getAllRubbishMemory() {
        return allRubbishMemory;
    }

    public UnPeekLiveData<List<RubbishData>> getCacheFileList() {
        return cacheFileList;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any scan still running when the model is cleared.
        RxUtils.disConnect(scanCacheDisposable);
        RxUtils.disConnect(scanUninstallDisposable);
        RxUtils.disConnect(scanAdvertisingDisposable);
        RxUtils.disConnect(scanInstallPackageDisposable);
    }
}
