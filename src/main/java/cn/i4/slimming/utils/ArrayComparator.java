/*
 * Supplies comparators for sorting. App data is ordered by cache size and photo albums by photo
 * count, both largest first; photos and videos are ordered by creation time as judged by
 * DateUtils.parse2Date.
 */
package cn.i4.slimming.utils;

import cn.i4.basics.utils.DateUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.data.bind.VideoDataShowChild;

import java.util.Comparator;

public class ArrayComparator implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator accepts any objects, so every element must be AppData; otherwise the
        // cast throws ClassCastException.
        AppData appData1 = (AppData)o1;
        AppData appData2 = (AppData) o2;

        Logger.d("appData1：" + appData1 + "appData2：" + appData2 );
        // Larger cache sorts first: sizes 10 and 20 return 1, so the 20 entry is placed before the
        // 10 one.
        if (appData1.getCacheSize()<appData2.getCacheSize()) {
            return 1;
        } else if (appData1.getCacheSize() == appData2.getCacheSize()) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * 用于照片列表按照创建时间排列
     */
    public static class ImageComparator implements Comparator<ImageClearBind> {
        @Override
        public int compare(ImageClearBind o1, ImageClearBind o2) {
            // o1 is placed after o2 when parse2Date(o1, o2) is true, before it when the swapped
            // call is true, and tied otherwise.
            if (DateUtils.parse2Date(o1.getCreateTimeToDate(),o2.getCreateTimeToDate())) {
                return 1;
            }else if (DateUtils.parse2Date(o2.getCreateTimeToDate(),o1.getCreateTimeToDate())) {
                return -1;
            }else {
                return 0;
            }
        }
    }

    /**
     * 用于视频列表按照创建时间排列
     */
    public static class VideoComparator implements Comparator<VideoDataShowChild> {
        @Override
        public int compare(VideoDataShowChild o1, VideoDataShowChild o2) {
            // Same rule as ImageComparator, applied to the videos' creation times.
            if (DateUtils.parse2Date(o1.getCreateTimeToDate(),o2.getCreateTimeToDate())) {
                return 1;
            }else if (DateUtils.parse2Date(o2.getCreateTimeToDate(),o1.getCreateTimeToDate())) {
                return -1;
            }else {
                return 0;
            }
        }
    }

    /**
     * 用于相册列表按照图片数量降序排列
     */
    public static class AlbumComparator implements Comparator<PhotoAlbum>{

        @Override
        public int compare(PhotoAlbum o1, PhotoAlbum o2) {
            // Descending by album size: 3 photos against 5 returns 1, so the 5-photo album comes
            // first.
            if (o1.getAlbumData().size()<o2.getAlbumData().size()){
                return 1;
            }else if (o1.getAlbumData().size()==o2.getAlbumData().size()){
                return 0;
            }else {
                return -1;
            }
        }
    }
}
