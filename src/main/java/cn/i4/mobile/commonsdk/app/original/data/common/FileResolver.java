/*
 * Holds one file's path, name, size, type and modification time as a data-binding observable, so
 * layouts bound to it refresh when a setter runs. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id. getDocIcon turns the numeric type into one of
 * five drawables, and getCreateTimeToDate turns the modification time into a year-month label.
 */
package cn.i4.mobile.commonsdk.app.original.data.common;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

public class FileResolver extends BaseObservable implements Serializable {
    @Bindable
    private String filePath;
    @Bindable
    private String fileName;
    @Bindable
    private long fileSize;
    @Bindable
    private int fileType;
    @Bindable
    private long lastModified;
    @Bindable
    private boolean isSelect;

    /**
     * Leaves fileType at its default of 0, so getDocIcon returns the first drawable in its array
     * for objects built this way.
     */
    public FileResolver(String filePath, String fileName, long fileSize, long lastModified) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.lastModified = lastModified;
    }

    public FileResolver(String filePath, String fileName, long fileSize, int fileType, long lastModified) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.lastModified = lastModified;
    }

    /**
     * fileType indexes the array directly. Valid values are 0 to 4, in the order word, excel, ppt,
     * pdf, txt, and any other value throws ArrayIndexOutOfBoundsException. All five drawables are
     * fetched again on every call.
     */
    @Bindable
    public Drawable getDocIcon() {
        Drawable[] docIcons = new Drawable[]{
                Utils.getDrawable(R.mipmap.ic_screen_cast_doc_word),
                Utils.getDrawable(R.mipmap.ic_screen_cast_doc_excel),
                Utils.getDrawable(R.mipmap.ic_screen_cast_doc_ppt),
                Utils.getDrawable(R.mipmap.ic_screen_cast_doc_pdf),
                Utils.getDrawable(R.mipmap.ic_screen_cast_doc_txt)
        };
        return docIcons[fileType];
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        notifyPropertyChanged(BR.filePath);
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyPropertyChanged(BR.fileName);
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
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        notifyPropertyChanged(BR.fileSize);
    }

    @Bindable
    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
        notifyPropertyChanged(BR.lastModified);
    }

    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.isSelect);
    }

    /**
     * Formats lastModified, read as epoch milliseconds, as the year followed by 年 and the
     * two-digit month followed by 月. The day and time are dropped, so every file from the same
     * month gets the same label.
     */
    @Bindable
    public String getCreateTimeToDate() {
        return TimeUtils.millis2String(lastModified, "yyyy年MM月");
    }

    /**
     * The text covers path, name, size and type only. lastModified and the selection flag do not
     * appear in it.
     */
    @Override
    public String toString() {
        return "FileResolver{" +
                "filePath='" + filePath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileSize=" + fileSize +
                ", fileType=" + fileType +
                '}';
    }
}
