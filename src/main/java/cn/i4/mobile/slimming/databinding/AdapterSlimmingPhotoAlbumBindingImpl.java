/*
 * Binds one album card from a PhotoAlbum. The name goes to the title, the formatted total size to
 * tvJoin, the image count plus a resource suffix to ivLength, and a thumbnail path to
 * GlideBindingAdapter. Two observables are tracked: the album at local field 1, registered in
 * setAlbumData, and the album's first ImageLoadBind at local field 0, registered during
 * executeBindings so a change to that image's path also redraws the thumbnail. Setters and
 * callbacks only set bits in mDirtyFlags. executeBindings copies and clears those bits under the
 * lock before updating the views they guard.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterSlimmingPhotoAlbumBindingImpl extends AdapterSlimmingPhotoAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they take fixed slots 5 and 6. The count
        // of 7 in the public constructor covers slots 0 to 6.
        sViewsWithIds.put(R.id.slimming_album_sl, 5);
        sViewsWithIds.put(R.id.iv_join, 6);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterSlimmingPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 for the first image of the album and index 1 for the album
        // itself.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clPhoto.setTag(null);
        this.ivLength.setTag(null);
        this.ivMain.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 is in every mask that guards a view (0x4a, 0x52, 0x5f, 0x62), so this
                // single bit refreshes the whole card.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.albumData == variableId) {
            setAlbumData((cn.i4.mobile.slimming.data.bind.PhotoAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumData(@Nullable cn.i4.mobile.slimming.data.bind.PhotoAlbum AlbumData) {
        // Registered at index 1, leaving index 0 for the first image, which executeBindings
        // registers.
        updateRegistration(1, AlbumData);
        this.mAlbumData = AlbumData;
        synchronized(this) {
            // Flag 1 is in every view mask, so a new album redraws the whole card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.albumData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes on the first image arrive here. Either bit (0x1 or 0x4) falls only
                // inside mask 0x5f, so only the thumbnail path is resolved again.
                return onChangeImageLoadBind((cn.i4.mobile.slimming.data.bind.ImageLoadBind) object, fieldId);
            case 1 :
                return onChangeAlbumData((cn.i4.mobile.slimming.data.bind.PhotoAlbum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageLoadBind(cn.i4.mobile.slimming.data.bind.ImageLoadBind ImageLoadBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumData(cn.i4.mobile.slimming.data.bind.PhotoAlbum AlbumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.albumData) {
            // A change reported as albumData sets flag 3, which feeds the count text and the
            // thumbnail. albumName (0x10) feeds the title and the thumbnail fallback, and allSize
            // (0x20) feeds only tvJoin.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.albumName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.allSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumDataAllSizeInt = null;
        java.lang.String albumDataAlbumName = null;
        java.lang.String albumDataSizeText = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind> albumDataAlbumData = null;
        int albumDataAlbumDataSize = 0;
        boolean albumHasImages = false;
        cn.i4.mobile.slimming.data.bind.ImageLoadBind firstImageLoadBind = null;
        java.lang.String imagePath = null;
        cn.i4.mobile.slimming.data.bind.PhotoAlbum albumData = mAlbumData;

        if ((dirtyFlags & 0x7fL) != 0) {


            // A null album formats 0 bytes rather than leaving tvJoin empty.
            if (((dirtyFlags & 0x62L) != 0)) {

                        // read ScanFileUtils.byte2FitMemorySize(albumData.allSize, 2)
                        albumDataAllSizeInt = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize((albumData != null) ? albumData.getAllSize() : 0L, 2);
            }
            if (((dirtyFlags & 0x52L) != 0)) {
                    if (albumData != null) {
                        // read albumData.albumName
                        albumDataAlbumName = albumData.getAlbumName();
                    }
            }
            // The list is read for flags 0 to 4 and 6, since both the count and the thumbnail
            // choice depend on it. A null album or a null list counts as 0 images.
            if (((dirtyFlags & 0x5fL) != 0)) {
                    if (albumData != null) {
                        // read albumData.albumData
                        albumDataAlbumData = albumData.getAlbumData();
                    }
                    if (albumDataAlbumData != null) {
                        // read albumData.albumData.size()
                        albumDataAlbumDataSize = albumDataAlbumData.size();
                    }


                        // read (albumData.albumData.size()) > 0
                        albumHasImages = albumDataAlbumDataSize > 0;
                // Example: a list of 3 sets 0x100, and the thumbnail comes from item 0. An empty
                // or missing list sets 0x80, and the album name is used instead.
                if((dirtyFlags & 0x5fL) != 0) {
                    if(albumHasImages) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x4aL) != 0) {

                        // read albumData.albumData.size() + ivLength.getResources().getString(R.string.slimming_image_size_number_text)
                        albumDataSizeText = albumDataAlbumDataSize + ivLength.getResources().getString(R.string.slimming_image_size_number_text);
                }
            }
        }
        // The name is read again here because the title mask 0x52 may be clear while the thumbnail
        // still needs the name, for example when only the list changed.
        if ((dirtyFlags & 0x80L) != 0) {
                    if (albumData != null) {
                        // read albumData.albumName
                        albumDataAlbumName = albumData.getAlbumName();
                    }
        }
        // Reached only when the size was above 0, so get(0) stays in range.
        if ((dirtyFlags & 0x100L) != 0) {
                    if (albumDataAlbumData != null) {
                        // read albumData.albumData.get(0)
                        firstImageLoadBind = albumDataAlbumData.get(0);
                    }
                    // Points local field 0 at the current first image, so path changes on it
                    // arrive through onChangeImageLoadBind.
                    updateRegistration(0, firstImageLoadBind);

                    if (firstImageLoadBind != null) {
                        // read albumData.albumData.get(0).imagePath
                        imagePath = firstImageLoadBind.getImagePath();
                    }
        }
        if ((dirtyFlags & 0x5fL) != 0) {
                    // an album without images hands its name to the image loader
                    if (!albumHasImages) {
                        imagePath = albumDataAlbumName;
                    }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLength, albumDataSizeText);
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            // Runs for flags 0 to 4 and 6, so the thumbnail follows the list, the first image's
            // path and, for an album without images, the name.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.localImagePath(this.ivMain, imagePath);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, albumDataAllSizeInt);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // For a null album the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, albumDataAlbumName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): albumData.albumData.get(0)
        flag 1 (0x2L): albumData
        flag 2 (0x4L): albumData.albumData.get(0).imagePath
        flag 3 (0x8L): albumData.albumData
        flag 4 (0x10L): albumData.albumName
        flag 5 (0x20L): albumData.allSize
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): album has no images, albumData.albumName is used as image path
        flag 8 (0x100L): album has images, albumData.albumData.get(0).imagePath is used
    flag mapping end*/
}
