/*
 * Provides DiffUtil.ItemCallback instances for RecyclerView list diffing of audio items and of
 * mixed image or video lists. Callers reach a single eagerly created instance through getInstance.
 * Each getter builds its callback on the first call and returns the cached one afterwards. In
 * every callback, two items are the same item when equals says so, and their contents are then
 * compared by a field chosen for their type.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import androidx.recyclerview.widget.DiffUtil;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.data.common.ImageClearBind;
import cn.i4.mobile.commonsdk.app.original.data.common.ImageLoadBind;
import cn.i4.mobile.commonsdk.app.original.data.common.VideoDataShow;
import cn.i4.mobile.commonsdk.app.original.data.common.VideoDataShowChild;

public class DiffUtils {

    /**
     * Created when the class loads, so getInstance never returns null, and the private constructor
     * keeps this the only instance.
     */
    private static DiffUtils sDiffUtils = new DiffUtils();
    private DiffUtil.ItemCallback<AudioDataShow> mAudioDataShowItemCallback;
    private DiffUtil.ItemCallback<Object> videoObjectItemCallback,imageAlbumObjectItemCallback;

    private DiffUtils(){

    }
    public static DiffUtils getInstance(){
        return sDiffUtils;
    }


    public DiffUtil.ItemCallback<Object> getImageAlbumObjectItemCallback() {
        if(imageAlbumObjectItemCallback == null) {
            // Album lists mix ImageClearBind and ImageLoadBind items, and the branch below picks
            // the field to compare from the old item's type.
            imageAlbumObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    // newItem is cast to oldItem's type. DiffUtil asks for contents only after
                    // areItemsTheSame returned true, and with equals-based identity both items are
                    // then normally the same class; a mismatched pair would throw
                    // ClassCastException.
                    if(oldItem instanceof ImageClearBind){
                        ImageClearBind bindOld = (ImageClearBind) oldItem;
                        ImageClearBind bindNew = (ImageClearBind) newItem;
                        return bindOld.getCreateTimeToDate().equals(bindNew.getCreateTimeToDate());
                    }else {
                        // Any item that is not an ImageClearBind is treated as an ImageLoadBind
                        // and compared by image path.
                        ImageLoadBind bindOld = (ImageLoadBind) oldItem;
                        ImageLoadBind bindNew = (ImageLoadBind) newItem;
                        return bindOld.getImagePath().equals(bindNew.getImagePath());
                    }
                }
            };
        }
        return imageAlbumObjectItemCallback;
    }


    public DiffUtil.ItemCallback<Object> getVideoObjectItemCallback() {
        if(videoObjectItemCallback == null) {
            videoObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    // Same pattern as the album callback: VideoDataShowChild items compare by
                    // creation date, and anything else is cast to VideoDataShow and compared by
                    // video path.
                    if(oldItem instanceof VideoDataShowChild){
                        VideoDataShowChild bindOld = (VideoDataShowChild) oldItem;
                        VideoDataShowChild bindNew = (VideoDataShowChild) newItem;
                        return bindOld.getCreateTimeToDate().equals(bindNew.getCreateTimeToDate());
                    }else {
                        VideoDataShow bindOld = (VideoDataShow) oldItem;
                        VideoDataShow bindNew = (VideoDataShow) newItem;
                        return bindOld.getVideoPath().equals(bindNew.getVideoPath());
                    }
                }
            };
        }
        return videoObjectItemCallback;
    }

    /**
     * 音频的 DiffCallback
     *
     * @return AudioDataShow 的 ItemCallback
     */
    public DiffUtil.ItemCallback<AudioDataShow> getAudioDataShowItemCallback() {
        if (mAudioDataShowItemCallback == null) {
            mAudioDataShowItemCallback = new DiffUtil.ItemCallback<AudioDataShow>() {

                @Override
                public boolean areItemsTheSame(AudioDataShow oldItem, AudioDataShow newItem) {
                    // Identity relies on AudioDataShow's equals, which decides whether DiffUtil
                    // sees an unchanged item or a removal plus an insertion.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(AudioDataShow oldItem, AudioDataShow newItem) {
                    return oldItem.getId() == newItem.getId();
                }
            };
        }
        return mAudioDataShowItemCallback;
    }
}
