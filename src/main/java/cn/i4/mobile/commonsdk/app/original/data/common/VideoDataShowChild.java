/*
 * Groups the videos that share one date into a section that can be expanded, checked, and passed
 * between components as a Parcelable. Selection is read from each VideoDataShow's check flag.
 * setAllStatus writes that flag to every child, and getSelectSize and getSelectNumber scan it.
 * deleteSelectFile removes the checked files from disk, and updateSelectData then drops those
 * entries from the list. writeToParcel and the Parcel constructor must keep the same field order.
 */
package cn.i4.mobile.commonsdk.app.original.data.common;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoDataShowChild extends BaseObservable implements Parcelable {

    @Bindable
    public long date;                   //根据该字段分类
    @Bindable
    List<VideoDataShow> videoDataShows; //数据
    @Bindable
    public boolean check;               //多选专用属性
    @Bindable
    public boolean expansion;            //是否展开

    /**
     * check and expansion keep their false defaults, so the section starts collapsed and
     * unchecked.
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

    public VideoDataShowChild(long date, List<VideoDataShow> videoDataShows, boolean check, boolean allCheck, boolean expansion) {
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

    /**
     * Returns the up arrow when the section is expanded and the down arrow when it is collapsed.
     * setExpansion notifies this property for that reason.
     */
    @Bindable
    public Drawable getExpansionDrawable() {
        return ResUtils.getDrawable(expansion ? R.mipmap.spansion_top : R.mipmap.spansion_bottom);
    }

    /**
     * Removes checked entries through the iterator and logs the list size before and after each
     * removal. It then sets the same list again, only if something was removed, so that the
     * videoDataShows notification fires.
     */
    public void updateSelectData() {
        boolean isDel = false;
        for (Iterator<VideoDataShow> albumDataIterator = videoDataShows.iterator(); albumDataIterator.hasNext(); ) {
            VideoDataShow videoDataShow = albumDataIterator.next();
            if (videoDataShow.isCheck()) {
                isDel = true;
                Logger.d("刷新前大小：" + videoDataShows.size());
                albumDataIterator.remove();
                Logger.d("刷新后大小：" + videoDataShows.size());
            }
        }
        if (isDel) {
            setVideoDataShows(getVideoDataShows());
        }
    }

    /**
     * Deletes the files of all checked videos and returns true only when every deletion
     * succeeded; it returns false when none is checked. The list itself is not changed, because
     * updateSelectData removes the entries.
     */
    public boolean deleteSelectFile() {
        boolean found = false;
        boolean allResult = true;
        for (VideoDataShow item :
                videoDataShows) {
            if (item.isCheck()) {
                found = true;
                boolean result = FileUtils.delete(item.getVideoPath());
                Logger.d("文件：" + item.getVideoPath() + "删除" + (result ? "成功" : "失败"));
                // The loop keeps going after a failure, so every checked file is attempted. With
                // three checked files where the second fails, all three deletes run and the method
                // returns false.
                allResult &= result;
            }
        }
        return found && allResult;
    }

    /**
     * 获取选中的大小
     */
    public long getSelectSize() {
        // Sums getVideoSize over checked entries only. An empty or fully unchecked list gives 0.
        long size = 0;
        for (VideoDataShow item :
                videoDataShows) {
            if (item.isCheck()) {
                size += item.getVideoSize();
            }
        }
        return size;
    }

    /**
     * 获取选中的item数量
     */
    public int getSelectNumber() {
        int number = 0;
        for (VideoDataShow item :
                videoDataShows) {
            if (item.isCheck()) {
                number++;
            }
        }
        return number;
    }


    /**
     * Sets the section flag first and then each child, so after setAllStatus(true) getSelectNumber
     * equals the list size.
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

    /**
     * Writes date, the video list, check and expansion in that order, each boolean as a byte of 1
     * or 0. The Parcel constructor reads them back in exactly this order, so the two must change
     * together. The list goes through Parcel.writeList, which stores each VideoDataShow as a
     * Serializable value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.date);
        dest.writeList(this.videoDataShows);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expansion ? (byte) 1 : (byte) 0);
    }

    protected VideoDataShowChild(Parcel in) {
        this.date = in.readLong();
        this.videoDataShows = new ArrayList<VideoDataShow>();
        // readList fills a new ArrayList using VideoDataShow's class loader, which Parcel needs to
        // recreate the stored objects. After that, any non-zero byte reads as true.
        in.readList(this.videoDataShows, VideoDataShow.class.getClassLoader());
        this.check = in.readByte() != 0;
        this.expansion = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild instances from
     * a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<VideoDataShowChild> CREATOR = new Parcelable.Creator<VideoDataShowChild>() {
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
