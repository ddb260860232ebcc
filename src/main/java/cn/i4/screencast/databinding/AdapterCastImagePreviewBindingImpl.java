/*
 * Binds one image preview row: the file path of a FileResolver is passed to an image-loading
 * adapter for ivImage. The FileResolver is observed at slot 0. Setting it, or a change to its
 * filePath, marks mDirtyFlags and requests a rebind, and executeBindings then reloads the image.
 */
package cn.i4.screencast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.BR;

public class AdapterCastImagePreviewBindingImpl extends AdapterCastImagePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterCastImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout and index 1 the image view; the 1 passed to super is
     * the single observable slot.
     */
    private AdapterCastImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with invalidate-all, so the first pass calls the loader even before a file is
        // set, with a null path.
        invalidateAll();
    }

    /**
     * Bit 0x4 replaces any pending bits; the 0x7 mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.file == variableId) {
            setFile((cn.i4.mobile.commonsdk.app.original.data.common.FileResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0 at the new file before storing it, so only the current object's filePath
     * changes cause rebinds.
     */
    @Override
    public void setFile(@Nullable cn.i4.mobile.commonsdk.app.original.data.common.FileResolver File) {
        updateRegistration(0, File);
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFile((cn.i4.mobile.commonsdk.app.original.data.common.FileResolver) object, fieldId);
            }
        }
        return false;
    }
    /**
     * BR._all sets 0x1, as a replaced file would, and a filePath change sets 0x2. Other ids return
     * false and cause no rebind.
     */
    private boolean onChangeFile(cn.i4.mobile.commonsdk.app.original.data.common.FileResolver File, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.filePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so changes made during this pass carry
     * over to the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.original.data.common.FileResolver file = mFile;
        java.lang.String filePath = null;

        // All three bits (a new file, a changed path or invalidate-all) lead to the same work, so
        // the outer and inner checks use the same 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // A null file leaves the path null, and the loader still receives it.
                    if (file != null) {
                        // read file.filePath
                        filePath = file.getFilePath();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.loadImageUrl(this.ivImage, filePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): file.filePath
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
