/*
 * Groups the images that share one date into an observable section with its own expand and check
 * state, for selecting and clearing images. Selection is stored on each ImageLoadBind.
 * setAllStatus pushes one state down to every item, and the size and count methods read it back by
 * scanning the list. updateSelectData and updateRemoteDeleteData shrink the list in place and then
 * assign it again, so bound views are told about the change.
 */
package cn.i4.mobile.commonsdk.app.original.data.common;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class ImageClearBind extends BaseObservable implements Serializable {
    @Bindable
    public long date;
    @Bindable
    public List<ImageLoadBind> albumData;
    @Bindable
    public boolean allCheck;
    @Bindable
    public boolean expansion;
    @Bindable
    public boolean check;

    public ImageClearBind(long date, List<ImageLoadBind> albumData, boolean expansion) {
        this.date = date;
        this.albumData = albumData;
        this.expansion = expansion;
    }

    /**
     * Sets both section flags, allCheck and check, as well as every item. After
     * setAllStatus(true), getSelectNumber therefore equals the list size.
     */
    public void setAllStatus(boolean status) {
        setAllCheck(status);
        setCheck(status);
        for (int i = 0; i < getAlbumData().size(); i++) {
            getAlbumData().get(i).setCheck(status);
        }
    }

    /**
     * 获取选中的大小
     */
    public long getSelectSize() {
        // Sums checked items only. For items of 100, 200 and 300 bytes with the first and last
        // checked, the result is 400; an empty list gives 0.
        long size = 0;
        for (ImageLoadBind item :
                albumData) {
            if (item.isCheck()) {
                size += item.getImageSize();
            }
        }
        return size;
    }

    /**
     * 获取选中的item数量
     */
    public int getSelectNumber() {
        int number = 0;
        for (ImageLoadBind item :
                albumData) {
            if (item.isCheck()) {
                number++;
            }
        }
        return number;
    }

    /**
     * 获取相册总大小
     */
    public long getAllSelectSize() {
        // Unlike getSelectSize, this ignores the check flags and sums every item.
        long size = 0;
        for (ImageLoadBind item :
                albumData) {
            size += item.getImageSize();
        }
        return size;
    }

    @Bindable
    public String getCreateTimeToDate() {
        return TimeUtils.millis2String(date, "yyyy年MM月");
    }

    public void updateSelectData() {
        boolean isDel = false;
        // Removal goes through the iterator because removing from the list directly inside a
        // for-each loop would throw ConcurrentModificationException.
        for (Iterator<ImageLoadBind> albumDataIterator = albumData.iterator(); albumDataIterator.hasNext(); ) {
            ImageLoadBind bind = albumDataIterator.next();
            if (bind.isCheck()) {
                isDel = true;
                albumDataIterator.remove();
            }
        }
        // The list object is the same one, so setting it again only fires the albumData
        // notification. This step is skipped when nothing was removed.
        if (isDel) {
            setAlbumData(getAlbumData());
        }
    }

    /**
     * Drops each item whose image path equals one of the given paths, compared with String.equals.
     * Bound views are notified only when at least one item was removed.
     */
    public void updateRemoteDeleteData(List<String> remotePath) {
        boolean isDel = false;
        for (Iterator<ImageLoadBind> albumDataIterator = albumData.iterator(); albumDataIterator.hasNext(); ) {
            ImageLoadBind bind = albumDataIterator.next();
            for (String s : remotePath) {
                if (bind.getImagePath().equals(s)) {
                    isDel = true;
                    albumDataIterator.remove();
                }
            }
        }
        if (isDel) {
            setAlbumData(getAlbumData());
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
    public List<ImageLoadBind> getAlbumData() {
        return albumData;
    }

    public void setAlbumData(List<ImageLoadBind> albumData) {
        this.albumData = albumData;
        notifyPropertyChanged(BR.albumData);
    }

    @Bindable
    public boolean isAllCheck() {
        return allCheck;
    }

    public void setAllCheck(boolean allCheck) {
        this.allCheck = allCheck;
        notifyPropertyChanged(BR.allCheck);
    }

    @Bindable
    public boolean isExpansion() {
        return expansion;
    }

    public void setExpansion(boolean expansion) {
        this.expansion = expansion;
        notifyPropertyChanged(BR.expansion);
        // The arrow drawable is derived from expansion, so it is notified as well; otherwise the
        // icon would keep its old direction.
        notifyPropertyChanged(BR.expansionDrawable);
    }

    @Bindable
    public Drawable getExpansionDrawable() {
        return ResUtils.getDrawable(expansion ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom);
    }


    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
}
