/*
 * Observable group of images taken in one month, holding the child ImageLoadBind list plus the
 * expansion and checked flags for the group row. The month label is computed once in the
 * constructor from date, and setDate updates date and fires BR.date without touching month. The
 * removal methods edit the list in place through its iterator. They then pass the same list to
 * setAlbumData only to fire BR.albumData.
 */
package cn.i4.mobile.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class ImageClearBind extends BaseObservable implements Serializable {

    /**
     * 月份（数据分类）
     */
    @Bindable public String month;

    /**
     * 展开状态
     */
    @Bindable public boolean expansion;

    /**
     * 判断Group条目是否被选中
     */
    @Bindable public boolean allCheck;

    /**
     * Group覆盖
     */
    @Bindable public boolean check;

    /**
     * 创建时间
     */
    @Bindable public long date;

    /**
     * 日期下的数据
     */
    @Bindable public List<ImageLoadBind> albumData;

    /**
     * albumData is kept as passed. It must be a non-null list that supports Iterator.remove,
     * because the size and removal methods use it directly.
     */
    public ImageClearBind(long date, List<ImageLoadBind> albumData, boolean expansion) {
        this.date = date;
        this.albumData = albumData;
        this.expansion = expansion;
        this.month = getCreateTimeToDate();
    }

    /**
     * 更新Group下的所有子状态
     *
     * @param check 全选状态
     */
    public void setAllStatus(boolean check) {
        // Sets both group flags, allCheck and check, to the same value before updating each child.
        setAllCheck(check);
        setCheck(check);
        for (int index = 0; index < getAlbumData().size(); index++) {
            getAlbumData().get(index).setCheck(check);
        }
    }

    /**
     * 获取Group 选中的大小
     *
     * @return 大小
     */
    public long getSelectSize() {
        long size = 0;
        // Iterates the field directly, so unlike Document a null list throws NullPointerException.
        // For sizes 5, 7 and 9 with only 7 checked, the result is 7.
        for (ImageLoadBind albumData : this.albumData) {
            if (albumData.isCheck()) size += albumData.getImageSize();
        }
        return size;
    }

    /**
     * 获取Group 所有的大小
     *
     * @return 大小
     */
    public long getAllSelectSize() {
        // Totals every image whatever its check state; for example, 5, 7 and 9 give 21.
        long size = 0;
        for (ImageLoadBind albumData : this.albumData) {
            size += albumData.getImageSize();
        }
        return size;
    }

    /**
     * 获取创建日期
     */
    @Bindable
    public String getCreateTimeToDate() {
        // Treats date as epoch milliseconds and formats it with the pattern yyyy年MM月 through
        // TimeUtils.millis2String.
        return TimeUtils.millis2String(date, "yyyy年MM月");
    }

    /**
     * 删除已选中的数据
     * 状态刷新
     */
    public void updateSelectData() {
        boolean notify = false;
        // Example: [A checked, B, C checked] becomes [B] and one notification fires; with nothing
        // checked, no notification fires.
        for (Iterator<ImageLoadBind> iterator = albumData.iterator(); iterator.hasNext(); ) {
            if (iterator.next().isCheck()) {
                iterator.remove();
                notify = true;
            }
        }
        if (notify) setAlbumData(getAlbumData());
    }

    /**
     * 删除远程状态下的数据
     * 找到自己的数据并清除
     * 状态刷新
     *
     * @param remotePath 远程列表删掉的数据
     */
    public void updateRemoteDeleteData(List<String> remotePath) {
        boolean notify = false;
        for (Iterator<ImageLoadBind> iterator = albumData.iterator(); iterator.hasNext(); ) {
            ImageLoadBind albumData = iterator.next();
            for (String path : remotePath) {
                // Each item is compared with every path. If remotePath lists the same matching
                // path twice, remove is called twice on the same step and throws
                // IllegalStateException, so the paths must be distinct.
                if (albumData.getImagePath().equals(path)) {
                    iterator.remove();
                    notify = true;
                }
            }
        }
        if (notify) setAlbumData(getAlbumData());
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
