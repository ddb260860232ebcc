/*
 * Runs a four-category junk scan through the repository and uploads each category's result as it
 * finishes. scan() disposes any running scans, rebuilds four empty buckets in cacheFileList and
 * subscribes the cache, uninstall, advertising and install-package streams, each tagged with its
 * bucket index. Every emitted item is appended to its bucket and its size is added to the running
 * total. On completion the total is logged and the bucket is sent. One shared instance holds this
 * state, and onDestroy cancels scans and uploads.
 */
package cn.i4.mobile.slimming.utils.slimming;

import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.data.bind.RubbishData;
import cn.i4.mobile.slimming.data.impl.IRubbishImpl;
import cn.i4.mobile.slimming.data.repository.ScanRubbishRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ScanRubbishUtils {

    /**
     * The nested holder class is initialised on first access, so the single instance is created
     * lazily.
     */
    public static ScanRubbishUtils getInstance() {
        return ScanRubbishUtils.ScanRubbishUtilsInstance.instance;
    }

    public static class ScanRubbishUtilsInstance {
        public static final ScanRubbishUtils instance = new ScanRubbishUtils();
    }


    IRubbishImpl iRubbish = new ScanRubbishRepository();


    /**
     * requestDisposable holds the most recent upload, requestDisposables every upload.
     */
    Disposable scanCacheDisposable, scanUninstallDisposable, scanAdvertisingDisposable, scanInstallPackageDisposable, requestDisposable;
    /**
     * Collects every upload so onDestroy can cancel all of them, since requestDisposable is
     * overwritten by each new upload.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    /**
     * Indices 0 to 3 hold the cache, uninstall, advertising and install-package results, matching
     * the index passed to each subscription.
     */
    public List<RubbishData> cacheFileList = new ArrayList<>();

    private void initData() {
        cacheFileList.clear();
        // Positions must equal the indices used by the scan callbacks, because
        // addFileDetailBeanData and sendRubbishInfoService look buckets up by index.
        cacheFileList.add(0, new RubbishData(0, 0L, new ArrayList<>()));
        cacheFileList.add(1, new RubbishData(1, 0L, new ArrayList<>()));
        cacheFileList.add(2, new RubbishData(2, 0L, new ArrayList<>()));
        cacheFileList.add(3, new RubbishData(3, 0L, new ArrayList<>()));
    }

    /**
     * 开始扫描
     */
    public void scan() {

        // Old scans are disposed before the buckets are reset, so their late items cannot land in
        // the new lists.
        RxUtils.disConnect(scanCacheDisposable);
        RxUtils.disConnect(scanUninstallDisposable);
        RxUtils.disConnect(scanAdvertisingDisposable);
        RxUtils.disConnect(scanInstallPackageDisposable);

        initData();

        /**缓存扫描*/
        scanCacheDisposable = iRubbish.scanCacheRubbish().subscribe(fileDetailBeanConsumer(0), throwableConsumer(), actionComplete(0));
        /**卸载扫描*/
        scanUninstallDisposable = iRubbish.scanUninstallRubbish().subscribe(fileDetailBeanConsumer(1), throwableConsumer(), actionComplete(1));
        /**广告扫描*/
        scanAdvertisingDisposable = iRubbish.scanAdvertisingRubbish().subscribe(fileDetailBeanConsumer(2), throwableConsumer(), actionComplete(2));
        /**安装包扫描*/
        scanInstallPackageDisposable = iRubbish.scanInstallPackageRubbish().subscribe(fileDetailBeanConsumer(3), throwableConsumer(), actionComplete(3));
    }


    /**
     * 扫描到条目时添加数据
     *
     * @param index 索引
     */
    public Consumer<FileDetailBean> fileDetailBeanConsumer(int index) {
        return fileDetailBean -> addFileDetailBeanData(index, fileDetailBean);
    }


    /**
     * Errors are only logged. Under Rx rules an errored stream never completes, so that category
     * is not uploaded.
     */
    public Consumer<Throwable> throwableConsumer() {
        return throwable -> Logger.d("扫描出错：" + throwable.getMessage());
    }

    /**
     * 传递扫描出来的垃圾信息
     */
    public void sendRubbishInfoService(int index) {
        //数据上传
        requestDisposable = Observable.just(true)
                .filter(aBoolean -> aBoolean)
                .concatMap(aBoolean -> {
                    Logger.d("sendRubbishInfoService -> 发送数据 ：" + index);

                    // The bucket is read only when the inner request is built, which happens after
                    // the scan for that index has completed.
                    return iRubbish.sendScanRubbishData(cacheFileList.get(index));
                })
                .subscribe(responseBody -> {
                            Logger.d("sendRubbishInfoService --->请求完成:" + responseBody.toString());
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.d("sendRubbishInfoService --->请求出错" + throwable.getMessage());
                            }
                        });
        requestDisposables.add(requestDisposable);
    }


    /**
     * 扫描结束条目添加
     *
     * @param index          索引
     * @param fileDetailBean 条目
     */
    public void addFileDetailBeanData(int index, FileDetailBean fileDetailBean) {
        cacheFileList.get(index).getRubbishData().add(fileDetailBean);
        // The total grows by each item's size, so it reflects only items received since the last
        // initData.
        cacheFileList.get(index).setAllSize(cacheFileList.get(index).getAllSize() + fileDetailBean.getFileSize());
    }

    /**
     * 完成行为
     * 这里处理一次上传
     *
     * @param index 索引
     * @return Action
     */
    public Action actionComplete(int index) {
        return () -> {
            Logger.d(index + "-----> 扫描完成" + ScanFileUtils.byte2FitMemorySize(cacheFileList.get(index).getAllSize(), 2));

            sendRubbishInfoService(index);
        };
    }


    /**
     * 需要在界面销毁时调用
     */
    public void onDestroy() {
        RxUtils.disConnect(scanCacheDisposable);
        RxUtils.disConnect(scanUninstallDisposable);
        RxUtils.disConnect(scanAdvertisingDisposable);
        RxUtils.disConnect(scanInstallPackageDisposable);
        RxUtils.disConnect(requestDisposable);
        // clear disposes every collected upload but leaves the container usable for a later scan.
        requestDisposables.clear();
    }
}
