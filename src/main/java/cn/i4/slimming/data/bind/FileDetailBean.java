/*
 * Holds one file entry of the slimming feature as an observable data-binding model: each setter
 * stores its field and then calls notifyPropertyChanged with the matching BR id so bound views
 * refresh. The constructors fill only some fields and fire no notifications, since no observer is
 * attached yet. fileType drives two derived bindable values, getIconDrawable and getInstallStatus,
 * and both index an array by it, so it must stay inside that array's range. The Drawable icon is
 * transient and is lost after Java serialization, while the string and number fields survive.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;

/**
 * 文件详细信息
 *
 */

public class FileDetailBean extends BaseObservable implements Serializable {
    /**
     * 文件名称
     */
    @Bindable
    private String fileName;
    /**
     * 文件类型
     */
    @Bindable
    private int fileType;
    /**
     * 文件大小
     */
    @Bindable
    private long fileSize;
    /**
     * 文件创建时间
     */
    @Bindable
    private String createTime;
    /**
     * 文件路径
     */
    @Bindable
    private String filePath;
    /**
     * apk包名
     */
    @Bindable
    private String appPackage;
    /**
     * apk版本名称
     */
    @Bindable
    private String versionName;
    /**
     * 选中状态
     */
    @Bindable
    private boolean check;
    /**
     * 应用图标
     */
    @Bindable
    private String icon;
    /**
     * Drawable does not implement Serializable, so the field is transient and left out when the
     * bean is serialized.
     */
    @Bindable
    private transient Drawable androidIcon;

    /**
     * Leaves every field at its default: null strings, 0 for fileType and fileSize, and false for
     * check.
     */
    public FileDetailBean() {

    }

    /**
     * @param fileName 文件名称
     * @param fileSize 文件大小
     */
    public FileDetailBean(String fileName, int fileType, long fileSize) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
    }

    /**
     * @param fileName   文件名称
     * @param fileSize   文件大小
     * @param createTime 文件创建时间
     */
    public FileDetailBean(String fileName, int fileType, long fileSize, long createTime) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        // Stores the full decimal text of createTime; unlike setCreateTime(long) it is not cut to
        // 10 characters, so 1600000000123 stays 13 characters long.
        this.createTime = String.valueOf(createTime);
    }

    /**
     * @param fileName 文件名称
     * @param fileSize 文件大小
     * @param filePath 文件路径
     */
    public FileDetailBean(String fileName, int fileType, long fileSize, String filePath) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }

    /**
     * Fills every field at once, including the transient androidIcon, and stores createTime
     * exactly as given, without truncation.
     */
    public FileDetailBean(String fileName, String filePath, String createTime, String appPackage, String versionName, int fileType, long fileSize, boolean check, String icon, Drawable androidIcon) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.createTime = createTime;
        this.appPackage = appPackage;
        this.versionName = versionName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.check = check;
        this.icon = icon;
        this.androidIcon = androidIcon;
    }


    @Bindable
    public Drawable getIconDrawable() {
        // Builds an 11-entry array on every call and returns the entry at fileType: indices 0 to 4
        // and 10 give the rubbish_file image, 5 gives rubbish_unknown, and 6 to 9 give
        // androidIcon, which may be null. A fileType below 0 or above 10 throws
        // ArrayIndexOutOfBoundsException. All seven resource lookups run each time, even though
        // only one entry is returned.
        return new Drawable[]{ResUtils.getDrawable(R.mipmap.rubbish_file)
                , ResUtils.getDrawable(R.mipmap.rubbish_file)
                , ResUtils.getDrawable(R.mipmap.rubbish_file)
                , ResUtils.getDrawable(R.mipmap.rubbish_file)
                , ResUtils.getDrawable(R.mipmap.rubbish_file)
                , ResUtils.getDrawable(R.mipmap.rubbish_unknown)
                , getAndroidIcon()
                , getAndroidIcon()
                , getAndroidIcon()
                , getAndroidIcon()
                , ResUtils.getDrawable(R.mipmap.rubbish_file)}[fileType];
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        // Keeps at most the first 10 characters of the decimal text, so a 13-digit value such as
        // 1600000000123 becomes "1600000000", while a value of 10 or fewer characters is stored
        // unchanged.
        String vlaue = String.valueOf(createTime).length() > 10 ? String.valueOf(createTime).substring(0, 10) : String.valueOf(createTime);
        this.createTime = vlaue;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public Drawable getAndroidIcon() {
        return androidIcon;
    }

    public void setAndroidIcon(Drawable androidIcon) {
        // Only BR.androidIcon is signalled; getIconDrawable reads this field for fileType 6 to 9.
        this.androidIcon = androidIcon;
        notifyPropertyChanged(BR.androidIcon);
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getInstallStatus() {
        // Fetches the slimming_install_status string array on each call and returns the entry at
        // fileType; an index that is negative or at or past the array's length throws
        // ArrayIndexOutOfBoundsException.
        return Utils.getStringArray(R.array.slimming_install_status)[fileType];
    }

    /**
     * 文件名称
     */
    @Bindable
    public String getFileName() {
        return fileName;
    }

    @Bindable
    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
        notifyPropertyChanged(BR.appPackage);
    }

    /**
     * 文件名称
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyPropertyChanged(BR.fileName);
    }

    /**
     * 文件所在路径
     */
    @Bindable
    public String getFilePath() {
        return filePath;
    }

    /**
     * 文件所在路径
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        notifyPropertyChanged(BR.filePath);
    }

    /**
     * 文件大小
     */
    @Bindable
    public long getFileSize() {
        return fileSize;
    }

    /**
     * 文件大小
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        notifyPropertyChanged(BR.fileSize);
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
    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
        notifyPropertyChanged(BR.fileType);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Override
    public String toString() {
        return "FileDetailBean{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", createTime='" + createTime + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", versionName='" + versionName + '\'' +
                ", fileType=" + fileType +
                ", fileSize=" + fileSize +
                ", check=" + check +
                ", icon='" + icon + '\'' +
                ", androidIcon=" + androidIcon +
                '}';
    }
}
