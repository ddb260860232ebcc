package cn.i4.mobile.slimming.data.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

/**
 * One row of the recycle bin (table recycle of i4_recycle.db): the original path of a file that was
 * moved into the bin, its copy in the bin, and when it was moved.
 */
@Entity(tableName = "recycle")
public class RecycleTable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /** 0 image, 1 video */
    @ColumnInfo(name = "file_type")
    private int fileType;

    @ColumnInfo(name = "file_size")
    private long fileSize;

    /** original path */
    @ColumnInfo(name = "del_front_path")
    private String delFrontName;

    /** path of the copy in the recycle bin */
    @ColumnInfo(name = "del_rear_path")
    private String delRearName;

    /** time the file went into the recycle bin */
    @ColumnInfo(name = "del_date_time")
    private long delDateTime;

    @ColumnInfo(name = "del_status")
    private int delStatus;

    /** the original file's lastModified time */
    @ColumnInfo(name = "del_last_modified")
    private long lastModified;

    /**
     * A file just moved to the bin: its copy sits under the recycle path with the same name, and
     * the move time is now.
     */
    public RecycleTable(int fileType, long fileSize, String delFrontName, long lastModified) {
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.delFrontName = delFrontName;
        this.lastModified = lastModified;
        this.delRearName = delFrontName == null ? null : ScanFileUtils.moveToFilePath(delFrontName);
        this.delDateTime = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getDelFrontName() {
        return delFrontName;
    }

    public void setDelFrontName(String delFrontName) {
        this.delFrontName = delFrontName;
    }

    public String getDelRearName() {
        return delRearName;
    }

    public void setDelRearName(String delRearName) {
        this.delRearName = delRearName;
    }

    public long getDelDateTime() {
        return delDateTime;
    }

    public void setDelDateTime(long delDateTime) {
        this.delDateTime = delDateTime;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
