/*
 * Describes one row of the cleaning list, whether that is a found file, folder, APK or app cache,
 * with its name, path, size, icon and selection state. The scanner builds these rows and emits
 * them, and the clean pass deletes the path of each row that is still selected. type doubles as
 * the list view type through MultiItemEntity. detailBeans lets a row act as a group whose children
 * are cleaned in its place.
 */
package cn.i4.slimming.data.test;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;

public class FileDetailBean implements MultiItemEntity, Serializable {
    public String fileName;
    /**
     * Category of the row, also returned by getItemType. The scanner uses 1 for app cache, 2 for a
     * .tmp file, 3 for leftover app data, 4 for an APK, 5 for logs and 6 for an empty folder.
     */
    public int type;
    public String filePath;
    public long fileSize = 0;
    public long fileSizeAll = 0;
    public String appPackage;
    /**
     * Set only for APK rows. It is 0 when the archive could not be parsed, 1 when installed at the
     * same version code, 2 when not installed or the file's code is lower, and 3 when the file's
     * code is higher.
     */
    public int isInstalled = 0;
    public String versionName;
    public Drawable icon;
    /**
     * Starts selected, so the clean pass deletes the row's file unless this is cleared. It must
     * not be null, because the clean pass unboxes it.
     */
    public Boolean isSelecte = true;
    public Boolean isExpanded = false;
    /**
     * Child rows of a grouped entry. The clean pass walks the children of each subItems2 entry, so
     * there this list must be non-null.
     */
    public ArrayList<FileDetailBean> detailBeans;


    public FileDetailBean(int type , String fileName,
                          ArrayList<FileDetailBean> detailBeans) {
        this.type = type;
        this.fileName = fileName;
        this.detailBeans = detailBeans;
    }

    public FileDetailBean() { }

    public String getAppPackage() {
        return appPackage;
    }

    public ArrayList<FileDetailBean> getDetailBeans() {
        return detailBeans;
    }

    public Boolean getExpanded() {
        return isExpanded;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileSizeAll() {
        return fileSizeAll;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getInstalled() {
        return isInstalled;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public Boolean getSelecte() {
        return isSelecte;
    }

    public int getType() {
        return type;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setDetailBeans(ArrayList<FileDetailBean> detailBeans) {
        this.detailBeans = detailBeans;
    }

    public void setExpanded(Boolean expanded) {
        isExpanded = expanded;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSizeAll(long fileSizeAll) {
        this.fileSizeAll = fileSizeAll;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInstalled(int installed) {
        isInstalled = installed;
    }

    public void setSelecte(Boolean selecte) {
        isSelecte = selecte;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
