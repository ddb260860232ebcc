/*
 * Holds one process-wide instance, created when the class loads, that stores a single
 * ImageLoadBind list so several screens can share it by reference.
 */
package cn.i4.slimming.ui.adapter;

import cn.i4.slimming.data.bind.ImageLoadBind;

import java.util.List;

public class ImageListHolder {

    private static final ImageListHolder holder = new ImageListHolder();
    /**
     * Null until setMusicInfoList is called; the setter keeps the reference it is given without
     * copying.
     */
    private List<ImageLoadBind> musicInfoList ;

    public List<ImageLoadBind> getMusicInfoList() {
        return musicInfoList;
    }

    public void setMusicInfoList(List<ImageLoadBind> musicInfoList) {
        this.musicInfoList = musicInfoList;
    }

    // 静态工厂方法
    public static ImageListHolder getInstance() {
        return holder;
    }

}
