/*
 * Supplies Comparator implementations for sorting image and video nodes. The Node2 comparators
 * order single items by their numeric creation time, earliest first. VideoComparator and
 * ImageComparator order Node1 groups by their year-month text through DateUtils.parse2Date, latest
 * month first. None of the comparators holds state, so one instance can be shared across sorts.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode1;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;

import java.util.Comparator;

public class ComparatorManageNew {



    /**
     * Ascending by getCreateTime, the same result as Long.compare: 1000 against 2000 gives -1, so
     * the smaller time sorts first. Using relational operators rather than subtraction keeps very
     * large or negative times in the right order.
     */
    public static class VideoNode2Comparator implements Comparator<VideoNode2> {

        @Override
        public int compare(VideoNode2 o1, VideoNode2 o2) {
            long createTime1  = o1.getCreateTime();
            long createTime2 = o2.getCreateTime();
            if (createTime1 > createTime2) {
                return 1;
            } else if (createTime1 == createTime2) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Later months first. parse2Date parses with FORMAT_YEAR_MONTH, so only year and month take
     * part in this comparison; days within the same month are not told apart.
     */
    public static class VideoComparator implements Comparator<VideoNode1> {

        @Override
        public int compare(VideoNode1 o1, VideoNode1 o2) {
            boolean isBigger = DateUtils.parse2Date(o1.getMyData(), o2.getMyData());
            if (isBigger) {
                return 1;
            } else {
                // parse2Date also returns false when either string fails to parse. So 0 comes only
                // from identical strings, and two unequal strings, including unparseable ones,
                // give -1.
                if (o1.getMyData().equals(o2.getMyData())) {
                    return 0;
                }
                return -1;
            }
        }
    }

    /**
     * Same year-month ordering as VideoComparator, applied to ImageNode1 groups, latest month
     * first.
     */
    public static class ImageComparator implements Comparator<ImageNode1> {

        @Override
        public int compare(ImageNode1 o1, ImageNode1 o2) {
            boolean isBigger = DateUtils.parse2Date(o1.getMyData(), o2.getMyData());
            if (isBigger) {
                return 1;
            } else {
                if (o1.getMyData().equals(o2.getMyData())) {
                    return 0;
                }
                return -1;
            }
        }
    }

    /**
     * Same ascending createTime ordering as VideoNode2Comparator, for ImageNode2 items.
     */
    public static class ImageDetailComparator implements Comparator<ImageNode2> {

        @Override
        public int compare(ImageNode2 o1, ImageNode2 o2) {
            long createTime1  = o1.getCreateTime();
            long createTime2 = o2.getCreateTime();
            if (createTime1 > createTime2) {
                return 1;
            } else if (createTime1 == createTime2) {
                return 0;
            } else {
                return -1;
            }
        }
    }


}
