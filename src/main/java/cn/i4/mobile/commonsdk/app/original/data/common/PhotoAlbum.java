/*
 * Represents one named photo album as an observable: its images, their total byte size, and a
 * selection flag that starts as true. The list begins with the single image passed to the
 * constructor. allSize is meant to equal the sum of the image sizes, and notifyAllSize recomputes
 * it after notifyDeleteData removes entries.
 */
package cn.i4.mobile.commonsdk.app.original.data.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoAlbum extends BaseObservable implements Serializable {
    @Bindable
    public String albumName;
    @Bindable
    public List<ImageLoadBind> albumData;
    @Bindable
    public long allSize;
    @Bindable
    public boolean select=true;  //多相册的选择
    @Bindable
    public int selectListSize;  //记录多相册选择后的数量

    public PhotoAlbum(String albumName, ImageLoadBind data) {
        this.albumName = albumName;
        this.albumData = new ArrayList<>();
        this.albumData.add(data);
        // Seeds the total with the first image's size, so it agrees with the one-element list
        // without a scan.
        this.allSize = data.getImageSize();
    }

    @Bindable
    public String getAlbumName() {
        return albumName;
    }

    /**
     * 循环删除数据
     */
    public void notifyDeleteData(List<String> deleteData) {
        // Items whose path matches any entry in deleteData are removed through the iterator. isDel
        // is tested inside the loop, so once a removal has happened, the notification and the
        // total recompute repeat on every later step. allSize ends up equal to the sum of the
        // shortened list.
        boolean isDel = false;
        for (Iterator<ImageLoadBind> albumDataIterator = getAlbumData().iterator(); albumDataIterator.hasNext(); ) {
            ImageLoadBind bind = albumDataIterator.next();
            for (String s : deleteData) {
                if (bind.getImagePath().equals(s)) {
                    isDel = true;
                    albumDataIterator.remove();
                }
            }
            if (isDel) {
                setAlbumData(getAlbumData());
                notifyAllSize();
            }
        }
    }

    /**
     * Rescans the whole list instead of adjusting the old total. Images of 100 and 250 bytes give
     * 350, and an empty list gives 0.
     */
    public void notifyAllSize() {
        long size = 0;
        for (ImageLoadBind item : albumData) {
            size += item.getImageSize();
        }
        setAllSize(size);
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
        notifyPropertyChanged(BR.albumName);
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
    public long getAllSize() {
        return allSize;
    }

    public void setAllSize(long allSize) {
        this.allSize = allSize;
        notifyPropertyChanged(BR.allSize);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    @Bindable
    public int getSelectListSize() {
        return selectListSize;
    }

    public void setSelectListSize(int selectListSize) {
        this.selectListSize = selectListSize;
        notifyPropertyChanged(BR.selectListSize);
    }
}
