/*
 * Declares five video callbacks: dispatching group, child and sort data, deleting videos and
 * checking every item.
 */
package cn.i4.slimming.vm.impl;

import cn.i4.slimming.data.bind.VideoDataShowChild;

import java.util.List;

/**
 * 视频相关
 */

public interface IVideoDataImpl {

    void dispatchVideoGroupData(int data);


    void dispatchVideoChildData(int groupPosition, int data);

    void deleteVideo();

    void dispatchVideoDataSort(List<VideoDataShowChild> child);

    void dispatchVideoCheckAll();
}
