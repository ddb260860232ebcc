/*
 * Holds one installed app's identity and storage sizes as a data-binding observable, so bound
 * views refresh when a field is set. Each size setter also announces the derived values built from
 * it. The combined total depends on SDK.check26(): when it returns true the app, data and cache
 * sizes are summed; otherwise the app size is left out. toString gives a one-line summary with
 * data and app sizes formatted for reading.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.SDK;
import cn.i4.slimming.BR;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import java.io.Serializable;

/**
 * Description : App数据管理
 *
 **/
public class AppData extends BaseObservable implements Serializable {
    /**
     * Each setter notifies its own BR field; the size setters also notify the derived getters
     * getAllDataSize and getCacheSizeChar that depend on them.
     */
    @Bindable
    private String packageName;//包名
    @Bindable
    private String appName;//应用名称
    @Bindable
    private String packagePath;//包路径
    @Bindable
    private String versionName;//应用版本号
    @Bindable
    private int versionCode;//应用版本Code
    @Bindable
    private boolean isSystem;//是否系统应用
    @Bindable
    private int uid;//应用UID
    @Bindable
    private long dataSize;//数据大小
    @Bindable
    private long appSize;//APP大小
    @Bindable
    private long cacheSize;//缓存大小

    @Bindable
    public long getAllDataSize() {
        // Example: appSize 100 MB, dataSize 20 MB and cacheSize 5 MB give 125 MB when
        // SDK.check26() is true and 25 MB otherwise. setAppSize notifies this value in both cases.
        return SDK.check26() ?appSize+dataSize + cacheSize:dataSize + cacheSize;
    }

    @Bindable
    public String getCacheSizeChar(){
        // Depends only on cacheSize; the 2 is passed straight to ScanFileUtils.byte2FitMemorySize.
        return ScanFileUtils.byte2FitMemorySize(cacheSize,2);
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        notifyPropertyChanged(BR.packageName);
    }

    @Bindable
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        notifyPropertyChanged(BR.appName);
    }

    @Bindable
    public String getPackagePath() {
        return packagePath;
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
        notifyPropertyChanged(BR.packagePath);
    }

    @Bindable
    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(BR.versionName);
    }

    @Bindable
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        notifyPropertyChanged(BR.versionCode);
    }

    @Bindable
    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
        // The BR id follows the field name isSystem, while the accessors are isSystem() and
        // setSystem.
        notifyPropertyChanged(BR.isSystem);
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyPropertyChanged(BR.uid);
    }

    @Bindable
    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
        notifyPropertyChanged(BR.dataSize);
        // allDataSize has no backing field; notifying it makes bound views call getAllDataSize
        // again for the new total.
        notifyPropertyChanged(BR.allDataSize);
    }

    @Bindable
    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
        notifyPropertyChanged(BR.appSize);
        notifyPropertyChanged(BR.allDataSize);
    }

    @Bindable
    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
        notifyPropertyChanged(BR.cacheSize);
        notifyPropertyChanged(BR.allDataSize);
        notifyPropertyChanged(BR.cacheSizeChar);
    }

    @Override
    public String toString() {
        // Data and app sizes go through ScanFileUtils formatting, while cacheSize is printed as a
        // raw byte count.
        return "AppData{" +
                "\n, 包名='" + packageName + ", 应用名称='" + appName + ", 包路径='" + packagePath + ", 应用版本号='" + versionName + ", 应用版本Code=" + versionCode + ", 是否系统应用=" + isSystem + ", 应用UID=" + uid + ", 数据大小=" + ScanFileUtils.byte2FitMemorySize(dataSize, 2) + ", APP大小=" + ScanFileUtils.byte2FitMemorySize(appSize, 2) + ", 缓存大小=" + cacheSize + "\n}";
    }
}
