/*
 * Describes one video file as a data-binding observable: its size, path, creation time, duration,
 * and a check flag for multi-selection. Bindable setters store the value and then fire the
 * matching BR id, so bound views refresh. getCreateTimeToDate derives a year-month label from
 * createTime.
 */
package cn.i4.mobile.commonsdk.app.original.data.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

public class VideoDataShow extends BaseObservable implements Serializable {
    @Bindable
    public long videoSize;      //文件大小
    @Bindable
    public String videoPath;    //文件路径
    private String fileNewName; //文件名

    public String getFileNewName() {
        return fileNewName;
    }

    public void setFileNewName(String fileNewName) {
        this.fileNewName = fileNewName;
    }

    @Bindable
    public long createTime;     //创建时间
    @Bindable
    public boolean check;       //多选专用属性
    @Bindable
    public int duration;        //时长

    /**
     * fileNewName is not set here and stays null until setFileNewName is called.
     */
    public VideoDataShow(long videoSize, String videoPath, long createTime, int duration) {
        this.videoSize = videoSize;
        this.videoPath = videoPath;
        this.createTime = createTime;
        this.duration = duration;
    }

    @Bindable
    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
        notifyPropertyChanged(BR.videoSize);
    }

    @Bindable
    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        notifyPropertyChanged(BR.videoPath);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getCreateTimeToDate() {
        // Uses the same year-month pattern as the other data classes, so videos from the same
        // month share one label.
        return TimeUtils.millis2String(createTime, "yyyy年MM月");
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
        // createTimeToDate is computed from createTime, so it is notified too; without this, a
        // bound date label would keep showing the old month.
        notifyPropertyChanged(BR.createTimeToDate);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Override
    public String toString() {
        return "VideoDataShow{" +
                "videoSize=" + videoSize +
                ", videoPath='" + videoPath + '\'' +
                ", createTime=" + createTime +
                ", check=" + check +
                ", duration=" + duration +
                '}';
    }
}
