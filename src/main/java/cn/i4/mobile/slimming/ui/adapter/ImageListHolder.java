/*
 * Process-wide singleton that shares one ImageLoadBind list. setImageList replaces the reference,
 * and getImageList returns it, or null until one has been set.
 */
package cn.i4.mobile.slimming.ui.adapter;

import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

import java.util.List;

public class ImageListHolder {

    private static final ImageListHolder holder = new ImageListHolder();

    //数据部分
    private List<ImageLoadBind> imageList;

    public List<ImageLoadBind> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageLoadBind> imageList) {
        this.imageList = imageList;
    }

    public static ImageListHolder getInstance() {
        return holder;
    }

}
