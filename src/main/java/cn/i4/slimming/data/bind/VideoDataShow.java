/*
 * Describes one video file for selection lists: size, path, creation time in milliseconds and a
 * check flag, each published to data binding. getCreateTimeToDate derives a year-month label from
 * createTime, so setCreateTime notifies both properties.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.slimming.BR;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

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
     * check is not set here and starts false.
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
    @Bindable
    public String getCreateTimeToDate() {
        // Uses the default time zone and locale. The characters 年 and 月 are not pattern letters,
        // so they are copied as literal text. For createTime 0 the result is 1970年01月 at UTC+8 but
        // 1969年12月 at UTC−5.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        cal.setTimeInMillis(createTime);
        return sdf.format(cal.getTime());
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

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    /**
     * Lists all four fields, including check.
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
