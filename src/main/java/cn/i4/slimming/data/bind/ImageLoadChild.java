/*
 * Holds one titled section of scanned images with a status value, a recomputed total size, and
 * flags that tell the view to refresh or to rebuild its adapter. One rule marks the list: when it
 * holds more than four images, the fourth one gets allSize equal to the list size, and the methods
 * here reset, reapply or clear that mark as the list changes. Updates usually end by re-setting
 * imageLoadBinds and raising notifyData so that bindings refresh.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * des:图片子模块的数据绑定类
 */

public class ImageLoadChild extends BaseObservable implements Serializable {

    /**
     * 标题
     */
    @Bindable
    public String title;

    /**
     * 当前结构的状态
     */
    @Bindable
    private int status;

    /**
     * 图片总大小
     */
    @Bindable
    public long totalSize;

    /**
     * 扫描出来的图片数据-相似图片数据
     */
    @Bindable
    public List<ImageLoadBind> imageLoadBinds;

    /**
     * 数据发生变化需要刷新
     */
    @Bindable
    public boolean notifyData;

    /**
     * 是否需要重新生成新的adapter
     */
    @Bindable
    public boolean isReCreateAdapter;


    /**
     * 默认构造方法
     */
    public ImageLoadChild(String title, List<ImageLoadBind> imageLoadBinds) {
        this.title = title;
        this.imageLoadBinds = imageLoadBinds;
        //如果数据大于4个,那么绑定的数据中有一个标记所有数据个数
        if (imageLoadBinds.size() > 4 && !title.equals(Utils.getStringArray(R.array.slimming_image_adapter)[3])) {
            // Under this guard the ternary always yields index 3, so with 7 images the fourth gets
            // allSize 7; no mark is set when the title equals the fourth entry of
            // slimming_image_adapter, and a null title throws NullPointerException.
            imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1)
                    .setAllSize(imageLoadBinds.size());
        }
        // That title sets status to 1 instead, which also stops notifyAllSizeData from adding the
        // mark later.
        if (title.equals(Utils.getStringArray(R.array.slimming_image_adapter)[3])) {
            setStatus(1);
        }
        setNotifyData(true);
    }

    /**
     * 可指定是否重新生成adapter的构造方法
     */
    public ImageLoadChild(String title, List<ImageLoadBind> imageLoadBinds, boolean isReCreateAdapter) {
        // Unlike the first constructor, this one marks the fourth image whatever the title is and
        // leaves status at 0.
        this.isReCreateAdapter = isReCreateAdapter;
        this.title = title;
        this.imageLoadBinds = imageLoadBinds;
        //如果数据大于4个,那么绑定的数据中有一个标记所有数据个数
        if (imageLoadBinds.size() > 4) {
            imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1)
                    .setAllSize(imageLoadBinds.size());
        }
        setNotifyData(true);
    }

    /**
     * 更新相似图片组的数据,计算完hashcode后
     */
    public void updateImageList(List<ImageLoadBind> imageLoadChildList) {
        // Copies sourceHashCode and avgPixel from each computed entry onto every entry here with
        // the same imagePath; it compares every pair and fires no list-level event.
        for (ImageLoadBind childData : imageLoadChildList) {
            for (ImageLoadBind bind : imageLoadBinds) {
                if (childData.getImagePath().equals(bind.getImagePath())) {
                    bind.setSourceHashCode(childData.getSourceHashCode());
                    bind.setAvgPixel(childData.getAvgPixel());
                }
            }
        }
    }

    public void notifyData(List<ImageLoadBind> childDatas) {
        // Replaces the list and clears every allSize, so a mark left on another position is
        // removed. It then reapplies the mark, resets status to 0 and fires totalSize and
        // imageLoadBinds.
        this.imageLoadBinds = childDatas;
        //初始化allSize数据
        for (ImageLoadBind bind : this.imageLoadBinds) {
            bind.setAllSize(0);
        }
        //重新绑定标记
        if (this.imageLoadBinds.size() > 4) {
            this.imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1).setAllSize(this.imageLoadBinds.size());
        }

        //刷新数据
        setStatus(0);
        setTotalSize(getTotalSize());
        setImageLoadBinds(this.imageLoadBinds);
    }

    /**
     * 重新标记数据总个数
     */
    public void notifyAllSizeData() {
        // Skipped while status is not 0, which the first constructor sets for one specific title.
        if (imageLoadBinds.size() > 4 && status == 0) {
            imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1)
                    .setAllSize(imageLoadBinds.size());
        }
    }

    public void clear() {
        if (imageLoadBinds.size() > 4) {
            // Removes the count mark from the fourth image without firing any list event.
            imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1).setAllSize(0);
        }
    }

    public void clearNotifyAllSizeData() {
        if (imageLoadBinds.size() > 4) {
            imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1).setAllSize(imageLoadBinds.size());
        }
        setImageLoadBinds(getImageLoadBinds());
        setNotifyData(true);
    }

    @Bindable
    public boolean isReCreateAdapter() {
        return isReCreateAdapter;
    }

    public void setReCreateAdapter(boolean reCreateAdapter) {
        isReCreateAdapter = reCreateAdapter;
        notifyPropertyChanged(BR.isReCreateAdapter);
    }

    public void notifyRemoteDeleteData(List<String> select) {
        Iterator<ImageLoadBind> iterator = imageLoadBinds.iterator();
        while (iterator.hasNext()) {
            ImageLoadBind bind = iterator.next();
            for (String path : select) {
                // allSize is reset once per path in select, before the match check, so an empty
                // select resets nothing; a path repeated in select makes iterator.remove() run
                // twice on one entry and throw IllegalStateException.
                bind.setAllSize(0);
                if (bind.getImagePath().equals(path)) {
                    iterator.remove();
                }
            }
        }

        // getTotalSize both recomputes and stores the sum, so this call only adds the change
        // event.
        setTotalSize(getTotalSize());
        notifyAllSizeData();
        setImageLoadBinds(getImageLoadBinds());
        setNotifyData(true);
    }

    @Bindable
    public boolean isNotifyData() {
        return notifyData;
    }

    public void setNotifyData(boolean notifyData) {
        this.notifyData = notifyData;
        notifyPropertyChanged(BR.notifyData);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public List<ImageLoadBind> getImageLoadBinds() {
        return imageLoadBinds;
    }

    public void setImageLoadBinds(List<ImageLoadBind> imageLoadBinds) {
        this.imageLoadBinds = imageLoadBinds;
        notifyPropertyChanged(BR.imageLoadBinds);
    }

    @Bindable
    public long getTotalSize() {
        // Recomputes from the list on every read and overwrites the field, so a value passed to
        // setTotalSize is replaced on the next read; an empty list gives 0.
        totalSize = 0;
        for (ImageLoadBind bind : imageLoadBinds) {
            totalSize += bind.getImageSize();
        }
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        notifyPropertyChanged(BR.totalSize);
    }

}
