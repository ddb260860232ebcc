/*
 * Holds one recycle-bin entry as an observable data-binding model: file type, size, a name split
 * into front and rear parts, deletion time and status, last-modified time and a selection flag.
 * Each bound setter stores its value and then raises the matching BR id so bound views refresh,
 * while getters only return fields. Because the class is Serializable, every field is carried
 * along when an instance is serialized.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.slimming.BR;

import java.io.Serializable;

public class RecycleBind extends BaseObservable implements Serializable {
    @Bindable
    private boolean check;
    @Bindable
    private int fileType;
    @Bindable
    private long fileSize;
    @Bindable
    private String delFrontName;
    @Bindable
    private String delRearName;
    @Bindable
    private long delDateTime;
    @Bindable
    private long lastModified;
    @Bindable
    private int delStatus;

    /**
     * Parameters arrive with delStatus before lastModified, which differs from the field order;
     * check is not set here and starts false.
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
        // The text leaves out check and lastModified.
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

    /**
     * Each setter writes the field before notifying, so a listener that reads the getter inside
     * its callback sees the new value.
     */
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

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
        notifyPropertyChanged(BR.delStatus);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /**
     * Fires BR.check so views bound to the selection redraw.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
}
