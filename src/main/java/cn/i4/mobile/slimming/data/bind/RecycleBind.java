/*
 * Describes one file in a recently-deleted store as an observable row: its type, size, two name
 * fields, deletion time, saved lastModified time, a selection flag and a status code. Each setter
 * writes its field and fires the matching BR notification so bound list items redraw, except
 * setLastModified, which only stores the value. The class is Serializable, so rows can be passed
 * or stored whole.
 */
package cn.i4.mobile.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;

import java.io.Serializable;

/**
 * description: 最近删除的回收站里的数据
 */

public class RecycleBind extends BaseObservable implements Serializable {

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
     * 文件名
     */
    @Bindable
    private String delFrontName;

    /**
     * 文件路径
     */
    @Bindable
    private String delRearName;
    /**
     * 删除时间 --回收时间
     */
    @Bindable
    private long delDateTime;

    /**
     * 暂存文件原lastModified 时间
     */
    @Bindable
    private long lastModified;

    /**
     * 是否选中
     */
    @Bindable
    private boolean check;

    /**
     * 文件状态
     */
    @Bindable
    private int delStatus;

    /**
     * The argument order differs from the field order: delStatus comes sixth and lastModified
     * seventh, so callers must keep that order. check starts false.
     */
    public RecycleBind(int fileType, long fileSize, String delFrontName, String delRearName, long delDateTime, int delStatus, long lastModified) {
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.delFrontName = delFrontName;
        this.delRearName = delRearName;
        this.delDateTime = delDateTime;
        this.lastModified = lastModified;
        this.delStatus = delStatus;
    }

    @Override
    public String toString() {
        // Omits lastModified and check from the printed form.
        return "RecycleTable{" +
                ", fileType=" + fileType +
                ", fileSize=" + fileSize +
                ", delFrontName='" + delFrontName + '\'' +
                ", delRearName='" + delRearName + '\'' +
                ", delDateTime=" + delDateTime +
                ", delStatus=" + delStatus +
                '}';
    }


    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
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
    public String getDelFrontName() {
        return delFrontName;
    }

    public void setDelFrontName(String delFrontName) {
        this.delFrontName = delFrontName;
        notifyPropertyChanged(BR.delFrontName);
    }

    @Bindable
    public String getDelRearName() {
        return delRearName;
    }

    public void setDelRearName(String delRearName) {
        this.delRearName = delRearName;
        notifyPropertyChanged(BR.delRearName);
    }

    @Bindable
    public long getDelDateTime() {
        return delDateTime;
    }

    public void setDelDateTime(long delDateTime) {
        this.delDateTime = delDateTime;
        notifyPropertyChanged(BR.delDateTime);
    }

    @Bindable
    public int getDelStatus() {
        return delStatus;
    }

    /**
     * Status codes are plain ints with no range check here; any value is stored and published.
     */
    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
        notifyPropertyChanged(BR.delStatus);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /**
     * Fires BR.check so that a bound checkbox follows the selection.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
}
