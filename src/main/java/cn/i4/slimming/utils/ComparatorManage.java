/*
 * Comparators used to sort scan results. The outer class orders AppData by cache size, largest
 * first. Nested classes order albums by item count, documents by file type, usage stats by last
 * use, and images by source hash. Videos, images and recycle-bin entries are ordered through
 * DateUtils date checks on their date strings.
 */
package cn.i4.slimming.utils;

import android.app.usage.UsageStats;

import cn.i4.basics.utils.DateUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.bind.Document;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.data.bind.RecycleBind;
import cn.i4.slimming.data.bind.VideoDataShowChild;

import java.util.Comparator;

public class ComparatorManage implements Comparator {

    /**
     * Raw comparator: both arguments are cast to AppData, so any other type throws
     * ClassCastException. Every comparison is logged.
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        AppData appData1 = (AppData) obj1;
        AppData appData2 = (AppData) obj2;
        Logger.d("appData1：" + appData1 + "appData2：" + appData2);
        if (appData1.getCacheSize() < appData2.getCacheSize()) {
            return 1;
        } else if (appData1.getCacheSize() == appData2.getCacheSize()) {
            return 0;
        } else {
            return -1;
        }
    }


    /**
     * Compare the size of the folder
     */
    public static class AlbumComparator implements Comparator<PhotoAlbum> {

        /**
         * Albums with more items sort first.
         */
        @Override
        public int compare(PhotoAlbum album1, PhotoAlbum album2) {
            if (album1.getAlbumData().size() < album2.getAlbumData().size()) {
                return 1;
            } else if (album1.getAlbumData().size() == album2.getAlbumData().size()) {
                return 0;
            } else {
                return -1;
            }

        }
    }

    /**
     * 比较日期
     */
    public static class VideoComparator implements Comparator<VideoDataShowChild> {


        @Override
        public int compare(VideoDataShowChild video1, VideoDataShowChild video2) {
            // Returns 1 when parse2Date(first, second) is true. That check runs before the
            // equality test, so it wins even for equal strings; equal strings otherwise give 0 and
            // everything else gives -1.
            if (DateUtils.parse2Date(video1.getCreateTimeToDate(), video2.getCreateTimeToDate())) {
                return 1;
            } else if (video1.getCreateTimeToDate().equals(video2.getCreateTimeToDate())) {
                return 0;
            } else {
                return -1;
            }

        }
    }


    /**
     * 比较日期
     */
    public static class ImageComparator implements Comparator<ImageClearBind> {


        @Override
        public int compare(ImageClearBind ImageClearBind1, ImageClearBind ImageClearBind2) {
            // Same ordering rule as VideoComparator, applied to image date strings.
            if (DateUtils.parse2Date(ImageClearBind1.getCreateTimeToDate(), ImageClearBind2.getCreateTimeToDate())) {
                return 1;
            } else if (ImageClearBind1.getCreateTimeToDate().equals(ImageClearBind2.getCreateTimeToDate())) {
                return 0;
            } else {
                return -1;
            }

        }
    }

    /**
     * 比较来源哈希值
     */
    public static class ImageLikeComparator implements Comparator<ImageLoadBind> {


        @Override
        public int compare(ImageLoadBind ImageClearBind1, ImageLoadBind ImageClearBind2) {
            // When both items carry a hash, hashes are compared with their own compareTo; equal
            // hashes give 0.
            if (ImageClearBind1 != null && ImageClearBind2 != null &&
                    !Null.isNoll(ImageClearBind2.getSourceHashCode()) && !Null.isNoll(ImageClearBind1.getSourceHashCode())) {
                if (ImageClearBind1.getSourceHashCode().equals(ImageClearBind2.getSourceHashCode())) {
                    return 0;
                } else {
                    return ImageClearBind1.getSourceHashCode().compareTo(ImageClearBind2.getSourceHashCode());
                }
            } else {
                // Items without a hash, or null items, sort before those with one, and two
                // hashless items tie. For example, null against an item with a hash gives -1.
                boolean noHash1 = ImageClearBind1 == null || Null.isNoll(ImageClearBind1.getSourceHashCode());
                boolean noHash2 = ImageClearBind2 == null || Null.isNoll(ImageClearBind2.getSourceHashCode());
                return noHash1 == noHash2 ? 0 : (noHash1 ? -1 : 1);
            }
        }
    }

    /**
     * 比较文件类型
     */
    public static class DocumentationComparator implements Comparator<Document> {

        @Override
        public int compare(Document document1, Document document2) {
            // Ascending by file type number.
            if (document1.getFileType() > document2.getFileType()) {
                return 1;
            } else if (document1.getFileType() == (document2.getFileType())) {
                return 0;
            } else {
                return -1;
            }

        }
    }


    /**
     * 比较日期
     */
    public static class RecycleBinDateComparator implements Comparator<RecycleBind> {


        @Override
        public int compare(RecycleBind ImageClearBind1, RecycleBind ImageClearBind2) {
            // A true result from parse2DateDiffValue with a 0L difference puts the first item after
            // the second; the same answer in both argument orders gives 0.
            if (DateUtils.parse2DateDiffValue(ImageClearBind1.getDelDateTime(), ImageClearBind2.getDelDateTime(), 0L)
                    == DateUtils.parse2DateDiffValue(ImageClearBind2.getDelDateTime(), ImageClearBind1.getDelDateTime(), 0L)) {
                return 0;
            } else if (DateUtils.parse2DateDiffValue(ImageClearBind1.getDelDateTime(), ImageClearBind2.getDelDateTime(), 0L)) {
                return 1;
            } else {
                return -1;
            }

        }
    }


    /**
     * 比较最近使用时间
     */
    public static class RecentUseComparator implements Comparator<UsageStats> {


        @Override
        public int compare(UsageStats ImageClearBind1, UsageStats ImageClearBind2) {
            // Most recently used first. For example, lastTimeUsed of 200 against 100 gives -1, so
            // the 200 entry comes first.
            if (ImageClearBind1.getLastTimeUsed() > ImageClearBind2.getLastTimeUsed()) {
                return -1;
            } else if (ImageClearBind1.getLastTimeUsed() == ImageClearBind2.getLastTimeUsed()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
