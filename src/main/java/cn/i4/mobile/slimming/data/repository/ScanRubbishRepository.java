/*
 * Wraps the RubbishScanUtils junk scans as RxJava streams of FileDetailBean items and sends a scan
 * summary to a connected PC over HTTP. Each scan is a cold Observable.create that runs on the io
 * scheduler and delivers on the main thread. The emitter is handed to the scan helper, which emits
 * the found items on it. The file-walking scans start from ScanFileUtils.ROOT_PATH.
 */
package cn.i4.mobile.slimming.data.repository;

import cn.i4.mobile.commonsdk.app.data.bean.DeviceState;
import cn.i4.mobile.commonsdk.app.original.retrofit.Http;
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils;
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.AppUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.utils.encrypt.BASE64;
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.data.bind.RubbishData;
import cn.i4.mobile.slimming.data.impl.IRubbishImpl;
import cn.i4.mobile.slimming.data.service.ScanData;
import cn.i4.mobile.slimming.utils.slimming.RubbishScanUtils;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanRubbishRepository implements IRubbishImpl {

    @Override
    public Observable<FileDetailBean> scanCacheRubbish() {
        return Observable.create(
                (ObservableOnSubscribe<FileDetailBean>) emitter -> {
                    // The storage root is scanned before app caches, so file-cache items come
                    // before app-cache items, and completion is signalled only after both scans
                    // return.
                    RubbishScanUtils.scanFileCacheData(FileUtils.getFileByPath(ScanFileUtils.ROOT_PATH), emitter);
                    RubbishScanUtils.scanApplicationCacheData(emitter);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FileDetailBean> scanUninstallRubbish() {
        return Observable.create(
                new ObservableOnSubscribe<FileDetailBean>() {
            @Override
            public void subscribe(ObservableEmitter<FileDetailBean> emitter) throws Exception {
                // The emitter is passed to the helper as is; this method sends no onComplete of
                // its own.
                RubbishScanUtils.scanAppUninstallResidue(emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FileDetailBean> scanAdvertisingRubbish() {
        return Observable.create((ObservableOnSubscribe<FileDetailBean>) emitter -> {
            RubbishScanUtils.scanSuffixFile(FileUtils.getFileByPath(ScanFileUtils.ROOT_PATH), emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FileDetailBean> scanInstallPackageRubbish() {
        return Observable.create((ObservableOnSubscribe<FileDetailBean>) emitter -> {
            RubbishScanUtils.scanInstallPackageFile(FileUtils.getFileByPath(ScanFileUtils.ROOT_PATH), emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> sendScanRubbishData(RubbishData rubbishData) {
        // The device state is read once, when this method is called rather than when the result is
        // subscribed, so the host and ports are fixed at call time.
        DeviceState deviceState = ConnectService.Companion.getINSTANCE().getDeviceState().getValue();
        ScanData scanData = new ScanData(100, 1000, 10000, 1001, rubbishData);
        // The payload is ScanData serialized with the skip-configured Gson, with the JSON string's
        // bytes then Base64-encoded.
        String sendParam = BASE64.encode(GsonUtils.getSkipJson().toJson(scanData).getBytes());
        // When the PC service host is the loopback address, the phone also reports loopback as its
        // own address; otherwise it reports its own IP, which is paired with the local port below.
        String pcAddress = deviceState.getServiceHost().equals("127.0.0.1") ? "127.0.0.1" : AppUtils.getIPAddress();
        String address = getPcServerAddress(deviceState.getServiceHost(), deviceState.getServicePort());
        Logger.d("pcServerAddress >>> " + pcAddress + ":" + deviceState.getLocalPort());
        return Http.getHttpService().sendRubbishData(pcAddress + ":" + deviceState.getLocalPort(), address, sendParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String getPcServerAddress(String host, String port) {
        return "http://" + host + ":" + port + "/synergy";
    }
}
