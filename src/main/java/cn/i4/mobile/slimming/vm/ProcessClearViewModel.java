/*
 * Scans the apps reported in usage statistics, lets the user pick some, and ends their background
 * processes, reporting each stage through scanStatus. dispatchTrackBackstageProcessOccupy posts
 * memory figures, then either starts scanBackstageProcessData or shows a permission dialog that
 * leads to the usage access settings. The scan drops packages in a Hawk-stored ignore list or in
 * the static clearedProcessData, emits the rest 30 ms apart, turns each into a ProcessInfo and
 * advances scanProgress. killBackgroundProcesses records the selected packages in
 * clearedProcessData and kills them on a new thread; selecting every shown entry sets the static
 * CLEAR_COMPLETE_STATUS, so later dispatches skip straight to PROGRESS_CLEAN_COMPLETE_NOT_ANIM.
 */
package cn.i4.mobile.slimming.vm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.usage.UsageStats;
import android.content.Context;
import android.provider.Settings;

import androidx.databinding.ObservableBoolean;

import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow;
import cn.i4.mobile.commonsdk.app.original.utils.SingleTask;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.utils.Null;
import cn.i4.mobile.slimming.utils.process.ProcessUtils;
import cn.i4.mobile.slimming.utils.process.SystemMemory;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProcessClearViewModel extends BaseToolBarViewModel {

    public UnPeekLiveData<List<ProcessInfo>> processInfoData = new UnPeekLiveData<>();
    public UnPeekLiveData<String> memoryOccupy = new UnPeekLiveData<>();
    public UnPeekLiveData<String> memoryPercentage = new UnPeekLiveData<>();

    /**
     * Static, so it outlives this ViewModel; once true, dispatchTrackBackstageProcessOccupy skips
     * the scan.
     */
    public static boolean CLEAR_COMPLETE_STATUS;

    public ProcessClearViewModel() {
        selectedShow = new ObservableBoolean();
        selectedShow.set(true);
        // Field initializers run before this body even though scanProgress is declared below, so
        // it is non-null here; starting at 0 lets the scan add to it.
        scanProgress.setValue(0F);
        processInfoData.setValue(new ArrayList<>());
    }

    public UnPeekLiveData<Integer> scanStatus = new UnPeekLiveData<>();
    public static final int PROGRESS_SCANNING = 0;
    public static final int PROGRESS_SCAN_COMPLETE = 1;
    public static final int PROGRESS_CLEANUP = 2;
    public static final int PROGRESS_CLEANUP_ANIM_GONE = 3;
    public static final int PROGRESS_CLEAN_COMPLETE = 4;
    public static final int PROGRESS_CLEAN_COMPLETE_NOT_ANIM = 5;
    // 进程扫描进度
    public UnPeekLiveData<Float> scanProgress = new UnPeekLiveData<>();
    //已结束的进程
    public static List<String> clearedProcessData = new ArrayList<>();

    public ObservableBoolean selectedShow;

    public void dispatchTrackBackstageProcessOccupy(Activity activity) {
        if (CLEAR_COMPLETE_STATUS) {
            scanStatus.setValue(PROGRESS_CLEAN_COMPLETE_NOT_ANIM);
        } else {
            scanStatus.setValue(PROGRESS_SCANNING);
            SingleTask.io(emitter -> {
                memoryOccupy.postValue(SystemMemory.getAlreadyUseMemory());
                memoryPercentage.postValue(SystemMemory.getMemoryPercentage());
            });
            // A true result from allowAccessAppData passes the filter and goes on to the
            // permission dialog. A false one empties the stream, so switchIfEmpty subscribes the
            // inline source, which only starts the scan and emits nothing, leaving the rest of the
            // chain idle.
            Observable.just(PermissionI4.get().allowAccessAppData(activity))
                    .filter(flag -> flag)
                    .switchIfEmpty(new Observable<Boolean>() {
                        @Override
                        protected void subscribeActual(Observer<? super Boolean> observer) {
                            scanBackstageProcessData();
                        }
                    })
                    .flatMap(process -> onDetestPermission(activity))
                    .filter(authorization -> authorization)
                    .subscribe(
                            authorization -> {
                                // Reached only after the dialog's reveal button emits true; opens
                                // the usage access settings for a result.
                                ActivityStart.goActivityResult(activity, Settings.ACTION_USAGE_ACCESS_SETTINGS, ActivityStart.INTENT_FOR_RESULT);
                                ToastUtils.show(R.string.slimming_permission_send_hint);
                            },
                            throwable -> Logger.d("throwable >>>>>> error" + throwable.getMessage())
                    );
        }
    }

    @Point(pid = 49001.0, value = "一键加速")
    public void killBackgroundProcesses(Activity activity) {
        scanStatus.setValue(PROGRESS_CLEANUP);
        ActivityManager systemService = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The kill loop on the new thread reads this local list, not processInfoData.
        List<String> selectedPackages = new ArrayList<>();
        for (ProcessInfo info : processInfoData.getValue()) {
            if (info.isSelect()) {
                clearedProcessData.add(info.getPackageName());
                selectedPackages.add(info.getPackageName());
            }
        }
        SingleTask.newThread(emitter -> {
            for (String packageName : selectedPackages) {
                systemService.killBackgroundProcesses(packageName);
            }
        });
        // Only this run's selection counts: the cleared list holds packages from all runs.
        if (selectedPackages.size() >= processInfoData.getValue().size()) {
            CLEAR_COMPLETE_STATUS = true;
        }
        // After three seconds the status moves to PROGRESS_CLEANUP_ANIM_GONE on the main thread,
        // whether or not the kills have finished.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> scanStatus.setValue(PROGRESS_CLEANUP_ANIM_GONE));
    }

    public int usageStatsSize;

    public void scanBackstageProcessData() {
        // When no ignore list is stored, an empty one is used, so only the hard-coded package and
        // already cleared ones are filtered out.
        List<String> ignoreData = Hawk.get("process_ignore_list") == null
                ? new ArrayList<>() : Hawk.get("process_ignore_list");
        Observable.just(ignoreData)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::filterUsageStats)
                .flatMap(this::getBackstageProcessData)
                .concatMap(ProcessUtils::getApplicationPackageInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        info -> {
                            // Each item adds 100 / usageStatsSize percent: with four entries each
                            // adds 25, reaching 100 after the last. Entries whose package name
                            // Null.isNoll flags still count toward progress but are not listed.
                            scanProgress.setValue((scanProgress.getValue() + 100F / usageStatsSize));
                            if (!Null.isNoll(info.getPackageName())) {
                                processInfoData.getValue().add(info);
                            }
                        },
                        throwable -> Logger.d("scanBackstageProcessData ----> throwable：" + throwable.toString()),
                        () -> {
                            // Items were added in place, so the list is set again to notify
                            // observers; an empty result goes to PROGRESS_CLEAN_COMPLETE instead
                            // of PROGRESS_SCAN_COMPLETE.
                            processInfoData.setValue(processInfoData.getValue());
                            scanStatus.setValue(processInfoData.getValue().size() == 0 ?
                                    PROGRESS_CLEAN_COMPLETE : PROGRESS_SCAN_COMPLETE);
                        }
                );
    }


    public List<UsageStats> filterUsageStats(List<String> ignoreData) {
        List<UsageStats> statsData = ProcessUtils.getBackstageProcessService();
        Iterator<UsageStats> iterator = statsData.iterator();
        while (iterator.hasNext()) {
            UsageStats data = iterator.next();
            // isExistIgnoreData returns false for ignored packages and the hard-coded package, so
            // those are removed, as are packages already in clearedProcessData.
            if (!isExistIgnoreData(ignoreData, data.getPackageName())
                    || clearedProcessData.contains(data.getPackageName())) {
                iterator.remove();
            }
        }
        if (statsData.size() == 0) {
            // Runs on an io thread, hence postValue; the scan's completion handler later sets the
            // same status on the main thread.
            scanStatus.postValue(PROGRESS_CLEAN_COMPLETE);
        }
        // Stored for the progress step in scanBackstageProcessData; set before any item is
        // emitted, since the flatMap follows this map.
        usageStatsSize = statsData.size();
        return statsData;
    }

    public boolean isExistIgnoreData(List<String> ignoreData, String packageName) {
        boolean status = false;
        // The hard-coded package yields false, the same answer as an ignored one; any other
        // package yields true only when it is absent from ignoreData.
        if (packageName.equals("cn.i4.mobile")) {
            return status;
        }
        for (String data : ignoreData) {
            if (data.equals(packageName)) {
                status = true;
                break;
            }
        }
        return !status;
    }

    public Observable<UsageStats> getBackstageProcessData(List<UsageStats> processData) {
        return Observable.create((ObservableEmitter<UsageStats> emitter) -> {
            for (UsageStats stats : processData) {
                // Spaces emissions 30 ms apart, so twenty entries take at least 600 ms; an
                // interrupt here reaches the chain as an error.
                Thread.sleep(30);
                emitter.onNext(stats);
            }
            emitter.onComplete();
        });
    }

    /**
     * True as soon as any listed entry is selected; an empty list gives false.
     */
    public boolean isSelected() {
        boolean status = false;
        for (ProcessInfo info : processInfoData.getValue()) {
            if (info.isSelect()) {
                status = true;
                break;
            }
        }
        return status;
    }

    public Observable<Boolean> onDetestPermission(Activity mContext) {
        // Emits true each time the reveal button is clicked and never completes; the navigation
        // button finishes the activity instead of emitting.
        return Observable.create(emitter -> {
            DialogShow.requestPermissionDialog(mContext)
                    .setContext(R.string.slimming_permission_setting_context)
                    .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                        @Override
                        public void OnNavigationClick(Dialog view) {
                            mContext.finish();
                        }

                        @Override
                        public void OnRevealClick(Dialog view) {
                            emitter.onNext(true);
                        }
                    }).show();
        });
    }


}
