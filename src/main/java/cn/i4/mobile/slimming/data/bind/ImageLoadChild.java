/*
 * Groups ImageLoadBind rows under one title and keeps the group's byte total and its count badge
 * in step with the list. The badge is the list size written into allSize on the entry at index 3
 * when the list holds more than four items, and 0 on the other entries. A status of 0 lets
 * notifyAllSizeData put the badge back. The constructor sets status to 1 when the title equals
 * index 3 of the slimming_image_adapter array, and that status stops notifyAllSizeData from adding
 * the badge. The changing methods edit the list in place, recompute totalSize by summing, then
 * reassign the list and set notifyData so bound adapters redraw.
 */
package cn.i4.mobile.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class ImageLoadChild extends BaseObservable implements Serializable {

    @Bindable
    public String title;

    @Bindable
    private int status;

    @Bindable
    public List<ImageLoadBind> imageLoadBinds;

    /**
     * Holds the result of the last getTotalSize call; that getter rewrites it on every read.
     */
    @Bindable
    public long totalSize;

    /**
     * 是否重新创建RecyclerView和Adapter
     */
    @Bindable
    public boolean isReCreateAdapter;

    /**
     * 是否刷新组标题下数据
     */
    @Bindable
    public boolean notifyData;


    /**
     * Copies sourceHashCode and avgPixel from each incoming item onto every held entry with the
     * same image path, comparing all pairs. Unmatched entries on either side are left alone; for
     * example 3 incoming and 10 held items make 30 comparisons.
     */
    public void updateImageList(List<ImageLoadBind> imageLoadBindList) {
        for (ImageLoadBind source : imageLoadBindList) {
            for (ImageLoadBind target : imageLoadBinds) {
                if (source.getImagePath().equals(target.getImagePath())) {
                    target.setSourceHashCode(source.getSourceHashCode());
                    target.setAvgPixel(source.getAvgPixel());
                }
            }
        }
    }

    @Bindable
    public boolean isReCreateAdapter() {
        return isReCreateAdapter;
    }

    public void setReCreateAdapter(boolean reCreateAdapter) {
        isReCreateAdapter = reCreateAdapter;
        notifyPropertyChanged(BR.isReCreateAdapter);
    }

    /**
     * Replaces the list and zeroes every badge; for more than four items it writes the count on
     * index 3, so 7 items give the fourth entry allSize 7. The method then resets status to 0, so
     * later notifyAllSizeData calls may show the badge again.
     */
    public void notifyData(List<ImageLoadBind> imageLoadBinds) {
        this.imageLoadBinds = imageLoadBinds;
        for (ImageLoadBind imageLoadBind : imageLoadBinds) {
            imageLoadBind.setAllSize(0);
        }
        // Under this size check the index expression always resolves to 3.
        if (this.imageLoadBinds.size() > 4) {
            this.imageLoadBinds.get(this.imageLoadBinds.size() > 4 ? 3 : this.imageLoadBinds.size() - 1)
                    .setAllSize(this.imageLoadBinds.size());
        }
        setStatus(0);
        //总大小重新计算
        setTotalSize(getTotalSize());
        // Reassigning the same list fires BR.imageLoadBinds so the adapter rebinds.
        setImageLoadBinds(this.imageLoadBinds);
    }

    //清空该组第四张图上显示的图片总数
    public void clear() {
        // Clears only index 3; lists of four or fewer items are left as they are.
        if (this.imageLoadBinds.size() > 4) {
            this.imageLoadBinds.get(this.imageLoadBinds.size() > 4 ? 3 : this.imageLoadBinds.size() - 1)
                    .setAllSize(0);
        }
    }

    //单个组大小标题发生变化
    public void notifyAllSizeData() {
        // Skipped while status is not 0, so a group with status 1 never regains the badge through
        // this path.
        if (this.imageLoadBinds.size() > 4 && status == 0) {
            this.imageLoadBinds.get(this.imageLoadBinds.size() > 4 ? 3 : this.imageLoadBinds.size() - 1)
                    .setAllSize(this.imageLoadBinds.size());
        }
    }

    //单个组大小标题发生变化
    public void clearNotifyAllSizeData() {
        // Unlike notifyAllSizeData, this ignores status, and it also republishes the list and sets
        // notifyData.
        if (this.imageLoadBinds.size() > 4) {
            this.imageLoadBinds.get(this.imageLoadBinds.size() > 4 ? 3 : this.imageLoadBinds.size() - 1)
                    .setAllSize(this.imageLoadBinds.size());
        }
        setImageLoadBinds(getImageLoadBinds());
        setNotifyData(true);
    }

    //单个组发生删除时
    public void notifyRemoteDeleteData(List<String> remotePath) {
        // Removes every entry whose path appears in remotePath, then recomputes the total and the
        // badge. Each entry it visits has allSize zeroed once per path, even entries that stay, so
        // afterwards only index 3 can regain a count, when status is 0 and more than four entries
        // remain. An empty remotePath removes nothing and clears no badge.
        Iterator<ImageLoadBind> iterator = imageLoadBinds.iterator();
        while (iterator.hasNext()) {
            ImageLoadBind imagePathItem = iterator.next();
            for (String realItem : remotePath) {
                //将不需要在显示的集合数据都删除掉
                imagePathItem.setAllSize(0);
                if (imagePathItem.getImagePath().equals(realItem)) {
                    iterator.remove();
                }
            }
        }
        //总大小重新计算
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

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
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
        // Sums imageSize over the current list on every read and stores the sum in totalSize, so
        // the field matches the list after any call.
        totalSize = 0;
        for (ImageLoadBind imageLoadBind : imageLoadBinds) {
            totalSize += imageLoadBind.getImageSize();
        }
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        notifyPropertyChanged(BR.totalSize);
    }

    public ImageLoadChild(String title, List<ImageLoadBind> imageLoadBinds) {
        this.title = title;
        this.imageLoadBinds = imageLoadBinds;
        // With more than four items the badge goes on index 3 unless the title equals index 3 of
        // slimming_image_adapter. That title gets status 1 instead, which later blocks
        // notifyAllSizeData. equals is called on title, so title must be non-null.
        if (imageLoadBinds.size() > 4 && !title.equals(Utils.getStringArray(R.array.slimming_image_adapter)[3])) {
            if (imageLoadBinds.size() > 4) {
                imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1).setAllSize(imageLoadBinds.size());
            }
        }
        if (title.equals(Utils.getStringArray(R.array.slimming_image_adapter)[3])) {
            setStatus(1);
        }
        setNotifyData(true);
    }

    public ImageLoadChild(String title, List<ImageLoadBind> imageLoadBinds, boolean isReCreateAdapter) {
        // This variant badges any list of more than four items whatever the title, and it leaves
        // status at 0. The flag records whether the RecyclerView and its adapter should be
        // rebuilt.
        this.isReCreateAdapter = isReCreateAdapter;
        this.title = title;
        this.imageLoadBinds = imageLoadBinds;
        if (imageLoadBinds.size() > 4) {
            imageLoadBinds.get(imageLoadBinds.size() > 4 ? 3 : imageLoadBinds.size() - 1).setAllSize(imageLoadBinds.size());
        }
        setNotifyData(true);
    }
}
