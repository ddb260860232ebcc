/*
 * Supplies the DiffUtil.ItemCallback objects that RecyclerView list diffing uses to match old and
 * new items on the slimming screens. One instance is built eagerly and reached through
 * getInstance. Each getter builds its callback on the first call, stores it in a field, and
 * returns that same object afterwards. Every callback treats two items as the same entry when
 * equals holds, then decides whether that entry must be rebound by comparing one field. The
 * Object-typed callbacks serve lists that mix two item classes and pick the compared field by the
 * old item's runtime class.
 */
package cn.i4.slimming.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.bind.Document;
import cn.i4.slimming.data.bind.DocumentShow;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.ImageLoadChild;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.data.bind.ProcessInfo;
import cn.i4.slimming.data.bind.RecycleBind;
import cn.i4.slimming.data.bind.RubbishExpandData;
import cn.i4.slimming.data.bind.SlimmingLoadItem;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.bind.VideoDataShowChild;

public class DiffUtils {
    /**
     * Built when the class is initialized, so getInstance never returns null and no lazy creation
     * of the instance is needed.
     */
    private static DiffUtils sDiffUtils = new DiffUtils();

    /**
     * Each callback field stays null until its getter first runs; from then on the getter returns
     * this same object instead of building a new one.
     */
    private DiffUtil.ItemCallback<ImageLoadChild> imageLoadChildItemCallback;

    private DiffUtil.ItemCallback<PhotoAlbum> photoAlbumItemCallback;

    private DiffUtil.ItemCallback<ImageClearBind> imageClearBindItemCallback;

    private DiffUtil.ItemCallback<ImageLoadBind> imageLoadBindItemCallback;

    private DiffUtil.ItemCallback<RecycleBind> recycleBindItemCallback;

    private DiffUtil.ItemCallback<ProcessInfo> processInfoItemCallback;

    private DiffUtil.ItemCallback<AppData> mAppDataItemCallback;

    private DiffUtil.ItemCallback<AudioDataShow> mAudioDataShowItemCallback;

    private DiffUtil.ItemCallback<SlimmingLoadItem> mTestMusicItemCallback;

    /**
     * Typed as Object because the list holds two item classes; areContentsTheSame casts both items
     * by the old item's class.
     */
    private DiffUtil.ItemCallback<Object> videoObjectItemCallback;

    private DiffUtil.ItemCallback<Object> imageAlbumObjectItemCallback;

    private DiffUtil.ItemCallback<Object> rubbishObjectItemCallback;

    private DiffUtil.ItemCallback<Object> documentObjectItemCallback;

    private DiffUtil.ItemCallback<Object> imageLikeObjectItemCallback;

    /**
     * Private, so sDiffUtils is the only instance.
     */
    private DiffUtils() {

    }

    public static DiffUtils getInstance() {
        return sDiffUtils;
    }

    /**
     * Entries match through SlimmingLoadItem.equals. A matched item counts as unchanged when its
     * text is equal, so a change in any other field leaves the row as it was last bound.
     */
    public DiffUtil.ItemCallback<SlimmingLoadItem> getTestMusicItemCallback() {
        if (mTestMusicItemCallback == null) {
            mTestMusicItemCallback = new DiffUtil.ItemCallback<SlimmingLoadItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull SlimmingLoadItem oldItem,
                                               @NonNull SlimmingLoadItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull SlimmingLoadItem oldItem,
                                                  @NonNull SlimmingLoadItem newItem) {
                    // A null text on the old item throws NullPointerException; a null text on the
                    // new item only yields false, which makes DiffUtil rebind the row.
                    return oldItem.getText().equals(newItem.getText());
                }
            };
        }
        return mTestMusicItemCallback;
    }

    /**
     * Entries match through equals and count as unchanged when both package names are equal. For
     * example, an entry whose other fields changed but whose package name stayed the same is not
     * rebound.
     */
    public DiffUtil.ItemCallback<AppData> getAppDataItemCallback() {
        if (mAppDataItemCallback == null) {
            mAppDataItemCallback = new DiffUtil.ItemCallback<AppData>() {
                @Override
                public boolean areItemsTheSame(@NonNull AppData oldItem,
                                               @NonNull AppData newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AppData oldItem,
                                                  @NonNull AppData newItem) {
                    // The old item's package name must be non-null, or equals throws
                    // NullPointerException.
                    return oldItem.getPackageName().equals(newItem.getPackageName());
                }
            };
        }
        return mAppDataItemCallback;
    }

    /**
     * Content counts as unchanged only when the two ids compare equal with ==.
     */
    public DiffUtil.ItemCallback<AudioDataShow> getAudioDataShowItemCallback() {
        if (mAudioDataShowItemCallback == null) {
            mAudioDataShowItemCallback = new DiffUtil.ItemCallback<AudioDataShow>() {
                @Override
                public boolean areItemsTheSame(@NonNull AudioDataShow oldItem,
                                               @NonNull AudioDataShow newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AudioDataShow oldItem,
                                                  @NonNull AudioDataShow newItem) {
                    return oldItem.getId() == newItem.getId();
                }
            };
        }
        return mAudioDataShowItemCallback;
    }

    /**
     * ImageLoadChild rows compare titles. The old title must be non-null.
     */
    public DiffUtil.ItemCallback<ImageLoadChild> getImageLoadChildItemCallback() {
        if (imageLoadChildItemCallback == null) {
            imageLoadChildItemCallback = new DiffUtil.ItemCallback<ImageLoadChild>() {
                @Override
                public boolean areItemsTheSame(@NonNull ImageLoadChild oldItem,
                                               @NonNull ImageLoadChild newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ImageLoadChild oldItem,
                                                  @NonNull ImageLoadChild newItem) {
                    return oldItem.getTitle().equals(newItem.getTitle());
                }
            };
        }
        return imageLoadChildItemCallback;
    }

    /**
     * ImageLoadBind rows compare image paths. The image-album and image-like callbacks apply the
     * same test to the ImageLoadBind items in their mixed lists.
     */
    public DiffUtil.ItemCallback<ImageLoadBind> getImageLoadBindItemCallback() {
        if (imageLoadBindItemCallback == null) {
            imageLoadBindItemCallback = new DiffUtil.ItemCallback<ImageLoadBind>() {
                @Override
                public boolean areItemsTheSame(@NonNull ImageLoadBind oldItem,
                                               @NonNull ImageLoadBind newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ImageLoadBind oldItem,
                                                  @NonNull ImageLoadBind newItem) {
                    return oldItem.getImagePath().equals(newItem.getImagePath());
                }
            };
        }
        return imageLoadBindItemCallback;
    }

    /**
     * An album counts as unchanged when its name is equal. A rename triggers a rebind; changes to
     * other fields do not.
     */
    public DiffUtil.ItemCallback<PhotoAlbum> getPhotoAlbumItemCallback() {
        if (photoAlbumItemCallback == null) {
            photoAlbumItemCallback = new DiffUtil.ItemCallback<PhotoAlbum>() {
                @Override
                public boolean areItemsTheSame(@NonNull PhotoAlbum oldItem,
                                               @NonNull PhotoAlbum newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PhotoAlbum oldItem,
                                                  @NonNull PhotoAlbum newItem) {
                    return oldItem.getAlbumName().equals(newItem.getAlbumName());
                }
            };
        }
        return photoAlbumItemCallback;
    }

    /**
     * Compares getDate with ==. The image-album callback instead compares getCreateTimeToDate with
     * equals for this same class.
     */
    public DiffUtil.ItemCallback<ImageClearBind> getImageClearBindItemCallback() {
        if (imageClearBindItemCallback == null) {
            imageClearBindItemCallback = new DiffUtil.ItemCallback<ImageClearBind>() {
                @Override
                public boolean areItemsTheSame(@NonNull ImageClearBind oldItem,
                                               @NonNull ImageClearBind newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ImageClearBind oldItem,
                                                  @NonNull ImageClearBind newItem) {
                    return oldItem.getDate() == newItem.getDate();
                }
            };
        }
        return imageClearBindItemCallback;
    }

    /**
     * Recycle entries compare getDelRearName with equals. The old value must be non-null.
     */
    public DiffUtil.ItemCallback<RecycleBind> getRecycleBindItemCallback() {
        if (recycleBindItemCallback == null) {
            recycleBindItemCallback = new DiffUtil.ItemCallback<RecycleBind>() {
                @Override
                public boolean areItemsTheSame(@NonNull RecycleBind oldItem,
                                               @NonNull RecycleBind newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull RecycleBind oldItem,
                                                  @NonNull RecycleBind newItem) {
                    return oldItem.getDelRearName().equals(newItem.getDelRearName());
                }
            };
        }
        return recycleBindItemCallback;
    }

    /**
     * Process entries compare package names, the same test the AppData callback uses.
     */
    public DiffUtil.ItemCallback<ProcessInfo> getProcessInfoItemCallback() {
        if (processInfoItemCallback == null) {
            processInfoItemCallback = new DiffUtil.ItemCallback<ProcessInfo>() {
                @Override
                public boolean areItemsTheSame(@NonNull ProcessInfo oldItem,
                                               @NonNull ProcessInfo newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull ProcessInfo oldItem,
                                                  @NonNull ProcessInfo newItem) {
                    return oldItem.getPackageName().equals(newItem.getPackageName());
                }
            };
        }
        return processInfoItemCallback;
    }

    /**
     * Serves a list that mixes VideoDataShowChild and VideoDataShow. DiffUtil asks about contents
     * only for pairs that areItemsTheSame accepted.
     */
    public DiffUtil.ItemCallback<Object> getVideoObjectItemCallback() {
        if (videoObjectItemCallback == null) {
            videoObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem,
                                               @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem,
                                                  @NonNull Object newItem) {
                    // The old item's class picks the branch, and newItem is cast to that same
                    // class. A pair of different classes therefore throws ClassCastException.
                    if (oldItem instanceof VideoDataShowChild) {
                        VideoDataShowChild oldc = (VideoDataShowChild) oldItem;
                        VideoDataShowChild newc = (VideoDataShowChild) newItem;
                        // Two children with equal getCreateTimeToDate values count as unchanged,
                        // even if their other fields differ.
                        return oldc.getCreateTimeToDate().equals(newc.getCreateTimeToDate());
                    }
                    // Any item that is not a VideoDataShowChild is cast to VideoDataShow. The list
                    // must hold only these two classes, or the cast throws.
                    return ((VideoDataShow) oldItem).getVideoPath().equals(((VideoDataShow) newItem).getVideoPath());
                }
            };
        }
        return videoObjectItemCallback;
    }

    /**
     * Serves a list that mixes ImageClearBind and ImageLoadBind, branching on the old item's
     * class.
     */
    public DiffUtil.ItemCallback<Object> getImageAlbumObjectItemCallback() {
        if (imageAlbumObjectItemCallback == null) {
            imageAlbumObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem,
                                               @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem,
                                                  @NonNull Object newItem) {
                    if (oldItem instanceof ImageClearBind) {
                        ImageClearBind oldc = (ImageClearBind) oldItem;
                        ImageClearBind newc = (ImageClearBind) newItem;
                        // ImageClearBind pairs here compare getCreateTimeToDate with equals, not
                        // getDate as in getImageClearBindItemCallback.
                        return oldc.getCreateTimeToDate().equals(newc.getCreateTimeToDate());
                    }
                    // Any other item must be an ImageLoadBind and compares image paths. The old
                    // path must be non-null.
                    return ((ImageLoadBind) oldItem).getImagePath().equals(((ImageLoadBind) newItem).getImagePath());
                }
            };
        }
        return imageAlbumObjectItemCallback;
    }

    /**
     * Serves a list that mixes RubbishExpandData and FileDetailBean, branching on the old item's
     * class.
     */
    public DiffUtil.ItemCallback<Object> getRubbishObjectItemCallback() {
        if (rubbishObjectItemCallback == null) {
            rubbishObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem,
                                               @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem,
                                                  @NonNull Object newItem) {
                    if (oldItem instanceof RubbishExpandData) {
                        RubbishExpandData oldc = (RubbishExpandData) oldItem;
                        RubbishExpandData newc = (RubbishExpandData) newItem;
                        // RubbishExpandData pairs count as unchanged when their fid values compare
                        // equal with ==.
                        return oldc.getFid() == newc.getFid();
                    }
                    // Any other item is cast to FileDetailBean and compares file names. The old
                    // name must be non-null.
                    return ((FileDetailBean) oldItem).getFileName().equals(((FileDetailBean) newItem).getFileName());
                }
            };
        }
        return rubbishObjectItemCallback;
    }

    /**
     * Serves a list that mixes Document and DocumentShow, branching on the old item's class.
     */
    public DiffUtil.ItemCallback<Object> getDocumentObjectItemCallback() {
        if (documentObjectItemCallback == null) {
            documentObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem,
                                               @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem,
                                                  @NonNull Object newItem) {
                    if (oldItem instanceof Document) {
                        Document oldc = (Document) oldItem;
                        Document newc = (Document) newItem;
                        // Document pairs count as unchanged when their file types compare equal
                        // with ==. Two documents of the same type whose other fields differ are
                        // therefore not rebound.
                        return oldc.getFileType() == newc.getFileType();
                    }
                    // Any other item is cast to DocumentShow and compares file paths. The old path
                    // must be non-null.
                    return ((DocumentShow) oldItem).getFilePath().equals(((DocumentShow) newItem).getFilePath());
                }
            };
        }
        return documentObjectItemCallback;
    }

    /**
     * Serves a list that mixes ImageLikeShow and ImageLoadBind, branching on the old item's class.
     */
    public DiffUtil.ItemCallback<Object> getImageLikeObjectItemCallback() {
        if (imageLikeObjectItemCallback == null) {
            imageLikeObjectItemCallback = new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem,
                                               @NonNull Object newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem,
                                                  @NonNull Object newItem) {
                    if (oldItem instanceof ImageLikeShow) {
                        ImageLikeShow oldc = (ImageLikeShow) oldItem;
                        ImageLikeShow newc = (ImageLikeShow) newItem;
                        // ImageLikeShow pairs count as unchanged when their marks compare equal
                        // with ==. A change in mark therefore rebinds the row.
                        return oldc.getMark() == newc.getMark();
                    }
                    // Any other item is cast to ImageLoadBind and compares image paths, as in the
                    // image-album callback.
                    return ((ImageLoadBind) oldItem).getImagePath().equals(((ImageLoadBind) newItem).getImagePath());
                }
            };
        }
        return imageLikeObjectItemCallback;
    }
}
