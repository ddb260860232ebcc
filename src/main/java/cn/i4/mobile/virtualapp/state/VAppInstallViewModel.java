/*
 * Builds the add-app list from the device's installed packages and answers keyword searches and
 * letter-index lookups against it. foreachInstallAppList skips this app's own package, system
 * packages and packages with no source path, and appends a notice to the name of one hard-coded
 * package. It gives each remaining app a first letter and a full-name letter string from
 * LatterUtils.getSpells, then sorts them and inserts a header item before each run of equal first
 * letters. The result is posted to installAppInfo. keywordSearch and getScrollIndex both read that
 * grouped list, so they only see data after the post has landed.
 */
package cn.i4.mobile.virtualapp.state;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.utils.LatterUtils;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;
import cn.i4.mobile.virtualapp.utils.VAppSequence;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 添加应用状态类
 */
public class VAppInstallViewModel extends BaseViewModel {
    /**
     * 所有已安装的应用
     */
    public UnPeekLiveData<List<InstallVappItem>> installAppInfo = new UnPeekLiveData<>();
    /**
     * 搜索得到的已安装的应用
     */
    public UnPeekLiveData<List<InstallVappItem>> searchAppInfo = new UnPeekLiveData<>();

    /**
     * 当有内容被输入时为true
     */
    public UnPeekLiveData<Boolean> focusState = new UnPeekLiveData<>();

    /**
     * focusState is left without a value here and gets one only when the activity's text listener
     * first fires.
     */
    public VAppInstallViewModel() {
        installAppInfo.setValue(new ArrayList<>());
        searchAppInfo.setValue(new ArrayList<>());
    }

    /**
     * 遍历手机已经安装的应用列表
     */
    public void foreachInstallAppList() {
        // The activity runs this on an io thread, which is why the result is delivered with
        // postValue at the end rather than setValue.
        PackageManager packageManager = Utils.getApp().getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        PackageManager pm = Utils.getApp().getPackageManager();

        List<InstallVappItem> tempData = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfos) {
            // Skips packages with no name and this app's own package, so the app never lists
            // itself.
            if (packageInfo.packageName == null || Utils.getApp().getPackageName().equals(packageInfo.packageName)) {
                continue;
            }
            if (isSystemApplication(packageInfo)) {
                continue;
            }
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Prefers publicSourceDir, falls back to sourceDir, and drops the package if both are
            // null, because the path is stored in the item for later install.
            String sourceDir = applicationInfo.publicSourceDir != null ? applicationInfo.publicSourceDir : applicationInfo.sourceDir;
            if (sourceDir == null) {
                continue;
            }
            String appName = applicationInfo.loadLabel(pm).toString();
            Drawable icon = applicationInfo.loadIcon(pm);
            InstallVappItem installItem = new InstallVappItem(appName, icon, sourceDir, applicationInfo.packageName, 0);
            if (packageInfo.packageName.equals("com.alibaba.android.rimet")) {
                installItem.setName(installItem.getName() + "（暂不支持此应用）");
            }
            // The first letter comes only from the name's first character, so a name that is an
            // empty string would make substring throw here.
            installItem.setFirstLetter(LatterUtils.getSpells(installItem.getName().substring(0, 1)));
            installItem.setAllLetter(LatterUtils.getSpells(installItem.getName()));
            tempData.add(installItem);
        }

        //排序
        Collections.sort(tempData, new VAppSequence.VAppInstallComparator());
        List<InstallVappItem> group = new ArrayList<>();//新集合  里面的数据包含分组
        for (int i = 0; i < tempData.size(); i++) {
            // Example: sorted letters A, A, B give header A, app, app, header B, app, with one
            // header for each run of equal letters.
            if (i == 0 || !tempData.get(i).getFirstLetter().equals(tempData.get(i - 1).getFirstLetter())) {
                group.add(new InstallVappItem(tempData.get(i).getFirstLetter()));
            }
            group.add(tempData.get(i));
        }

        installAppInfo.postValue(group);
    }

    /**
     * 关键字搜索
     *
     * @param keyword 关键字
     */
    public void keywordSearch(String keyword) {
        List<InstallVappItem> searchData = new ArrayList<>();
        // Items with isGroup set are skipped, so headers never appear in results. Matching is a
        // case-insensitive substring test against the display name or the full letter string.
        for (InstallVappItem item : installAppInfo.getValue()) {
            if (!item.isGroup() && (item.getName().toLowerCase().contains(keyword.toLowerCase())
                    || item.getAllLetter().toLowerCase().contains(keyword.toLowerCase()))) {
                searchData.add(item);
            }
        }

        searchAppInfo.setValue(searchData);
    }

    /**
     * 获取栏目第一个元素的索引值
     *
     * @param firstLetter 字母标识符
     * @return 字母标识符所在的索引值
     */
    public int getScrollIndex(String firstLetter) {
        // Returns the position of the first header whose letter matches, or -1 when that letter
        // has no apps.
        List<InstallVappItem> data = installAppInfo.getValue();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isGroup() && data.get(i).getFirstLetter().equals(firstLetter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 当前应用是否是系统应用
     *
     * @param packageInfo 需要评断的应用
     * @return 是否是系统应用
     */
    private boolean isSystemApplication(PackageInfo packageInfo) {
        // The FLAG_SYSTEM bit marks a system app, and two hard-coded package names are also
        // treated as system so that they are excluded from the list.
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                packageInfo.packageName.equals("com.android.vending") ||
                packageInfo.packageName.equals("com.google.android.gms");
    }


}
