package cn.i4.mobile.commonsdk.app.original.utils;

import cn.i4.mobile.commonsdk.app.original.data.common.ImageClearBind;
import cn.i4.mobile.commonsdk.app.original.data.common.VideoDataShowChild;

import java.util.Comparator;

public class ComparatorManage {

  public static class VideoComparator implements Comparator<VideoDataShowChild> {

    @Override
    public int compare(VideoDataShowChild o1, VideoDataShowChild o2) {
      // Returns 1 when DateUtils.parse2Date holds for o1 against o2, and 0 when the date strings
      // are equal. parse2Date must be false for equal strings to keep this consistent.
      if (DateUtils.parse2Date(o1.getCreateTimeToDate(), o2.getCreateTimeToDate())) {
        return 1;
      } else if (o1.getCreateTimeToDate().equals(o2.getCreateTimeToDate())) {
        return 0;
      } else {
        return -1;
      }
    }
  }

  public static class ImageComparator implements Comparator<ImageClearBind> {

    @Override
    public int compare(ImageClearBind o1, ImageClearBind o2) {
      // Same ordering rule as VideoComparator, applied to images.
      if (DateUtils.parse2Date(o1.getCreateTimeToDate(), o2.getCreateTimeToDate())) {
        return 1;
      } else if (o1.getCreateTimeToDate().equals(o2.getCreateTimeToDate())) {
        return 0;
      } else {
        return -1;
      }
    }
  }
}
