/*
 * Holds the results of a device storage scan for images, audio, video, installed-app data and
 * documents, each kept as a live list, a running byte total and an integer scan status that
 * screens observe. startScanAllSlimming starts the image, audio, video and document scans, sends
 * the app-data scan through a usage-access permission check, and starts a file scan on the
 * ScanFileViewModel it is given. Each subscriber appends items and adds their sizes as they
 * arrive, then sets status 1 on completion or 3 on error. The permission methods build dialogs as
 * Observables that emit only when the user confirms, and the delete and add methods keep each list
 * in step with its total.
 */
package cn.i4.mobile.slimming.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow;
import cn.i4.mobile.commonsdk.app.original.ui.state.LoadViewModel;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.VersionUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.data.bind.Document;
import cn.i4.mobile.slimming.data.bind.DocumentShow;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.data.bind.RecycleBind;
import cn.i4.mobile.slimming.data.repository.ScanResourcesRepository;
import cn.i4.mobile.slimming.utils.ComparatorManage;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;
import cn.i4.mobile.slimming.vm.impl.MultiItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 扫描加载类
 */
public class ScanLoadViewModel extends LoadViewModel implements MultiItem {

    /**
     * Result lists filled in place by the scan subscribers; the constructor gives each an empty
     * ArrayList so callbacks can call getValue().add without a null check.
     */
    private UnPeekLiveData<List<ImageLoadBind>> clearImageList = new UnPeekLiveData<>();
    private UnPeekLiveData<List<AudioDataShow>> clearAudioList = new UnPeekLiveData<>();
    private UnPeekLiveData<List<VideoNode2>> clearVideoList = new UnPeekLiveData<>();
    private UnPeekLiveData<ArrayList<AppData>> clearAppDataList = new UnPeekLiveData<>();
    private UnPeekLiveData<List<Document>> documentList = new UnPeekLiveData<>();

    /**
     * Running byte totals, one per category; each starts at 0L so the first item can be added
     * straight to getValue().
     */
    private UnPeekLiveData<Long> imageTotalSize = new UnPeekLiveData<>();
    private UnPeekLiveData<Long> audioTotalSize = new UnPeekLiveData<>();
    private UnPeekLiveData<Long> videoTotalSize = new UnPeekLiveData<>();
    private UnPeekLiveData<Long> appDataTotalSize = new UnPeekLiveData<>();
    private UnPeekLiveData<Long> documentTotalSize = new UnPeekLiveData<>();

    /**
     * Scan states per category: 0 before any result, 1 on completion or forced stop, 3 on error,
     * and 4 (app data only) when the usage-access dialog is dismissed or access is allowed with
     * isFlag false.
     */
    private UnPeekLiveData<Integer> scanImageStatus = new UnPeekLiveData<>();
    private UnPeekLiveData<Integer> scanAudioStatus = new UnPeekLiveData<>();
    private UnPeekLiveData<Integer> scanVideoStatus = new UnPeekLiveData<>();
    private UnPeekLiveData<Integer> scanAppDataStatus = new UnPeekLiveData<>();
    private UnPeekLiveData<Integer> scanDocumentStatus = new UnPeekLiveData<>();

    /**
     * Set to true just before the usage-access settings screen is opened; it is false until then.
     */
    public UnPeekLiveData<Boolean> sendJoinHeight = new UnPeekLiveData<>();

    /**
     * Every live value is filled here, before any scan can run, because the arithmetic in the
     * callbacks unboxes getValue() and would throw on a null Long.
     */
    public ScanLoadViewModel() {
        this.documentList.setValue(new ArrayList<>());
        this.clearImageList.setValue(new ArrayList<>());
        this.clearAudioList.setValue(new ArrayList<>());
        this.clearVideoList.setValue(new ArrayList<>());
        this.clearAppDataList.setValue(new ArrayList<>());

        this.scanImageStatus.setValue(0);
        this.scanDocumentStatus.setValue(0);
        this.scanAudioStatus.setValue(0);
        this.scanVideoStatus.setValue(0);
        this.scanAppDataStatus.setValue(0);

        this.documentTotalSize.setValue(0L);
        this.imageTotalSize.setValue(0L);
        this.audioTotalSize.setValue(0L);
        this.videoTotalSize.setValue(0L);
        this.appDataTotalSize.setValue(0L);

        this.sendJoinHeight.setValue(false);
    }

    /**
     * 总文件载入、计算
     * @param itemTotalSize     文件总大小（字节）
     * @return                  返回计算的 String 大小
     */
    @Override
    public String totalSize(long itemTotalSize) {
        // Formats a byte count for display through ScanFileUtils; callers pass the value of one of
        // the total fields.
        return ScanFileUtils.byte2FitMemorySize(itemTotalSize, 2);
    }

    /**
     * 音频数据、计算
     */
    Disposable scanAudioDisposable;
    /**
     * Each emitted audio item adds its size to audioTotalSize and is appended to the list without
     * a new setValue on the list, so list observers are not notified per item. Completion logs the
     * final count and sets status 1; an error sets status 3 and keeps the partial list and total.
     */
    public void scanTotalAudio() {
        scanAudioDisposable = ScanResourcesRepository.getInstance().getSystemAudio()
                .subscribe(s -> {
                    // 计算总大小
                    audioTotalSize.setValue(audioTotalSize.getValue() + s.getSize());
                    clearAudioList.getValue().add(s);
                }, throwable -> {
                    Logger.d("scanTotalAudio ---> error" + throwable.getMessage());
                    scanAudioStatus.setValue(3);
                }, () -> {
                    Logger.d("scanTotalAudio ---> success" + clearAudioList.getValue().size());
                    scanAudioStatus.setValue(1);
                });
    }

    /**
     * 图片数据、计算
     */
    Disposable scanImageDisposable;
    /**
     * Same pattern as the audio scan: every emitted bind adds getImageSize() to imageTotalSize and
     * is appended in place, then status becomes 1 on completion or 3 on error.
     */
    public void scanTotalImage() {
        scanImageDisposable = ScanResourcesRepository.getInstance().getSystemPhoto()
                .subscribe(bind -> {
                    // 计算总大小
                    imageTotalSize.setValue(imageTotalSize.getValue() + bind.getImageSize());
                    clearImageList.getValue().add(bind);
                }, throwable -> {
                    Logger.d("scanTotalImage ---> error" + throwable.getMessage());
                    scanImageStatus.setValue(3);
                }, () -> {
                    Logger.d("scanTotalImage ---> success" + clearImageList.getValue().size());
                    scanImageStatus.setValue(1);
                });
    }

    /**
     * 视频数据、计算
     */
    Disposable scanVideoDisposable;
    /**
     * Items are added in place, so on completion the list is set to itself; setValue on the same
     * list is what notifies list observers once the whole video set is in.
     */
    public void scanTotalVideo() {
        scanVideoDisposable = ScanResourcesRepository.getInstance().getSystemVideo()
                .subscribe(node -> {
                    videoTotalSize.setValue(videoTotalSize.getValue() + node.getVideoSize());
                    clearVideoList.getValue().add(node);
                }, throwable -> {
                    Logger.d("scanTotalVideo >>>>> error" + throwable.getMessage());
                    scanVideoStatus.setValue(3);
                }, () -> {
                    clearVideoList.setValue(clearVideoList.getValue());
                    Logger.d("scanTotalVideo >>>>> success");
                    scanVideoStatus.setValue(1);
                });
    }

    /**
     * app 数据、计算
     */
    Disposable scanAppDataDisposable;
    /**
     * The list and total live data are also passed to the repository call. observeOn moves
     * delivery to the main thread so the setValue calls in the callbacks run there. Completion
     * re-sets both the list and the total to their own values to notify observers once, then sets
     * status 1.
     */
    public void scanAppInfo() {
        scanAppDataDisposable = ScanResourcesRepository.getInstance().getAppInfo(clearAppDataList, appDataTotalSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appData -> {
                    clearAppDataList.getValue().add(appData);
                    appDataTotalSize.setValue(appDataTotalSize.getValue() + appData.getAllDataSize());
                }, throwable -> {
                    scanAppDataStatus.setValue(3);
                    Logger.d("scanTotalAppInfo ---> error" + throwable.getMessage());
                }, () -> {
                    clearAppDataList.setValue(clearAppDataList.getValue());
                    appDataTotalSize.setValue(appDataTotalSize.getValue());
                    scanAppDataStatus.setValue(1);
                    Logger.d("scanTotalAppInfo ---> 扫描应用数据完成");
                });
    }

    /**
     * 文档数据、计算
     */
    Disposable scanDocumentationDisposable;
    /**
     * The document source is subscribed on the io scheduler and observed on the main thread. Each
     * document is grouped by type and its size added to documentTotalSize. The grouped list is
     * sorted with DocumentationComparator only on completion, so observers read it unsorted while
     * the scan is still running.
     */
    public void scanDocumentation() {
        scanDocumentationDisposable = ScanResourcesRepository.getInstance().getDocumentation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(documentationLoad -> {
                    documentationDataSort(documentationLoad);
                    documentTotalSize.setValue(documentTotalSize.getValue() + documentationLoad.getFileSize());
                    Logger.d("scanDocumentation >>>>>> " + ScanFileUtils.byte2FitMemorySize(documentTotalSize.getValue(), 2));
                }, throwable -> {
                    Logger.d("scanDocumentation >>>>>> " + "出错" +throwable.getMessage());
                    scanDocumentStatus.setValue(3);
                }, () -> {
                    scanDocumentStatus.setValue(1);
                    Collections.sort(documentList.getValue(), new ComparatorManage.DocumentationComparator());
                    Logger.d("scanDocumentation >>>>>> " +"扫描文档数据完成" + String.valueOf(documentTotalSize.getValue()));
                });
    }

    // 将所有文档数据分类处理
    public void documentationDataSort(DocumentShow documentationLoad) {
        int groupIndex = existDocumentationId(documentationLoad.getFileType());
        if (groupIndex == -1) {
            List<DocumentShow> documentationLoads = new ArrayList<>();
            documentationLoads.add(documentationLoad);
            documentList.getValue().add(new Document(documentationLoad.getFileType(), documentationLoads, documentationLoad.getFileSize(), true, true));
        } else {
            documentList.getValue().get(groupIndex).getDocumentShows().add(documentationLoad);
            documentList.getValue().get(groupIndex).setAllSize(documentList.getValue().get(groupIndex).getAllSize() + documentationLoad.getFileSize());
        }
    }
    /**
     * Linear search that returns the index of the first group whose file type equals type, or -1
     * when no group matches or the list is empty.
     */
    public int existDocumentationId(int type) {
        int index = -1;
        for (int i = 0; i < documentList.getValue().size(); i++) {
            if (type == documentList.getValue().get(i).getFileType()) {
                index = i;
                return index;
            }
        }
        return index;
    }

    /**
     * 开始扫描所有瘦身数据
     * @param mContext            上下文
     * @param scanFileViewModel   文件扫描 ViewModel
     */
    public void startScanAllSlimming(Activity mContext, ScanFileViewModel scanFileViewModel) {
        // Image, audio, video and document scans each subscribe at once; none waits for the
        // previous one to finish.
        scanTotalImage();
        scanTotalAudio();
        scanTotalVideo();
        scanDocumentation();
        // 检查扫描 app 数据所需要的权限、扫描 app 缓存数据
        dispatchCheckDetestPermission(mContext, true);
        // 扫描文件数据
        scanFileViewModel.scanFile();
    }

    // 当 ViewModel 被销毁时，处理关闭通道
    public void onDestroy() {
        // Disposes the five scan subscriptions so their callbacks stop changing the lists and
        // totals. Scans started through the permission chains are held in these same fields once
        // scanAppInfo has run.
        RxUtils.disConnect(scanImageDisposable);
        RxUtils.disConnect(scanAudioDisposable);
        RxUtils.disConnect(scanVideoDisposable);
        RxUtils.disConnect(scanAppDataDisposable);
        RxUtils.disConnect(scanDocumentationDisposable);
    }

    /**
     * 当扫描完所有流程结束时，停止扫描
     */
    @Point(value = "停止扫描", pid = 48002.0)
    public void stopOnComplete() {
        // Disposing first stops further emissions, so the lists keep whatever arrived so far
        // before every status is forced to 1.
        onDestroy();
        scanImageStatus.setValue(1);
        scanAudioStatus.setValue(1);
        scanVideoStatus.setValue(1);
        scanAppDataStatus.setValue(1);
        // 文档数据还没有全部返回时，手动排序
        if (scanDocumentStatus.getValue() != 1) {
            Collections.sort(documentList.getValue(), new ComparatorManage.DocumentationComparator());
        }
        scanDocumentStatus.setValue(1);
    }

    // ****************************************** start Dispatch permission **************************************

    /**
     * 检查文件权限
     * @param mContext          上下文
     * @param scanFileViewModel 文件扫描 ViewModel
     */
    public void dispatchCheckFilePermission(Activity mContext, ScanFileViewModel scanFileViewModel) {
        // When the check returns false, or read permission is already granted, the filter passes
        // nothing and the switchIfEmpty fallback runs the scan directly. That fallback emits
        // nothing, so the dialog and request steps below are skipped. Otherwise the explanation
        // dialog is shown, both storage permissions are requested after the user confirms, and the
        // scan starts only if the request returns true; a refusal ends the chain silently.
        Observable.just(VersionUtils.check23())
                // 判断系统版本是否不低于 23 且未授予读取权限
                .filter(aBoolean -> aBoolean && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        startScanAllSlimming(mContext, scanFileViewModel);
                    }
                })
                .flatMap(aBoolean -> onDetestFilePermission(mContext))
                .flatMap(aBoolean -> PermissionI4.get().requestPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                // 校验用户是否允许权限
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    startScanAllSlimming(mContext, scanFileViewModel);
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("dispatchCheckFilePermission ---> 异常：" + throwable.getMessage());
                    }
                });
    }

    /**
     * 检查系统使用信息权限
     * @param mContext  上下文
     * @param isFlag    为 false 且已允许访问应用数据时，将应用数据状态置为 4
     */
    public void dispatchCheckDetestPermission(Activity mContext, boolean isFlag) {
        // Below API 26 the first filter passes nothing and the fallback starts scanAppInfo at
        // once. From API 26 on, the chain continues only when app-data access is allowed and
        // isFlag is true. In that case it waits 5 seconds, shows the usage-access dialog and opens
        // the system settings screen on confirm. In every other case the second fallback starts
        // scanAppInfo instead.
        Observable.just(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                .observeOn(Schedulers.io())
                // 判断当前系统版本是否不低于 26
                .filter(aBoolean -> aBoolean)
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        Logger.d("-------> 版本不大于28，直接怼");
                        scanAppInfo();
                    }
                })
                .filter(aBoolean -> {
                    // This filter runs on the io scheduler set by observeOn above, so the status
                    // is posted with postValue rather than setValue.
                    if (PermissionI4.get().allowAccessAppData(mContext) && isFlag == false) {
                        scanAppDataStatus.postValue(4);
                    }
                    return PermissionI4.get().allowAccessAppData(mContext) && isFlag;
                })
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        Logger.d("-------> 有权限了");
                        scanAppInfo();
                    }
                })
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aBoolean -> onDetestPermission(mContext))
                .map(aBoolean -> aBoolean)
                // 用户同意后跳转到使用情况访问设置
                .subscribe(aBoolean ->
                {
                    sendJoinHeight.setValue(true);
                    // The result request code lets the calling activity react when the user
                    // returns from the usage-access settings screen.
                    ActivityStart.goActivityResult(mContext, Settings.ACTION_USAGE_ACCESS_SETTINGS, ActivityStart.INTENT_FOR_RESULT);
                }, e -> {
                    Logger.d("---------->dispatchCheckDetestPermission " + e.getMessage());
                });
    }

    /**
     * 弹出系统信息权限提示窗
     */
    public Observable<Boolean> onDetestPermission(Context mContext) {
        // Emits true each time the confirm button is clicked and never completes. The other button
        // emits nothing and only sets the app-data status to 4, so the chain waiting on this
        // Observable stays idle.
        return Observable.create(emitter ->
                DialogShow.requestPermissionDialog(mContext)
                        .setContext(R.string.slimming_permission_setting_context)
                        .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                            @Override
                            public void OnNavigationClick(Dialog view) {
                                scanAppDataStatus.setValue(4);
                            }

                            @Override
                            public void OnRevealClick(Dialog view) {
                                emitter.onNext(true);
                            }
                        })
                        .show());
    }

    /**
     * 弹出文件读写权限提示窗
     */
    public Observable<Boolean> onDetestFilePermission(Activity mContext) {
        // Works like onDetestPermission, but here the other button finishes the activity, so a
        // user who declines the storage explanation leaves the screen.
        return Observable.create(emitter ->
                DialogShow.requestPermissionDialog(mContext)
                        .setContext(R.string.slimming_permission_send_context)
                        .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                            @Override
                            public void OnNavigationClick(Dialog view) {
                                mContext.finish();
                            }

                            @Override
                            public void OnRevealClick(Dialog view) {
                                emitter.onNext(true);
                            }
                        })
                        .show());
    }

    /**
     * 删除的图片
     * @param pathList  删除的图片集合
     */
    public long deleteImageFile(List<String> pathList) {
        // A null or empty path list skips removal and only returns the current total. Each bind
        // whose path matches subtracts its size before being removed. For example, a total of 300
        // with a 100-byte match returns 200. The list is changed in place with no setValue, so
        // list observers are not notified.
        if (pathList != null && pathList.size() > 0) {
            Iterator<ImageLoadBind> iterator = getClearImageList().getValue().iterator();
            // 循环遍历集合
            while (iterator.hasNext()) {
                ImageLoadBind bind = iterator.next();
                for (int i = 0; i < pathList.size(); i++) {
                    if (bind.getImagePath().equals(pathList.get(i))) {
                        getImageTotalSize().setValue(getImageTotalSize().getValue() - bind.getImageSize());
                        iterator.remove();
                    }
                }
            }
        }
        return getImageTotalSize().getValue();
    }

    /**
     * 添加图片或者视频的残留文件
     * @param recycleBinds  残留文件集合
     */
    public void addImageOrVideoRecycleData(List<RecycleBind> recycleBinds, SlimmingViewModel slimmingViewModel) {
        // A null or empty input does nothing. File type 0 goes to the image list and any other
        // type goes to the video list. The timestamp is read from the file's lastModified at its
        // path. After each item the matching total grows and the formatted size is pushed to the
        // corresponding load item of the given SlimmingViewModel.
        if (recycleBinds != null && recycleBinds.size() > 0) {
            for (RecycleBind detestData : recycleBinds) {
                if (detestData.getFileType() == 0){
                    clearImageList.getValue().add(new ImageLoadBind(detestData.getDelFrontName(), detestData.getFileSize(), new File(detestData.getDelFrontName()).lastModified()));
                    getImageTotalSize().setValue(getImageTotalSize().getValue() + detestData.getFileSize());
                    slimmingViewModel.getSlimmingLoadItemData(1).setTotalSize(ScanFileUtils.byte2FitMemorySize(getImageTotalSize().getValue(), 2));
                }else {
                    clearVideoList.getValue().add(new VideoNode2(detestData.getFileSize(),detestData.getDelFrontName(), new File(detestData.getDelFrontName()).lastModified(),0));
                    getVideoTotalSize().setValue(getVideoTotalSize().getValue() + detestData.getFileSize());
                    slimmingViewModel.getSlimmingLoadItemData(3).setTotalSize(ScanFileUtils.byte2FitMemorySize(getVideoTotalSize().getValue(), 2));
                }
            }
        }
    }
    /**
     * 获取所有文档数据的总大小
     */
    public long getDocumentAllSize() {
        // Recomputes the size from every DocumentShow in every group instead of reading
        // documentTotalSize, so it reflects the current group contents.
        long allSize = 0L;
        for (Document document : documentList.getValue()) {
            for (DocumentShow show : document.getDocumentShows()) {
                allSize += show.getFileSize();
            }
        }

        return allSize;
    }

    /**
     * 删除的视频
     * @param videoDataShowChildren   删除后剩余的视频集合
     */
    public long deleteVideoFile(List<VideoNode2> videoDataShowChildren){
        // The caller passes the videos that remain, not the deleted ones. The list is replaced and
        // the total rebuilt from scratch, so earlier sums cannot drift. Example: remaining sizes
        // 40 and 60 give a total of 100.
        clearVideoList.setValue(videoDataShowChildren);
        long videoAllSize = 0L;
        for (VideoNode2 child : videoDataShowChildren) {
            videoAllSize += child.getVideoSize();
        }
        getVideoTotalSize().setValue(videoAllSize);
        return getVideoTotalSize().getValue();
    }

    /**
     * 删除的音频
     * @param pathList   删除的音频路径集合
     */
    public long deleteAudioFile(List<String> pathList) {

        // pathList must not be null, since the inner for-each would throw. Each audio item is
        // compared with every path, and the first match subtracts its size and removes it.
        for (int i = 0; i < getClearAudioList().getValue().size(); i++) {

            for (String path: pathList) {
                if (getClearAudioList().getValue().get(i).getPath().equals(path)) {
                    getAudioTotalSize().setValue(getAudioTotalSize().getValue() - getClearAudioList().getValue().get(i).getSize());
                    getClearAudioList().getValue().remove(i);
                    // 元素已移除，重新检查当前下标
                    i--;
                    break;
                }
            }

        }

        return getAudioTotalSize().getValue();
    }

    /**
     * 删除 app 数据文件，也从扫描 ViewModel 中删除
     * @param appData  要删除的应用数据
     */
    public long deleteAppData(AppData appData){

        // Items are matched by package name. Each match subtracts its getAllDataSize() from the
        // total before being removed from the list in place.
        for (int i = 0; i < getClearAppDataList().getValue().size(); i++) {
            if (getClearAppDataList().getValue().get(i).getPackageName().equals(appData.getPackageName())) {
                getAppDataTotalSize().setValue(getAppDataTotalSize().getValue() - getClearAppDataList().getValue().get(i).getAllDataSize());
                getClearAppDataList().getValue().remove(i);
            }
        }

        return getAppDataTotalSize().getValue();
    }


    /**
     * Returns the live list itself, not a copy, so callers that add or remove items change the
     * state shared with the scan callbacks.
     */
    public UnPeekLiveData<List<ImageLoadBind>> getClearImageList() {
        return clearImageList;
    }

    public UnPeekLiveData<List<AudioDataShow>> getClearAudioList() {
        return clearAudioList;
    }


    public UnPeekLiveData<List<VideoNode2>> getClearVideoList() {
        return clearVideoList;
    }

    public UnPeekLiveData<ArrayList<AppData>> getClearAppDataList() {
        return clearAppDataList;
    }

    public UnPeekLiveData<Long> getImageTotalSize() {
        return imageTotalSize;
    }

    public UnPeekLiveData<Long> getAudioTotalSize() {
        return audioTotalSize;
    }

    public UnPeekLiveData<Long> getVideoTotalSize() {
        return videoTotalSize;
    }

    public UnPeekLiveData<Long> getAppDataTotalSize() {
        return appDataTotalSize;
    }

    public UnPeekLiveData<Integer> getScanImageStatus() {
        return scanImageStatus;
    }

    public UnPeekLiveData<Integer> getScanAudioStatus() {
        return scanAudioStatus;
    }

    public UnPeekLiveData<Integer> getScanVideoStatus() {
        return scanVideoStatus;
    }

    public UnPeekLiveData<Integer> getScanAppDataStatus() {
        return scanAppDataStatus;
    }

    public UnPeekLiveData<List<Document>> getDocumentList() {
        return documentList;
    }

    public UnPeekLiveData<Long> getDocumentTotalSize() {
        return documentTotalSize;
    }

    public UnPeekLiveData<Integer> getScanDocumentStatus() {
        return scanDocumentStatus;
    }


}
