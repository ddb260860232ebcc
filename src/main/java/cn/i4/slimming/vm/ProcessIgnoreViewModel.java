/*
 * Manages the whitelist of apps kept out of process cleanup, stored as a list of package names
 * under the Hawk key process_ignore_list. dispatchIgnoreListData turns the stored names into
 * ProcessInfo rows for the whitelist screen, and removeIgnoreListData drops one row from both
 * storage and that list. For the add screen, inquireAllInstallAppList loads installed non-system
 * apps that are not yet whitelisted, and addSelectedInstallAppSaveData moves the selected ones
 * into storage. List LiveData are changed in place and then set to the same list again to notify
 * observers.
 */
package cn.i4.slimming.vm;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ProcessInfo;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public class ProcessIgnoreViewModel extends BaseViewModel {

    public static boolean ADD_PROCESS_HINT;
    public static boolean ADD_PROCESS_HINT_LIST;

    public ObservableBoolean setting;
    /**
     * Installed apps offered for adding, filled by inquireAllInstallAppList.
     */
    public UnPeekLiveData<List<ProcessInfo>> processInfoData;
    /**
     * Has no value until dispatchIgnoreListData sets it, so addNewsIgnoreData and
     * removeIgnoreListData need that call to have run first.
     */
    public UnPeekLiveData<List<ProcessInfo>> processInfoIgnoreList;
    /**
     * Collects every package added by addSelectedInstallAppSaveData during this instance's life.
     */
    public List<String> addIgnoreData = new ArrayList<>();
    public UnPeekLiveData<Boolean> selected;

    public ProcessIgnoreViewModel() {
        processInfoData = new UnPeekLiveData<>();
        processInfoIgnoreList = new UnPeekLiveData<>();
        selected = new UnPeekLiveData<>();
        selected.setValue(false);
        setting = new ObservableBoolean();
        setting.set(true);
        processInfoData.setValue(new ArrayList<ProcessInfo>());
        barBinging.setValue(new ToolBarBinging(R.string.process_clear_ignore_title,R.string.process_clear_whitelist,false,true));
    }


    /**
     * Runs on the calling thread because no scheduler is set, and each name needs a PackageManager
     * lookup. With no stored key, the filter leaves the stream empty and collect still emits its
     * empty ArrayList, so the whitelist becomes an empty list instead of staying unset.
     */
    public void dispatchIgnoreListData() {

        Observable
                .just(Hawk.get("process_ignore_list") != null)
                .filter(aBoolean -> aBoolean)
                .flatMap((Function<Boolean, ObservableSource<String>>) aBoolean ->
                        Observable.fromIterable(getIgnoreHawk()))
                .collect((Callable<ArrayList<ProcessInfo>>) ArrayList::new,
                        (BiConsumer<ArrayList<ProcessInfo>, String>) (list, packageName) ->
                                list.add(packageNameToProcessInfo(packageName))
                )
                .subscribe(list -> processInfoIgnoreList.setValue(list),
                        e -> Logger.d("dispatchIgnoreListData >>>>>> throwable：" + e.toString()));
    }

    /**
     * 在添加应用界面，添加新的白名单应用后,将当前选择的应用数据进行添加
     *
     * @param disableList 新加入白名单的包名
     */
    public void addNewsIgnoreData(List<String> disableList) {
        for (String s : disableList) {
            // Names are not checked against rows already present.
            this.processInfoIgnoreList.getValue().add(packageNameToProcessInfo(s));
        }
        this.processInfoIgnoreList.setValue(this.processInfoIgnoreList.getValue());
    }

    public void removeIgnoreListData(int position) {
        if(position<0) return;
        ArrayList<String> hawk = getIgnoreHawk();
        //从白名单中移除该位置的包名
        Iterator<String> iterator = hawk.iterator();
        while (iterator.hasNext()){
            String packageName = iterator.next();
            // Every stored copy of the package at that row is removed, not just the first.
            if(packageName.equals(processInfoIgnoreList.getValue().get(position).getPackageName())){
                iterator.remove();
            }
        }

        boolean removeResult;
        // An emptied whitelist deletes the key instead of storing an empty list, which matches the
        // null checks used for an absent whitelist.
        if(hawk.size() == 0){
            removeResult = Hawk.delete("process_ignore_list");
        } else {
            removeResult = Hawk.put("process_ignore_list",hawk);
        }
        Logger.d("removeIgnoreListData >>>>> removeResult >> "+removeResult);
        // The row is removed only when the position is still in range.
        if(processInfoIgnoreList.getValue().size() > position){
            processInfoIgnoreList.getValue().remove(position);
        }
        this.processInfoIgnoreList.setValue(processInfoIgnoreList.getValue());
    }

    @Point(pid = 49002, value = "添加到白名单")
    public void addSelectedInstallAppSaveData() {

        ArrayList<String> hawk = getIgnoreHawk();
        // Selected apps move out of the candidate list into the stored names; the candidates came
        // from getPackageInfo, which skips names already stored.
        Iterator<ProcessInfo> iterator = this.processInfoData.getValue().iterator();
        while (iterator.hasNext()) {
            ProcessInfo processInfo = iterator.next();
            if (processInfo.isSelect()) {
                addIgnoreData.add(processInfo.getPackageName());
                hawk.add(processInfo.getPackageName());
                iterator.remove();
            }
        }
        // The toast reports success or failure from the boolean result of Hawk.put.
        ToastUtils.show(Hawk.put("process_ignore_list", hawk) ? R.string.process_clear_add_success : R.string.process_clear_add_fail);
        this.processInfoData.setValue(this.processInfoData.getValue());
        // Clears the selection flag, since no selected items remain in the list.
        this.selected.setValue(false);
    }




    /**
     * 白名单界面查询所有数据
     */
    @SuppressLint("CheckResult")
    public void inquireAllInstallAppList() {
        // Results are appended to the existing list. Observers are notified once on completion, or
        // with an emptied list on error.
        this.getLoad().setValue(true);
        getPackageInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        processInfo -> processInfoData.getValue().add(processInfo),
                        e -> {
                            Logger.d("inquireAllInstallAppList >>>> error : " + e.toString());
                            processInfoData.getValue().clear();
                            processInfoData.setValue(processInfoData.getValue());
                            this.getLoad().setValue(false);
                        },
                        () -> {
                            this.getLoad().setValue(false);
                            processInfoData.setValue(processInfoData.getValue());
                        });
    }


    /**
     * 获取已安装应用数据，过滤系统app及白名单应用
     */
    public Observable<ProcessInfo> getPackageInfo() {
        // The whitelist is read when the Observable is built, not when it runs, so later whitelist
        // changes do not affect this stream.
        PackageManager packageManager = Utils.getApp().getPackageManager();
        List<String> hawk = getIgnoreHawk();
        return Observable.create(e -> {
            List<PackageInfo> packageList = packageManager.getInstalledPackages(0);
            for (PackageInfo info: packageList ) {
                // Keeps apps whose FLAG_SYSTEM bit is clear and whose package is not whitelisted.
                if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !hawk.contains(info.packageName)) {
                    e.onNext(packageNameToProcessInfo(info));
                }
            }
            e.onComplete();
        });
    }


    /**
     * Returns a new empty list when nothing is stored, so callers can add to it; the stored value
     * must be an ArrayList for the cast to hold.
     */
    public ArrayList<String> getIgnoreHawk() {
        return Hawk.get("process_ignore_list") == null ?
                new ArrayList<>() : (ArrayList<String>) Hawk.get("process_ignore_list");
    }

    /**
     * packageName 转换 ProcessInfo
     */
    public ProcessInfo packageNameToProcessInfo(String str){
        // A name that is no longer installed still gets a row, with the package name used as its
        // display name and no icon set.
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            ProcessInfo processInfo = new ProcessInfo();
            processInfo.setPackageName(str);
            processInfo.setAppName(str);
            return processInfo;
        }
        return packageNameToProcessInfo(packageInfo);
    }

    /**
     * 自动填充应用信息
     */
    public ProcessInfo packageNameToProcessInfo(PackageInfo info) {
        ProcessInfo processInfo = new ProcessInfo();
        processInfo.setPackageName(info.packageName);
        // Label and icon come from the app's ApplicationInfo through the PackageManager.
        processInfo.setAppName(info.applicationInfo.loadLabel(Utils.getApp().getPackageManager()).toString());
        processInfo.setAppIcon(info.applicationInfo.loadIcon(Utils.getApp().getPackageManager()));
        return processInfo;
    }

    /**
     * 是否有选项
     */
    public boolean isSelectedAdd(){
        // True as soon as one candidate is selected; false for an empty list.
        for (ProcessInfo processInfo : this.processInfoData.getValue()) {
            if (processInfo.isSelect()) return true;
        }
        return false;
    }



}
