/*
 * Binds one album to a photo-album list item: its title, total size, file count and a preview
 * taken from its first file. Setters and change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then snapshots those bits, reads only the album values the bits call
 * for, and writes them into the mapped views. Two observables are watched: the album in slot 0 and
 * its first FileResolver in slot 1. The slot-1 registration is renewed on each rebind that reads
 * the first file.
 */
package cn.i4.screencast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;

import java.util.List;

public class AdapterCastPhotoAlbumBindingImpl extends AdapterCastPhotoAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_join is never written in executeBindings, so it is found by its id and placed in slot
        // 5 of the six-entry array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_join, 5);
    }

    public AdapterCastPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCastPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the album and slot 1 for its first
        // file, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags do not stay on
        // the views.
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
                // 0x40 is the full-refresh bit. It is part of every mask tested in
                // executeBindings, so every bound view is rewritten.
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
            setAlbumData((cn.i4.screencast.common.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumData(@Nullable cn.i4.screencast.common.Album AlbumData) {
        // Moves the slot-0 listener onto the new album, so its later property changes arrive at
        // onChangeAlbumData.
        updateRegistration(0, AlbumData);
        this.mAlbumData = AlbumData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.albumData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumData((cn.i4.screencast.common.Album) object, fieldId);
            case 1 :
                return onChangeFirstFileResolver((cn.i4.mobile.commonsdk.app.original.data.common.FileResolver) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an album change to a bit: the whole object is 0x1, fileResolvers is 0x4 and title is
     * 0x8. Any other property returns false, so no rebind is requested for it.
     */
    private boolean onChangeAlbumData(cn.i4.screencast.common.Album AlbumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileResolvers) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a change in the first file to a bit: the whole object is 0x2, filePath is 0x10 and
     * fileType is 0x20. Only 0x10 and 0x20 are specific, and they feed only the preview path and
     * the length visibility.
     */
    private boolean onChangeFirstFileResolver(cn.i4.mobile.commonsdk.app.original.data.common.FileResolver FirstFileResolver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fileType) {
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
        // Takes and clears the pending bits under the lock. A change that lands while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album albumData = mAlbumData;
        List<FileResolver> fileResolvers = null;
        int fileResolversGetSize = 0;
        boolean fileResolversGetSize0 = false;
        String lengthText = null;
        String size = null;
        String title = null;
        FileResolver firstFileResolver = null;
        boolean hideLength = false;
        String filePath = null;
        String mainPath = null;
        int lengthVisibility = View.VISIBLE;

        // Any of the seven low bits means some album-derived value must be recomputed. The list
        // size is read first because the visibility, the preview path and the count text all
        // depend on it. A null album or a null list leaves the size at 0.
        if ((dirtyFlags & 0x7fL) != 0) {
                if (albumData != null) {
                    // read albumData.fileResolvers
                    fileResolvers = albumData.getFileResolvers();
                }
                if (fileResolvers != null) {
                    // read albumData.fileResolvers.size()
                    fileResolversGetSize = fileResolvers.size();
                }
            // read (albumData.fileResolvers.size()) > (0)
            fileResolversGetSize0 = (fileResolversGetSize) > (0);
            // 0x100 / 0x400: the album has files, 0x80 / 0x200: it has none
            if((dirtyFlags & 0x67L) != 0) {
                if(fileResolversGetSize0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The preview path also depends on filePath and title, so its mask 0x5f adds 0x10 and
            // 0x8. The visibility mask 0x67 adds 0x20 instead.
            if((dirtyFlags & 0x5fL) != 0) {
                if(fileResolversGetSize0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // read albumData.fileResolvers.size() + ivLength.getResources().getString(R.string.slimming_image_size_number_text)
                lengthText = fileResolversGetSize + ivLength.getResources().getString(R.string.slimming_image_size_number_text);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // read FileOpenUtils.byte2FitMemorySize(albumData.allSize, 2)
                size = FileOpenUtils.byte2FitMemorySize(albumData != null ? albumData.getAllSize() : 0L, 2);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (albumData != null) {
                    // read albumData.title
                    title = albumData.getTitle();
                }
            }
        }
        // With no files, the preview falls back to the title. The title is therefore read here as
        // well, for cases where only 0x2, 0x4 or 0x10 changed and the 0x49 branch above did not
        // run.
        if ((dirtyFlags & 0x200L) != 0) {
                if (albumData != null) {
                    // read albumData.title
                    title = albumData.getTitle();
                }
        }
        // The first element is read only when a has-files bit is set, so get(0) only ever runs on
        // a non-empty list.
        if ((dirtyFlags & 0x500L) != 0) {
                if (fileResolvers != null) {
                    // read albumData.fileResolvers.get(0)
                    firstFileResolver = fileResolvers.get(0);
                }
            // Points slot 1 at the current first file, so a new first file is watched in place of
            // the previous one.
            updateRegistration(1, firstFileResolver);

                if ((dirtyFlags & 0x100L) != 0) {
                    // read (albumData.fileResolvers.get(0).fileType) == (6)
                    hideLength = (firstFileResolver != null ? firstFileResolver.getFileType() : 0) == 6;
                }
                if ((dirtyFlags & 0x400L) != 0 && firstFileResolver != null) {
                    // read albumData.fileResolvers.get(0).filePath
                    filePath = firstFileResolver.getFilePath();
                }
        }
        if ((dirtyFlags & 0x67L) != 0) {
            // Example: a non-empty album whose first file has type 6 gives GONE. An empty album
            // stays VISIBLE because hideLength is forced to false.
            hideLength = fileResolversGetSize0 && hideLength;
            lengthVisibility = hideLength ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            // Uses the first file's path when files exist, otherwise the album title.
            mainPath = fileResolversGetSize0 ? filePath : title;
        }
        if ((dirtyFlags & 0x67L) != 0) {
            this.ivLength.setVisibility(lengthVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.ivLength, lengthText);
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            GlideBindingAdapter.localVideoPath(this.ivMain, mainPath);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvJoin, size);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
