/*
 * Runs the rubbish scans over shared storage and reports results to a remote host. Each scan wraps
 * RubbishScanUtils walks in a cold Observable that pushes FileDetailBean items straight into the
 * emitter, running on the IO scheduler and delivering on the main thread. Sending serializes the
 * result, encodes it and passes it to RxHttp.
 */
package cn.i4.slimming.data.repository;

import cn.i4.basics.app.AppContext;
import cn.i4.basics.utils.BASE64;
import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.GsonUtils;
import cn.i4.basics.utils.system.AppUtils;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.RubbishData;
import cn.i4.slimming.data.impl.IRubbishImpl;
import cn.i4.slimming.data.request.RxHttp;
import cn.i4.slimming.data.service.ScanData;
import cn.i4.slimming.utils.slimming.RubbishScanUtils;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanRubbishRepository implements IRubbishImpl {

    @Override
    public Observable<FileDetailBean> scanCacheRubbish() {
        return Observable.<FileDetailBean>create(emitter -> {
            // Cache files under ROOT_PATH are emitted first, then application cache entries, and
            // completion follows both.
            RubbishScanUtils.scanFileCacheData(FileUtils.getFileByPath(ScanFileUtils.ROOT_PATH), emitter);
            RubbishScanUtils.scanApplicationCacheData(emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FileDetailBean> scanUninstallRubbish() {
        return Observable.create(new ObservableOnSubscribe<FileDetailBean>() {
            @Override
            public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                // Unlike the other scans, this body calls no onComplete, so the stream ends only
                // when scanAppUninstallResidue signals completion or an error on the emitter.
                RubbishScanUtils.scanAppUninstallResidue(emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FileDetailBean> scanAdvertisingRubbish() {
        return Observable.<FileDetailBean>create(emitter -> {
            RubbishScanUtils.scanSuffixFile(FileUtils.getFileByPath(ScanFileUtils.ROOT_PATH), emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FileDetailBean> scanInstallPackageRubbish() {
        return Observable.<FileDetailBean>create(emitter -> {
            RubbishScanUtils.scanInstallPackageFile(FileUtils.getFileByPath(ScanFileUtils.ROOT_PATH), emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the result in ScanData, serializes it with the Gson from GsonUtils.getSkipJson, and
     * BASE64-encodes the JSON bytes as the request payload.
     */
    @Override
    public Observable<Object> sendScanRubbishData(RubbishData rubbishData) {
        //这里将需要传递的数据序列化成一个String类进行传输
        ScanData scanData = new ScanData(100, 1000, 10000, 1001, rubbishData);
        //对数据进行BASE64编码
        String encode = BASE64.encode(GsonUtils.getSkipJson().toJson(scanData).getBytes());
        String dataContent;
        String clientHost = AppContext.getConnectHost().equals("127.0.0.1") ? "127.0.0.1" : AppUtils.getIPAddress();
        dataContent = clientHost + ":" + AppContext.localPort;

        // The request goes over plain HTTP to the connection host's servicePort at the /synergy
        // path.
        String serverHost = "http://" + AppContext.getConnectHost() + ":" + AppContext.servicePort;
        return RxHttp.get()
                .sendRubbishData(dataContent, serverHost + "/synergy", encode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
