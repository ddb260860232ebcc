/*
 * Holds the app-data cleaning screen's two lists. dispatchData splits AppData entries into
 * third-party and system lists, keeping only entries whose cache size is above zero. It adds their
 * getAllDataSize into two running totals and sorts each list with ComparatorManage. After a
 * per-app clear returns, callers set isSingleInstallApplication and requestClearBackPosition and
 * then call notifyRequestBackData to drop that row. detectUninstallAppList removes third-party
 * rows whose package is no longer installed.
 */
package cn.i4.slimming.vm;

import android.content.pm.PackageInfo;

import androidx.databinding.ObservableBoolean;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.utils.ComparatorManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * App 数据
 */

public class AppDataClearViewModel extends BaseViewModel {

    /**
     * Tab 切换
     */
    public ObservableBoolean tabPagerSwitch;
    /**
     * Picks which list notifyRequestBackData removes from: true means the third-party list, false
     * means the system list.
     */
    public boolean isSingleInstallApplication;
    /**
     * 返回 请求点击 事件 数据更新
     */
    public int requestClearBackPosition;

    /**
     * App 第三方 数据
     */
    private UnPeekLiveData<List<AppData>> singleAppDataList;
    /**
     * App 系统 数据
     */
    private UnPeekLiveData<List<AppData>> systemAppDataList;

    /**
     * app 第三方 数据 总和
     */
    public UnPeekLiveData<Long> singleInstallAll;
    /**
     * app 系统 数据 总和
     */
    public UnPeekLiveData<Long> systemInstallAll;

    /**
     * Both lists and both totals get non-null starting values, so dispatchData can add to the
     * totals without null checks.
     */
    public AppDataClearViewModel() {
        tabPagerSwitch = new ObservableBoolean();
        // 单一 App 第三方
        singleAppDataList = new UnPeekLiveData<>();
        singleAppDataList.setValue(new ArrayList<>());
        // App 系统
        systemAppDataList = new UnPeekLiveData<>();
        systemAppDataList.setValue(new ArrayList<>());
        // 单一 App 第三方 数据总和
        singleInstallAll = new UnPeekLiveData<>();
        singleInstallAll.setValue(0L);
        // App 系统 数据总和
        systemInstallAll = new UnPeekLiveData<>();
        systemInstallAll.setValue(0L);

        tabPagerSwitch.set(true);
        barBinging.setValue(new ToolBarBinging(
                ResUtils.getString(R.string.slimming_app_data_clear_title),
                "",
                false));
    }

    public UnPeekLiveData<List<AppData>> getSingleAppDataList() {
        return singleAppDataList;
    }

    public UnPeekLiveData<List<AppData>> getSystemAppDataList() {
        return systemAppDataList;
    }

    /**
     *  app 归类
     * @param appData 数据源
     */
    public void dispatchData(List<AppData> appData){
        List<AppData> single = new ArrayList<>();
        List<AppData> system = new ArrayList<>();
        // 归类
        for (AppData bean : appData) {
            // Apps with zero cache go into neither list. The totals add to their current values
            // and are not reset, so a second call adds to the earlier sums.
            if(!bean.isSystem() && bean.getCacheSize() > 0){
                singleInstallAll.setValue(singleInstallAll.getValue() + bean.getAllDataSize());
                single.add(bean);
            }else if(bean.isSystem() && bean.getCacheSize() > 0){
                systemInstallAll.setValue(systemInstallAll.getValue() + bean.getAllDataSize());
                system.add(bean);
            }
        }

        // 排序
        Collections.sort(single,new ComparatorManage());
        Collections.sort(system,new ComparatorManage());
        singleAppDataList.setValue(single);
        systemAppDataList.setValue(system);
    }

    /**
     * 请求返回数据 数据更新处理
     */
    public void notifyRequestBackData(){
        // 单一 App 移除
        if(isSingleInstallApplication){
            // remove gets an int here, so it removes by index; requestClearBackPosition must be a
            // valid index in the chosen list.
            getSingleAppDataList().getValue().remove(requestClearBackPosition);
            getSingleAppDataList().setValue(getSingleAppDataList().getValue());
        }else {
            // 系统 App 移除
            getSystemAppDataList().getValue().remove(requestClearBackPosition);
            getSystemAppDataList().setValue(getSystemAppDataList().getValue());
        }
        // App 第三方 数据刷新
        getSingleAppDataList().setValue(getSingleAppDataList().getValue());
        // App 系统 数据刷新
        getSystemAppDataList().setValue(getSystemAppDataList().getValue());
    }

    /**
     * 过滤 已卸载 App
     */
    public void detectUninstallAppList(){
        // Reads all installed packages once, then tests only the third-party list against them.
        List<PackageInfo> packageInfos = Utils.getApp().getPackageManager().getInstalledPackages(0);
        Iterator<AppData> iterator = singleAppDataList.getValue().iterator();
        while (iterator.hasNext()){
            AppData data = iterator.next();
            if(getInstallAppDetect(packageInfos,data.getPackageName())){
                iterator.remove();
            }
        }
        getSingleAppDataList().setValue(getSingleAppDataList().getValue());
    }

    /**
     * @return true 未安装
     */
    public static boolean getInstallAppDetect(List<PackageInfo> packageInfos,String packageName){
        // Compares package names exactly. It returns true (not installed) when nothing matches,
        // which includes an empty package list.
        for (PackageInfo packageInfo : packageInfos) {
            if(packageInfo.packageName.equals(packageName)){
                return false;
            }
        }
        return true;
    }
}
