/*
 * Collects the results of several device scans (images, audio, videos, documents and installed-app
 * data) into observable lists, each with a running byte total and a status value.
 * startScanAllSlimming starts the image, audio, video and document scans, then the app-data
 * permission flow, then a file scan in a separate ScanFileViewModel. dispatchCheckFilePermission
 * asks for storage read permission before starting any of this. Per-item scan callbacks append to
 * the shared lists and add sizes to the totals, with videos grouped by creation date and documents
 * by file type. The delete and restore methods later edit those same lists and totals, and
 * onDestroy and stopOnComplete cancel the scans.
 */
package cn.i4.slimming.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.ui.dialog.DialogShow;
import cn.i4.basics.ui.state.LoadViewModel;
import cn.i4.basics.utils.PermissionUtils;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.SDK;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.bind.Document;
import cn.i4.slimming.data.bind.DocumentShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.RecycleBind;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.bind.VideoDataShowChild;
import cn.i4.slimming.data.repository.ScanResourcesRepository;
import cn.i4.slimming.utils.ComparatorManage;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.impl.MultiItem;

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
 * Status values written by this class: 0 initially, 1 when a scan completes or is stopped, 3 on a
 * scan error, and 4 on the app-data paths where access is not taken up (dialog dismissed, or
 * access still needed while isClick is false).
 */
public class ScanLoadViewModel extends LoadViewModel implements MultiItem {
    /**
     * Each holder keeps one mutable list created in the constructor. Scan callbacks add to that
     * list in place through getValue(), so observers are not notified per item; only an explicit
     * setValue, as in scanAppInfo's completion, triggers them.
     */
    private UnPeekLiveData<List<ImageLoadBind>> clearImageList;
    private UnPeekLiveData<List<AudioDataShow>> clearAudioList;
    private UnPeekLiveData<List<VideoDataShowChild>> clearVideoList;
    private UnPeekLiveData<ArrayList<AppData>> clearAppDataList;
    private UnPeekLiveData<List<Document>> documentList;
    
    /**
     * Running sums in bytes, changed by scan callbacks, deletes and restores. Each starts at 0L so
     * that getValue()+size never unboxes null.
     */
    private UnPeekLiveData<Long> imageTotalSize;
    private UnPeekLiveData<Long> audioTotalSize;
    private UnPeekLiveData<Long> videoTotalSize;
    private UnPeekLiveData<Long> appDataTotalSize;

    private UnPeekLiveData<Long> documentTotalSize;



    private UnPeekLiveData<Integer> scanImageStatus;
    private UnPeekLiveData<Integer> scanAudioStatus;
    private UnPeekLiveData<Integer> scanVideoStatus;
    UnPeekLiveData<Integer> scanAppDataStatus;
    private UnPeekLiveData<Integer> scanDocumentStatus;


    /**
     * Kept so onDestroy can cancel the scans. Starting the same scan again overwrites the field,
     * and only the newest subscription can then be cancelled.
     */
    Disposable scanImageDisposable;
    Disposable scanAudioDisposable;
    Disposable scanVideoDisposable;
    Disposable scanDocumentationDisposable;
    Disposable scanAppDataDisposable;
    /**
     * Set to true just before the usage-access settings screen is opened in
     * dispatchCheckDetestPermission.
     */
    public UnPeekLiveData<Boolean> sendJoinHeight;


    /**
     * Every list, total and status gets a non-null starting value, because later code calls
     * getValue() and then adds, unboxes or iterates without null checks.
     */
    public ScanLoadViewModel() {
        clearImageList = new UnPeekLiveData<>();
        clearAudioList = new UnPeekLiveData<>();
        clearVideoList = new UnPeekLiveData<>();
        clearAppDataList = new UnPeekLiveData<>();
        documentList = new UnPeekLiveData<>();
        sendJoinHeight = new UnPeekLiveData<>();


        imageTotalSize = new UnPeekLiveData<>();
        audioTotalSize = new UnPeekLiveData<>();
        videoTotalSize = new UnPeekLiveData<>();
        appDataTotalSize= new UnPeekLiveData<>();
        documentTotalSize = new UnPeekLiveData<>();


        scanImageStatus = new UnPeekLiveData<>();
        scanAudioStatus = new UnPeekLiveData<>();
        scanVideoStatus = new UnPeekLiveData<>();
        scanAppDataStatus = new UnPeekLiveData<>();
        scanDocumentStatus = new UnPeekLiveData<>();


        documentList.setValue(new ArrayList<>());

        clearImageList.setValue(new ArrayList<>());
        clearAudioList.setValue(new ArrayList<>());
        clearVideoList.setValue(new ArrayList<>());
        clearAppDataList.setValue(new ArrayList<>());

        scanImageStatus.setValue(0);
        scanDocumentStatus.setValue(0);
        scanAudioStatus.setValue(0);
        scanVideoStatus.setValue(0);
        scanAppDataStatus.setValue(0);

        documentTotalSize.setValue(0L);
        imageTotalSize.setValue(0L);
        audioTotalSize.setValue(0L);
        videoTotalSize.setValue(0L);
        appDataTotalSize.setValue(0L);

        sendJoinHeight.setValue(false);

    }




    /**
     * Formats a byte count with ScanFileUtils.byte2FitMemorySize, using the same argument 2 as the
     * other formatting calls in this class.
     */
    @Override
    public String totalSize(long value) {
        return ScanFileUtils.byte2FitMemorySize(value, 2);
    }







    /**
     * No subscribeOn or observeOn is applied here, unlike scanDocumentation and scanAppInfo, so
     * the callback threads are whatever the repository's observable uses.
     */
    public void scanTotalAudio(){
        scanAudioDisposable = ScanResourcesRepository.getInstance().getSystemAudio()
                .subscribe(audioDataShow -> {
                    // Adds each item's size to the total, e.g. a total of 1000 plus an item of 250
                    // gives 1250.
                    audioTotalSize.setValue(  audioTotalSize.getValue()+audioDataShow.getSize());
                    clearAudioList .getValue().add(audioDataShow);
                }, error->{
                    Logger.d("scanTotalAudio ---> 出错"+error.getMessage());
                    // On error the items gathered so far stay in the list and the total; only the
                    // status changes, to 3.
                    scanAudioStatus.setValue(3);
                },()->{
                    Logger.d("scanTotalAudio ---> 完成"+ clearAudioList.getValue().size());
                    scanAudioStatus.setValue(1);
                });
    }






    /**
     * Same flow as scanTotalAudio for photos: each item's image size is added to the total, the
     * item is appended in place, and completion sets status 1.
     */
    public void scanTotalImage() {
        scanImageDisposable = ScanResourcesRepository.getInstance().getSystemPhoto()
                .subscribe(imageLoadBind -> {
                    imageTotalSize.setValue( imageTotalSize.getValue()+imageLoadBind.getImageSize());
                    clearImageList .getValue().add(imageLoadBind);
                }, error->{
                    Logger.d("scanTotalImage ---> 出错"+error.getMessage());
                    scanImageStatus.setValue(3);
                },()->{
                    Logger.d("scanTotalImage ---> 完成"+ clearImageList.getValue().size());
                    scanImageStatus.setValue(1);
                });
    }



    /**
     * Each video adds its size to the total and is then put into a creation-date group. The groups
     * are sorted with VideoComparator only on completion.
     */
    public void scanTotalVideo(){
        scanVideoDisposable = ScanResourcesRepository.getInstance().getSystemVideo()
                .subscribe(videoDataShow -> {
                    videoTotalSize.setValue( videoTotalSize.getValue()+videoDataShow.getVideoSize());
                    addObserverVideoData(videoDataShow);
                }, error->{
                    Logger.d("scanTotalVideo >>>>> error"+error.getMessage());
                    scanVideoStatus.setValue(3);
                },()->{
                    // Sorting happens before status 1 is set, so observers reacting to the status
                    // see ordered groups. After an error (status 3) the partial list stays
                    // unsorted.
                    Collections.sort(clearVideoList .getValue(),new ComparatorManage.VideoComparator());
                    Logger.d("scanTotalVideo >>>>> success");
                    scanVideoStatus.setValue(1);
                });
    }




    /**
     * 数据存入所需的list中
     * @param data
     */
    public void addObserverVideoData(VideoDataShow data) {
        // Finds an existing group by linear search, so adding one video costs time proportional to
        // the number of groups. The restore path in addImageOrVideoRecycleData reuses this method.
        int existPosition = isExistVideoDataGroup(data);

        if (existPosition == -1) {
            List<VideoDataShow> videoDataList = new ArrayList<>();
            videoDataList.add(data);
            // A new group takes the first video's createTime. Later videos join it when their
            // getCreateTimeToDate value equals the group's.
            clearVideoList .getValue().add(new VideoDataShowChild(data.getCreateTime(), videoDataList, false,
                    false,true));
        } else {

            clearVideoList .getValue().get(existPosition).getVideoDataShows().add(data);
        }
    }

    /**
     * 判断 是否存在分组中
     * @param data
     * @return
     */
    public int isExistVideoDataGroup(VideoDataShow data) {
        // Compares getCreateTimeToDate values with equals and returns the index of the first
        // matching group, or -1 when none matches. An empty list gives -1.
        for (int i = 0; i < clearVideoList .getValue().size(); i++) {
            if (clearVideoList .getValue().get(i).getCreateTimeToDate().equals(data.getCreateTimeToDate())) {
                return i;
            }
        }
        return -1;
    }






    /**
     * The list and total holders are also handed to the repository. Results are observed on the
     * main thread, so setValue in the callbacks runs there, even though
     * dispatchCheckDetestPermission may call this from an io thread.
     */
    public void scanAppInfo(){
        scanAppDataDisposable =
                ScanResourcesRepository.getInstance().getAppInfo(clearAppDataList,appDataTotalSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appData -> {
                    clearAppDataList .getValue().add(appData);
                    appDataTotalSize.setValue(appDataTotalSize.getValue()+appData.getAllDataSize());
                    Logger.d("scanTotalAppInfo >>>"+appData.toString());
                }, error-> {
                    scanAppDataStatus.setValue(3);
                    Logger .d("scanTotalAppInfo ---> 出错"+error.getMessage());

                },()->{
                    // Re-sets the same list and total objects so that observers are notified once
                    // after all the in-place additions.
                    clearAppDataList.setValue(clearAppDataList.getValue());
                    appDataTotalSize.setValue(appDataTotalSize.getValue());
                    scanAppDataStatus.setValue(1);
                    Logger.d("scanTotalAppInfo ---> 扫描应用数据完成");

                });
    }









    /**
     * 扫描文档
     */
    public void  scanDocumentation(){

        // Runs the repository work on the io scheduler and delivers each document on the main
        // thread, where it is grouped and its size is added.
        scanDocumentationDisposable =
                ScanResourcesRepository.getInstance().getDocumentation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(documentShow -> {
                            documentationDataSort(documentShow);
                            documentTotalSize.setValue(documentTotalSize.getValue()+documentShow.getFileSize());
                            Logger.d("scanDocumentation >>>>>> "+ScanFileUtils.byte2FitMemorySize(documentTotalSize.getValue(), 2));
                        }, error->{
                            Logger.d("scanDocumentation >>>>>> 出错"+error.getMessage());
                            scanDocumentStatus.setValue(3);
                        },()->{
                            // Sorting happens before status 1 is set, so an observer reacting to
                            // the status sees the list in its sorted order.
                            Collections.sort(documentList .getValue(),new ComparatorManage.DocumentationComparator());
                            scanDocumentStatus.setValue(1);
                            Logger.d("scanDocumentation >>>>>> 扫描文档数据完成"+documentTotalSize.getValue());
                        });
    }

    /**
     * 文档 数据 分组
     * @param data
     */
    public void documentationDataSort(DocumentShow data) {
        // Groups by file type. A new group starts with allSize equal to the first item's size. A
        // later item is appended and its size added, e.g. a group at 500 plus a 200-byte item
        // becomes 700. documentTotalSize is updated separately by the caller.
        int existDocumentationId = existDocumentationId(data.getFileType());
        if (existDocumentationId == -1) {
            List<DocumentShow> documentShows=new ArrayList<>();
            documentShows.add(data);
            documentList .getValue().add(new Document(data.getFileType(),
                    documentShows,data .getFileSize(),true,true));
        } else {
            documentList .getValue().get(existDocumentationId).getDocumentShows().add(data);
            documentList .getValue().get(existDocumentationId)
                    .setAllSize(documentList .getValue().get(existDocumentationId)
                            .getAllSize()+data .getFileSize());
        }
    }



    /**
     *  遍历  是否存在此集合以
     * @param type  文件类型
     * @return  如果存在，返回遍历组的 position   否则  返回 -1
     */
    public int existDocumentationId(int type) {
        // Linear scan returning the first group whose file type equals type.
        for (int i = 0; i < documentList .getValue().size(); i++) {
            if (type == documentList .getValue().get(i).getFileType()) {
                return i;
            }
        }
        return -1;
    }




    /**
     * The four scans are subscribed one after another and run independently. The lists are never
     * cleared here, so calling this twice appends the same items again and overwrites the
     * disposables. The app-data flow is started with isClick true.
     */
    public void startScanAllSlimming(Activity mContext, ScanFileViewModel scanFileViewModel) {
        scanTotalImage();
        scanTotalAudio();
        scanTotalVideo();
        scanDocumentation();
        dispatchCheckDetestPermission(mContext, true);
        scanFileViewModel.scanFile();
    }



    /**
     * Only cancels subscriptions; lists, totals and statuses keep their current values.
     */
    public void onDestroy() {
        RxUtils.disConnect(scanImageDisposable);
        RxUtils.disConnect(scanAudioDisposable);
        RxUtils.disConnect(scanVideoDisposable);
        RxUtils.disConnect(scanAppDataDisposable);
        RxUtils.disConnect(scanDocumentationDisposable);

    }




    /**
     * 停止所有扫描，并将扫描状态设为完成
     */

    @Point(pid = 48002.0,value = "停止扫描")
    public void stopOnComplete() {
        // Cancels every scan and then marks all five statuses as finished, so the UI treats
        // partial results as final.
        onDestroy();
        scanImageStatus.setValue(1);
        scanAudioStatus.setValue(1);
        scanVideoStatus.setValue(1);
        scanAppDataStatus.setValue(1);
        // Documents are sorted only if their scan had not already completed (status 0 or 3),
        // because a normal completion has already sorted the list.
        if (scanDocumentStatus.getValue()!=1) {
            Collections.sort(documentList .getValue(),new ComparatorManage.DocumentationComparator());
        }
        scanDocumentStatus.setValue(1);
    }





    /**
     * Emits only when SDK.check23() is true and storage read permission is not granted. Otherwise
     * the filter leaves the stream empty and switchIfEmpty starts the scan at once. On the
     * permission path, the dialog's confirm button leads to a permission request, and the scan
     * starts only if that request yields true.
     */
    public void dispatchCheckFilePermission(Activity mContext, ScanFileViewModel scanFileViewModel) {
        Observable.just(SDK.check23())
                .filter(aBoolean ->aBoolean
                        &&ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        // This observable starts the scan but never signals its observer, so the
                        // flatMap and subscribe steps below do nothing on this path.
                        startScanAllSlimming(mContext, scanFileViewModel);
                    }
                })
                .flatMap(aBoolean -> onDetestFilePermission(mContext))
                .flatMap(aBoolean -> PermissionUtils.getInstance().
                        requestPermission(mContext,Manifest.permission.READ_EXTERNAL_STORAGE))
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    // Reached only after the dialog was confirmed and the permission request
                    // returned true.
                    startScanAllSlimming(mContext, scanFileViewModel);
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only logged; no status is changed and no scan is started.
                        Logger.d("dispatchCheckFilePermission ---> 异常："+throwable.getMessage());
                    }
                })
        ;
    }










    /**
     * Below API 26, switchIfEmpty scans app data directly. From API 26 the second filter decides:
     * if it passes, a dialog is shown after 5 seconds and may lead to the usage-access settings
     * screen; if it fails, scanAppInfo runs at once.
     */
    public void dispatchCheckDetestPermission(Activity mContext,boolean isClick) {
        Observable.just(android.os.Build.VERSION.SDK_INT >= 26)
                .observeOn(Schedulers.io())
                .filter(aBoolean -> aBoolean)
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        // Reached when the SDK check emitted false, so the filter left nothing to
                        // emit.
                        Logger.d( "-------> 版本不大于28，直接怼");
                        scanAppInfo();

                    }
                })
                .filter(aBoolean -> {
                    // This check runs on the io scheduler, so the status is posted rather than
                    // set.
                    if (PermissionUtils.getInstance().allowAccessAppData(mContext)){
                        if (!isClick){
                            scanAppDataStatus.postValue(4);
                        }
                    }
                    // allowAccessAppData is true while usage access still has to be granted (as in
                    // ProcessClearViewModel). Passes only then and when isClick is true; without
                    // access and with isClick false, status 4 is posted instead. postValue is used
                    // because this filter runs on the io scheduler.
                    return PermissionUtils.getInstance().allowAccessAppData(mContext)&&isClick;
                })
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        // Reached when the second filter rejects. This also happens after status 4
                        // was posted above, so the app-data scan still runs in that case.
                        Logger.d( "-------> 有权限了");
                        scanAppInfo();
                    }
                })
                .delay(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(aBoolean ->onDetestPermission(mContext))
                .map(aBoolean ->aBoolean)
                .subscribe(aBoolean -> {
                    // 去打开此应用程序的权限设置
                    sendJoinHeight.setValue(true);
                    // Opens the system usage-access settings with request code 100, so the
                    // activity can recognise the result when the user returns.
                    IntentUtil.get().goActivityResult(mContext,
                            Settings.ACTION_USAGE_ACCESS_SETTINGS, 100);
                }, throwable -> Logger.d("---------->dispatchCheckDetestPermission "+throwable.getMessage()));

    }







    /**
     * Shows a dialog. Confirm emits true; dismiss sets status 4 and emits nothing. The observable
     * never completes, and each confirm click emits again. setValue is called on the main thread
     * because the caller applies observeOn(main) before flatMap.
     */
    public Observable<Boolean> onDetestPermission(Context context) {
        return Observable.create(emitter -> {
            DialogShow.requestPermissionDialog(context)
                    .setContext(R.string.slimming_permission_setting_context)
                    .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                        @Override
                        public void OnNavigationClick(Dialog dialog) {
                            scanAppDataStatus.setValue(4);

                        }

                        @Override
                        public void OnRevealClick(Dialog dialog) {
                            emitter.onNext(true);
                        }
                    })
                    .show();

        });
    }



    /**
     * Same dialog pattern with the storage explanation text. Confirm emits true, and dismiss
     * finishes the activity instead of setting a status.
     */
    public Observable<Boolean> onDetestFilePermission(Activity context) {
        return Observable.create(emitter -> {
            DialogShow.requestPermissionDialog(context)
                    .setContext(R.string.slimming_permission_send_context)
                    .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                        @Override
                        public void OnNavigationClick(Dialog dialog) {
                            context.finish();
                        }

                        @Override
                        public void OnRevealClick(Dialog dialog) {
                            emitter.onNext(true);
                        }
                    })
                    .show();
        });
    }

    /**
     * 删除图片  返回图片文件总大小
     */
    public long deleteImageFile(List<String> selectPositions){
        // Null or empty selections leave the list alone and return the current total. Otherwise
        // each image is compared with every selected path; a match subtracts its size and removes
        // it, e.g. a total of 900 with a matched 300-byte image returns 600. Edits are in place
        // and do not notify observers.
        if (selectPositions !=null&&selectPositions.size()>0){
            Iterator<ImageLoadBind> incomeIterator = getClearImageList().getValue().iterator();
            while (incomeIterator.hasNext()) {
                ImageLoadBind income = incomeIterator .next();
                for (int i = 0; i < selectPositions.size(); i++) {
                    if (income.getImagePath().equals(selectPositions.get(i))) {
                        getImageTotalSize().setValue(getImageTotalSize().getValue()-income.getImageSize());
                        incomeIterator.remove();
                    }
                }
            }
        }
        return getImageTotalSize().getValue();

    }


    /**
     * 删除视频文件   返回视频文件总大小
     */
    public long deleteVideoFile(List<VideoDataShowChild> videoDataShowChildren){

        // Replaces the list with the caller's remaining groups and recomputes the total from
        // scratch rather than subtracting. For example, groups holding 100 and 50+25 bytes give
        // 175.
        getClearVideoList().setValue(videoDataShowChildren);
        long videoTotalSize = 0L;
        for (VideoDataShowChild videoData :videoDataShowChildren){
            for (VideoDataShow videoDataShow: videoData.getVideoDataShows()){
                videoTotalSize+= videoDataShow.getVideoSize();
            }
        }
        getVideoTotalSize().setValue(videoTotalSize);


        return getVideoTotalSize().getValue();
    }
    /**
     * 删除音频  返回音频总大小
     */
    public long deleteAudioFile(List<String> selectPositions){
        // selectPositions must be non-null here, since it is iterated without a check. The break
        // leaves the inner loop once the current entry is gone.
        for (int i = 0; i < getClearAudioList().getValue().size(); i++) {

            for (String audioMoveItemData :selectPositions){
                    String selectPosition = getClearAudioList().getValue().get(i).getPath();
                    if (selectPosition.equals(audioMoveItemData)) {
                        getAudioTotalSize().setValue(getAudioTotalSize().getValue()- getClearAudioList().getValue().get(i).getSize());
                        getClearAudioList().getValue().remove(i);
                        // 元素已移除，下一轮重新检查移到当前位置的元素
                        i--;
                        break;
                    }
                }

        }
        return getAudioTotalSize().getValue();
    }

    /**
     * 删除应用    返回应用总大小
     */
    public long deleteAppData(AppData appData){
           
            // Compares every entry's package name with the given one, subtracts each match's size
            // from the total and removes it in place.
            for (int i = 0; i < getClearAppDataList().getValue().size(); i++) {
                String packageName = getClearAppDataList().getValue().get(i).getPackageName();
                if (packageName.equals(appData.getPackageName())) {
                    getAppDataTotalSize().setValue(getAppDataTotalSize().getValue()
                            - getClearAppDataList().getValue().get(i).getAllDataSize());
                    getClearAppDataList().getValue().remove(i);
                   

                }
            }

        return getAppDataTotalSize().getValue();
    }







    /**
     * 删除图片 或 视频 回收站 同步更新前面RecyclerView 中的视图
     */
    public void addImageOrVideoRecycleData(List<RecycleBind> recycleBindList, SlimmingViewModel viewModel) {
        // Puts files restored from the recycle list back into the scan results. fileType 0 is
        // treated as an image and any other value as a video, which goes into a date group.
        // lastModified is read from the file at getDelFrontName; java.io.File returns 0 if no file
        // is there. SlimmingViewModel items 1 and 3 get the new formatted image and video totals.
        if (recycleBindList != null && recycleBindList.size() > 0) {
            for (RecycleBind data : recycleBindList) {
                if (data .getFileType()==0){
                    getClearImageList().getValue().add(new ImageLoadBind(data .getDelFrontName(),
                            data .getFileSize(),new File(data.getDelFrontName()).lastModified()));
                    getImageTotalSize().setValue(getImageTotalSize().getValue()+data.getFileSize());
                    viewModel.getSlimmingLoadItemData(1)
                            .setTotalSize(ScanFileUtils.byte2FitMemorySize(getImageTotalSize().getValue(),2));
                }else {
                    addObserverVideoData(new VideoDataShow(data .getFileSize(),
                            data .getDelFrontName(),new File(data.getDelFrontName()).lastModified()));
                    getVideoTotalSize().setValue(getVideoTotalSize().getValue()+data.getFileSize());
                    viewModel.getSlimmingLoadItemData(3)
                            .setTotalSize(ScanFileUtils.byte2FitMemorySize(getVideoTotalSize().getValue(),2));
                }

            }

        }
    }


    /**
     * Returns false when the path is already in the image list and true when it is absent.
     */
    public boolean isImage(String path){
        for (ImageLoadBind imageLoadBind:getClearImageList().getValue()){
            if (path.equals(imageLoadBind.getImagePath())){
                return false;
            }
        }
        return true;
    }

    /**
     * Recomputes the sum from the individual documents, independent of documentTotalSize and each
     * group's allSize.
     */
    public long getDocumentAllSize(){
        long allSize=0L;
        for (Document document : documentList.getValue()){

            for (DocumentShow documentShow: document .getDocumentShows()){
                allSize+=documentShow.getFileSize();
            }
        }
        return allSize;
    }





    /**
     * The getters return the holders themselves, so callers can observe them and also change the
     * held lists in place, as the delete methods in this class do.
     */
    public UnPeekLiveData<List<ImageLoadBind>> getClearImageList() {
        return clearImageList;
    }

    public UnPeekLiveData<List<AudioDataShow>> getClearAudioList() {
        return clearAudioList;
    }

    public UnPeekLiveData<List<VideoDataShowChild>> getClearVideoList() {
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
