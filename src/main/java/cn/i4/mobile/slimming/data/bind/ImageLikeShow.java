/*
 * Observable container for one category of similar images, identified by mark, with a check flag
 * and a notify flag that signals a list refresh. Both removal methods edit likeData in place and
 * then pass the same list to setLikeData to fire BR.likeData. updateRemoteDeleteData also raises
 * notify and resets the first remaining item.
 */
package cn.i4.mobile.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;

import java.util.Iterator;
import java.util.List;

public class ImageLikeShow extends BaseObservable {

    /**
     * 相册的数据
     */
    @Bindable private List<ImageLoadBind> likeData;

    /**
     * 相册分类
     */
    @Bindable private int mark;

    /**
     * 判断容器内是否被选中
     */
    @Bindable private boolean check;

    /**
     * Notify刷新
     */
    @Bindable private boolean notify;

    /**
     * check and notify start false. likeData is used directly, so it must be non-null and allow
     * Iterator.remove.
     */
    public ImageLikeShow(List<ImageLoadBind> likeData, int mark) {
        this.likeData = likeData;
        this.mark = mark;
    }

    /**
     * 删除已选中的数据
     * 状态刷新
     */
    public void notifyChildData() {
        boolean notify = false;
        for (Iterator<ImageLoadBind> iterator = likeData.iterator(); iterator.hasNext(); ) {
            if (iterator.next().isCheck()) {
                iterator.remove();
                notify = true;
            }
        }
        if (notify) setLikeData(getLikeData());
    }

    /**
     * 删除远程列表已删掉的数据，并重置首个条目的状态
     *
     * @param remotePath 远程列表删掉的数据
     */
    public void updateRemoteDeleteData(List<String> remotePath) {
        boolean notify = false;
        for (Iterator<ImageLoadBind> iterator = likeData.iterator(); iterator.hasNext(); ) {
            ImageLoadBind albumData = iterator.next();
            for (String path : remotePath) {
                if (albumData.getImagePath().equals(path)) {
                    iterator.remove();
                    notify = true;
                }
            }
        }
        // This runs even when nothing was removed. With two or more items left, the first is
        // marked add and unchecked; with one item or none, it is left alone.
        if (likeData.size() > 1) {
            likeData.get(0).setAdd(true);
            likeData.get(0).setCheck(false);
        }
        if (notify) {
            setLikeData(getLikeData());
            // notify is only ever set to true here, and BR.notify fires on each removal even when
            // the value was already true.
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
