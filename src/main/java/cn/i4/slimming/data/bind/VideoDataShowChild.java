/*
 * Groups the videos of one period under a header that can be expanded and checked as a whole; it
 * is observable by data binding and can be passed through a Parcel. Selection flows down through
 * setAllStatus and is read back by getSelectSize and deleteSelectFile. updateSelectData then drops
 * the checked entries from the list and announces the change. deleteSelectFile must run before
 * updateSelectData, because removal discards the check flags it relies on. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class VideoDataShowChild extends BaseObservable implements Parcelable {
    @Bindable
    public long date;//时间
    @Bindable
    public boolean expansion;//控制显示的展开
    @Bindable
    public boolean check;//是否选中

    @Bindable
    List<VideoDataShow> videoDataShows;
    /**
     * check and expansion start false with this constructor.
     */
    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows) {
        this.date = date;
        this.videoDataShows = videoDataShows;
    }


    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows, boolean expansion) {
        this.date = date;
        this.videoDataShows = videoDataShows;
        this.expansion = expansion;
    }

    // reserved is not used
    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows, boolean check, boolean reserved, boolean expansion) {
        this.date = date;
        this.videoDataShows = videoDataShows;
        this.check = check;
        this.expansion = expansion;
    }
    @Bindable
    public boolean isExpansion() {
        return expansion;
    }

    public void setExpansion(boolean expansion) {
        this.expansion = expansion;
        notifyPropertyChanged(BR.expansion);
        notifyPropertyChanged(BR.expansionDrawable);
    }

    @Bindable
    public Drawable getExpansionDrawable() {
        return expansion?ResUtils.getDrawable(R.mipmap.spansion_top): ResUtils.getDrawable(R.mipmap.spansion_bottom);
    }

    public void updateSelectData() {
        boolean hasSelect = false;
        // An explicit iterator lets entries be removed during the walk without a
        // ConcurrentModificationException. Example: a checked, b unchecked and c checked leaves
        // only b.
        for (Iterator<VideoDataShow> iterator = videoDataShows.iterator(); iterator.hasNext(); ) {
            VideoDataShow videoDataShow = iterator.next();
            if (videoDataShow.isCheck()) {
                hasSelect = true;
                Logger.d("刷新前大小：" + (videoDataShows.size()));
                iterator.remove();
                Logger.d("刷新后大小：" + (videoDataShows.size()));
            }
        }
        // The same list object is set again only to raise BR.videoDataShows; when nothing was
        // removed, no notification is sent.
        if (hasSelect) {
            this.setVideoDataShows(this.getVideoDataShows());
        }
    }

    /**
     * Deletes the files of every checked entry and returns true when at least one was deleted.
     * Returns false when nothing is checked. The entries stay in the list.
     */
    public boolean deleteSelectFile() {
        boolean isAnySuccess = false;
        for (VideoDataShow videoDataShow : videoDataShows) {
            if (videoDataShow.isCheck()) {
                // delete runs before the OR below, so every checked file is attempted even after
                // one has succeeded.
                boolean b = FileUtils.delete(videoDataShow.getVideoPath());
                Logger.d("文件："+videoDataShow.getVideoPath()+"删除"+(b?"成功":"失败"));
                isAnySuccess = isAnySuccess || b;
            }
        }
        return isAnySuccess;
    }

    /**
     * Sums videoSize over the checked entries; for sizes of 100 and 250 bytes with only the second
     * checked, this returns 250.
     */
    public long getSelectSize() {
        long selectSize = 0;
        for (VideoDataShow videoDataShow : videoDataShows) {
            if (videoDataShow.isCheck()) {
                selectSize += videoDataShow.getVideoSize();
            }
        }
        return selectSize;
    }

    /**
     * Sets the group flag first, then each video's flag; each VideoDataShow.setCheck notifies its
     * own BR.check.
     */
    public void setAllStatus(boolean b) {
        this.setCheck(b);
        for (int i = 0; i < getVideoDataShows().size(); i++) {
            getVideoDataShows().get(i).setCheck(b);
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

    /**
     * Formats date in the default time zone the same way VideoDataShow formats createTime, showing
     * year and month only.
     */
    @Bindable
    public String getCreateTimeToDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        cal.setTimeInMillis(date);
        return sdf.format(cal.getTime());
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
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.date);
        // VideoDataShow is Serializable rather than Parcelable, so writeList stores each element
        // through Java serialization.
        parcel.writeList(this.videoDataShows);
        parcel.writeByte(this.check ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.expansion ? (byte) 1 : (byte) 0);
    }

    protected VideoDataShowChild(Parcel parcel) {
        this.date = parcel.readLong();
        // readList appends into the list it is given, so the list must exist before the call.
        videoDataShows = new ArrayList<VideoDataShow>();
        parcel.readList(this.videoDataShows, VideoDataShow.class.getClassLoader());
        this.check = parcel.readByte() != 0;
        this.expansion = parcel.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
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
