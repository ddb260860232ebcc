/*
 * Groups scanned images under one date for a clearable list: albumData holds the ImageLoadBind
 * entries, and the group-level allCheck, check and expansion flags drive the header's state.
 * setAllStatus pushes one selection state down to every entry, the size methods sum image sizes,
 * and the two update methods remove entries from albumData in place and then re-set the same list
 * so BR.albumData fires. The entries' own check flags are what getSelectSize and updateSelectData
 * later read.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ImageClearBind extends BaseObservable implements Serializable {
    /**
     * 创建时间
     */
    @Bindable
    public long date;
    @Bindable
    public List<ImageLoadBind> albumData;
    /**
     * 全选
     */
    @Bindable
    public boolean allCheck;

    /**
     * 是否展开
     */
    @Bindable
    public boolean expansion;
    /**
     * 是否全部选中
     */
    @Bindable
    public boolean check;

    public ImageClearBind(long date, List<ImageLoadBind> albumData, boolean expansion) {
        this.date = date;
        this.albumData = albumData;
        this.expansion = expansion;
    }

    /**
     * Sets both group flags and every image's check to the same value; each setter fires its own
     * change event, so there is one event per image.
     */
    public void setAllStatus(boolean is) {
        setAllCheck(is);
        setCheck(is);
        for (int j = 0; j < getAlbumData().size(); j++) {
            getAlbumData().get(j).setCheck(is);
        }
    }

    /**
     * Collects the checked entries into a temporary list, then sums their imageSize; with nothing
     * checked or an empty album the result is 0, and checked sizes 100 and 250 give 350.
     */
    public long getSelectSize() {
        List<ImageLoadBind> selectList = new ArrayList<>();
        for (ImageLoadBind bind : albumData) {
            if (bind.isCheck()) {
                selectList.add(bind);
            }
        }

        long selectFileSize = 0;
        for (ImageLoadBind loadBind : selectList) {
            selectFileSize += loadBind.getImageSize();
        }

        return selectFileSize;
    }

    public long getAllSelectSize() {
        long selectFileSize = 0;
        for (ImageLoadBind loadBind : albumData) {
            selectFileSize += loadBind.getImageSize();
        }

        return selectFileSize;
    }

    @Bindable
    public String getCreateTimeToDate() {
        // Treats date as epoch milliseconds and formats it as four-digit year, 年, two-digit month,
        // 月, in the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");//设置日期格式
        calendar.setTimeInMillis(date);
        return df.format(calendar.getTime());
    }


    public void updateSelectData() {
        // The iterator's remove lets entries be dropped while looping without
        // ConcurrentModificationException; the change event fires only if at least one checked
        // entry was removed.
        Iterator<ImageLoadBind> iterator = albumData.iterator();
        boolean isRemove = false;
        while (iterator.hasNext()) {
            ImageLoadBind bind = iterator.next();
            if (bind.isCheck()) {
                isRemove = true;
                iterator.remove();
            }
        }
        if (isRemove) {
            setAlbumData(getAlbumData());
        }
    }

    public void updateRemoteDeleteData(List<String> select) {
        // Removes each entry whose imagePath equals a path in select. select must not list the
        // same path twice, because a second iterator.remove() on one entry throws
        // IllegalStateException; an entry with a null imagePath throws NullPointerException.
        Iterator<ImageLoadBind> iterator = albumData.iterator();
        boolean isRemove = false;
        while (iterator.hasNext()) {
            ImageLoadBind bind = iterator.next();
            for (String path : select) {
                if (bind.getImagePath().equals(path)) {
                    isRemove = true;
                    iterator.remove();
                }
            }
        }
        if (isRemove) {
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
        // getExpansionDrawable derives its image from this flag, so its binding has to be told as
        // well.
        notifyPropertyChanged(BR.expansionDrawable);
    }

    @Bindable
    public Drawable getExpansionDrawable() {
        return ResUtils.getDrawable(expansion ? R.mipmap.spansion_top : R.mipmap.spansion_bottom);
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
