/*
 * Comparators that sort the slimming module's lists: apps by cache size, usage stats by last use,
 * documents by file type, videos and images by date or create time, albums by item count, images
 * by source hash, recycle entries by deletion time, and processes by first letter. Most return
 * only -1, 0 or 1. The hash order passes through a compareTo result, and the first-letter order
 * returns a code difference. The two date-string orders and the recycle order rest on DateUtils
 * helpers, so their direction follows what those helpers return.
 */
package cn.i4.mobile.slimming.utils;

import android.app.usage.UsageStats;

import cn.i4.mobile.commonsdk.app.original.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.data.bind.Document;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.data.bind.PhotoAlbum;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.data.bind.RecycleBind;
import cn.i4.mobile.slimming.data.bind.VideoDataShowChild;

import java.util.Comparator;

/**
 * Raw comparator over AppData that puts larger cache sizes first and logs both items on each call;
 * both arguments must be AppData, or the cast throws.
 */
public class ComparatorManage implements Comparator {


    @Override
    public int compare(Object o1, Object o2) {
        AppData appData1 = (AppData) o1;
        AppData appData2 = (AppData) o2;
        Logger.d("appData1："+appData1+"appData2："+appData2);
        if ((appData1.getCacheSize()) < (appData2.getCacheSize())) {
            return 1;
        } else if (appData1.getCacheSize() == appData2.getCacheSize()) {
            return 0;
        } else {
            return -1;
        }
    }



    public static class RecentUseComparator implements Comparator<UsageStats> {

        @Override
        public int compare(UsageStats lhs, UsageStats rhs) {
            // Larger last-used time first, so the most recently used entry leads.
            return (lhs.getLastTimeUsed() > rhs.getLastTimeUsed()) ? -1 : (lhs.getLastTimeUsed() == rhs.getLastTimeUsed()) ? 0 : 1;
        }
    }

    public static class DocumentationComparator implements Comparator<Document> {

        @Override
        public int compare(Document document1, Document document2) {
            // Ascending file type: type 1 sorts before type 2.
            if (document1.getFileType() > document2.getFileType()) {
                return 1;
            } else if (document1.getFileType() == document2.getFileType()) {
                return 0;
            } else {
                return -1;
            }
        }
    }


    public static class VideoComparator implements Comparator<VideoDataShowChild> {

        @Override
        public int compare(VideoDataShowChild videoDataShowChild, VideoDataShowChild t1) {

            // Returns 1 when DateUtils.parse2Date answers true for this pair, 0 when the two date
            // strings are equal, and -1 otherwise.
            if (DateUtils.parse2Date(videoDataShowChild.getCreateTimeToDate(), t1.getCreateTimeToDate())) {
                return 1;
            } else if (videoDataShowChild.getCreateTimeToDate().equals(t1.getCreateTimeToDate())) {
                return 0;
            } else {
                return -1;
            }
        }
    }


    public static class AlbumComparator implements Comparator<PhotoAlbum> {

        @Override
        public int compare(PhotoAlbum photoAlbum, PhotoAlbum t1) {
            // Larger albums first: an album with 10 items sorts before one with 3.
            if (photoAlbum.getAlbumData().size() < t1.getAlbumData().size()) {
                return 1;
            } else if (photoAlbum.getAlbumData().size() == t1.getAlbumData().size()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    public static class ImageComparator implements Comparator<ImageClearBind> {

        @Override
        public int compare(ImageClearBind imageClearBind, ImageClearBind t1) {

            // Same scheme as the video order, applied to the image's date string.
            if (DateUtils.parse2Date(imageClearBind.getCreateTimeToDate(), t1.getCreateTimeToDate())) {
                return 1;
            } else if (imageClearBind.getCreateTimeToDate().equals(t1.getCreateTimeToDate())) {
                return 0;
            } else {
                return -1;
            }
        }
    }


    public static class ImageDetailComparator implements Comparator<ImageLoadBind> {

        @Override
        public int compare(ImageLoadBind imageClearBind, ImageLoadBind t1) {
            long createTime = imageClearBind.getCreateTime();
            long createTime2 = t1.getCreateTime();
            // Ascending create time: the smaller value sorts first.
            if (createTime > createTime2) {
                return 1;
            } else if (createTime == createTime2) {
                return 0;
            } else {
                return -1;
            }
        }
    }
    public static class ImageLikeComparator implements Comparator<ImageLoadBind> {

        @Override
        public int compare(ImageLoadBind imageLoadBind, ImageLoadBind t1) {
            // An item counts as having no hash when it is null or when Null.isNoll holds for its
            // hash.
            boolean noHash1 = imageLoadBind==null||Null.isNoll(imageLoadBind.getSourceHashCode());
            boolean noHash2 = t1==null||Null.isNoll(t1.getSourceHashCode());
            if (noHash1||noHash2){
                // Items without a hash sort before items with one, and two such items tie.
                return noHash1==noHash2 ? 0 : (noHash1 ? -1 : 1);
            }
            if (imageLoadBind.getSourceHashCode().equals(t1.getSourceHashCode())) {
                return 0;
            } else {
                // Otherwise the hashes' own compareTo sets the order; equal hashes give 0 on
                // either path.
                return imageLoadBind.getSourceHashCode().compareTo(t1.getSourceHashCode());
            }
        }
    }



    /**
     * Order rests wholly on parse2DateDiffValue: true puts o1 after o2, false puts it before;
     * the same answer in both argument orders gives 0.
     */
    public static class RecycleBinDateComparator implements Comparator<RecycleBind> {
        @Override
        public int compare(RecycleBind o1, RecycleBind o2) {
            Boolean result= DateUtils.parse2DateDiffValue(o1.getDelDateTime(),o2.getDelDateTime(),0);
            Boolean reverse= DateUtils.parse2DateDiffValue(o2.getDelDateTime(),o1.getDelDateTime(),0);
            if (result.booleanValue()==reverse.booleanValue()){
                return 0;
            }
            if (result){
                return 1;
            }else {
                return -1;
            }
        }


    }


    public static class ProcessInstallComparator implements Comparator<ProcessInfo> {
        /**
         * 实现首字母的排序逻辑
         */
        @Override
        public int compare(ProcessInfo lhs, ProcessInfo rhs) {
            String str_a = lhs.getFirstLetter();
            // charAt(0) needs a non-empty first letter, or it throws.
            char char_a = str_a.charAt(0);
            String str_b = rhs.getFirstLetter();
            char char_b = str_b.charAt(0);
            String oa = "" + char_a;
            String ob = "" + char_b;
            //排序截取到的a和b的首字母
            int a = oa.toUpperCase().hashCode();
            int b = ob.toUpperCase().hashCode();
            //判断首字母是否在A-Z之间
            boolean isALetter = a >= 'A' && a <= 'Z';
            boolean isBLetter = b >= 'A' && b <= 'Z';
            //为了让#号排在最后面
            if (!isALetter && isBLetter){
                return 1;
            }else if (isALetter && !isBLetter){
                return -1;
            }
            // When both are letters or both are non-letters, the code difference decides: 'C'
            // against 'A' gives 2.
            return a - b;
        }
    }

}
