/*
 * Drives the background-process cleanup screen: it reports memory use, checks usage-data access,
 * scans recently used apps into a selectable list, and stops the background processes of the
 * selected apps. scanStatus moves through the PROGRESS_* codes: scanning, then scan complete or
 * clean complete, then cleanup, and three seconds later the animation-gone state. The scan runs
 * filterUsageStats, getBackstageProcessData and ProcessUtils on io threads, then appends results
 * and advances scanProgress on the main thread. Two static fields, CLEAR_COMPLETE_STATUS and
 * clearedProcessData, outlive the instance, so a later dispatch can skip straight to clean
 * complete or leave out apps already cleaned.
 */
package cn.i4.slimming.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.usage.UsageStats;
import android.content.Context;
import android.provider.Settings;

import androidx.databinding.ObservableBoolean;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.ui.dialog.DialogShow;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.PermissionUtils;
import cn.i4.basics.utils.SingleTask;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ProcessInfo;
import cn.i4.slimming.utils.Null;
import cn.i4.slimming.utils.process.ProcessUtils;
import cn.i4.slimming.utils.process.SystemMemory;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 过程清理 ViewModel
 */

public class ProcessClearViewModel extends BaseViewModel {

    public static final int PROGRESS_SCANNING = 0;       //扫描中
    public static final int PROGRESS_SCAN_COMPLETE = 1;  //扫描完成
    public static final int PROGRESS_CLEANUP = 2;        //清理中
    public static final int PROGRESS_CLEANUP_ANIM_GONE = 3;        //清理中进度条消失
    public static final int PROGRESS_CLEAN_COMPLETE = 4; //清理完成

    /**
     * Static, so once killBackgroundProcesses sets it, it stays true for every later instance in
     * the process; nothing in this class resets it.
     */
    public static boolean CLEAR_COMPLETE_STATUS = false;    //清理完成状态
    public ObservableBoolean selectedShow;              //选择框显示
    public UnPeekLiveData<List<ProcessInfo>> processInfoData;   //后台进程信息List
    public UnPeekLiveData<String> memoryOccupy;     //已使用内存
    public UnPeekLiveData<String> memoryPercentage;     //系统内存占用百分比
    public UnPeekLiveData <Integer> scanStatus;    // 扫描状态
    /**
     * Percent from 0 to 100, raised by 100 divided by usageStatsSize for each scanned app.
     */
    public UnPeekLiveData<Float> scanProgress;;     // 扫描过程百分比
    /**
     * Count of apps left after filterUsageStats, used as the divisor for each progress step.
     */
    public int usageStatsSize;                        //当前内存UsageStats 大小
    /**
     * Static and only appended to here; filterUsageStats drops these packages from later scans.
     */
    public static List<String> clearedProcessData = new ArrayList<String>(); //入口释放掉的进程信息


    public ProcessClearViewModel() {
        processInfoData = new UnPeekLiveData<>();
        memoryOccupy = new UnPeekLiveData<>();
        memoryPercentage = new UnPeekLiveData<>();
        scanStatus = new UnPeekLiveData<>();
        scanProgress = new UnPeekLiveData<>();
        selectedShow = new ObservableBoolean();
        selectedShow.set(true);
        // Starting values let the scan add to progress and append to the list without null checks.
        scanProgress.setValue(0f);
        processInfoData.setValue(new ArrayList<ProcessInfo>());
        barBinging.setValue(new ToolBarBinging(R.string.process_clear_title,R.string.process_clear_whitelist,true));
    }


    @SuppressLint("CheckResult")
    public void dispatchTrackBackstageProcessOccupy(Activity activity) {

        //TODO 如果执行了全部清理第四阶段，则不在执行数据收集，直接 切换为 清理完成页面
        if(CLEAR_COMPLETE_STATUS){
            // Shortcut when the previous cleanup covered the whole list, so no memory read or scan
            // happens.
            scanStatus.setValue(PROGRESS_CLEAN_COMPLETE);
            return;
        }

        scanStatus.setValue(PROGRESS_SCANNING);
        // Memory figures are read off the main thread, hence postValue.
        SingleTask.io(e -> {
            memoryOccupy.postValue(SystemMemory.getAlreadyUseMemory());
            memoryPercentage.postValue(SystemMemory.getMemoryPercentage());
        });

        // When allowAccessAppData gives true, the value passes the filter and the permission
        // dialog from onDetestPermission is shown. When it gives false, the filter leaves the
        // stream empty and switchIfEmpty subscribes the inline source, which starts the scan and
        // never emits, so nothing downstream runs.
        Observable
                .just(PermissionUtils.getInstance().allowAccessAppData(activity))
                .filter(b -> b)
                .switchIfEmpty(new Observable<Boolean>() {
                    @Override
                    protected void subscribeActual(Observer<? super Boolean> observer) {
                        scanBackstageProcessData();
                    }

                })
                .flatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> onDetestPermission(activity))
                .filter(b -> b)
                .subscribe(b -> {
                    // Reached only after OnRevealClick emits true; opens the usage access settings
                    // with request code 100.
                    IntentUtil.get().goActivityResult(activity, Settings.ACTION_USAGE_ACCESS_SETTINGS, 100);
                    ToastUtils.show(R.string.slimming_permission_send_hint);
                }, e -> Logger.d("throwable >>>>>> error" + e.getMessage()));
    }

    /**
     * 使用 ActivityManager 结束选中应用的后台进程
     * @param activity
     */
    @Point(pid = 49001, value = "一键加速")
    public void killBackgroundProcesses(Activity activity) {
        // Selected names are copied out on the calling thread before the worker starts, so the
        // worker does not read the LiveData list.
        scanStatus.setValue(PROGRESS_CLEANUP);
        ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> selectedPackages = new ArrayList<>();
        for (ProcessInfo processInfo : this.processInfoData.getValue()) {
            if (processInfo.isSelect()) {
                // Recorded in the static list so the next filterUsageStats leaves these apps out.
                clearedProcessData.add(processInfo.getPackageName());
                selectedPackages.add(processInfo.getPackageName());
            }
        }
        // The kill calls run on a new thread; the status changes below do not wait for them.
        SingleTask.newThread(e -> {
            for (String packageName : selectedPackages) {
                mActivityManager.killBackgroundProcesses(packageName);
            }
        });

        // When every listed app was selected, e.g. 5 of 5, the static flag makes the next
        // dispatchTrackBackstageProcessOccupy jump to clean complete; 4 of 5 leaves it false.
        if(selectedPackages.size() >= this.processInfoData.getValue().size())
            CLEAR_COMPLETE_STATUS = true;
        // A fixed three-second delay, not the kill work, decides when the cleanup animation state
        // ends.
        Observable
                .timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> scanStatus.setValue(PROGRESS_CLEANUP_ANIM_GONE));
    }

    /**
     * Reads the whitelist from the Hawk key process_ignore_list, or uses an empty list when the
     * key is absent. It then filters usage stats on an io thread, emits them one by one, and turns
     * each into a ProcessInfo through ProcessUtils. Results are handled on the main thread.
     * concatMap keeps app order and runs one lookup at a time.
     */
    @SuppressLint("CheckResult")
    public void scanBackstageProcessData() {

        //去掉 usageStatsList 中已有的 白名单内容
        Observable
                .just(Hawk.get("process_ignore_list") == null ? new ArrayList<String>() : (List < String >)Hawk.get("process_ignore_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::filterUsageStats)
                .flatMap(this::getBackstageProcessData)
                .concatMap(ProcessUtils::getApplicationPackageInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(processInfo -> {
                            // Example: with usageStatsSize 4 each item adds 25, reaching 100 after
                            // the fourth; an empty scan emits nothing, so this line never runs
                            // with a zero divisor.
                            this.scanProgress.setValue((this.scanProgress.getValue() + (100f / usageStatsSize)));
                            // Items with an empty package name still count toward progress but are
                            // not listed; adding to the held list does not notify observers.
                            if (!Null.isNoll(processInfo.getPackageName())) { //非空处理
                                this.processInfoData.getValue().add(processInfo);
                            }
                        },
                        e -> Logger.d("scanBackstageProcessData ----> throwable：" + e.toString()),
                        () -> {
                            // Setting the same list again is what notifies observers once all
                            // items are in.
                            this.processInfoData.setValue(this.processInfoData.getValue());
                            scanStatus.setValue(this.processInfoData.getValue().size() == 0 ? PROGRESS_CLEAN_COMPLETE : PROGRESS_SCAN_COMPLETE);
                        });
    }

    /**
     * 除去 白名单内容 以及 已清理过的进程
     * @param ignoreList 白名单包名
     * @return 剩余的后台进程
     */
    public List<UsageStats> filterUsageStats(List<String> ignoreList) {
        // The returned list is pruned in place through its iterator, so it must support removal.
        List<UsageStats> usageStatsList = ProcessUtils.getBackstageProcessService();
        Iterator<UsageStats> usageStatsIterator = usageStatsList.iterator();
        while (usageStatsIterator.hasNext()) {
            UsageStats us = usageStatsIterator.next();
            // isExistIgnoreData is true only for a package outside the whitelist and other than
            // the hard-coded name. An entry is kept only when that holds and the package was not
            // cleaned before; every other entry is removed.
            if (isExistIgnoreData(ignoreList, us.getPackageName()) &&
                    !clearedProcessData.contains(us.getPackageName()))
                continue;
            usageStatsIterator.remove();
        }

        // Runs on an io thread, hence postValue; the scan's completion handler also reports clean
        // complete for an empty list.
        if(usageStatsList.size() == 0) scanStatus.postValue(PROGRESS_CLEAN_COMPLETE);
        usageStatsSize = usageStatsList.size(); //计算当前
        return usageStatsList;
    }

    public boolean isExistIgnoreData(List<String> ignoreList, String packageName){
        // This package is treated like a whitelisted one, so scans do not offer it.
        if(packageName.equals("cn.i4.mobile")){
            return false;
        }
        for(String data : ignoreList){
            if(data.equals(packageName)){
                return false;
            }
        }
        return true;
    }


    /**
     * 获取后台进程信息
     */
    public Observable<UsageStats> getBackstageProcessData(List<UsageStats> usageStats) {
        // Emits each entry after a 30 ms pause on the subscribing io thread; for example, 10 apps
        // take at least 300 ms, which spaces out the progress updates.
        return Observable.create(e -> {
            for (UsageStats us : usageStats) {
                Thread.sleep(30);
                e.onNext(us);
            }
            e.onComplete();
        });

    }

    /**
     * 是否有选项
     */
    public boolean isSelected(){

        // True as soon as one item is selected; false for an empty list.
        for (ProcessInfo processInfo : this.processInfoData.getValue()) {
            if (processInfo.isSelect()) return true;
        }

        return false;
    }

    /**
     * The returned source shows the dialog on subscribe, emits true on the reveal button, and
     * never completes; the navigation button finishes the activity without emitting.
     */
    public Observable<Boolean> onDetestPermission(Activity activity) {
        return Observable.create(e -> DialogShow
                .requestPermissionDialog(activity)
                .setContext(R.string.slimming_permission_setting_context)
                .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                    @Override
                    public void OnNavigationClick(Dialog dialog) {
                        activity.finish();
                    }

                    @Override
                    public void OnRevealClick(Dialog dialog) {
                        e.onNext(true);
                    }
                }).show());

    }

}
