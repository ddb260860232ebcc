/*
 * Keeps one photo album row in step with an observable PhotoAlbum. The row shows a cover image, an
 * item count, a formatted total size and the album name. The album is observed in slot 1. The
 * first ImageLoadBind of its list is observed in slot 0, and it is registered while bindings run.
 * Setters and callbacks OR bits into mDirtyFlags under the lock. executeBindings snapshots those
 * bits and clears them, then chooses the empty or non-empty list branch with local bits 0x80 or
 * 0x100, and writes only the views whose masks overlap the snapshot.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingPhotoAlbumBindingImpl extends AdapterSlimmingPhotoAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_join has an id but no binding, so mapBindings puts it at index 5. executeBindings
        // never writes it.
        sViewsWithIds.put(R.id.iv_join, 5);
    }

    public AdapterSlimmingPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds six views, found through the id table above and the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 1 for the PhotoAlbum and slot 0 for the first image in its
        // list.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.basics.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags on the bound views now that each view is held in a field.
        this.clPhoto.setTag(null);
        this.ivLength.setTag(null);
        this.ivMain.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x40 is in every mask, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone selects every block.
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
        // Only albumData is accepted. Any other id returns false. A wrong object type fails at the
        // cast.
        if (BR.albumData == variableId) {
            setAlbumData((cn.i4.slimming.data.bind.PhotoAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumData(@Nullable cn.i4.slimming.data.bind.PhotoAlbum AlbumData) {
        // Moves slot 1 to the new album before storing it, so that album's property changes reach
        // onChangeAlbumData.
        updateRegistration(1, AlbumData);
        this.mAlbumData = AlbumData;
        synchronized(this) {
            // Bit 0x2 is in every mask, so a new or null album refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.albumData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumDataAlbumDataGetInt0((cn.i4.slimming.data.bind.ImageLoadBind) object, fieldId);
            case 1 :
                return onChangeAlbumData((cn.i4.slimming.data.bind.PhotoAlbum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumDataAlbumDataGetInt0(cn.i4.slimming.data.bind.ImageLoadBind AlbumDataGetInt0, int fieldId) {
        // BR._all sets 0x1 and imagePath sets 0x4. Both fall only inside the 0x5f mask, so only
        // the cover reloads.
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
    private boolean onChangeAlbumData(cn.i4.slimming.data.bind.PhotoAlbum AlbumData, int fieldId) {
        // BR.albumData here is the list property and maps to 0x8, the name maps to 0x10 and
        // allSize to 0x20. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.albumData) {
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
        // Takes the bits and clears them under the lock, so changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.slimming.data.bind.ImageLoadBind albumDataGetInt0 = null;
        long albumDataAllSize = 0L;
        java.util.List<cn.i4.slimming.data.bind.ImageLoadBind> albumDataAlbumData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAlbumDataAlbumDataSizeJava0JavaLangIntegerValueOf0Gt0 = false;
        cn.i4.slimming.data.bind.PhotoAlbum albumData = mAlbumData;
        java.lang.String stringValueOfAlbumDataAllSize = null;
        java.lang.String stringValueOfAlbumDataAlbumNameLengthJava0JavaLangIntegerValueOf0LengthTvTitle2 = null;
        java.lang.String resoursc = null;
        java.lang.String albumDataAlbumName = null;
        int albumDataAlbumDataSize = 0;

        // 0x7f covers every base bit. Each read below sits under a narrower mask, so a change that
        // touches only allSize leaves the list untouched.
        if ((dirtyFlags & 0x7fL) != 0) {

                if((dirtyFlags & 0x62L) != 0) {
                    if(albumData != null) {
                        // read albumData.allSize
                        albumDataAllSize = albumData.getAllSize();
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(albumData != null) {
                        // read albumData.albumName
                        albumDataAlbumName = albumData.getAlbumName();
                    }
                }
            // A null album or a null list leaves the size at 0, which selects the empty branch
            // 0x80.
            if((dirtyFlags & 0x5fL) != 0) {
                if(albumData != null) {
                    // read albumData.albumData
                    albumDataAlbumData = albumData.getAlbumData();
                }
                if(albumDataAlbumData != null) {
                    // read albumData.albumData.size()
                    albumDataAlbumDataSize = albumDataAlbumData.size();
                }

                    // read albumData.albumData.size() > 0
                    androidxDatabindingViewDataBindingSafeUnboxAlbumDataAlbumDataSizeJava0JavaLangIntegerValueOf0Gt0 = albumDataAlbumDataSize > 0;
                // Example: a list of 3 images sets 0x100, so the first item is read. An empty or
                // missing list sets 0x80.
                if((dirtyFlags & 0x5fL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAlbumDataAlbumDataSizeJava0JavaLangIntegerValueOf0Gt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Reads the name again for the empty branch, because the 0x52 read above is skipped when
        // only the list changed.
        if ((dirtyFlags & 0x80L) != 0) {
            if(albumData != null) {
                // read albumData.albumName
                albumDataAlbumName = albumData.getAlbumName();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if(albumDataAlbumData != null) {
                // read albumData.albumData[0]
                albumDataGetInt0 = albumDataAlbumData.get(0);
            }
            // Points slot 0 at the current first item, so a later change to its imagePath sets 0x4
            // and reloads the cover.
            updateRegistration(0, albumDataGetInt0);
            if(albumDataGetInt0 != null) {
                // read albumData.albumData[0].imagePath
                resoursc = albumDataGetInt0.getImagePath();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    // A null album leaves allSize at 0 before formatting. The formatting call gets
                    // 2 as its second argument.
                    stringValueOfAlbumDataAllSize = ScanFileUtils.byte2FitMemorySize(albumDataAllSize, 2);
        }
        // Example: 12 items gives "12" followed by slimming_image_size_number_text. A null album
        // or null list gives "0" plus the same text.
        if ((dirtyFlags & 0x4aL) != 0) {

                    // read albumData.albumData.size() + @string/slimming_image_size_number_text
                    stringValueOfAlbumDataAlbumNameLengthJava0JavaLangIntegerValueOf0LengthTvTitle2 = albumDataAlbumDataSize + ivLength.getResources().getString(R.string.slimming_image_size_number_text);
        }
        if ((dirtyFlags & 0x5fL) != 0) {

                    // an empty album falls back to its name
                    if(!androidxDatabindingViewDataBindingSafeUnboxAlbumDataAlbumDataSizeJava0JavaLangIntegerValueOf0Gt0) {
                        resoursc = albumDataAlbumName;
                    }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLength, stringValueOfAlbumDataAlbumNameLengthJava0JavaLangIntegerValueOf0LengthTvTitle2);
        }
        if ((dirtyFlags & 0x5fL) != 0) {

            // resoursc is the first image's path when the list is non-empty, otherwise the value
            // chosen in the block above.
            cn.i4.basics.ui.binding.GlideBindingAdapter.localImagePath(this.ivMain, resoursc);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs when the album or its allSize changes, and shows the formatted size.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, stringValueOfAlbumDataAllSize);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs under 0x52, so it is refreshed only by an album or name change, not by a list
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, albumDataAlbumName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumData.albumData[0]
        flag 1 (0x2L): albumData
        flag 2 (0x4L): albumData.albumData[0].imagePath
        flag 3 (0x8L): albumData.albumData
        flag 4 (0x10L): albumData.albumName
        flag 5 (0x20L): albumData.allSize
        flag 6 (0x40L): null
        flag 7 (0x80L): albumData.albumData.size() == 0
        flag 8 (0x100L): albumData.albumData.size() > 0
    flag mapping end*/
}
