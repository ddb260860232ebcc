/*
 * Has the same observable album shape as PhotoAlbum but holds ImageNode2 entries and has no delete
 * or total-recompute helpers. allSize therefore changes only through setAllSize, and replacing
 * albumData leaves it as it was. Each setter stores its value and fires the matching BR
 * notification.
 */
package cn.i4.mobile.commonsdk.app.original.data.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumNew extends BaseObservable implements Serializable {
    @Bindable
    public String albumName;
    @Bindable
    public List<ImageNode2> albumData;
    @Bindable
    public long allSize;
    /**
     * Starts as true, so a new album counts as selected until setSelect(false) is called.
     */
    @Bindable
    public boolean select = true;  //多相册的选择
    @Bindable
    public int selectListSize;  //记录多相册选择后的数量

    public PhotoAlbumNew(String albumName, ImageNode2 data) {
        this.albumName = albumName;
        this.albumData = new ArrayList<>();
        this.albumData.add(data);
        // The total starts as the first node's size, which matches the one-element list.
        this.allSize = data.getImageSize();
    }

    @Bindable
    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
        notifyPropertyChanged(BR.albumName);
    }

    @Bindable
    public List<ImageNode2> getAlbumData() {
        return albumData;
    }

    public void setAlbumData(List<ImageNode2> albumData) {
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
