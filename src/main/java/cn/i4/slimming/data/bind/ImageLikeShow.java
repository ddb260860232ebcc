/*
 * Holds one group of similar images for a list: likeData is the group's child list and mark tags
 * the parent section the group belongs to. The two removal methods edit likeData in place through
 * its iterator and then re-set the same list so BR.likeData fires; updateRemoteDeleteData also
 * raises notify to request a refresh.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.slimming.BR;

import java.util.Iterator;
import java.util.List;

/**
 * 功能 相似图片的分组绑定数据
 */
public class ImageLikeShow extends BaseObservable {

    /**
     * 是否选中
     */
    @Bindable
    private boolean check;

    /**
     * 数据变化需要刷新
     */
    @Bindable
    private boolean notify;

    /**
     * 子布局数据
     */
    @Bindable
    private List<ImageLoadBind> likeData;

    /**
     * 父布局数据分割标识
     */
    @Bindable
    private int mark;

    public ImageLikeShow(List<ImageLoadBind> likeData, int mark) {
        this.likeData = likeData;
        this.mark = mark;
    }

    /**
     * Drops every checked child; the change event fires only when at least one was removed.
     */
    public void notifyChildData() {
        Iterator<ImageLoadBind> iterator = likeData.iterator();
        boolean isRemove = false;
        while (iterator.hasNext()) {
            ImageLoadBind bind = iterator.next();
            if (bind.isCheck()) {
                iterator.remove();
                isRemove = true;
            }
        }

        if (isRemove) {
            setLikeData(getLikeData());
        }
    }

    public void updateRemoteDeleteData(List<String> select) {
        // A path repeated in select makes iterator.remove() run twice on one entry and throw
        // IllegalStateException.
        Iterator<ImageLoadBind> iterator = likeData.iterator();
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

        // Runs whether or not anything was removed: when two or more images remain, the first one
        // is flagged as add and unchecked.
        if (likeData.size() > 1) {
            likeData.get(0).setAdd(true);
            likeData.get(0).setCheck(false);
        }

        if (isRemove) {
            setLikeData(getLikeData());
            setNotify(true);
        }
    }

    @Bindable
    public List<ImageLoadBind> getLikeData() {
        return likeData;
    }

    public void setLikeData(List<ImageLoadBind> likeData) {
        this.likeData = likeData;
        notifyPropertyChanged(BR.likeData);
    }

    @Bindable
    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
        notifyPropertyChanged(BR.mark);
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
    public boolean isNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
        notifyPropertyChanged(BR.notify);
    }
}
