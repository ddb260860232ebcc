/*
 * Declares media and app scanning. Photos, audio and video each stream one item per file through
 * an Observable, and app info streams AppData while taking two UnPeekLiveData holders.
 */
package cn.i4.slimming.data.impl;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.VideoDataShow;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IScanImage {

    Observable<ImageLoadBind> getSystemPhoto();

    Observable<AudioDataShow> getSystemAudio();

    Observable<VideoDataShow> getSystemVideo();

    Observable<AppData> getAppInfo(UnPeekLiveData<ArrayList<AppData>> appListLiveData, UnPeekLiveData<Long> appTotalItemsSize_LiveData);

}
