/*
 * Runs four rubbish scans (cache, leftovers of uninstalled apps, advertising files and install
 * packages) through the IRubbishImpl repository. Results collect in cacheFileList as one
 * RubbishData per category index 0 to 3. scan resets the lists and subscribes each stream with
 * handlers built for its index. Each emitted file is appended and its size added to that
 * category's total. When a stream completes, that category is sent through sendRubbishInfoService.
 * All state lives in one shared instance, and onDestroy disposes the scans and the pending sends.
 */
package cn.i4.slimming.utils.slimming;

import cn.i4.basics.app.AppContext;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.RubbishData;
import cn.i4.slimming.data.impl.IRubbishImpl;
import cn.i4.slimming.data.repository.ScanRubbishRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :  扫描垃圾文件任务工具
 * </pre>
 */

public class ScanRubbishUtils {

    /**
     * Holder class: the single instance is built when getInstance first touches it, and class
     * initialisation ensures it is built only once even with several calling threads.
     */
    public static class ScanRubbishUtilsInstance {
        public final static ScanRubbishUtils instance = new ScanRubbishUtils();
    }

    public static ScanRubbishUtils getInstance() {
        return ScanRubbishUtils.ScanRubbishUtilsInstance.instance;
    }

    /**
     * One handle per scan stream, kept so a new scan or onDestroy can cancel the earlier run.
     */
    Disposable scanCacheDisposable;
    Disposable scanUninstallDisposable;
    Disposable scanAdvertisingDisposable;
    Disposable scanInstallPackageDisposable;

    /**
     * Holds only the latest send. Every send is also added to requestDisposables, which lets
     * onDestroy cancel the earlier ones too.
     */
    Disposable requestDisposable;
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    IRubbishImpl iRubbish = new ScanRubbishRepository();
    // 文件集合（按类别）
    public List<RubbishData> cacheFileList = new ArrayList<>();

    // 初始化缓存文件列表
    private void initData() {
        // The positions must match the codes 0 to 3 used in scan, because the handlers index this
        // list by code. Clearing first drops an earlier scan's results.
        cacheFileList.clear();
        cacheFileList.add(0, new RubbishData(0, 0L, new ArrayList<FileDetailBean>()));
        cacheFileList.add(1, new RubbishData(1, 0L, new ArrayList<FileDetailBean>()));
        cacheFileList.add(2, new RubbishData(2, 0L, new ArrayList<FileDetailBean>()));
        cacheFileList.add(3, new RubbishData(3, 0L, new ArrayList<FileDetailBean>()));
    }

    /**
     * 扫描 无用文件：缓存、已经卸载的应用残余、广告文件、安装包
     */
    public void scan() {
        // Old streams are cancelled before initData clears the lists, so they cannot keep
        // appending into the new results.
        RxUtils.disConnect(scanCacheDisposable);
        RxUtils.disConnect(scanUninstallDisposable);
        RxUtils.disConnect(scanAdvertisingDisposable);
        RxUtils.disConnect(scanInstallPackageDisposable);
        // 初始化数据
        initData();
        // 缓存文件
        scanCacheDisposable = iRubbish.scanCacheRubbish()
                .subscribe(fileDetailBeanConsumer(0), throwableConsumer(), actionComplete(0));
        // 残余文件
        scanUninstallDisposable = iRubbish.scanUninstallRubbish()
                .subscribe(fileDetailBeanConsumer(1), throwableConsumer(), actionComplete(1));
        // 广告文件
        scanAdvertisingDisposable = iRubbish.scanAdvertisingRubbish()
                .subscribe(fileDetailBeanConsumer(2), throwableConsumer(), actionComplete(2));
        // 安装包
        scanInstallPackageDisposable = iRubbish.scanInstallPackageRubbish()
                .subscribe(fileDetailBeanConsumer(3), throwableConsumer(), actionComplete(3));
    }

    /**
     * 扫描中
     *
     * @param code 类别
     * @return 扫描结果处理
     */
    public Consumer<FileDetailBean> fileDetailBeanConsumer(int code) {
        return (Consumer<FileDetailBean>) fileDetailBean -> {
            Logger.d("扫描中：" + fileDetailBean.toString());
            addFileDetailBeanData(code, fileDetailBean);
        };
    }

    /**
     * 扫描出现异常
     *
     * @return 异常处理
     */
    public Consumer<Throwable> throwableConsumer() {
        return (Consumer<Throwable>) throwable -> Logger.d("扫描出错：" + throwable.getMessage());
    }

    /**
     * 发送扫描信息数据服务
     *
     * @param position 类别
     */
    public void sendRubbishInfoService(int position) {
        // Without a connection the send for this category is skipped.
        if (!AppContext.isConnected()) {
            return;
        }
        // 发送message
        requestDisposable = Observable.just(true)
                .filter(aBoolean -> aBoolean)
                .concatMap(aBoolean -> {
                    // 取数据
                    Logger.d("sendRubbishInfoService -> 发送数据 ：" + position);
                    return iRubbish.sendScanRubbishData(cacheFileList.get(position));
                })
                .subscribe(
                        o1 -> {
                            Logger.d("sendRubbishInfoService --->请求完成:" + o1.toString());
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.d("sendRubbishInfoService --->请求出错" + throwable.getMessage());
                            }
                        });
        requestDisposables.add(requestDisposable);
    }

    /**
     * 添加文件大小信息
     *
     * @param position       类别
     * @param fileDetailBean 文件
     */
    public void addFileDetailBeanData(int position, FileDetailBean fileDetailBean) {
        // Appends the file and adds its size to the running total. The index must already exist,
        // so initData has to have run first, otherwise get throws IndexOutOfBoundsException.
        cacheFileList.get(position).getRubbishData().add(fileDetailBean);
        cacheFileList.get(position).setAllSize(cacheFileList.get(position).getAllSize() + fileDetailBean.getFileSize());
    }

    public Action actionComplete(int code) {
        // An error ends a stream without calling this action, so a failed category is only logged
        // by throwableConsumer and never sent.
        return (Action) () -> {
            Logger.d(code + "-----> 扫描完成" + ScanFileUtils.byte2FitMemorySize(cacheFileList.get(code).getAllSize(),2));
            sendRubbishInfoService(code);
        };
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        // Stops all four scans and all send requests.
        RxUtils.disConnect(scanCacheDisposable);
        RxUtils.disConnect(scanUninstallDisposable);
        RxUtils.disConnect(scanAdvertisingDisposable);
        RxUtils.disConnect(scanInstallPackageDisposable);
        RxUtils.disConnect(requestDisposable);
        // clear disposes the pending sends but leaves the container usable, so sends from a later
        // scan can still be tracked.
        requestDisposables.clear();
    }
}
