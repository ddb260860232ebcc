/*
 * Declares the media and app lookups that the slimming screens use. Each one returns an RxJava
 * Observable that emits one bean per photo, audio track, video or installed app. getAppInfo also
 * takes two UnPeekLiveData holders in its signature.
 */
package cn.i4.mobile.slimming.data.impl;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IScanImage {



    /**
     * 获取所有的photo 数据
     */
    Observable<ImageLoadBind> getSystemPhoto();

    /**
     * 获取application apk 数据
     */
    Observable<AppData> getAppInfo(UnPeekLiveData<ArrayList<AppData>> splitAppList, UnPeekLiveData<Long> totalSplitAppSize);


    /**
     * 获取所有的audio 数据
     */
    Observable<AudioDataShow> getSystemAudio();

    /**
     * 获取所有的video 数据
     */
    Observable<VideoNode2> getSystemVideo();

}
