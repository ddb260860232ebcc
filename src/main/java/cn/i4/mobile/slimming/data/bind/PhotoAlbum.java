/*
 * Collects the ImageLoadBind rows that share an album name and keeps their byte total in allSize.
 * The constructor starts the album with one image. notifyDeleteData removes the entries whose
 * paths match, and notifyAllSize then re-sums the sizes and notifies the bound views.
 */
package cn.i4.mobile.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 根据图片扫描结果按相册分组的数据
 */
public class PhotoAlbum extends BaseObservable implements Serializable {

    @Bindable
    public String albumName;

    @Bindable
    public List<ImageLoadBind> albumData;

    @Bindable
    public long allSize;

    @Bindable
    public String getAlbumName() {
        return albumName;
    }

    /**
     * Starts with a new single-item list, so allSize equals that image's size until the list
     * changes.
     */
    public PhotoAlbum(String albumName, ImageLoadBind imageLoadBind) {
        this.albumName = albumName;
        this.albumData = new ArrayList<>();
        albumData.add(imageLoadBind);
        allSize = imageLoadBind.getImageSize();
    }

    /**
     * Removes each entry whose path is in imagePath. After the first removal the flag stays set,
     * so the list and total are published again on each later step of the walk. An empty imagePath
     * removes nothing and sends no notification.
     */
    public void notifyDeleteData(List<String> imagePath) {

        Iterator<ImageLoadBind> iterator = getAlbumData().iterator();
        boolean isRefreshMoveSuccess = false;
        while (iterator.hasNext()) {
            ImageLoadBind bindItem = iterator.next();
            for (String pathItem : imagePath) {
                if (bindItem.getImagePath().equals(pathItem)) {
                    iterator.remove();
                    isRefreshMoveSuccess = true;
                }
            }
            if (isRefreshMoveSuccess) {
                setAlbumData(getAlbumData());
                notifyAllSize();
            }
        }
    }

    public void notifyAllSize() {
        // Sums imageSize over albumData and publishes the result through setAllSize; for example,
        // images of 100 and 250 bytes give 350.
        long allSizeTemp = 0;
        for (ImageLoadBind imageLoadBind : albumData) {
            allSizeTemp += imageLoadBind.getImageSize();
        }
        setAllSize(allSizeTemp);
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
}
