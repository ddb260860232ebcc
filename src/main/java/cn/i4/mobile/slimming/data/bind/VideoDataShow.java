/*
 * Represents one video row for data binding: its byte size, path, creation time and a selection
 * flag. Setters store the value and notify the matching BR id. VideoDataShowChild reads check and
 * videoSize to total and delete the selected rows, and removes checked rows from its list. The
 * fields are also public, so writing them directly skips notification.
 */
package cn.i4.mobile.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

public class VideoDataShow extends BaseObservable implements Serializable {

    @Bindable
    public long videoSize;

    @Bindable
    public String videoPath;

    @Bindable
    public long createTime;

    @Bindable
    public boolean check;

    /**
     * check starts false, so a new row is unselected.
     */
    public VideoDataShow(long videoSize, String videoPath, long createTime) {
        this.videoSize = videoSize;
        this.videoPath = videoPath;
        this.createTime = createTime;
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

    /**
     * Year-month label from createTime. setCreateTime notifies BR.createTime and BR.createTimeToDate.
     */
    @Bindable
    public String getCreateTimeToDate() {
        return TimeUtils.millis2String(createTime, "yyyy年MM月");
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
        notifyPropertyChanged(BR.createTimeToDate);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /**
     * VideoDataShowChild.setAllStatus calls this for every row, so each row fires its own
     * BR.check.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    /**
     * Prints the four stored fields; the derived date label is not printed.
     */
    @Override
    public String toString() {
        return "VideoDataShow{" +
                "videoSize=" + videoSize +
                ", videoPath='" + videoPath + '\'' +
                ", createTime=" + createTime +
                ", check=" + check +
                '}';
    }
}
