package cn.i4.mobile.slimming.ui.adapter;

import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

import java.util.List;

/**
 * Single instance, created eagerly. The list is kept as the reference passed in and is null until
 * set.
 */
public class ImageListHolder {

    private static final ImageListHolder holder = new ImageListHolder();

    //数据部分
    private List<ImageLoadBind> musicInfoList;

    public List<ImageLoadBind> getMusicInfoList() {
        return musicInfoList;
    }

    public void setMusicInfoList(List<ImageLoadBind> musicInfoList) {
        this.musicInfoList = musicInfoList;
    }

    public static ImageListHolder getInstance() {
        return holder;
    }

}
