/*
 * Contract for a video list model: actions addressed by group and child position, a check-all
 * action, sorting of a child list, and deletion.
 */
package cn.i4.mobile.slimming.vm.impl;

import cn.i4.mobile.slimming.data.bind.VideoDataShowChild;

import java.util.List;

public interface IVideoDataImpl {
    public void dispatchVideoChildData(int groupPosition, int childPosition);

    public void dispatchVideoGroupData(int groupPosition);

    public void dispatchVideoCheckAll();

    public void dispatchVideoDataSort(List<VideoDataShowChild> data);

    public void deleteVideo();

}
