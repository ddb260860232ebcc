/*
 * Groups VideoDataShow rows under one date for a list with an expand/collapse header and a group
 * check flag. setAllStatus pushes selection down to the rows. getSelectSize totals the checked
 * sizes, and deleteSelectFile removes the checked files from storage. updateSelectData then drops
 * the checked rows and republishes the list; it loses their paths, so deletion has to come first.
 * writeToParcel and the Parcel constructor must keep date, list, check and expansion in the same
 * order.
 */
package cn.i4.mobile.slimming.data.bind;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.utils.FileUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description: 按日期分组的视频集合对象
 */
public class VideoDataShowChild extends BaseObservable implements Parcelable {

    @Bindable
    public long date;

    @Bindable
    List<VideoDataShow> videoDataShows;

    @Bindable
    public boolean check;

    @Bindable
    public boolean expansion;

    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows) {
        this.date = date;
        this.videoDataShows = videoDataShows;
    }

    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows, boolean expansion) {
        this.date = date;
        this.videoDataShows = videoDataShows;
        this.expansion = expansion;
    }

    /**
     * Sets the group check flag without changing the rows' own check flags.
     */
    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows, boolean check, boolean checkCancelAll, boolean expansion) {
        this.date = date;
        this.videoDataShows = videoDataShows;
        this.check = check;
        this.expansion = expansion;
    }

    @Bindable
    public boolean isExpansion() {
        return expansion;
    }

    /**
     * Also fires BR.expansionDrawable, because getExpansionDrawable is derived from expansion and
     * has no field.
     */
    public void setExpansion(boolean expansion) {
        this.expansion = expansion;
        notifyPropertyChanged(BR.expansion);
        notifyPropertyChanged(BR.expansionDrawable);
    }

    @Bindable
    public Drawable getExpansionDrawable() {
        // Uses the spansion_top image when expanded and spansion_bottom when collapsed.
        return ResUtils.getDrawable(expansion ? R.mipmap.spansion_top : R.mipmap.spansion_bottom);
    }

    /**
     * Removes checked rows through the iterator so the walk stays valid. The list is republished
     * only if something was removed, so a group with nothing checked sends no notification. The
     * group's own check flag is left unchanged.
     */
    public void updateSelectData() {
        boolean isRefreshMoveSuccess = false;
        Iterator<VideoDataShow> iterator = videoDataShows.iterator();
        while (iterator.hasNext()) {
            VideoDataShow fileDirItem = iterator.next();
            if (fileDirItem.isCheck()) {
                isRefreshMoveSuccess = true;
                Logger.d("刷新前大小：" + videoDataShows.size());
                iterator.remove();
                Logger.d("刷新后大小：" + videoDataShows.size());
            }
        }
        if (isRefreshMoveSuccess) {
            setVideoDataShows(getVideoDataShows());
        }
    }

    /**
     * Deletes every checked file and returns true when at least one was deleted. Returns false when
     * nothing is checked.
     */
    public boolean deleteSelectFile() {
        boolean isAnySuccess = false;
        for (VideoDataShow fileDirItem : videoDataShows) {
            if (fileDirItem.isCheck()) {
                boolean isSuccess = FileUtils.delete(fileDirItem.getVideoPath());
                Logger.d("文件：" + fileDirItem.getVideoPath() + "删除" + (isSuccess ? "成功" : "失败"));
                isAnySuccess = isAnySuccess || isSuccess;
            }
        }
        return isAnySuccess;
    }

    /**
     * Adds videoSize for checked rows only; for example, checked rows of 10 and 40 bytes next to
     * an unchecked 5 give 50. An empty list gives 0.
     */
    public long getSelectSize() {
        long length = 0L;
        for (VideoDataShow fileDirItem : videoDataShows) {
            if (fileDirItem.isCheck()) {
                length = length + fileDirItem.getVideoSize();
            }
        }
        return length;
    }

    /**
     * Sets the header flag first and then each row, so the group and all its rows end up with the
     * same value.
     */
    public void setAllStatus(boolean status) {
        setCheck(status);
        for (int i = 0; i < getVideoDataShows().size(); i++) {
            getVideoDataShows().get(i).setCheck(status);
        }
    }

    @Bindable
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
        notifyPropertyChanged(BR.date);

    }

    @Bindable
    public List<VideoDataShow> getVideoDataShows() {
        return videoDataShows;
    }

    public void setVideoDataShows(List<VideoDataShow> videoDataShows) {
        this.videoDataShows = videoDataShows;
        notifyPropertyChanged(BR.videoDataShows);
    }

    @Bindable
    public String getCreateTimeToDate() {
        // Formats the group date as a yyyy年MM月 label; setDate notifies only BR.date, not this
        // label.
        return TimeUtils.millis2String(date, "yyyy年MM月");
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order fixes the read order in the Parcel constructor; changing one without
        // the other shifts every later value. writeList stores the VideoDataShow rows through
        // their Serializable form.
        dest.writeLong(this.date);
        dest.writeList(this.videoDataShows);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expansion ? (byte) 1 : (byte) 0);
    }

    protected VideoDataShowChild(Parcel in) {
        this.date = in.readLong();
        // readList appends into the list it is given, so a new ArrayList is created first; the
        // class loader lets the rows be restored.
        this.videoDataShows = new ArrayList<VideoDataShow>();
        in.readList(this.videoDataShows, VideoDataShow.class.getClassLoader());
        // Booleans travel as single bytes, 1 for true, and any non-zero byte reads back as true.
        this.check = in.readByte() != 0;
        this.expansion = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; builds instances through the protected Parcel constructor.
     */
    public static final Creator<VideoDataShowChild> CREATOR = new Creator<VideoDataShowChild>() {
        @Override
        public VideoDataShowChild createFromParcel(Parcel source) {
            return new VideoDataShowChild(source);
        }

        @Override
        public VideoDataShowChild[] newArray(int size) {
            return new VideoDataShowChild[size];
        }
    };
}
