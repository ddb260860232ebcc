/*
 * Supplies RecyclerView DiffUtil item callbacks for the screencast lists: documents, files,
 * albums, audio entries and a mixed album-detail list. One instance, created when the class loads,
 * holds each callback in its own field. Each callback is built on first request and returned again
 * on every later call, so adapters share one callback object per item type. Each callback treats
 * two items as the same entry when equals holds. It then compares a single field (file type, path
 * or title) to decide whether the shown content changed.
 */
package cn.i4.screencast.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.screencast.common.Album;
import cn.i4.screencast.common.DocumentResolver;

/**
 * Description : 刷新工具类
 *
 **/
public class DiffUtils {
    /**
     * Created when the class loads, so getInstance needs no null check or locking.
     */
    private static DiffUtils sDiffUtils = new DiffUtils();
    private DiffUtils(){}

    public static DiffUtils getInstance(){
        return sDiffUtils;
    }

    private DiffUtil.ItemCallback<DocumentResolver> documentResolverItemCallback;

    public DiffUtil.ItemCallback<DocumentResolver> getDocumentResolverItemCallback(){
        // Lazy creation is not synchronized; two threads arriving together may each build a
        // callback, and the last assignment wins, since these callbacks hold no state of their
        // own.
        if (documentResolverItemCallback == null){
            documentResolverItemCallback = new DiffUtil.ItemCallback<DocumentResolver>() {
                @Override
                public boolean areItemsTheSame(DocumentResolver oldItem, DocumentResolver newItem) {
                    // DiffUtil calls areContentsTheSame only for pairs where this returns true, so
                    // each content check below sees items already matched by equals.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(DocumentResolver oldItem, DocumentResolver newItem) {
                    // Only fileType is compared, so any other change on an equal item is not
                    // treated as a content change and DiffUtil does not rebind that row.
                    return oldItem.getFileType() == newItem.getFileType();
                }
            };
        }

        return documentResolverItemCallback;
    }

    private DiffUtil.ItemCallback<FileResolver> fileResolverItemCallback;
    public DiffUtil.ItemCallback<FileResolver> getFileResolverItemCallback(){
        if (fileResolverItemCallback == null){
            fileResolverItemCallback = new DiffUtil.ItemCallback<FileResolver>() {
                @Override
                public boolean areItemsTheSame(@NonNull FileResolver oldItem, @NonNull FileResolver newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull FileResolver oldItem, @NonNull FileResolver newItem) {
                    // Compared with String.equals, so oldItem's file path must not be null when
                    // this runs.
                    return oldItem.getFilePath().equals(newItem.getFilePath());
                }
            };
        }

        return fileResolverItemCallback;
    }

    private DiffUtil.ItemCallback<Album> albumItemCallback;
    public DiffUtil.ItemCallback<Album> getAlbumItemCallback(){
        if (albumItemCallback == null){
            albumItemCallback = new DiffUtil.ItemCallback<Album>() {
                @Override
                public boolean areItemsTheSame(Album oldItem, Album newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(Album oldItem, Album newItem) {
                    // Title decides content equality; oldItem's title must be non-null.
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }

        return albumItemCallback;
    }

    private DiffUtil.ItemCallback<AudioDataShow> audioDataShowItemCallback;
    public DiffUtil.ItemCallback<AudioDataShow> getAudioDataShowItemCallback(){
        if (audioDataShowItemCallback == null){
            audioDataShowItemCallback = new DiffUtil.ItemCallback<AudioDataShow>() {
                @Override
                public boolean areItemsTheSame(AudioDataShow oldItem, AudioDataShow newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(AudioDataShow oldItem, AudioDataShow newItem) {
                    // Path decides content equality; oldItem's path must be non-null.
                    return oldItem.getPath().equals(newItem.getPath());
                }
            };
        }

        return audioDataShowItemCallback;
    }

    private DiffUtil.ItemCallback<Object> albumDetailItemCallback;
    public DiffUtil.ItemCallback<Object> getAlbumDetailItemCallback(){
        if (albumDetailItemCallback == null){
            albumDetailItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(Object oldItem, Object newItem) {
                    // The branch follows oldItem's type and casts newItem the same way, so each
                    // matched pair must hold two Albums or two FileResolvers; any non-Album item
                    // is treated as a FileResolver.
                    if(oldItem instanceof Album) {
                        return ((Album)oldItem).getTitle().equals(((Album)newItem).getTitle());
                    }else {
                        return ((FileResolver)oldItem).getFilePath().equals(((FileResolver)newItem).getFilePath());
                    }
                }
            };
        }

        return albumDetailItemCallback;
    }
}
