/*
 * Groups images under an album name and keeps allSize as the sum of their imageSize values. The
 * constructor seeds the album with one image, and notifyDeleteData removes images by path, then
 * re-sets the list and recomputes allSize through notifyAllSize.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.slimming.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoAlbum extends BaseObservable implements Serializable {

    @Bindable
    public String albumName;
    @Bindable
    public long allSize;
    /**
     * 分组信息
     */
    @Bindable
    public List<ImageLoadBind> albumData;


    @Bindable
    public String getAlbumName() {
        return albumName;
    }

    public PhotoAlbum(String title, ImageLoadBind bind) {
        this.albumName = title;
        this.albumData = new ArrayList<>();
        albumData.add(bind);
        this.allSize += bind.getImageSize();
    }

    public void notifyDeleteData(List<String> select) {
        Iterator<ImageLoadBind> iterator = getAlbumData().iterator();
        boolean isRemove = false;
        while (iterator.hasNext()) {
            ImageLoadBind bind = iterator.next();
            for (String path : select) {
                if (bind.getImagePath().equals(path)) {
                    iterator.remove();
                    isRemove = true;
                }
            }
            // isRemove is never reset, so once one image is removed the list event and size
            // recount repeat for every later element; if nothing matches, allSize keeps its old
            // value.
            if (isRemove) {
                setAlbumData(getAlbumData());
                notifyAllSize();
            }
        }
    }

    public void notifyAllSize() {
        // Sums the current list, so sizes 100 and 300 give 400, and fires BR.allSize through
        // setAllSize.
        long selectSize = 0;
        for (ImageLoadBind bind : albumData) {
            selectSize += bind.getImageSize();
        }
        setAllSize(selectSize);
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
