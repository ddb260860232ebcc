/*
 * Supplies one DiffUtil.ItemCallback per kind of list item for the slimming module's adapters. A
 * single instance, made when the class loads, is reached through getInstance. Each getter builds
 * its callback on the first call and returns that same object afterwards, so every caller shares
 * it. Each callback treats two items as the same item when equals holds, then compares one field
 * to decide whether the row is unchanged. The five Object callbacks serve lists that mix two item
 * types, and they choose the field by the old item's runtime type.
 */
package cn.i4.mobile.slimming.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.data.bind.Document;
import cn.i4.mobile.slimming.data.bind.DocumentShow;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;
import cn.i4.mobile.slimming.data.bind.ImageLikeShow;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.data.bind.ImageLoadChild;
import cn.i4.mobile.slimming.data.bind.PhotoAlbum;
import cn.i4.mobile.slimming.data.bind.ProcessInfo;
import cn.i4.mobile.slimming.data.bind.RecycleBind;
import cn.i4.mobile.slimming.data.bind.RubbishExpandData;
import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;
import cn.i4.mobile.slimming.data.bind.VideoDataShow;
import cn.i4.mobile.slimming.data.bind.VideoDataShowChild;

public class DiffUtils {

    /**
     * Each field stays null until its getter first runs and is never reset afterwards.
     */
    private DiffUtil.ItemCallback<SlimmingLoadItem> mSlimmingLoadItemCallback;
    private DiffUtil.ItemCallback<AppData> mAppDataItemCallback;
    private DiffUtil.ItemCallback<AudioDataShow> mAudioDataShowItemCallback;
    private DiffUtil.ItemCallback<ImageLoadBind> imageLoadBindItemCallback;
    private DiffUtil.ItemCallback<ImageLoadChild> imageLoadChildItemCallback;
    private DiffUtil.ItemCallback<ImageClearBind> imageClearBindItemCallback;
    private DiffUtil.ItemCallback<RecycleBind> recycleBindItemCallback;
    private DiffUtil.ItemCallback<PhotoAlbum> photoAlbumItemCallback;
    private DiffUtil.ItemCallback<ProcessInfo> processInfoItemCallback;
    /**
     * These five are typed Object because each of their lists holds two different item classes.
     */
    private DiffUtil.ItemCallback<Object> videoObjectItemCallback;
    private DiffUtil.ItemCallback<Object> imageAlbumObjectItemCallback;
    private DiffUtil.ItemCallback<Object> rubbishObjectItemCallback;
    private DiffUtil.ItemCallback<Object> documentObjectItemCallback;
    private DiffUtil.ItemCallback<Object> imageLikeObjectItemCallback;


    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static DiffUtils sDiffUtils = new DiffUtils();

    /**
     * Private, so getInstance is the only way to reach the shared callbacks.
     */
    private DiffUtils() {

    }


    /**
     * Every caller gets the same instance and therefore the same cached callbacks.
     */
    public static DiffUtils getInstance() {
        return sDiffUtils;
    }

    public DiffUtil.ItemCallback<SlimmingLoadItem> getSlimmingLoadItemCallback() {
        if (mSlimmingLoadItemCallback == null) {
            mSlimmingLoadItemCallback = new DiffUtil.ItemCallback<SlimmingLoadItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull SlimmingLoadItem oldItem, @NonNull SlimmingLoadItem newItem) {
                    // Identity rests on SlimmingLoadItem.equals; DiffUtil asks areContentsTheSame
                    // only for pairs that pass this test.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull SlimmingLoadItem oldItem, @NonNull SlimmingLoadItem newItem) {
                    // The same item with new text gets rebound; getText must be non-null on the
                    // old item.
                    return oldItem.getText().equals(newItem.getText());
                }
            };
        }
        return mSlimmingLoadItemCallback;
    }

    public DiffUtil.ItemCallback<AppData> getAppDataItemCallback() {
        if (mAppDataItemCallback == null) {
            mAppDataItemCallback = new DiffUtil.ItemCallback<AppData>() {
                @Override
                public boolean areItemsTheSame(@NonNull AppData oldItem, @NonNull AppData newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AppData oldItem, @NonNull AppData newItem) {
                    // Only the package name is compared, so an app whose package name is unchanged
                    // counts as unchanged, even when another field such as cache size differs.
                    return oldItem.getPackageName().equals(newItem.getPackageName());
                }
            };
        }
        return mAppDataItemCallback;
    }


    /**
     * The audio item type comes from the common SDK but follows the same equals-then-field scheme.
     */
    public DiffUtil.ItemCallback<AudioDataShow> getAudioDataShowItemCallback() {
        if (mAudioDataShowItemCallback == null) {
            mAudioDataShowItemCallback = new DiffUtil.ItemCallback<AudioDataShow>() {
                @Override
                public boolean areItemsTheSame(@NonNull AudioDataShow oldItem, @NonNull AudioDataShow newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AudioDataShow oldItem, @NonNull AudioDataShow newItem) {
                    // Ids are compared with ==; equal ids mean the row is not redrawn.
                    return oldItem.getId() == newItem.getId();
                }
            };
        }
        return mAudioDataShowItemCallback;
    }

    public DiffUtil.ItemCallback<ImageLoadChild> getImageLoadChildItemCallback() {
        if (imageLoadChildItemCallback == null) {
            imageLoadChildItemCallback = new DiffUtil.ItemCallback<ImageLoadChild>() {
                @Override
                public boolean areItemsTheSame(@NonNull ImageLoadChild oldItem, @NonNull ImageLoadChild newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ImageLoadChild oldItem, @NonNull ImageLoadChild newItem) {
                    // The title alone decides whether the row is redrawn; it must be non-null on
                    // the old item.
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return imageLoadChildItemCallback;
    }

    public DiffUtil.ItemCallback<ImageLoadBind> getImageLoadBindItemCallback() {
        if (imageLoadBindItemCallback == null) {
            imageLoadBindItemCallback = new DiffUtil.ItemCallback<ImageLoadBind>() {
                @Override
                public boolean areItemsTheSame(@NonNull ImageLoadBind oldItem, @NonNull ImageLoadBind newItem) {
                    // ImageLoadBind also appears in the image album and image-like callbacks
                    // below, and all three compare it by image path.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ImageLoadBind oldItem, @NonNull ImageLoadBind newItem) {
                    return oldItem.getImagePath().equals(newItem.getImagePath());
                }
            };
        }
        return imageLoadBindItemCallback;
    }


    public DiffUtil.ItemCallback<PhotoAlbum> getPhotoAlbumItemCallback() {
        if (photoAlbumItemCallback == null) {
            photoAlbumItemCallback = new DiffUtil.ItemCallback<PhotoAlbum>() {
                @Override
                public boolean areItemsTheSame(@NonNull PhotoAlbum oldItem, @NonNull PhotoAlbum newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PhotoAlbum oldItem, @NonNull PhotoAlbum newItem) {
                    // Only the album name is compared for content.
                    return oldItem.getAlbumName().equals(newItem.getAlbumName());
                }
            };
        }
        return photoAlbumItemCallback;
    }

    public DiffUtil.ItemCallback<ImageClearBind> getImageClearBindItemCallback() {
        if (imageClearBindItemCallback == null) {
            imageClearBindItemCallback = new DiffUtil.ItemCallback<ImageClearBind>() {
                @Override
                public boolean areItemsTheSame(@NonNull ImageClearBind oldItem, @NonNull ImageClearBind newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ImageClearBind oldItem, @NonNull ImageClearBind newItem) {
                    // Content turns on getDate alone; two binds whose getDate values match under
                    // == count as unchanged.
                    return oldItem.getDate() == newItem.getDate();
                }
            };
        }
        return imageClearBindItemCallback;
    }

    public DiffUtil.ItemCallback<RecycleBind> getRecycleBindItemCallback() {
        if (recycleBindItemCallback == null) {
            recycleBindItemCallback = new DiffUtil.ItemCallback<RecycleBind>() {
                @Override
                public boolean areItemsTheSame(@NonNull RecycleBind oldItem, @NonNull RecycleBind newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RecycleBind oldItem, @NonNull RecycleBind newItem) {
                    // Content turns on getDelRearName, which must be non-null on the old item.
                    return oldItem.getDelRearName().equals(newItem.getDelRearName());
                }
            };
        }
        return recycleBindItemCallback;
    }

    public DiffUtil.ItemCallback<ProcessInfo> getProcessInfoItemCallback() {
        if (processInfoItemCallback == null) {
            processInfoItemCallback = new DiffUtil.ItemCallback<ProcessInfo>() {
                @Override
                public boolean areItemsTheSame(@NonNull ProcessInfo oldItem, @NonNull ProcessInfo newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ProcessInfo oldItem, @NonNull ProcessInfo newItem) {
                    // Same package-name rule as the app callback.
                    return oldItem.getPackageName().equals(newItem.getPackageName());
                }
            };
        }
        return processInfoItemCallback;
    }

    public DiffUtil.ItemCallback<Object> getVideoObjectItemCallback() {
        // Serves lists that hold both VideoDataShowChild and VideoDataShow items.
        if (videoObjectItemCallback == null) {
            videoObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    // The field is chosen by the old item's type, and newItem is cast to that same
                    // type, so both items of a pair must share a class. A VideoDataShowChild
                    // compares by date string.
                    if (oldItem instanceof VideoDataShowChild) {
                        return ((VideoDataShowChild) oldItem).getCreateTimeToDate().equals(((VideoDataShowChild)newItem).getCreateTimeToDate());
                    }else {
                        // Any item that is not a VideoDataShowChild is treated as a VideoDataShow,
                        // so the list may hold only these two types.
                        return ((VideoDataShow) oldItem).getVideoPath().equals(((VideoDataShow)newItem).getVideoPath());
                    }
                }
            };
        }
        return videoObjectItemCallback;
    }


    public DiffUtil.ItemCallback<Object> getImageAlbumObjectItemCallback() {
        if (imageAlbumObjectItemCallback == null) {
            imageAlbumObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    // Same dispatch: ImageClearBind items compare by date string, and every other
                    // item is cast to ImageLoadBind and compared by image path.
                    if (oldItem instanceof ImageClearBind) {
                        return ((ImageClearBind) oldItem).getCreateTimeToDate().equals(((ImageClearBind)newItem).getCreateTimeToDate());
                    }else {
                        return ((ImageLoadBind) oldItem).getImagePath().equals(((ImageLoadBind)newItem).getImagePath());
                    }
                }
            };
        }
        return imageAlbumObjectItemCallback;
    }



    public DiffUtil.ItemCallback<Object> getRubbishObjectItemCallback() {
        if (rubbishObjectItemCallback == null) {
            rubbishObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    // RubbishExpandData items compare by fid with ==; every other item must be a
                    // FileDetailBean and compares by file name.
                    if (oldItem instanceof RubbishExpandData) {
                        return ((RubbishExpandData) oldItem).getFid()== ((RubbishExpandData)newItem).getFid();
                    }else {
                        return ((FileDetailBean) oldItem).getFileName().equals(((FileDetailBean)newItem).getFileName());
                    }
                }
            };
        }
        return rubbishObjectItemCallback;
    }

    public DiffUtil.ItemCallback<Object> getDocumentObjectItemCallback() {
        if (documentObjectItemCallback == null) {
            documentObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    if (oldItem instanceof Document) {
                        // Document items compare by file type, so two of the same type count as
                        // unchanged; every other item must be a DocumentShow and compares by file
                        // path.
                        return ((Document) oldItem).getFileType() == ((Document)newItem).getFileType();
                    }else {
                        return ((DocumentShow) oldItem).getFilePath().equals(((DocumentShow)newItem).getFilePath());
                    }
                }
            };
        }
        return documentObjectItemCallback;
    }

    public DiffUtil.ItemCallback<Object> getImageLikeObjectItemCallback() {
        if (imageLikeObjectItemCallback == null) {
            imageLikeObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    if (oldItem instanceof ImageLikeShow) {
                        // ImageLikeShow items compare by mark with ==; every other item must be an
                        // ImageLoadBind and compares by image path, as in the other image
                        // callbacks.
                        return ((ImageLikeShow) oldItem).getMark()== ((ImageLikeShow)newItem).getMark();
                    }else{
                        return ((ImageLoadBind) oldItem).getImagePath().equals(((ImageLoadBind)newItem).getImagePath());
                    }
                }
            };
        }
        return imageLikeObjectItemCallback;
    }

}
